/*
 * Checks WallpaperRequestManager under Robolectric, built the way MainActivity builds it. It
 * covers a local PNG read back as a Bitmap, a served file saved as a local copy, and the wrapping
 * of plain options into new builders.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import f.c.a.c_2;
import f.c.a.k_2;
import f.c.a.r.h_2;
import f.c.a.r.m_2;
import f.c.a.u.f_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperRequestManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final WallpaperRequestManager manager = new WallpaperRequestManager(new c_2(), new h_2(), new m_2(), context);

    @Test
    public void bitmapBuilderLoadsFilePixels() throws Exception {
        File file = new File(context.getCacheDir(), "small.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Pixels are row-major in a 2x2 grid, so (1, 0) is the second colour, green, and (0,
            // 1) is the third, blue. PNG is lossless, so the exact colours survive.
            Bitmap.createBitmap(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap bitmap = manager.a().a(file).get();
        assertEquals(Color.GREEN, bitmap.getPixel(1, 0));
        assertEquals(Color.BLUE, bitmap.getPixel(0, 1));
    }

    @Test
    public void downloadOnlyBuilderGivesLocalFile() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("served bytes"));
            // The returned file must hold the served body byte for byte.
            File file = (File) manager.f().a(Uri.parse(server.url("/full/w1.png").toString())).get();
            assertEquals("served bytes", new String(Files.readAllBytes(file.toPath())));
        }
    }

    @Test
    public void plainOptionsAreWrappedAndStartNewBuilders() {
        f_2 plain = (f_2) new f_2().a(300, 200);
        // Plain options passed in must come back as WallpaperRequestOptions holding the same
        // values, here the 300 by 200 pair.
        manager.a(plain);
        assertTrue(manager.options instanceof WallpaperRequestOptions);
        assertEquals(plain.values, manager.options.values);

        // A new builder must be a WallpaperRequestBuilder carrying those values, and its chained
        // call must return the same builder.
        k_2 builder = manager.d();
        assertTrue(builder instanceof WallpaperRequestBuilder);
        assertEquals(plain.values, builder.options.values);
        assertSame(builder, builder.a(Uri.parse("file:///x.png")));
    }
}
