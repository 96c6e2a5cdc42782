/*
 * Hosts the series detail fragment and receives the callbacks for series details, movie-database
 * search results and cast lists. Each callback, answer or error, is passed straight to the
 * fragment at R.id.series_detail_fragment. A progress dialog opens in onCreate and closes only
 * when onDetailsLoaded is called. setBackdrop loads an image with Picasso into a held target,
 * which hands the bitmap to the leanback BackgroundManager to draw behind the window.
 */
package com.cydarex.smartersuiadsfx.view.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BackgroundManager;

import com.cydarex.smartersuiadsfx.R;
import com.cydarex.smartersuiadsfx.model.callback.SearchTMDBTVShowsCallback;
import com.cydarex.smartersuiadsfx.model.callback.TMDBCastsCallback;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.attrs.view.interfaces.SeriesHost;
import app.player.core.view.callbacks.SeriesDetailsView;
import app.series.detail.SeriesDetailFragment;

/**
 * Hosts the series detail screen: hands it the panel's and the movie database's answers, and shows the backdrop.
 */
public class SeriesDetailViewActivity extends FragmentActivity implements SeriesHost, SeriesDetailsView {
    public ProgressDialog progressDialog;
    /**
     * Fetched and attached in onCreate; the backdrop target uses it from the moment a bitmap
     * arrives.
     */
    public BackgroundManager backgroundManager;
    // Picasso keeps only a weak reference to its target, so the activity holds it.
    public final Target backdropTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            backgroundManager.setBitmap(bitmap);
        }

        // A failed load leaves whatever background is already showing.
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backgroundManager = BackgroundManager.getInstance(this);
        // Attaching to the window is what lets setBitmap paint behind the layout set on the next
        // line.
        backgroundManager.attach(getWindow());
        setContentView(R.layout.activity_series_detail);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // The dialog stays up until onDetailsLoaded; nothing else in this class dismisses it.
        progressDialog.show();
    }

    public SeriesDetailFragment getDetailFragment() {
        // The lookup runs on every callback rather than being cached, so each call finds whichever
        // fragment instance the manager holds at that moment.
        return (SeriesDetailFragment) getSupportFragmentManager().findFragmentById(R.id.series_detail_fragment);
    }

    public void onDetailsLoaded() {
        progressDialog.dismiss();
    }

    public void setBackdrop(String backdropUrl) {
        // The image goes into the field-held target rather than a local one, so the request stays
        // referenced until its bitmap arrives.
        Picasso.with(this).load(backdropUrl).into(backdropTarget);
    }

    @Override
    public void onDetailsResponse(JsonObject response) {
        // The fragment does all parsing; this activity only forwards the response.
        getDetailFragment().onDetailsResponse(response);
    }

    @Override
    public void onDetailsError(String error) {
        getDetailFragment().onDetailsError(error);
    }

    @Override
    public void onTmdbSearchResult(SearchTMDBTVShowsCallback result) {
        getDetailFragment().onTmdbSearchResult(result);
    }

    @Override
    public void onCastsLoaded(TMDBCastsCallback casts) {
        getDetailFragment().onCastsLoaded(casts);
    }

    @Override
    public void onCastsError(String error) {
        getDetailFragment().onCastsError(error);
    }
}
