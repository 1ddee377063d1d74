package f.c.a.q;

/** Stand-in for the image-loading library's cache key. */
public interface f_2 {
}
