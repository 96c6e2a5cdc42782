package com.cydarex.smartersuiadsfx.model;

import android.graphics.drawable.Drawable;

/**
 * One item of a browse or related row. Movie cards, series cards, recent-episode cards,
 * preference cards and cast cards all use this class; each fills only the fields it needs.
 */
public class Card {

    public enum Type {
        MOVIE,
        MOVIE_PREFERENCE,
        CHARACTER
    }

    private Type type;
    private int id;
    private String title;
    private int streamId;
    private String streamIcon;
    private String streamType;
    private String num;
    private String categoryId;
    private String added;
    private String containerExtension;
    private String rating;
    private Drawable iconDrawable;
    private String imageUrl;
    private String seriesId;
    private String cover;
    private String plot;
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    private String lastModified;
    private String rating5Based;
    private String youtubeTrailer;
    private String stars;
    private String backdrop;
    private String recentWatch;
    private String seriesName;
    private String seasonNumber;
    private String episodeNumber;
    private String recentSeriesId;
    private String episodeName;
    private String episodeCover;
    private String seriesCover;
    private String episodeId;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = String.valueOf(num);
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getRating5Based() {
        return rating5Based;
    }

    public void setRating5Based(String rating5Based) {
        this.rating5Based = rating5Based;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setRecentWatch(String recentWatch) {
        this.recentWatch = recentWatch;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getRecentSeriesId() {
        return recentSeriesId;
    }

    public void setRecentSeriesId(String recentSeriesId) {
        this.recentSeriesId = recentSeriesId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public void setEpisodeCover(String episodeCover) {
        this.episodeCover = episodeCover;
    }

    public String getSeriesCover() {
        return seriesCover;
    }

    public void setSeriesCover(String seriesCover) {
        this.seriesCover = seriesCover;
    }

    /** Nothing sets the episode id, so this is null on every card. */
    public String getEpisodeId() {
        return episodeId;
    }
}
