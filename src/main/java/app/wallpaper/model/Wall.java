package app.wallpaper.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.wall.WallThumbs;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The wallpaper object.
 */
@Data
@NoArgsConstructor
public class Wall {

    /**
     * Wallpaper ID.
     */
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Wallpaper link.
     */
    @SerializedName("url")
    @Expose
    public String url;
    /**
     * Wallpaper short URL.
     */
    @SerializedName("short_url")
    @Expose
    public String shortUrl;
    /**
     * Wallpaper views count.
     */
    @SerializedName("views")
    @Expose
    public Integer views;
    /**
     * Wallpaper favorites count.
     */
    @SerializedName("favorites")
    @Expose
    public Integer favorites;
    /**
     * Wallpaper source.
     */
    @SerializedName("source")
    @Expose
    public String source;
    /**
     * Wallpaper purity.
     */
    @SerializedName("purity")
    @Expose
    public String purity;
    /**
     * Wallpaper category.
     */
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * Wallpaper dimension X.
     */
    @SerializedName("dimension_x")
    @Expose
    public Integer dimensionX;
    /**
     * Wallpaper dimension Y.
     */
    @SerializedName("dimension_y")
    @Expose
    public Integer dimensionY;
    /**
     * Wallpaper resolution.
     */
    @SerializedName("resolution")
    @Expose
    public String resolution;
    /**
     * Wallpaper aspect ratio.
     */
    @SerializedName("ratio")
    @Expose
    public String ratio;
    /**
     * Wallpaper file size.
     */
    @SerializedName("file_size")
    @Expose
    public Integer fileSize;
    /**
     * Wallpaper file type.
     */
    @SerializedName("file_type")
    @Expose
    public String fileType;
    /**
     * Wallpaper creation time.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    /**
     * Wallpaper colors.
     */
    @SerializedName("colors")
    @Expose
    public List<String> colors = null;
    /**
     * Wallpaper path.
     */
    @SerializedName("path")
    @Expose
    public String path;
    /**
     * Numeric fields are Integer, so a key missing from the JSON leaves them null rather than 0.
     * Callers must check for null before unboxing.
     */
    @SerializedName("thumbs")
    @Expose
    public WallThumbs thumbs;

}
