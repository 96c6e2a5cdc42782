package com.cydarex.smartersuiadsfx.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cydarex.smartersuiadsfx.R;

/**
 * Launcher screen: the info panel above the dashboard's banner and menu rows.
 */
public class DashboardActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies dashboardFragment and the tv_title_info and tv_date_expired panel
        // views.
        setContentView(R.layout.activity_dashboard);
    }
}
