/*
 * Search filter whose getCategory and getPurity turn boolean flags into three strings of 0 or 1,
 * replacing the Lombok getters for the category and purity fields.
 */
package app.wallpaper.model;

import common.util.Utils;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Filter {
    // The anime flag is always sent as "0".
    public String getCategory() {
        // For example, general=true and people=false gives the pieces 1, 0, 0, which are passed to
        // Utils.join.
        return Utils.join(new String[]{general ? "1" : "0", "0", people ? "1" : "0"});

    }
    // Sketchy and NSFW are always sent as "0".
    public String getPurity() {
        return Utils.join(new String[]{sfw ? "1" : "0", "0", "0"});
    }
    /**
     * Neither getter reads this field or purity, so setting them does not change what the getters
     * return.
     */
    public String category;
    public String purity;
    public String sorting;
    public String order;
    public boolean minResolutionEnabled = false;
    public String minResolution = "1920x1080";
    public List<String> resolutions;
    public List<String> ratios;
    public String colors;
    public boolean anime;
    public boolean general;
    public boolean people;
    public boolean sfw;
    public boolean sketchy;
    public boolean nsfw;
}
