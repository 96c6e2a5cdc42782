package com.cydarex.smartersuiadsfx.view.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen of the larger app that this part only opens.
 */
public class SearchActivityMoviesTV extends FragmentActivity {
}
