/*
 * Holds one static, non-final string that any class can read or reassign at run time.
 */
package com.apps.tv9live.tv9gujaratiliveapp;

public class Application extends android.app.Application {

    /**
     * The app's channel name: PrefManager's preferences file and the author shown for a post that
     * names none.
     */
    public static String appChannelName = "NewsApp";
}
