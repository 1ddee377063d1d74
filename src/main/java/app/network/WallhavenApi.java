/*
 * Declares Retrofit calls to search wallpapers, fetch one wallpaper's detail and download raw
 * bytes; relative paths resolve against the Retrofit base URL.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.model.wall.WallDetail;
import app.model.wall.WallSearchResult;

public interface WallhavenApi {

    @GET("search")
    Call<WallSearchResult> search(
            @Query("apikey") String apikey,
            @Query("q") String q,
            @Query("ratios") String ratios,
            @Query("resolutions") String resolutions,
            @Query("purity") String purity,
            @Query("categories") String categories,
            @Query("page") int page);

    /**
     * Same search endpoint, with sorting, seed and topRange taking the place of the query string.
     */
    @GET("search")
    Call<WallSearchResult> searchSorted(
            @Query("apikey") String apikey,
            @Query("sorting") String sorting,
            @Query("ratios") String ratios,
            @Query("resolutions") String resolutions,
            @Query("purity") String purity,
            @Query("categories") String categories,
            @Query("page") int page,
            @Query("seed") String seed,
            @Query("topRange") String topRange);

    /**
     * The id fills {id} in the relative path.
     */
    @GET("w/{id}")
    Call<WallDetail> getWallDetail(@Path("id") String id);

    /**
     * An absolute URL here bypasses the base URL; the caller gets the unparsed body and must close
     * it.
     */
    @GET
    Call<ResponseBody> fetchFile(@Url String url);
}
