package f.c.a.r;

/** Stand-in for the image-loading library's request manager tree node. */
public class m_2 {
}
