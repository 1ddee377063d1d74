/*
 * Gson-mapped joke whose id, type, setup and punchline each bind to the JSON key of the same name;
 * Lombok supplies accessors and a no-argument constructor.
 */
package app.wallpaper.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Joke {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("setup")
    @Expose
    public String setup;
    @SerializedName("punchline")
    @Expose
    public String punchline;

}
