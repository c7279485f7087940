/*
 * Stores the app's settings in one private SharedPreferences file named by
 * Application.appChannelName. These settings are ad unit ids, ad visibility flags, social link
 * URLs, notification and spinner times, and user selections. Each setting has a string key field,
 * a getter that reads it and falls back to a fixed default when the key is absent, and a setter
 * that writes through the single shared editor and commits at once. getSharedPreferences hands
 * back the same store for the same name within a process, so separate PrefManager instances see
 * each other's committed writes. The article and home-page getters at the end read nothing from
 * storage and return fixed strings.
 */
package com.apps.tv9live.tv9gujaratiliveapp.supportClasses

import android.content.Context
import android.content.SharedPreferences

import com.apps.tv9live.tv9gujaratiliveapp.Application

class PrefManager(context: Context) {

    /**
     * Opened with MODE_PRIVATE, so only this app can read the file; changing
     * Application.appChannelName points every getter at a different, initially empty file where
     * all defaults apply.
     */
    private var preferences: SharedPreferences =
        context.getSharedPreferences(Application.appChannelName, Context.MODE_PRIVATE)
    /**
     * One editor is created per instance and reused by every setter; each setter calls commit()
     * straight after its put, so no edit is left pending for a later call, and commit() finishes
     * the disk write on the calling thread before returning.
     */
    private var editor: SharedPreferences.Editor = preferences.edit()

    // Preference keys
    private val bannerAdId = "banner_ad_id"
    /**
     * These strings are the stored keys, not labels: renaming one leaves values saved under the
     * old key unread, and its getter then falls back to its default.
     */
    private val topBannerAdId = "top_banner_ad_id"
    private val interstitialAdId = "interstitial_ad_id"
    private val nativeAdId = "native_ad_id"
    private val advanceNativeAdId = "advance_native_ad_id"
    private val rectangularBannerAdId = "rectangular_banner_ad_id"
    private val exitInterstitialAdId = "exit_interstitial_ad_id"

    private val showBannerAd = "show_banner_ad"
    private val adgebraAdId = "adgebra_ad_id"
    private val youtubeId = "youtube_id"
    private val webviewHomeTopUrl = "webview_home_top_url"
    private val showAdgebraAd = "show_adgebra_ad"

    private val showVodLandscapeBannerAd = "show_vod_landscape_banner_ad"
    private val vodLandscapeBannerAdId = "vod_landscape_banner_ad_id"

    private val showTopStoryBannerAd = "show_top_story_banner_ad"
    private val showRectangleStoryBannerAd = "show_rectangle_story_banner_ad"

    private val topStoryBannerAdId = "top_story_banner_ad_id"

    private val rectangleStoryBannerAdId = "rectangle_story_banner_ad_id"
    private val showTopBannerAd = "show_top_banner_ad"

    private val enablePlayerPip = "enable_player_pip"
    private val searchVideoApi = "search_video_api"


    private val enableStoryVideo = "enable_story_video"

    private val showInterstitialAd = "show_interstitial_ad"
    private val showHorizontalInterstitialAd = "show_horizontal_interstitial_ad"
    private val showNativeAd = "show_native_ad"
    private val showAdvanceNativeAd = "show_advance_native_ad"
    private val showRectangularBannerAd = "show_rectangular_banner_ad"
    private val showExitInterstitialAd = "show_exit_interstitial_ad"
    /**
     * The notification keys "startTime" and "endTime" differ by one letter from the spinner keys
     * "startTimes" and "endTimes", so the two pairs are separate entries with different defaults
     * ("" here, "0" for the spinners).
     */
    private val startTimeNotification = "startTime"
    private val endTimeNotification = "endTime"

    private val startTimeSpinner = "startTimes"
    private val endTimeSpinner = "endTimes"

    // The notification block flag is stored under the key "yes"
    private val notifyBlock = "yes"
    private val selectedCity = "selectedCity"
    private val selectedCategory = "selectedCategory"

    private val twitter_url = "twitter_url"
    private val linkedin_url = "linkedin_url"
    private val gnews_url = "gnews_url"
    private val insta_url = "insta_url"

    private val telegram_url = "telegram_url"

    private val facebook_page_app_url = "facebook_page_app_url"
    private val facebook_page_web_url = "facebook_page_web_url"
    private val youtube_subscribe_url = "youtube_subscribe_url"
    private val userMail = "userMail"
    private val tab_search = "tab_search"
    // The video URL is stored under an empty key
    private val videoUrl = ""

    /**
     * Returns "" when nothing was saved; like every getter here, getString returns the default
     * only for an absent key and throws ClassCastException if the key holds a value of another
     * type.
     */
    fun getSearchVideoApi(): String? {
        return preferences.getString(searchVideoApi, "")
    }

    /**
     * The parameter shadows the key field, so this.searchVideoApi is what selects the key; without
     * the prefix the passed value itself would be used as the key. The same holds for every setter
     * whose parameter reuses its key field's name.
     */
    fun setSearchVideoApi(searchVideoApi: String) {
        editor.putString(this.searchVideoApi, searchVideoApi)
        editor.commit()
    }

    /**
     * The function and the key property share the name enableStoryVideo; inside the body the bare
     * name resolves to the property, so the key string is passed. Returns false until
     * setStoryVideo(true) has been committed.
     */
    fun enableStoryVideo(): Boolean {
        return preferences.getBoolean(enableStoryVideo, false)
    }

    fun setStoryVideo(enableStoryVideo: Boolean) {
        editor.putBoolean(this.enableStoryVideo, enableStoryVideo)
        editor.commit()
    }


    fun gettab_search(): String? {
        return preferences.getString(tab_search, "")
    }

    fun settab_search(tab_search: String) {
        editor.putString(this.tab_search, tab_search)
        editor.commit()
    }


    fun getuser_Mail(): String? {
        return preferences.getString(userMail, "")
    }

    fun setuser_Mail(userMail: String) {
        editor.putString(this.userMail, userMail)
        editor.commit()
    }

    fun getvideoUrl(): String? {
        return preferences.getString(videoUrl, "")
    }

    fun setvideoUrl(videoUrl: String) {
        editor.putString(this.videoUrl, videoUrl)
        editor.commit()
    }


    /**
     * Returns "" until settelegram_url has been called; the other social link getters below behave
     * the same way.
     */
    fun gettelegram_url(): String? {
        return preferences.getString(telegram_url, "")
    }

    fun settelegram_url(telegram_url: String) {
        editor.putString(this.telegram_url, telegram_url)
        editor.commit()
    }

    fun gettwitter_url(): String? {
        return preferences.getString(twitter_url, "")
    }

    fun settwitter_url(twitter_url: String) {
        editor.putString(this.twitter_url, twitter_url)
        editor.commit()
    }

    fun getLinkedIn_url(): String? {
        return preferences.getString(linkedin_url, "")
    }

    fun setLinkedIn_url(linkedin_url: String) {
        editor.putString(this.linkedin_url, linkedin_url)
        editor.commit()
    }

    fun getGNews_url(): String? {
        return preferences.getString(gnews_url, "")
    }

    fun setGNews_url(gnews_url: String) {
        editor.putString(this.gnews_url, gnews_url)
        editor.commit()
    }


    fun getInsta_url(): String? {
        return preferences.getString(insta_url, "")
    }

    fun setInsta_url(insta_url: String) {
        editor.putString(this.insta_url, insta_url)
        editor.commit()
    }


    /**
     * The app and web Facebook URLs are kept under separate keys, so setting one leaves the other
     * at "".
     */
    fun getfacebook_page_app_url(): String? {
        return preferences.getString(facebook_page_app_url, "")
    }

    fun setfacebook_page_app_url(facebook_page_app_url: String) {
        editor.putString(this.facebook_page_app_url, facebook_page_app_url)
        editor.commit()
    }

    fun getfacebook_page_web_url(): String? {
        return preferences.getString(facebook_page_web_url, "")
    }

    fun setfacebook_page_web_url(facebook_page_web_url: String) {
        editor.putString(this.facebook_page_web_url, facebook_page_web_url)
        editor.commit()
    }

    fun getyoutube_subscribe_url(): String? {
        return preferences.getString(youtube_subscribe_url, "")
    }

    fun setyoutube_subscribe_url(youtube_subscribe_url: String) {
        editor.putString(this.youtube_subscribe_url, youtube_subscribe_url)
        editor.commit()
    }


    /**
     * When no id has been stored, falls back to getArticleStickyAds(); any stored value wins over
     * the fallback, whatever it contains, because the default applies only to an absent key.
     */
    fun getBannerAdId(): String? {
        return preferences.getString(bannerAdId, getArticleStickyAds())
    }

    fun setBannerAdId(bannerAdId: String) {
        editor.putString(this.bannerAdId, bannerAdId)
        editor.commit()
    }


    fun getTopBannerAdId(): String? {
        // Returns the literal default only while the key has never been written; once
        // setTopBannerAdId runs, the stored value is returned instead.
        return preferences.getString(topBannerAdId, "ca-app-pub-3940256099942544/6300978111")
    }

    fun setTopBannerAdId(topBannerAdId: String) {
        editor.putString(this.topBannerAdId, topBannerAdId)
        editor.commit()
    }

    fun getstartTimeSpinner(): String? {
        // The default is the text "0", so converting an unset value with toInt() gives 0 instead
        // of failing as "" would.
        return preferences.getString(startTimeSpinner, "0")
    }

    /**
     * The parameter is named startTimes, so the key field needs no this prefix here.
     */
    fun setstartTimeSpinner(startTimes: String) {
        editor.putString(startTimeSpinner, startTimes)
        editor.commit()
    }


    fun getselectedCategory(): String? {
        // Unlike the other string getters, an unset value reads as "[]" rather than "".
        return preferences.getString(selectedCategory, "[]")
    }

    fun setselectedCategory(selectedCategory: String) {
        editor.putString(this.selectedCategory, selectedCategory)
        editor.commit()
    }


    fun getselectedCity(): String? {
        return preferences.getString(selectedCity, "")
    }

    fun setselectedCity(selectedCity: String) {
        editor.putString(this.selectedCity, selectedCity)
        editor.commit()
    }

    /**
     * Kept as a String rather than a Boolean, and returns "" when unset.
     */
    fun getnotifyBlock(): String? {
        return preferences.getString(notifyBlock, "")
    }

    fun setnotifyBlock(notifyBlock: String) {
        editor.putString(this.notifyBlock, notifyBlock)
        editor.commit()
    }


    fun getendTimeSpinner(): String? {
        return preferences.getString(endTimeSpinner, "0")
    }

    fun setendTimeSpinner(endTimes: String) {
        editor.putString(endTimeSpinner, endTimes)
        editor.commit()
    }

    fun getstartTimeNotification(): String? {
        return preferences.getString(startTimeNotification, "")
    }

    fun setstartTimeNotification(startTime: String) {
        editor.putString(startTimeNotification, startTime)
        editor.commit()
    }

    fun getendTimeNotification(): String? {
        return preferences.getString(endTimeNotification, "")
    }

    fun setendTimeNotification(endTime: String) {
        editor.putString(endTimeNotification, endTime)
        editor.commit()
    }


    /**
     * Like every show or enable flag read here, defaults to false, so the matching feature stays
     * off until its setter commits true.
     */
    fun shouldShowAdgebraAd(): Boolean {
        return preferences.getBoolean(showAdgebraAd, false)
    }

    fun setShowAdgebraAd(showAdgebraAd: Boolean) {
        editor.putBoolean(this.showAdgebraAd, showAdgebraAd)
        editor.commit()
    }

    fun getAdgebraAdId(): String? {
        return preferences.getString(adgebraAdId, "")
    }

    fun setAdgebraAdId(adgebraAdId: String) {
        editor.putString(this.adgebraAdId, adgebraAdId)
        editor.commit()
    }

    fun getYoutubeId(): String? {
        return preferences.getString(youtubeId, "")
    }

    fun setYoutubeId(youtubeId: String) {
        editor.putString(this.youtubeId, youtubeId)
        editor.commit()
    }


    /**
     * Returns "" until setWebviewHomeTopUrl has been called.
     */
    fun getWebviewHomeTopUrl(): String? {
        return preferences.getString(webviewHomeTopUrl, "")
    }

    fun setWebviewHomeTopUrl(webviewHomeTopUrl: String) {
        editor.putString(this.webviewHomeTopUrl, webviewHomeTopUrl)
        editor.commit()
    }


    fun shouldShowBannerAd(): Boolean {
        return preferences.getBoolean(showBannerAd, false)
    }

    fun setShowBannerAd(showBannerAd: Boolean) {
        editor.putBoolean(this.showBannerAd, showBannerAd)
        editor.commit()
    }

    fun shouldShowVodLandscapeBannerAd(): Boolean {
        return preferences.getBoolean(showVodLandscapeBannerAd, false)
    }

    fun setShowVodLandscapeBannerAd(showVodLandscapeBannerAd: Boolean) {
        editor.putBoolean(this.showVodLandscapeBannerAd, showVodLandscapeBannerAd)
        editor.commit()
    }

    /**
     * Unlike the other banner id getters, defaults to "", so an unset landscape id is empty text.
     */
    fun getVodLandscapeBannerAdId(): String? {
        return preferences.getString(vodLandscapeBannerAdId, "")
    }

    fun setVodLandscapeBannerAdId(vodLandscapeBannerAdId: String) {
        editor.putString(this.vodLandscapeBannerAdId, vodLandscapeBannerAdId)
        editor.commit()
    }


    fun shouldShowTopBannerAd(): Boolean {
        return preferences.getBoolean(showTopBannerAd, false)
    }

    fun setShowTopBannerAd(showTopBannerAd: Boolean) {
        editor.putBoolean(this.showTopBannerAd, showTopBannerAd)
        editor.commit()
    }

    fun shouldShowTopStoryBannerAd(): Boolean {
        return preferences.getBoolean(showTopStoryBannerAd, false)
    }

    fun setShowTopStoryBannerAd(showTopStoryBannerAd: Boolean) {
        editor.putBoolean(this.showTopStoryBannerAd, showTopStoryBannerAd)
        editor.commit()
    }

    fun shouldShowRectangleStoryBannerAd(): Boolean {
        return preferences.getBoolean(showRectangleStoryBannerAd, false)
    }

    fun setShowRectangleStoryBannerAd(showRectangleStoryBannerAd: Boolean) {
        editor.putBoolean(this.showRectangleStoryBannerAd, showRectangleStoryBannerAd)
        editor.commit()
    }

    /**
     * Shares the sticky article fallback with getBannerAdId, getNativeAdId and
     * getAdvanceNativeAdId when no id has been stored.
     */
    fun getTopStoryBannerAdId(): String? {
        return preferences.getString(topStoryBannerAdId, getArticleStickyAds())
    }

    fun setTopStoryBannerAdId(topStoryBannerAdId: String) {
        editor.putString(this.topStoryBannerAdId, topStoryBannerAdId)
        editor.commit()
    }

    /**
     * Its default is the same literal as in getTopBannerAdId and getRectangularBannerAdId, so all
     * three return the same id until one of them is set.
     */
    fun getRectangleStoryBannerAdId(): String? {
        return preferences.getString(
            rectangleStoryBannerAdId,
            "ca-app-pub-3940256099942544/6300978111"
        )
    }

    fun setRectangleStoryBannerAdId(rectangleStoryBannerAdId: String) {
        editor.putString(this.rectangleStoryBannerAdId, rectangleStoryBannerAdId)
        editor.commit()
    }


    /**
     * As with enableStoryVideo, the bare name inside the body is the key property, not this
     * function.
     */
    fun enablePlayerPip(): Boolean {
        return preferences.getBoolean(enablePlayerPip, false)
    }

    fun setPlayerPip(enablePlayerPip: Boolean) {
        editor.putBoolean(this.enablePlayerPip, enablePlayerPip)
        editor.commit()
    }


    /**
     * Shares its literal default with getExitInterstitialAdId; the two keys are stored separately,
     * so setting one leaves the other at that default.
     */
    fun getInterstitialAdId(): String? {
        return preferences.getString(interstitialAdId, "ca-app-pub-3940256099942544/1033173712")
    }

    fun setInterstitialAdId(interstitialAdId: String) {
        editor.putString(this.interstitialAdId, interstitialAdId)
        editor.commit()
    }

    fun shouldShowInterstitialAd(): Boolean {
        return preferences.getBoolean(showInterstitialAd, false)
    }

    fun setShowInterstitialAd(showInterstitialAd: Boolean) {
        editor.putBoolean(this.showInterstitialAd, showInterstitialAd)
        editor.commit()
    }


    /**
     * Stored as a Boolean under show_horizontal_interstitial_ad; reading that key with getString
     * would throw ClassCastException.
     */
    fun setShowHorizontalInterstitialAd(showHorizontalInterstitialAd: Boolean) {
        editor.putBoolean(this.showHorizontalInterstitialAd, showHorizontalInterstitialAd)
        editor.commit()
    }


    fun getNativeAdId(): String? {
        return preferences.getString(nativeAdId, getArticleStickyAds())
    }

    fun setNativeAdId(nativeAdId: String) {
        editor.putString(this.nativeAdId, nativeAdId)
        editor.commit()
    }

    fun shouldShowNativeAd(): Boolean {
        return preferences.getBoolean(showNativeAd, false)
    }

    fun setShowNativeAd(showNativeAd: Boolean) {
        editor.putBoolean(this.showNativeAd, showNativeAd)
        editor.commit()
    }

    fun getAdvanceNativeAdId(): String? {
        return preferences.getString(advanceNativeAdId, getArticleStickyAds())
    }

    fun setAdvanceNativeAdId(advanceNativeAdId: String) {
        editor.putString(this.advanceNativeAdId, advanceNativeAdId)
        editor.commit()
    }

    fun shouldShowAdvanceNativeAd(): Boolean {
        return preferences.getBoolean(showAdvanceNativeAd, false)
    }

    fun setShowAdvanceNativeAd(showAdvanceNativeAd: Boolean) {
        editor.putBoolean(this.showAdvanceNativeAd, showAdvanceNativeAd)
        editor.commit()
    }


    fun getRectangularBannerAdId(): String? {
        return preferences.getString(
            rectangularBannerAdId,
            "ca-app-pub-3940256099942544/6300978111"
        )
    }

    fun setRectangularBannerAdId(rectangularBannerAdId: String) {
        editor.putString(this.rectangularBannerAdId, rectangularBannerAdId)
        editor.commit()
    }

    /**
     * Reads show_rectangular_banner_ad, the same key setShowRectangularBannerAd writes, despite
     * the shorter method name.
     */
    fun shouldShowRectangularAd(): Boolean {
        return preferences.getBoolean(showRectangularBannerAd, false)
    }

    fun setShowRectangularBannerAd(showRectangularBannerAd: Boolean) {
        editor.putBoolean(this.showRectangularBannerAd, showRectangularBannerAd)
        editor.commit()
    }

    fun getExitInterstitialAdId(): String? {
        return preferences.getString(
            exitInterstitialAdId,
            "ca-app-pub-3940256099942544/1033173712"
        )
    }

    /**
     * The parameter is called id, so the key field is referenced directly without this.
     */
    fun setExitInterstitialAdId(id: String) {
        editor.putString(exitInterstitialAdId, id)
        editor.commit()
    }

    fun shouldShowExitInterstitialAd(): Boolean {
        return preferences.getBoolean(showExitInterstitialAd, false)
    }

    fun setShowExitInterstitialAd(shouldShowExitInterstitialAd: Boolean) {
        editor.putBoolean(showExitInterstitialAd, shouldShowExitInterstitialAd)
        editor.commit()
    }


    /**
     * These getters return fixed literals and never touch preferences, so no setter can change
     * them and they are the same in every instance.
     */
    fun getArticleBottomBannerID(): String {
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_Ros_Middle_3_300x250"
    }

    fun getArticleMiddle1BannerId():String{
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_Ros_Middle_1_300x250"
    }
    fun getArticleMiddle2BannerId():String{
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_Ros_Middle_2_300x250"
    }

    /**
     * Also used as the fallback default by four stored-id getters, so changing this literal
     * changes what those return whenever their key is absent.
     */
    fun getArticleStickyAds(): String {
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_Ros_Sticky_320x50"
    }

    fun getArticleTopBannerId(): String {
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_Ros_Header_300x250"
    }

    fun getHomePageSecondAds(): String {
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_HP_Middle_1_300x250"
    }
    /**
     * The home-page paths are fixed literals as well; only the article sticky path is reused as a
     * fallback.
     */
    fun getHomePageStickyId(): String {
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_HP_Sticky_320x50"
    }

    fun getHomePageTopAds(): String {
        return "/YOUR_NETWORK_CODE/YOUR_APP/YOUR_APP_HP_Header_300x250"
    }
}
