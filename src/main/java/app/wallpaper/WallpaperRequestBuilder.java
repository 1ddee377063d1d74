package app.wallpaper;

import android.content.Context;

import f.c.a.c_2;
import f.c.a.k_2;
import f.c.a.l_2;

/**
 * The request builder that WallpaperRequestManager makes for every type.
 */
public class WallpaperRequestBuilder<T> extends k_2<T> {

    public WallpaperRequestBuilder(c_2 glide, l_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
