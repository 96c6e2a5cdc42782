package app.ui.dashboard.model;

import app.series.detail.BaseMovieDetailsFragment;

/**
 * Posted when the dashboard's entrance transition ends: runs updateProgress(true) on the fragment.
 */
public class DelayedRefresh implements Runnable {
    private final BaseMovieDetailsFragment fragment;

    public DelayedRefresh(BaseMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateProgress(true);
    }
}
