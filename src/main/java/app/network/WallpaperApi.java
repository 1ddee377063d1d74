/*
 * Declares a search call and a raw file download, both against URLs the caller supplies.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.model.feed.SearchResponse;

public interface WallpaperApi {

  /**
   * The last four arguments become the format, idx, n and mkt query keys on the given URL.
   */
  @GET
  Call<SearchResponse> searchWallpapers(@Url String url, @Query("format") String format,
      @Query("idx") int page, @Query("n") int n, @Query("mkt") String mkt);

  @GET
  Call<ResponseBody> fetchFile(@Url String url);
}
