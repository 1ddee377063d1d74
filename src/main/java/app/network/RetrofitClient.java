package app.network;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class contains methods to get the instance of Retrofit. Two methods are present 1.
 * {@linkplain RetrofitClient#createRetrofit()} used to create Retrofit instance, for calls that
 * take full URLs. 2.{@linkplain RetrofitClient#createRetrofitWithBaseUrl()} used to create
 * Retrofit instance with base URL. Both set the base URL, which Retrofit requires.
 */
public class RetrofitClient {

  /**
   * WallhavenApi's relative paths resolve against this value. Retrofit requires a base URL to end
   * in a slash. The system property wallhaven.url points it at another server.
   */
  public static final String BASE_URL = System.getProperty("wallhaven.url", "https://wallhaven.cc/api/v1/");
  public static Retrofit retrofit = null;

  /**
   * Creates instance of Retrofit if it is null.
   *
   * @return reference to the Retrofit instance.
   */
  public static Retrofit createRetrofit() {

    // Both factory methods share this one static field. Whichever runs first decides the instance
    // that both methods return from then on.
    if (retrofit == null) {
      retrofit = new Retrofit.Builder()
          .baseUrl(BASE_URL)
          .addConverterFactory(GsonConverterFactory.create(new Gson()))
          .build();
    }
    return retrofit;
  }

  /**
   * Create the instance of Retrofit with Base URL if it is null.
   *
   * @return reference to the Retrofit instance with base URL.
   */
  public static Retrofit createRetrofitWithBaseUrl() {

    if (retrofit == null) {
      retrofit = new Retrofit.Builder()
          .baseUrl(BASE_URL)
          .addConverterFactory(GsonConverterFactory.create(new Gson()))
          .build();
    }
    return retrofit;
  }
}
