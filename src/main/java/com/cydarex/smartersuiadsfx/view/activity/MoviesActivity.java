/*
 * Shows the movie browse layout. The rows, cards and dialogs come from the MoviesFragment that the
 * layout places at R.id.movies_fragment.
 */
package com.cydarex.smartersuiadsfx.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cydarex.smartersuiadsfx.R;

/**
 * Hosts the movie browse screen.
 */
public class MoviesActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
    }
}
