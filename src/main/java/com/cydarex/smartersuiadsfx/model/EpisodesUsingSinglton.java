/*
 * One process-wide instance, created eagerly when the class initialises, holds two episode lists
 * that screens pass to each other. Each setter stores the caller's list itself, not a copy, so
 * later changes made by the caller or by any reader are shared. Both getters return null until
 * their setter has run.
 */
package com.cydarex.smartersuiadsfx.model;

import com.cydarex.smartersuiadsfx.model.callback.GetEpisdoeDetailsCallback;

import java.util.ArrayList;

/**
 * Holds the episodes of the series loaded last, and those of the season being played.
 */
public class EpisodesUsingSinglton {

    private static final EpisodesUsingSinglton instance = new EpisodesUsingSinglton();

    private ArrayList<GetEpisdoeDetailsCallback> episodeList;
    private ArrayList<GetEpisdoeDetailsCallback> seasonEpisodes;

    private EpisodesUsingSinglton() {
    }

    public static EpisodesUsingSinglton getInstance() {
        return instance;
    }

    public ArrayList<GetEpisdoeDetailsCallback> getEpisodeList() {
        return episodeList;
    }

    public void setEpisodeList(ArrayList<GetEpisdoeDetailsCallback> episodeList) {
        this.episodeList = episodeList;
    }

    public ArrayList<GetEpisdoeDetailsCallback> getSeasonEpisodes() {
        return seasonEpisodes;
    }

    public void setSeasonEpisodes(ArrayList<GetEpisdoeDetailsCallback> seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }
}
