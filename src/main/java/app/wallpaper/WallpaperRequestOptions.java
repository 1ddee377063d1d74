/*
 * Options subclass whose overrides mostly call the superclass and cast the result back, so chained
 * calls keep the WallpaperRequestOptions type. g() instead sets isLocked itself and returns this,
 * and a(l_2) goes through the two-argument a(transformation, true).
 */
package app.wallpaper;

import android.graphics.Bitmap;

import f.c.a.h_2;
import f.c.a.q.g_2;
import f.c.a.q.l_2;
import f.c.a.q.n.k_2;
import f.c.a.q.p.c.n_2;
import f.c.a.u.f_2;

/**
 * Request options whose chained calls keep returning this subclass.
 */
public final class WallpaperRequestOptions extends f_2 implements Cloneable {
    /**
     * These six static slots are never assigned in this class, so they stay null until set
     * elsewhere.
     */
    public static WallpaperRequestOptions centerCropTransform2;
    public static WallpaperRequestOptions centerInsideTransform1;
    public static WallpaperRequestOptions circleCropTransform3;
    public static WallpaperRequestOptions fitCenterTransform0;
    public static WallpaperRequestOptions noAnimation5;
    public static WallpaperRequestOptions noTransformation4;

    @Override
    public f.c.a.u.a b(boolean value) {
        // The cast succeeds only if the superclass returns this object or another instance of this
        // subclass; the same condition holds for every casting override below.
        return (WallpaperRequestOptions) super.b(value);
    }

    @Override
    public f.c.a.u.a clone() {
        // Implementing Cloneable lets Object.clone, if the superclass chain reaches it, copy this
        // instance instead of throwing CloneNotSupportedException.
        return (WallpaperRequestOptions) super.clone();
    }

    @Override
    public f.c.a.u.a d() {
        return (WallpaperRequestOptions) super.d();
    }

    @Override
    public f.c.a.u.a e() {
        return (WallpaperRequestOptions) super.e();
    }

    @Override
    public f.c.a.u.a f() {
        return (WallpaperRequestOptions) super.f();
    }

    /**
     * Marks these options as locked and returns them.
     */
    @Override
    public f.c.a.u.a g() {
        // Unlike the other overrides, this does not call super.g(); the caller keeps chaining on
        // this same, now locked, instance.
        isLocked = true;
        return this;
    }

    @Override
    public f.c.a.u.a h() {
        return (WallpaperRequestOptions) super.h();
    }

    @Override
    public f.c.a.u.a i() {
        return (WallpaperRequestOptions) super.i();
    }

    @Override
    public f.c.a.u.a j() {
        return (WallpaperRequestOptions) super.j();
    }

    @Override
    public f.c.a.u.a a(Class resourceClass) {
        return (WallpaperRequestOptions) super.a(resourceClass);
    }

    @Override
    public f.c.a.u.a a(n_2 strategy) {
        return (WallpaperRequestOptions) super.a(strategy);
    }

    @Override
    public f.c.a.u.a a(l_2 transformation) {
        // Routes through the two-argument overload with true rather than super.a(transformation),
        // and the cast relies on that call returning this subclass.
        return (WallpaperRequestOptions) a(transformation, true);
    }

    @Override
    public f.c.a.u.a a(Bitmap.CompressFormat format) {
        return (WallpaperRequestOptions) super.a(format);
    }

    @Override
    public f.c.a.u.a a(int value) {
        return (WallpaperRequestOptions) super.a(value);
    }

    @Override
    public f.c.a.u.a a(f.c.a.q.b format) {
        return (WallpaperRequestOptions) super.a(format);
    }

    @Override
    public f.c.a.u.a a(int width, int height) {
        // Width and height go straight to the superclass with no range check here.
        return (WallpaperRequestOptions) super.a(width, height);
    }

    @Override
    public f.c.a.u.a a(k_2 strategy) {
        return (WallpaperRequestOptions) super.a(strategy);
    }

    @Override
    public f.c.a.u.a a(h_2 priority) {
        return (WallpaperRequestOptions) super.a(priority);
    }

    @Override
    public f.c.a.u.a a(g_2 option, Object value) {
        return (WallpaperRequestOptions) super.a(option, value);
    }

    @Override
    public f.c.a.u.a a(f.c.a.q.f_2 key) {
        return (WallpaperRequestOptions) super.a(key);
    }

    @Override
    public f.c.a.u.a a(float sizeMultiplier) {
        return (WallpaperRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public f.c.a.u.a a(boolean skipMemoryCache) {
        return (WallpaperRequestOptions) super.a(skipMemoryCache);
    }

    public WallpaperRequestOptions a(f.c.a.u.a<?> requestOptions) {
        return (WallpaperRequestOptions) super.a(requestOptions);
    }
}
