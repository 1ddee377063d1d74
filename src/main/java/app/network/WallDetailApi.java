package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import app.wallpaper.model.Joke;

public interface WallDetailApi {

  /**
   * Takes a full URL, so no base URL applies.
   */
  @GET
  Call<Joke> fetchWallInfo(@Url String url);
}
