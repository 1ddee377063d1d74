/*
 * Checks the Retrofit interfaces end to end against a MockWebServer. Each test queues canned JSON,
 * makes its calls, then reads back the recorded request paths and the parsed models. takeRequest
 * returns requests in the order they arrived, so each path assertion matches the call that made
 * it.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.model.feed.SearchResponse;
import app.model.wall.WallDetail;
import app.model.wall.WallInfo;
import app.model.wall.WallSearchResult;
import app.wallpaper.model.Filter;

/**
 * The APIs through RetrofitClient, against a server on the port that the wallhaven.url setting names.
 */
public class ApiTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Built when the test instance is created, before start runs. The base URL already names the
     * server's port, so calls made later reach it.
     */
    private final WallhavenApi wallhaven = RetrofitClient.createRetrofitWithBaseUrl().create(WallhavenApi.class);

    @Before
    public void start() throws Exception {
        // Bound to loopback on the base URL's port, so RetrofitClient needs no reconfiguring; a
        // port already in use makes start throw.
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(RetrofitClient.BASE_URL).getPort());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void serve(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void searchSendsFilterAndReadsWalls() throws Exception {
        Filter filter = new Filter();
        filter.setGeneral(true);
        filter.setPeople(true);
        filter.setSfw(true);
        serve("{\"data\":[{\"id\":\"a1\",\"resolution\":\"1920x1080\",\"dimension_x\":1920,"
                + "\"thumbs\":{\"small\":\"http://t/a1.jpg\",\"large\":\"http://t/l/a1.jpg\"}}],\"meta\":{\"last_page\":3}}");
        WallSearchResult result = wallhaven.search(null, "forest lake", null, null, filter.getPurity(),
                filter.getCategory(), 2).execute().body();

        RecordedRequest request = server.takeRequest();
        // Null arguments are dropped from the query and the space is encoded as %20. sfw gives
        // purity 100, and general plus people give categories 101.
        assertEquals("/api/v1/search?q=forest%20lake&purity=100&categories=101&page=2", request.getPath());
        assertEquals("a1", result.data.get(0).id);
        assertEquals(Integer.valueOf(1920), result.data.get(0).dimensionX);
        assertEquals("http://t/a1.jpg", result.data.get(0).thumbs.small);
        assertEquals(Integer.valueOf(3), result.meta.lastPage);

        // With people alone, only the third digit is set, and with no purity flag the purity is
        // 000.
        Filter people = new Filter();
        people.setPeople(true);
        assertEquals("001", people.getCategory());
        assertEquals("000", people.getPurity());
    }

    @Test
    public void sortedBrowseLeavesOutNullSeedAndRange() throws Exception {
        serve("{\"data\":[],\"meta\":{\"last_page\":7,\"seed\":\"Xy12\"}}");
        // This is page 1 of a random sort with no seed or topRange. Both are left out of the path,
        // and the reply's seed is read back for the next page.
        WallSearchResult result = wallhaven.searchSorted(null, "random", null, null, "100", "111", 1, null, null)
                .execute().body();
        assertEquals("/api/v1/search?sorting=random&purity=100&categories=111&page=1", server.takeRequest().getPath());
        assertEquals("Xy12", result.meta.seed);
        assertEquals(Integer.valueOf(7), result.meta.lastPage);

        serve("{\"data\":[]}");
        // The second page passes the returned seed and a top range, which are appended after page
        // in that order.
        wallhaven.searchSorted(null, "toplist", null, null, "100", "111", 2, result.meta.seed, "1M").execute();
        assertTrue(server.takeRequest().getPath().endsWith("&page=2&seed=Xy12&topRange=1M"));
    }

    @Test
    public void detailReadsNestedValuesAndCompares() throws Exception {
        String json = "{\"data\":{\"id\":\"k7\",\"uploader\":{\"username\":\"ann\",\"group\":\"User\"},"
                + "\"colors\":[\"#000000\"],\"thumbs\":{\"small\":\"http://t/k7.jpg\"},"
                + "\"tags\":[{\"id\":5,\"name\":\"forest\",\"category\":\"Nature\",\"purity\":\"sfw\"}]}}";
        serve(json);
        serve(json);
        // The id is a path segment, so its space is encoded. Both calls get the same JSON, which
        // gives two equal but separate objects.
        WallInfo info = wallhaven.getWallDetail("k 7").execute().body().data;
        WallInfo same = wallhaven.getWallDetail("k7").execute().body().data;

        assertEquals("/api/v1/w/k%207", server.takeRequest().getPath());
        assertEquals("ann", info.uploader.username);
        assertEquals("forest", info.tags.get(0).name);
        assertEquals("http://t/k7.jpg", info.thumbs.small);
        assertEquals("#000000", info.colors.get(0));
        // Equality, hash and text are by value and reach into the nested uploader and tag objects.
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertEquals(info.toString(), same.toString());
        assertTrue(info.toString().contains("username=ann"));

        // A changed nested field breaks equality, and so does a null list against an empty one or
        // a null uploader on one side only; two null lists compare equal.
        same.tags.get(0).name = "lake";
        assertNotEquals(info, same);
        info.tags = null;
        same.tags = new ArrayList<>();
        assertNotEquals(info, same);
        same.tags = null;
        assertEquals(info, same);
        same.uploader = null;
        assertFalse(info.equals(same) || same.equals(info));
    }

    @Test
    public void bothApisFetchFiles() throws Exception {
        // Replies go out in queue order: the first to WallhavenApi, the second to WallpaperApi.
        // Each call is given the full URL rather than a path.
        server.enqueue(new MockResponse().setBody("image-bytes"));
        server.enqueue(new MockResponse().setBody("other-bytes"));
        String url = server.url("/full/k7.png").toString();
        assertEquals("image-bytes", wallhaven.fetchFile(url).execute().body().string());
        WallpaperApi feed = RetrofitClient.createRetrofit().create(WallpaperApi.class);
        assertEquals("other-bytes", feed.fetchFile(url).execute().body().string());
    }

    @Test
    public void dailyFeedSendsItsQuery() throws Exception {
        serve("{\"images\":[{\"url\":\"/th?id=1.jpg\",\"title\":\"Lake\",\"copyright\":\"(c) ann\"}]}");
        // The feed call takes a full URL, and its parameters are sent in argument order as format,
        // idx, n and mkt.
        SearchResponse response = RetrofitClient.createRetrofit().create(WallpaperApi.class)
                .searchWallpapers(server.url("/feed.aspx").toString(), "js", 0, 8, "en-US").execute().body();
        assertEquals("/feed.aspx?format=js&idx=0&n=8&mkt=en-US", server.takeRequest().getPath());
        assertEquals("Lake", response.images.get(0).title);
        assertEquals("(c) ann", response.images.get(0).copyright);
    }

    @Test
    public void fetchWallInfoTakesFullUrl() throws Exception {
        serve("{\"data\":{\"id\":\"k7\",\"resolution\":\"1920x1080\"}}");
        WallDetail detail = RetrofitClient.createRetrofit().create(WallDetailApi.class)
                .fetchWallInfo(server.url("/api/v1/w/k7").toString()).execute().body();
        assertEquals("/api/v1/w/k7", server.takeRequest().getPath());
        assertEquals("k7", detail.data.id);
        assertEquals("1920x1080", detail.data.resolution);
    }
}
