/*
 * Binds a flat list of mixed items to a RecyclerView with two view types: a section row inflated
 * from a layout, and a bare FrameLayout that takes an AdView item directly. A section row is
 * rebuilt on every bind: its inner LinearLayout is cleared and refilled with one inflated row per
 * article or live-blog entry, plus any AdViews in that section's list. The AdView objects come
 * from the item lists and are not created per bind, so addAd moves one from wherever it sits to
 * the row now being bound.
 */
package com.apps.tv9live.tv9gujaratiliveapp.homeScreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.tv9live.tv9gujaratiliveapp.ModelClasses.CommonArticles;
import com.apps.tv9live.tv9gujaratiliveapp.ModelClasses.LiveBlog.Liveblog;
import com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.DashboardResponse;
import com.apps.tv9live.tv9gujaratiliveapp.R;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the home feed's rows: a HomeFragmentModel as its name over its articles and ads (or the
 * live blog's entries), and an AdView as a row of its own.
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SECTION = 0;
    private static final int TYPE_AD = 1;
    private final Context context;
    /**
     * Held by reference, not copied, so the owner's changes show once it notifies the adapter.
     */
    private final List<Object> items;

    public HomeFragmentAdapter(Context context, List<Object> items, DashboardResponse dashboardResponse,
                               HashMap<Integer, List<Integer>> adPositions, int tabIndex) {
        this.context = context;
        this.items = items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any top-level AdView gets the ad type, and every other object is treated as a section.
        // onBindViewHolder casts it to HomeFragmentModel, so any other kind of object throws
        // ClassCastException there.
        return getItem(position) instanceof AdView ? TYPE_AD : TYPE_SECTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last argument is false because RecyclerView attaches the row itself; the parent is
        // passed only to supply layout params.
        View view = viewType == TYPE_AD ? new FrameLayout(context)
                : LayoutInflater.from(context).inflate(R.layout.item_home_section, parent, false);
        // An empty anonymous holder is enough, since views are looked up by id at bind time and
        // not cached.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // The frame is cleared first, because a recycled ad frame may still hold the AdView of
        // another position.
        if (item instanceof AdView) {
            ((FrameLayout) holder.itemView).removeAllViews();
            addAd((FrameLayout) holder.itemView, (AdView) item);
            return;
        }
        HomeFragmentModel section = (HomeFragmentModel) item;
        ((TextView) holder.itemView.findViewById(R.id.textCategoryName)).setText(section.getCategory());
        LinearLayout layout = holder.itemView.findViewById(R.id.layoutCategoryItems);
        // Clearing is needed because a recycled section holder still carries the rows of the
        // section it showed before, and new rows would be appended to them.
        layout.removeAllViews();
        // The flag picks which list is shown, and a null list throws NullPointerException here.
        // Entries of any type other than the three below are skipped without error.
        for (Object entry : section.isLiveBlog() ? section.getLiveBlogItems() : section.getList()) {
            if (entry instanceof AdView) {
                addAd(layout, (AdView) entry);
            } else if (entry instanceof CommonArticles) {
                addRow(layout, ((CommonArticles) entry).getTitle(), ((CommonArticles) entry).getDate());
            } else if (entry instanceof Liveblog) {
                addRow(layout, ((Liveblog) entry).getTitle(), ((Liveblog) entry).getDate());
            }
        }
    }

    /**
     * A row is inflated anew for every entry on every bind; the tests read its two TextViews as
     * one "title | date" line.
     */
    private void addRow(ViewGroup layout, String title, String date) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_home_article, layout, false);
        ((TextView) row.findViewById(R.id.textArticleTitle)).setText(title);
        ((TextView) row.findViewById(R.id.textArticleDate)).setText(date);
        layout.addView(row);
    }

    /**
     * An AdView has one parent at a time, so it leaves the row that showed it before.
     */
    private static void addAd(ViewGroup parent, AdView adView) {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // addView throws IllegalStateException for a view that still has a parent, which is why
        // the detach above must come first.
        parent.addView(adView);
    }
}
