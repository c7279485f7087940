package com.evvolin.model;

/**
 * One channel of EvvolinConstants.newChannelMap.
 */
public class ChannelModel {
}
