package f.c.a.r;

/** Stand-in for the image-loading library's lifecycle, which the requests here don't follow. */
public class h_2 {
}
