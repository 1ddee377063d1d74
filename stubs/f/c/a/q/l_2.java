package f.c.a.q;

/** Stand-in for the image-loading library's transformation. */
public interface l_2 {
}
