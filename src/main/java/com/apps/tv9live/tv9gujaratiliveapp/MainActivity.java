/*
 * Starts the app without any network call: it parses the dashboard bundled as a raw resource with
 * Gson and attaches a HomeFragment built from it to the Activity's content view. The fragment then
 * does all loading and display.
 */
package com.apps.tv9live.tv9gujaratiliveapp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.DashboardResponse;
import com.apps.tv9live.tv9gujaratiliveapp.homeScreen.HomeFragment;
import com.google.gson.Gson;

import java.io.InputStreamReader;

/**
 * Launcher: reads the dashboard shipped in res/raw and shows its home feed.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start, because after a restart the fragment manager restores the
        // fragment itself and adding another would stack a second copy.
        if (savedInstanceState == null) {
            DashboardResponse dashboardResponse = new Gson().fromJson(
                    new InputStreamReader(getResources().openRawResource(R.raw.dashboard)), DashboardResponse.class);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, HomeFragment.newInstance(0, dashboardResponse))
                    .commit();
        }
    }
}
