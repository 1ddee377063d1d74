/*
 * Declares one GET that fetches a WallDetail from a full URL.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import app.model.wall.WallDetail;

public interface WallDetailApi {

  @GET
  Call<WallDetail> fetchWallInfo(@Url String url);
}
