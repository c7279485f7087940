/*
 * Robolectric tests of the home feed against a local HTTP server that each test starts on a free
 * port over its own temp copy of site.json, so a test can edit what is served without affecting
 * others. show() builds a dashboard from "id name path" strings and hosts HomeFragment in a plain
 * FragmentActivity. assertRows then polls the rendered text until it matches. Editing the served
 * file and calling onRefresh checks that a refresh fetches again; setting a null active network
 * checks the offline path.
 */
package com.apps.tv9live.tv9gujaratiliveapp.homeScreen;

import static com.apps.tv9live.tv9gujaratiliveapp.homeScreen.HomeScreen.await;
import static com.apps.tv9live.tv9gujaratiliveapp.homeScreen.HomeScreen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.tv9live.tv9gujaratiliveapp.Application;
import com.apps.tv9live.tv9gujaratiliveapp.ModelClasses.CommonArticles;
import com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.DashboardResponse;
import com.apps.tv9live.tv9gujaratiliveapp.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home feed, hosted as MainActivity hosts it, against the stand-in news server serving
 * site.json.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * show() splits these on spaces into id, name and path, so none of the three may contain a
     * space.
     */
    private static final String LIVE = "LiveBlog Live /liveblog";
    private static final String LOCAL = "1 Local /wp-json/wp/v2/posts?categories=1&_embed";
    private static final String WORLD = "2 World /wp-json/wp/v2/posts?categories=2&_embed";
    private static final String MISSING = "9 Missing /no-such-page";
    /**
     * Expected rows for a section: its name, then one "title | date" line per item, matching the
     * posts in site.json.
     */
    private static final List<String> LIVE_ROWS = Arrays.asList("Live",
            "Vote counted | 2026-12-01 10:05", "Polls close | 2026-12-01 10:00");
    private static final List<String> LOCAL_ROWS = Arrays.asList("Local",
            "Bridge repaired | 2026-12-01 10:00:00", "Park opens | 2026-12-01 09:00:00");
    private static final List<String> WORLD_ROWS = Arrays.asList("World",
            "Rain expected | 2026-12-02 08:00:00", "Snow later | 2026-12-02 07:00:00");
    /**
     * One ad row, as HomeScreen.collect reports any AdView.
     */
    private static final List<String> AD = Arrays.asList("[ad]");

    private Path data;
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // A temp copy, because edit() rewrites the served file during a test.
        data = Files.createTempFile("site", ".json");
        Files.copy(getClass().getResourceAsStream("/site.json"), data, StandardCopyOption.REPLACE_EXISTING);
        // Port 0 lets the system pick a free port, which show() reads back from
        // server.getAddress().
        server = NewsServer.start(0, data);
    }

    @After
    public void stopServer() throws IOException {
        // A delay of 0 stops the server at once instead of waiting for open exchanges to finish.
        server.stop(0);
        Files.delete(data);
    }

    @Test
    public void feedShowsCategoriesInDashboardOrderWithFallbacks() throws Exception {
        // Rectangle ads are off, so each section holds articles only.
        FragmentActivity activity = show(false, LOCAL, WORLD);
        assertRows(activity, LOCAL_ROWS, WORLD_ROWS);

        // With ads off there are no ad rows, so positions 0 and 1 are the two sections.
        HomeFragmentAdapter adapter = (HomeFragmentAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerViewHome)).getAdapter();
        List<Object> local = ((HomeFragmentModel) adapter.getItem(0)).getList();
        List<Object> world = ((HomeFragmentModel) adapter.getItem(1)).getList();
        // Values are in media() order, image, video, author, channel. The first local post is
        // expected to give its medium and thumbnail URLs, an author name and a term name.
        assertEquals(Arrays.asList("https://news.example/11-medium.jpg", "https://news.example/11-thumb.jpg", "Anna", "Roads"),
                media(local.get(0)));
        // A post with no media or author expects empty image and video, the app's channel name as
        // author, and an empty channel.
        assertEquals(Arrays.asList("", "", Application.appChannelName, ""), media(local.get(1)));
        // When only one image URL is expected, it fills both image and video.
        assertEquals(Arrays.asList("https://news.example/22.jpg", "https://news.example/22.jpg", Application.appChannelName, ""),
                media(world.get(1)));
    }

    @Test
    public void rectangleAdsFollowTheSecondArticleAndEachSection() throws Exception {
        // Trace with ads on: Local's rows, then two ad rows, World's rows, then two ad rows. Each
        // section shows one ad after its second article, and one ad row follows the section.
        assertRows(show(true, LOCAL, WORLD), LOCAL_ROWS, AD, AD, WORLD_ROWS, AD, AD);
    }

    @Test
    public void liveBlogComesFirstAndRefreshRebuildsIt() throws Exception {
        FragmentActivity activity = show(false, LIVE, LOCAL, WORLD);
        assertRows(activity, LIVE_ROWS, LOCAL_ROWS, WORLD_ROWS);

        // These edits reach the server only after the first load, so only a second fetch can show
        // them; the assertion proves a refresh rebuilt both the live blog and the categories.
        edit("Vote counted", "Recount ordered");
        edit("Rain expected", "Rain stops");
        // Called directly, as a swipe gesture would call it.
        fragment(activity).onRefresh();
        assertRows(activity, Arrays.asList("Live", "Recount ordered | 2026-12-01 10:05", "Polls close | 2026-12-01 10:00"),
                LOCAL_ROWS, Arrays.asList("World", "Rain stops | 2026-12-02 08:00:00", "Snow later | 2026-12-02 07:00:00"));
    }

    @Test
    public void refreshReloadsOnlineAndKeepsSectionsOffline() throws Exception {
        FragmentActivity activity = show(false, LOCAL, WORLD);
        assertRows(activity, LOCAL_ROWS, WORLD_ROWS);

        edit("Park opens", "Park closes");
        fragment(activity).onRefresh();
        List<String> refreshed = Arrays.asList("Local", "Bridge repaired | 2026-12-01 10:00:00", "Park closes | 2026-12-01 09:00:00");
        assertRows(activity, refreshed, WORLD_ROWS);

        // A null active network makes Commons.isConnectedToInternet return false.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SwipeRefreshLayout swipeRefreshLayout = activity.findViewById(R.id.swipe_refresh_layout);
        // Set by hand so the assertion below proves the offline refresh clears it.
        swipeRefreshLayout.setRefreshing(true);
        fragment(activity).onRefresh();
        // Runs the toast and UI work queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet connection is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(swipeRefreshLayout.isRefreshing());
        // Without polling: offline, the rows must stay exactly as last loaded.
        assertEquals(concat(refreshed, WORLD_ROWS), rows(activity));
    }

    @Test
    public void failedRequestsAreSkippedOnlineAndStopLoadingOffline() throws Exception {
        // The live blog at a missing path keeps its section name with no entries, the Missing
        // category is left out entirely, and the sections before and after it still load.
        assertRows(show(false, "liveblog Live /no-live-blog", LOCAL, MISSING, WORLD), Arrays.asList("Live"), LOCAL_ROWS, WORLD_ROWS);

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The network is off before this fragment is created, so its first load already runs
        // offline.
        FragmentActivity offline = show(false, LOCAL, MISSING, WORLD);
        // Offline, loading stops at the failing Missing category: Local shows, and World after it
        // is expected never to appear.
        assertRows(offline, LOCAL_ROWS);
        // Keeps the looper running for about a second (20 × 50 ms) so a late answer would have
        // time to show, then checks that nothing was added.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(LOCAL_ROWS, rows(offline));
    }

    /**
     * Shows HomeFragment for a dashboard of the given categories ("id name path"), read with Gson
     * and joined to an Activity as MainActivity does.
     */
    private FragmentActivity show(boolean rectangleBannerAd, String... categories) {
        JsonArray items = new JsonArray();
        for (String category : categories) {
            // For example, "1 Local /wp-json/wp/v2/posts?categories=1&_embed" gives id "1", name
            // "Local" and a path appended to the local server's base URL.
            String[] parts = category.split(" ");
            JsonObject item = new JsonObject();
            item.addProperty("id", parts[0]);
            item.addProperty("category", parts[1]);
            item.addProperty("url", "http://localhost:" + server.getAddress().getPort() + parts[2]);
            items.add(item);
        }
        JsonObject dashboard = new JsonObject();
        dashboard.add("categories", items);
        dashboard.addProperty("rectangle_banner_ad", rectangleBannerAd);
        // setup() drives the Activity through to resumed, so the fragment is attached straight
        // away.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow, unlike MainActivity's commit, adds the fragment synchronously, so its views
        // exist when show returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.newInstance(0, new Gson().fromJson(dashboard, DashboardResponse.class)))
                .commitNow();
        return activity;
    }

    private static HomeFragment fragment(FragmentActivity activity) {
        // The fragment sits in android.R.id.content, the container show() used.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @SafeVarargs
    private static void assertRows(FragmentActivity activity, List<String>... sections) throws InterruptedException {
        // await gives up after 10 s without failing, so on a timeout the assertEquals below
        // reports the rows actually shown.
        List<String> expected = concat(sections);
        await(() -> rows(activity).equals(expected));
        assertEquals(expected, rows(activity));
    }

    @SafeVarargs
    private static List<String> concat(List<String>... sections) {
        List<String> all = new ArrayList<>();
        for (List<String> section : sections) {
            all.addAll(section);
        }
        return all;
    }

    private static List<String> media(Object article) {
        CommonArticles articles = (CommonArticles) article;
        return Arrays.asList(articles.getImage(), articles.getVideo(), articles.getAuthor(), articles.getChannel());
    }

    private void edit(String from, String to) throws IOException {
        // Replaces every occurrence in the file, and the next fetch is expected to serve the
        // changed text.
        Files.writeString(data, Files.readString(data).replace(from, to));
    }
}
