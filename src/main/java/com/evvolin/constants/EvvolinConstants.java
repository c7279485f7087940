package com.evvolin.constants;

import com.evvolin.model.ChannelModel;
import com.evvolin.model.ConfigModel;

import java.util.HashMap;
import java.util.Map;

/**
 * All fields are static and non-final, so any class can reassign them and their values last for
 * the life of the process.
 */
public class EvvolinConstants {

    // Default config file
    public static String CONFIG_URL = "https://static.example/prod/samplechannel/samplechannel_livemidroll_sdk_v1.json";

    // Map of channel data - This will only have channel data in key-value pair.
    public static Map<String, ChannelModel> newChannelMap = new HashMap<>();

    // Map of config data - This will only have config data for every channel.
    public static Map<String, ConfigModel> channelMap = new HashMap<>();

    public static boolean isConfigReadingCompleted = false;

    public static String CHANNEL_ID_EVVOLIN = "com.evvolin.notification.channel";

    /**
     * These two action strings must stay distinct so play and remove can be told apart.
     */
    public static String PLAY_ACTION = "play_action";
    public static String REMOVE_ACTION = "remove_action";
    public static Boolean isPlayerReleased = false;
}
