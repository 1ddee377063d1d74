package f.c.a;

/** Stand-in for the image-loading library's main object; the requests here need nothing of it. */
public class c_2 {
}
