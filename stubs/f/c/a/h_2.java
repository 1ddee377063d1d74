package f.c.a;

/** Stand-in for the image-loading library's request priority. */
public interface h_2 {
}
