package com.cydarex.smartersuiadsfx.model;

import java.io.Serializable;

/**
 * The movie or series a detail screen shows. It travels to that screen as the "extra" intent
 * extra, so it is Serializable.
 */
public class DetailedCard implements Serializable {

    private String title;
    private String streamIcon;
    private int streamId;
    private String id;
    private String rating;
    private String categoryId;
    private String num;
    private String streamType;
    private String containerExtension;
    private String episodeNumber;
    private String episodeName;
    private String plot;
    private String cast;
    private String genre;
    private String genres;
    private String posterUrl;
    private String director;
    private String lastModified;
    private String rating5Based;
    private String releaseDate;
    private String backdropUrl;
    private String trailerUrl;
    private float starRating;
    private String studio;
    private String country;
    private String duration;
    private boolean recentlyWatched;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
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

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setRating5Based(String rating5Based) {
        this.rating5Based = rating5Based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public void setStarRating(float starRating) {
        this.starRating = starRating;
    }

    public String getStudio() {
        return studio;
    }

    public String getCountry() {
        return country;
    }

    public String getDuration() {
        return duration;
    }

    public void setRecentlyWatched(boolean recentlyWatched) {
        this.recentlyWatched = recentlyWatched;
    }

    @Override
    public String toString() {
        return "DetailedCard{"
                + "title='" + title + '\''
                + ", streamIcon='" + streamIcon + '\''
                + ", streamId=" + streamId
                + ", id='" + id + '\''
                + ", rating='" + rating + '\''
                + ", categoryId='" + categoryId + '\''
                + ", num='" + num + '\''
                + ", streamType='" + streamType + '\''
                + ", containerExtension='" + containerExtension + '\''
                + ", episodeNumber='" + episodeNumber + '\''
                + ", episodeName='" + episodeName + '\''
                + ", plot='" + plot + '\''
                + ", cast='" + cast + '\''
                + ", genre='" + genre + '\''
                + ", genres='" + genres + '\''
                + ", posterUrl='" + posterUrl + '\''
                + ", director='" + director + '\''
                + ", lastModified='" + lastModified + '\''
                + ", rating5Based='" + rating5Based + '\''
                + ", releaseDate='" + releaseDate + '\''
                + ", backdropUrl='" + backdropUrl + '\''
                + ", trailerUrl='" + trailerUrl + '\''
                + ", starRating=" + starRating
                + ", studio='" + studio + '\''
                + ", country='" + country + '\''
                + ", duration='" + duration + '\''
                + ", recentlyWatched=" + recentlyWatched
                + '}';
    }
}
