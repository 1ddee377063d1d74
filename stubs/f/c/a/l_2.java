// Stand-in (stubs/): the image-loading library's request manager; see the class comment.
package f.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import f.c.a.r.h_2;
import f.c.a.r.m_2;
import f.c.a.u.f_2;

import java.io.File;

/**
 * Stand-in for the image-loading library's request manager: it makes request builders that start
 * from its options.
 */
public class l_2 {
    public static final f.c.a.u.a DECODE_TYPE_BITMAP = new f_2().a(Bitmap.class).g();
    public static final f.c.a.u.a DOWNLOAD_ONLY_OPTIONS = new f_2().a(true).g();

    protected final c_2 glide;
    protected final Context context;
    public f_2 options = new f_2();

    public l_2(c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public k_2 a(Class clazz) {
        return new k_2<>(glide, this, clazz, context);
    }

    public k_2 a() {
        return a(Bitmap.class).a(DECODE_TYPE_BITMAP);
    }

    public k_2 d() {
        return a(Drawable.class);
    }

    public k_2 a(Uri uri) {
        return d().a(uri);
    }

    public k_2 a(File file) {
        return d().a(file);
    }

    public k_2 f() {
        return a(File.class).a(DOWNLOAD_ONLY_OPTIONS);
    }

    public void a(f_2 requestOptions) {
        options = requestOptions;
    }
}
