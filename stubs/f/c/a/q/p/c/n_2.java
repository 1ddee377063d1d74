package f.c.a.q.p.c;

/** Stand-in for the image-loading library's downsample strategy. */
public interface n_2 {
}
