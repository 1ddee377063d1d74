package f.c.a.q.n;

/** Stand-in for the image-loading library's disk cache strategy. */
public interface k_2 {
}
