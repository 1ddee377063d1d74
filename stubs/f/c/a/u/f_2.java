package f.c.a.u;

/** Stand-in for the image-loading library's plain request options. */
public class f_2 extends a<f_2> {
}
