/*
 * Builds a home feed that fetches its sections one at a time from URLs carried in a serialized
 * dashboard response. It turns each news response into article objects with rectangle ads mixed
 * in, and shows them through an adapter bound to one shared row list. When the first category's id
 * is "liveblog", a live-blog request runs first and its observer starts the news chain; otherwise
 * the chain starts at category zero. Each news response, success or failure, triggers the request
 * for the next category, and pos tracks which category is pending. Swipe-to-refresh destroys the
 * ads, clears the rows and restarts the chain, while the lifecycle callbacks pause, resume and
 * destroy the AdViews held in both ad lists.
 */
package com.apps.tv9live.tv9gujaratiliveapp.homeScreen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.tv9live.tv9gujaratiliveapp.Application;
import com.apps.tv9live.tv9gujaratiliveapp.ModelClasses.CommonArticles;
import com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.CategoriesItem;
import com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.DashboardResponse;
import com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.newNewModelList.Searchnewsresponse;
import com.apps.tv9live.tv9gujaratiliveapp.R;
import com.apps.tv9live.tv9gujaratiliveapp.ViewModels.LiveBlogViewModel;
import com.apps.tv9live.tv9gujaratiliveapp.ViewModels.NewsListViewModel;
import com.apps.tv9live.tv9gujaratiliveapp.supportClasses.Commons;
import com.apps.tv9live.tv9gujaratiliveapp.supportClasses.PrefManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own swipe listener, so onRefresh below restarts the whole loading chain.
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys shared by newInstance and onCreate; the dashboard response travels as a
     * Serializable.
     */
    private static final String DASHBOARD_RESPONSE = "dashboard_response";
    public static final int ITEMS_PER_AD = 2;
    private static final String TAB_INDEX = "tabIndex";
    /**
     * Live-blog entries; this same list object is handed to every section model, so clearing it
     * empties the live-blog data seen by all of them.
     */
    private ArrayList<Object> liveBlogItems;
    /**
     * The adapter's rows in order: HomeFragmentModel sections and AdView rows. The adapter holds
     * this same list, so it is changed in place and only assigned in initViews.
     */
    private ArrayList<Object> categoriesItemsData;
    private HashMap<Integer, List<Integer>> adPositionHome;
    private PrefManager prefManager;
    private int tabIndex;
    private HomeFragmentAdapter homeFragmentAdapter;
    private Context context;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private NewsListViewModel newsListViewModel;
    private LiveBlogViewModel liveBlogViewModel;
    /**
     * Copy of the dashboard categories in request order; a failed category is removed, which
     * shifts every later category down one index.
     */
    private ArrayList<CategoriesItem> categoriesItems;
    private DashboardResponse dashboardResponse;
    private ProgressBar progressBarHomeFrag, progressBarHomeFragBelow;
    /**
     * pos is the categoriesItems index whose response is awaited. posLive is 1 when index 0 is the
     * live blog and 0 otherwise, so it names the first news category.
     */
    private int pos = -1, posLive = -1;
    /**
     * The live-blog rectangle ad, also added to categoriesItemsData, and each section's second ad,
     * which sits only in its section's list.
     */
    private ArrayList<Object> listOfAds = new ArrayList<>();
    /**
     * The system recreates fragments through a public no-argument constructor, so arguments must
     * go through newInstance instead.
     */
    public HomeFragment() {
    }

    /**
     * Values go into the arguments bundle so they survive fragment recreation and are read back in
     * onCreate.
     */
    public static HomeFragment newInstance(int tabIndex, DashboardResponse dashboardResponse) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, tabIndex);
        args.putSerializable(DASHBOARD_RESPONSE, dashboardResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance must be used: without arguments dashboardResponse stays null and
        // onCreateView calls getCategories on it.
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(TAB_INDEX);
            dashboardResponse = (DashboardResponse) getArguments().getSerializable(DASHBOARD_RESPONSE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        context = getContext();
        // initViews must run first because it creates the lists and views that the adapter and
        // both observers capture.
        initViews(view);
        initViewModels();

        // Categories are copied before checkAPICalling, which reads index 0 and so needs at least
        // one category.
        categoriesItems.addAll(dashboardResponse.getCategories());

        // The adapter must exist before any response arrives, since both observers notify it.
        setAdapter();
        checkAPICalling();
        viewModelObserver();

        return view;
    }

    @Override
    public void onResume() {
        // Both lists are walked because each section's second ad is only in listOfAds, while its
        // top ad is only in categoriesItemsData (besides its section list).
        for (Object obj : listOfAds) {
            if (obj instanceof AdView) {
                AdView ad = (AdView) obj;
                ad.resume();
            }
        }
        for (Object obj : categoriesItemsData) {
            if (obj instanceof AdView) {
                AdView ad = (AdView) obj;
                ad.resume();
            }
        }
        super.onResume();

    }

    @Override
    public void onPause() {
        // Mirrors onResume, pausing every AdView before the fragment's own pause.
        for (Object obj : listOfAds) {
            if (obj instanceof AdView) {
                AdView ad = (AdView) obj;
                ad.pause();
            }
        }
        for (Object obj : categoriesItemsData) {
            if (obj instanceof AdView) {
                AdView ad = (AdView) obj;
                ad.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // These ads belong to this view's lists, which the next onCreateView replaces with new
        // ones, so they are destroyed here.
        for (Object obj : categoriesItemsData) {
            if (obj instanceof AdView) {
                AdView ad = (AdView) obj;
                ad.destroy();
            }

        } for (Object obj : listOfAds) {
            if (obj instanceof AdView) {
                AdView ad = (AdView) obj;
                ad.destroy();
            }
        }
        super.onDestroyView();
    }

    /**
     * Every collection is created fresh for each view, and the later steps of onCreateView depend
     * on these being non-null.
     */
    private void initViews(View view) {
        adPositionHome = new HashMap<>();

        prefManager = new PrefManager(context);

        categoriesItemsData = new ArrayList<>();
        liveBlogItems = new ArrayList<>();

        progressBarHomeFrag = view.findViewById(R.id.progressBarHomeFrag);
        progressBarHomeFragBelow = view.findViewById(R.id.progressBarHomeFragBelow);
        categoriesItems = new ArrayList<>();

        // The custom manager keeps a bad layout pass from crashing; see
        // WrapContentLinearLayoutManager.
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView = view.findViewById(R.id.recyclerViewHome);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initViewModels() {
        // Both view models are scoped to the fragment, so they outlive a recreated view.
        newsListViewModel = ViewModelProviders.of(this).get(NewsListViewModel.class);
        liveBlogViewModel = ViewModelProviders.of(this).get(LiveBlogViewModel.class);
    }

    private void setAdapter() {
        // The adapter gets categoriesItemsData by reference, so later add and clear calls on that
        // list are what it shows after each notify.
        homeFragmentAdapter = new HomeFragmentAdapter(context, categoriesItemsData, dashboardResponse, adPositionHome, tabIndex);
        recyclerView.setAdapter(homeFragmentAdapter);

        // With no item animator, the many notify calls in the loading chain redraw rows without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Resets the chain to index 0; pos and posLive are also reset in onRefresh and in the
     * live-blog observer.
     */
    private void checkAPICalling() {
        pos = 0;
        posLive = 0;
        // The live-blog branch also needs a second category, which the observer below requests
        // with callApi.
        if (categoriesItems.get(0).getId().equalsIgnoreCase("liveblog")) {
            callLiveBlogApi(categoriesItems.get(pos).getUrl());
            posLive++;

            // This observer is registered once per view and reused by onRefresh; each delivery
            // rebuilds the feed from row zero.
            liveBlogViewModel.getData().observe(getViewLifecycleOwner(), liveBlogResponse -> {
                swipeRefreshLayout.setRefreshing(false);
                try {
                    // Resetting pos and clearing every list here makes each live-blog delivery,
                    // including one after a refresh, start a fresh feed.
                    pos = 0;
                    categoriesItemsData.clear();
                    liveBlogItems.clear();
                    listOfAds.clear();
                    if (liveBlogResponse != null) {
                        liveBlogItems.addAll(liveBlogResponse.getLiveblog());
                    }
                    // The live-blog section carries empty article lists plus the shared
                    // liveBlogItems; the final true flag is passed only for this section.
                    categoriesItemsData.add(new HomeFragmentModel(categoriesItems.get(pos).getCategory(), categoriesItems.get(pos).getUrl(), categoriesItems.get(pos).isNavigate(), new ArrayList<>(), new ArrayList<>(), liveBlogItems, true));
                    // When rectangle ads are enabled, one ad row follows the live-blog section,
                    // and that AdView is also tracked in listOfAds.
                    if (dashboardResponse.isRectangleBannerAd()) {

                        AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        AdView adView = new AdView(context);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adView.setAdUnitId(prefManager.getArticleTopBannerId());
                        listOfAds.add(adView);
                        categoriesItemsData.add(adView);
                        adView.loadAd(adRequest);
                    }
                    homeFragmentAdapter.notifyItemInserted(pos);
                    // Pre-increment moves pos to 1, the first news category and equal to posLive,
                    // so the news observer treats that response as the first section.
                    callApi(categoriesItems.get(++pos).getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            // Without a live blog, pos and posLive are both 0 and the news chain starts at the
            // first category.
            callApi(categoriesItems.get(pos).getUrl());
        }
    }


    private void viewModelObserver() {
        // Every news response moves the chain on: success goes through getChildListFromApi and
        // loadList, and failure drops the category and requests the same index again.
        newsListViewModel.getData().observe(getViewLifecycleOwner(), list -> {
            swipeRefreshLayout.setRefreshing(false);

            if (list != null) {
                // pos is 0 here only when there is no live-blog section, so rows from an earlier
                // feed are cleared just in that case; with a live blog its observer has already
                // cleared them.
                if (pos == 0) {
                    categoriesItemsData.clear();
                    listOfAds.clear();
                }
                getChildListFromApi(list);
            } else {
                try {
                    // A null list while online counts as a bad category: it is removed and the
                    // next category slides into index pos and is requested without advancing pos.
                    // Offline, the chain simply stops.
                    if (Commons.isConnectedToInternet(context)) {
                        // size >= pos + 1 equals size > pos, so remove stays within the list.
                        if (categoriesItems.size() >= pos + 1) {
                            categoriesItems.remove(pos);
                        }
                        if (homeFragmentAdapter != null) {
                            homeFragmentAdapter.notifyItemRangeChanged(0, pos);
                        }
                        // Example: with categories [a, b, c] and b failing at pos 1, b is removed,
                        // c becomes index 1 and is requested next; if b was last, the feed is
                        // fully redrawn instead.
                        if (categoriesItems.size() > pos) {
                            callApi(categoriesItems.get(pos).getUrl());
                            progressBarHomeFragBelow.setVisibility(View.VISIBLE);
                        } else {
                            if (homeFragmentAdapter != null) {
                                homeFragmentAdapter.notifyDataSetChanged();
                            }
                            progressBarHomeFragBelow.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    progressBarHomeFragBelow.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                progressBarHomeFrag.setVisibility(View.GONE);
            }
        });
    }

    private void callApi(String url) {
        newsListViewModel.loadData(url);
    }

    private void callLiveBlogApi(String url) {
        liveBlogViewModel.loadData(url);
    }


    /**
     * Turns a news response into CommonArticles for section pos. The first news section (pos ==
     * posLive) is added to the rows here, and every later one in loadList.
     */
    private void getChildListFromApi(List<Searchnewsresponse> newsList) {
        // The top spinner is shown only for the first news section; later sections use the spinner
        // below the list.
        if (pos == posLive) {
            progressBarHomeFrag.setVisibility(View.VISIBLE);
        } else {
            progressBarHomeFrag.setVisibility(View.GONE);
            progressBarHomeFragBelow.setVisibility(View.VISIBLE);
        }
        ArrayList<Object> list = new ArrayList<>();
        ArrayList<Object> commonArticlesNoAds = new ArrayList<>();
        // Collects this section's configured AdViews in insertion order, so index 0 is the top ad.
        ArrayList<AdView> adViewArrayList = new ArrayList<>();
        if (newsList != null) {
            for (Searchnewsresponse news : newsList) {
                String image;
                try {
                    // Image tries the medium-size source URL, then the featured media link when
                    // that chain hits a null, then an empty string.
                    image = news.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getMedium().getSourceUrl();
                } catch (NullPointerException e) {
                    try {
                        image = news.getEmbedded().getWpFeaturedmedia().get(0).getLink();
                    } catch (Exception ex) {
                        image = "";
                    }
                }
                String video;
                try {
                    // Video prefers the post-thumbnail source URL and falls back to the image URL
                    // when that chain hits a null or yields null or empty.
                    video = news.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getPostThumbnail().getSourceUrl();
                } catch (NullPointerException e) {
                    video = image;
                }
                if (video == null || video.isEmpty()) {
                    video = image;
                }
                String author;
                try {
                    // Without a readable first author, the app's channel name from Application
                    // stands in.
                    author = news.getEmbedded().getAuthor().get(0).getName();
                } catch (Exception e) {
                    author = Application.appChannelName;
                }
                String channel;
                try {
                    // Channel is the first name in the second term group, or empty when that group
                    // or entry is missing.
                    channel = news.getEmbedded().getWpTerm().get(1).get(0).getName();
                } catch (Exception e) {
                    channel = "";
                }
                // The date's T separator becomes a space, and the article takes the first of its
                // category ids.
                CommonArticles articles = new CommonArticles(news.getId(), news.getCategories().get(0), image, video,
                        news.getTitle().getRendered(), news.getLink(), news.getContent().getRendered(),
                        news.getDate().replace("T", " "), author, channel, news.getFormat());
                list.add(articles);
            }

            // Copied before the ad loop changes list, so this holds the articles without any
            // AdViews.
            commonArticlesNoAds.addAll(list);
            try {
                // Only the first news section is inserted here; loadList skips insertion when pos
                // equals posLive and only advances the chain.
                if (pos == posLive) {
                    try {
                        if (categoriesItems.size() > pos) {
                            if (dashboardResponse.isRectangleBannerAd()) {
                                AdView adView;
                                adViewArrayList.clear();
                                // list.size() is read again on each pass, so inserted ads extend
                                // the loop, and ads go in only at passes 1 and 8. With ten
                                // articles A0 to A9, pass 1 puts the top ad at index 2, after A1,
                                // and pass 8 puts the second ad at index 8, between A6 and A7. Two
                                // to seven articles give only the top ad; one article gives none.
                                for (int i = 0; i < list.size(); i++) {

                                    // An AdView is created on every pass, but it is configured,
                                    // stored and loaded only on passes 1 and 8.
                                    adView = new AdView(Objects.requireNonNull(getContext()));
                                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                    if (i == 1 || i == 8) {
                                        if (i == 1) {
                                            adView.setAdUnitId(prefManager.getHomePageTopAds());
                                        } else {
                                            adView.setAdUnitId(prefManager.getHomePageSecondAds());
                                            // Only the second ad goes into listOfAds; the top ad
                                            // is reached through categoriesItemsData instead.
                                            listOfAds.add(adView);
                                        }
                                        adViewArrayList.add(adView);
                                        if (i == 1) {
                                            list.add(i + 1, adView);
                                        } else {
                                            list.add(i, adView);
                                        }

                                        AdRequest adRequest = new AdRequest.Builder()
                                                .build();
                                        adView.loadAd(adRequest);
                                    }
                                }
                                categoriesItemsData.add(new HomeFragmentModel(categoriesItems.get(pos).getCategory(), categoriesItems.get(pos).getUrl(), categoriesItems.get(pos).isNavigate(), list, commonArticlesNoAds, liveBlogItems, false));
                                // The top ad also becomes its own row right after the section
                                // model, as well as sitting inside the section's list.
                                if (!adViewArrayList.isEmpty()) {
                                    categoriesItemsData.add(adViewArrayList.get(0));
                                }
                            } else {
                                categoriesItemsData.add(new HomeFragmentModel(categoriesItems.get(pos).getCategory(), categoriesItems.get(pos).getUrl(), categoriesItems.get(pos).isNavigate(), list, commonArticlesNoAds, liveBlogItems, false));
                            }
                        }
                        if (homeFragmentAdapter != null) {
                            homeFragmentAdapter.notifyItemInserted(pos);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // loadList runs for every section so the chain advances; for the first news
                // section it only notifies and requests the next category.
                loadList(list, commonArticlesNoAds, adViewArrayList);
            } catch (Exception e) {
                e.printStackTrace();

            }


        } else {
            // With a null list, loadList adds the section with empty lists unless it is the first
            // news section, then advances.
            loadList(list, commonArticlesNoAds, adViewArrayList);

        }
    }

    /**
     * Adds the sections after the first news one, then always advances pos and requests the next
     * category, so categories load strictly one after another in list order.
     */
    private void loadList(ArrayList<Object> list, ArrayList<Object> commonArticlesNoAds, ArrayList<AdView> adViewArrayList) {
        try {
            if (pos != posLive) {
                if (categoriesItems.size() > pos) {
                    // Same ad placement as in getChildListFromApi: the top ad after the second
                    // article, and the second ad at index 8 when the list reaches it.
                    if (dashboardResponse.isRectangleBannerAd()) {

                        AdView adView;
                        adViewArrayList.clear();
                        for (int i = 0; i < list.size(); i++) {

                            adView = new AdView(Objects.requireNonNull(getContext()));
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            if (i == 1 || i == 8) {
                                if (i == 1) {
                                    adView.setAdUnitId(prefManager.getHomePageTopAds());
                                } else {
                                    adView.setAdUnitId(prefManager.getHomePageSecondAds());
                                    listOfAds.add(adView);
                                }
                                adViewArrayList.add(adView);
                                if (i == 1) {
                                    list.add(i + 1, adView);
                                } else {
                                    list.add(i, adView);
                                }
                                AdRequest adRequest = new AdRequest.Builder()
                                        .build();
                                adView.loadAd(adRequest);
                            }
                        }
                        categoriesItemsData.add(new HomeFragmentModel(categoriesItems.get(pos).getCategory(), categoriesItems.get(pos).getUrl(), categoriesItems.get(pos).isNavigate(), list, commonArticlesNoAds, liveBlogItems, false));
                        if (!adViewArrayList.isEmpty()) {
                            categoriesItemsData.add(adViewArrayList.get(0));
                        }
                    } else {
                        categoriesItemsData.add(new HomeFragmentModel(categoriesItems.get(pos).getCategory(), categoriesItems.get(pos).getUrl(), categoriesItems.get(pos).isNavigate(), list, commonArticlesNoAds, liveBlogItems, false));
                    }
                }
                homeFragmentAdapter.notifyItemInserted(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The count argument is pos, so rows 0 to pos-1 are refreshed before pos moves on.
            homeFragmentAdapter.notifyItemRangeChanged(0, pos);
            // On success pos advances only here and in the live-blog observer; the failure path in
            // viewModelObserver keeps pos where it is.
            pos = pos + 1;
            // After the last category, a full redraw and hidden spinners end the chain; no more
            // data is requested until a refresh.
            if (categoriesItems.size() > pos) {
                callApi(categoriesItems.get(pos).getUrl());
                progressBarHomeFrag.setVisibility(View.GONE);
                progressBarHomeFragBelow.setVisibility(View.VISIBLE);
            } else {
                homeFragmentAdapter.notifyDataSetChanged();
                progressBarHomeFrag.setVisibility(View.GONE);
                progressBarHomeFragBelow.setVisibility(View.GONE);
            }
            progressBarHomeFrag.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            homeFragmentAdapter.notifyDataSetChanged();
            progressBarHomeFrag.setVisibility(View.GONE);
            progressBarHomeFragBelow.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRefresh() {
        // Offline, the feed stays as it is and only the refresh spinner is stopped.
        if (Commons.isConnectedToInternet(context)) {
            // Ads are destroyed before the lists holding them are cleared, so no reference to a
            // live AdView is lost.
            for (Object obj : categoriesItemsData) {
                if (obj instanceof AdView) {
                    ((AdView) obj).destroy();
                }
            }
            for (Object obj : listOfAds) {
                if (obj instanceof AdView) {
                    ((AdView) obj).destroy();
                }
            }
            categoriesItemsData.clear();
            listOfAds.clear();
            liveBlogItems.clear();
            if (homeFragmentAdapter != null) {
                homeFragmentAdapter.notifyDataSetChanged();
            }
            // Restarts the same way as checkAPICalling but reuses the live-blog observer already
            // registered. categoriesItems is not rebuilt, so categories dropped after failures
            // stay out of the refreshed feed.
            pos = 0;
            posLive = 0;
            if (categoriesItems.get(0).getId().equalsIgnoreCase("liveblog")) {
                // posLive is set before the request so it is already 1 when the live-blog observer
                // runs.
                posLive++;
                callLiveBlogApi(categoriesItems.get(pos).getUrl());
            } else {
                callApi(categoriesItems.get(pos).getUrl());
            }

        } else {
            Toast.makeText(context, "Internet connection is not available", Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Linear manager that turns off predictive animations and catches exceptions from the base
     * layout pass, logging an IndexOutOfBoundsException rather than letting it crash the app.
     */
    static class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Returning false stops RecyclerView from running the pre-layout pass used for
            // predictive animations.
            return false;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // If the base layout throws, this pass is abandoned and the rows stay as they were
                // until the next layout request.
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("TAG", "meet a IOOBE in RecyclerView");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
