/*
 * Checks PrefManager's defaults, and that values set through one instance are read back by another
 * on the same context, which shows the values live in shared storage and not in the instance.
 */
package com.apps.tv9live.tv9gujaratiliveapp.supportClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    @Test
    public void settingsLastAndDefaultsHoldUntilSet() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so the preferences start empty.
        PrefManager fresh = new PrefManager(context);
        // The test does not fix the sticky-ads default; it only expects the four ad unit ids to
        // share it.
        String sticky = fresh.getArticleStickyAds();
        assertEquals(Arrays.asList(sticky, sticky, sticky, sticky), Arrays.asList(fresh.getBannerAdId(),
                fresh.getTopStoryBannerAdId(), fresh.getNativeAdId(), fresh.getAdvanceNativeAdId()));
        // Expected defaults: both spinners "0", an empty notification time, and an empty JSON
        // array for the selected category.
        assertEquals(Arrays.asList("0", "0", "", "[]"), Arrays.asList(fresh.getstartTimeSpinner(),
                fresh.getendTimeSpinner(), fresh.getstartTimeNotification(), fresh.getselectedCategory()));
        assertFalse(fresh.shouldShowBannerAd() || fresh.shouldShowInterstitialAd() || fresh.enablePlayerPip());

        // Separate writer and reader instances: if a setter only changed a field, the reader would
        // still see the defaults.
        PrefManager writer = new PrefManager(context);
        writer.setBannerAdId("banner-1");
        writer.setstartTimeSpinner("7");
        writer.setstartTimeNotification("08:00");
        writer.setselectedCategory("[\"2\"]");
        writer.setShowBannerAd(true);
        writer.setGNews_url("https://gnews.example");
        writer.setInsta_url("https://insta.example");

        PrefManager reader = new PrefManager(context);
        assertEquals("banner-1", reader.getBannerAdId());
        // Setting the banner id leaves the native id at the sticky default, so the ids are stored
        // under separate keys.
        assertEquals(sticky, reader.getNativeAdId());
        assertEquals(Arrays.asList("7", "0", "08:00", "[\"2\"]"), Arrays.asList(reader.getstartTimeSpinner(),
                reader.getendTimeSpinner(), reader.getstartTimeNotification(), reader.getselectedCategory()));
        assertTrue(reader.shouldShowBannerAd());
        // Only the banner flag was set, so the interstitial flag stays false.
        assertFalse(reader.shouldShowInterstitialAd());
        assertEquals(Arrays.asList("https://gnews.example", "https://insta.example"),
                Arrays.asList(reader.getGNews_url(), reader.getInsta_url()));
    }
}
