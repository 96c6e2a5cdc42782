/*
 * Gson fills the show id and its cast list from a movie-database credits response. toString lists
 * each member by name and profile path.
 */
package com.cydarex.smartersuiadsfx.model.callback;

import com.cydarex.smartersuiadsfx.model.pojo.TMDBCastsPojo;

import java.util.List;

/**
 * Gson model of a movie-database credits response for one show.
 */
public class TMDBCastsCallback {

    private Integer id;

    private List<TMDBCastsPojo> cast;

    public List<TMDBCastsPojo> getCast() {
        return cast;
    }

    @Override
    public String toString() {
        // For example, id 5 with members A ("/a.jpg") and B (null path) gives
        // "TMDBCastsCallback{id=5, cast=[A (/a.jpg), B (null)]}". A null cast gives "cast=[]".
        StringBuilder names = new StringBuilder();
        if (cast != null) {
            for (TMDBCastsPojo member : cast) {
                // The first entry always leaves at least " ()" in the builder, so every later
                // entry is preceded by a comma.
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(member.getName()).append(" (").append(member.getProfilePath()).append(')');
            }
        }
        return "TMDBCastsCallback{id=" + id + ", cast=[" + names + "]}";
    }
}
