/*
 * A mutable holder for one season's values, stored as given. Episode count and id are primitive
 * ints, so a fresh instance holds 0 in them until set, while the boxed season number starts as
 * null. A caller that means unknown must set -1 explicitly.
 */
package com.cydarex.smartersuiadsfx.model.callback;

/**
 * One season of a series, parsed from the series-info response. Season number, id and episode
 * count are -1 when unknown.
 */
public class SeasonsDetailCallback {

    private String airDate;
    private int episodeCount;
    private int id;
    private String name;
    private String overview;
    private String cover;
    private String coverBig;
    /**
     * This is boxed: compare it with equals and check for null before unboxing.
     */
    private Integer seasonNumber;

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }
}
