package com.cydarex.smartersuiadsfx.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One cast member of a movie-database credits response.
 */
public class TMDBCastsPojo {

    private String name;

    /**
     * Gson fills this from the JSON key profile_path and leaves it null when the key is absent.
     */
    @SerializedName("profile_path")
    private String profilePath;

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
