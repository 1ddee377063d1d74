/*
 * Subclasses l_2 so that request builders come back typed as WallpaperRequestBuilder and options
 * given to a(f_2) end up as WallpaperRequestOptions. a(Class) is the factory that creates the
 * builder, and the other overrides get a builder from a(Class), d() or super and cast it.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import f.c.a.c_2;
import f.c.a.k_2;
import f.c.a.l_2;
import f.c.a.r.h_2;
import f.c.a.r.m_2;
import f.c.a.u.f_2;

import java.io.File;

public class WallpaperRequestManager extends l_2 {

    public WallpaperRequestManager(c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public k_2 a(Class clazz) {
        // Each builder made here shares this manager, its glide and its context, and the casts
        // elsewhere in this class succeed only for builders created this way.
        return new WallpaperRequestBuilder<>(glide, this, clazz, context);
    }

    @Override
    public WallpaperRequestBuilder<Bitmap> a() {
        return (WallpaperRequestBuilder) a(Bitmap.class).a(l_2.DECODE_TYPE_BITMAP);
    }

    /**
     * Wraps plain request options in {@link WallpaperRequestOptions} before setting them.
     */
    @Override
    public void a(f_2 requestOptions) {
        // Options that already have the subclass type are passed through unchanged, so wrapping
        // happens only once.
        if (!(requestOptions instanceof WallpaperRequestOptions)) {
            requestOptions = new WallpaperRequestOptions().a(requestOptions);
        }
        super.a(requestOptions);
    }

    @Override
    public k_2 d() {
        return (WallpaperRequestBuilder) super.d();
    }

    @Override
    public k_2 a(Uri uri) {
        // Delegates to d() and applies the Uri to the builder it returns; the cast holds only if
        // d() yields a WallpaperRequestBuilder.
        return (WallpaperRequestBuilder) d().a(uri);
    }

    @Override
    public k_2 f() {
        return (WallpaperRequestBuilder)
                a(File.class)
                        .a(l_2.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public k_2 a(File file) {
        // Same path as the Uri overload: d() supplies the builder and the file is applied to it.
        return (WallpaperRequestBuilder) d().a(file);
    }

}
