package f.c.a.q;

/** Stand-in for the image-loading library's option key. */
public interface g_2 {
}
