package com.cydarex.smartersuiadsfx.view.ijkplayer.activities;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the larger app's IJK video player: it is opened with the stream's extras and plays nothing.
 */
public class NSTIJKPlayerSkyTvActivity extends FragmentActivity {
}
