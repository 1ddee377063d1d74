// Stand-in (stubs/): the image-loading library's request options; see the class comment.
package f.c.a.u;

import android.graphics.Bitmap;

import f.c.a.h_2;
import f.c.a.q.g_2;
import f.c.a.q.l_2;
import f.c.a.q.n.k_2;
import f.c.a.q.p.c.n_2;

import java.util.HashMap;

/**
 * Stand-in for the image-loading library's request options. Each call records its value under
 * the call's name (a call whose meaning is not known here records that it was made) and returns
 * the options.
 */
public class a<T extends a<T>> implements Cloneable {
    /**
     * Set by g() but never read, so options keep taking values after g(), unlike the image-loading
     * library, which throws when locked options are changed.
     */
    public boolean isLocked;
    public HashMap<Object, Object> values = new HashMap<>();

    private a put(Object name, Object value) {
        values.put(name, value);
        return this;
    }

    public a b(boolean value) {
        return put("b", value);
    }

    public a d() {
        return put("d", true);
    }

    public a e() {
        return put("e", true);
    }

    public a f() {
        return put("f", true);
    }

    public a g() {
        isLocked = true;
        return this;
    }

    public a h() {
        return put("h", true);
    }

    public a i() {
        return put("i", true);
    }

    public a j() {
        return put("j", true);
    }

    public a a(Class resourceClass) {
        return put("resourceClass", resourceClass);
    }

    public a a(n_2 strategy) {
        return put("downsampleStrategy", strategy);
    }

    public a a(l_2 transformation) {
        return a(transformation, true);
    }

    public a a(l_2 transformation, boolean required) {
        put("transformationRequired", required);
        return put("transformation", transformation);
    }

    public a a(Bitmap.CompressFormat format) {
        return put("encodeFormat", format);
    }

    public a a(int value) {
        return put("a(int)", value);
    }

    public a a(f.c.a.q.b format) {
        return put("decodeFormat", format);
    }

    public a a(int width, int height) {
        return put("overrideSize", width + "x" + height);
    }

    public a a(k_2 strategy) {
        return put("diskCacheStrategy", strategy);
    }

    public a a(h_2 priority) {
        return put("priority", priority);
    }

    public a a(g_2 option, Object value) {
        return put(option, value);
    }

    public a a(f.c.a.q.f_2 key) {
        return put("signature", key);
    }

    public a a(float sizeMultiplier) {
        return put("sizeMultiplier", sizeMultiplier);
    }

    public a a(boolean skipMemoryCache) {
        return put("skipMemoryCache", skipMemoryCache);
    }

    /**
     * Merges the values that other recorded into these options.
     */
    public a a(a<?> other) {
        values.putAll(other.values);
        return this;
    }

    @Override
    public a clone() {
        try {
            a copy = (a) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
