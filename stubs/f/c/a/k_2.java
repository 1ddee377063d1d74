// Stand-in (stubs/): the image-loading library's request builder; see the class comment.
package f.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the image-loading library's request builder: it loads its model, a file:,
 * content: or http(s): Uri or a File, as a Bitmap, a Drawable or a local File.
 */
public class k_2<T> {
    protected final Class<T> type;
    protected final Context context;
    public f.c.a.u.a options;
    protected Object model;

    public k_2(c_2 glide, l_2 requestManager, Class<T> type, Context context) {
        this.type = type;
        this.context = context;
        options = requestManager.options.clone();
    }

    public k_2<T> a(f.c.a.u.a requestOptions) {
        options.a(requestOptions);
        return this;
    }

    public k_2<T> a(Uri uri) {
        model = uri;
        return this;
    }

    public k_2<T> a(File file) {
        model = file;
        return this;
    }

    /**
     * Loads on a background thread, then shows the Drawable in view on the view's thread.
     */
    public void into(ImageView view) {
        new Thread(() -> {
            try {
                T resource = get();
                view.post(() -> view.setImageDrawable((Drawable) resource));
            } catch (IOException e) {
                // The view keeps what it shows.
            }
        }).start();
    }

    /**
     * Loads the model and blocks until it is there: call it off the main thread.
     */
    public T get() throws IOException {
        Uri uri = model instanceof File ? Uri.fromFile((File) model) : (Uri) model;
        String scheme = uri.getScheme();
        if (type == File.class && "file".equals(scheme)) {
            return type.cast(new File(uri.getPath()));
        }
        try (InputStream in = scheme.startsWith("http") ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            if (type == File.class) {
                File file = File.createTempFile("download", null, context.getCacheDir());
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return type.cast(file);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return type.cast(type == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap));
        }
    }
}
