package com.evvolin.model;

/**
 * One channel's config in EvvolinConstants.channelMap.
 */
public class ConfigModel {
}
