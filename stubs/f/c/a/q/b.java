package f.c.a.q;

/** Stand-in for the image-loading library's decode format. */
public interface b {
}
