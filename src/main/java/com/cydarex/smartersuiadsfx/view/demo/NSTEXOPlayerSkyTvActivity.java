package com.cydarex.smartersuiadsfx.view.demo;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the larger app's native (EXO) video player: it is opened with the stream's extras and plays nothing.
 */
public class NSTEXOPlayerSkyTvActivity extends FragmentActivity {
}
