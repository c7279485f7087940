/*
 * A runnable start-up check and static helpers in one class. start() launches MainActivity, waits
 * until both progress bars are gone, then prints the rows. rows() binds every adapter position
 * into a fresh holder and flattens its views into text lines. await() runs the main looper, where
 * the network answers land, so they get processed during a test.
 */
package com.apps.tv9live.tv9gujaratiliveapp.homeScreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.tv9live.tv9gujaratiliveapp.MainActivity;
import com.apps.tv9live.tv9gujaratiliveapp.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's start under Robolectric: launches the launcher Activity against the news server that
 * the shipped dashboard names (start the stand-in server first, as the README says), waits until
 * the feed has loaded and prints what the home screen holds. Run: mvn -B test -Dtest=HomeScreen
 * Its helpers read the home screen for the tests as well.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

    @Test
    public void start() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both bars must be gone, which start() takes as the sign that loading has finished.
        await(() -> activity.findViewById(R.id.progressBarHomeFrag).getVisibility() == View.GONE
                && activity.findViewById(R.id.progressBarHomeFragBelow).getVisibility() == View.GONE);
        System.out.println("Home screen:\n  " + String.join("\n  ", rows(activity)));
    }

    /**
     * Every row of the feed as it shows: a section's name, then one line per article or live-blog
     * entry ("title | date"), "[ad]" for an ad.
     */
    static List<String> rows(Activity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerViewHome);
        HomeFragmentAdapter adapter = (HomeFragmentAdapter) recyclerView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position, bound outside the RecyclerView, so every item is read
            // whatever has been laid out or recycled.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            collect(holder.itemView, rows);
        }
        return rows;
    }

    private static void collect(View view, List<String> rows) {
        // Tested first, so an AdView counts as one row whatever it holds.
        if (view instanceof AdView) {
            rows.add("[ad]");
        } else if (view instanceof TextView) {
            rows.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Collects only this group's direct TextView children.
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    texts.add(((TextView) group.getChildAt(i)).getText().toString());
                }
            }
            // Both conditions together mark a single article row, such as title and date giving
            // "title | date". A group with one TextView, or with any other child, is a container,
            // like a section holding a name TextView and a LinearLayout, so the loop below
            // descends into it instead.
            if (texts.size() > 1 && texts.size() == group.getChildCount()) {
                rows.add(String.join(" | ", texts));
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), rows);
            }
        }
    }

    /**
     * Runs the main looper, where the network answers arrive, until done holds or 10 s pass.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 200 tries × 50 ms gives the 10 s cap; on a timeout it returns quietly and leaves the
        // failure to the caller's assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
