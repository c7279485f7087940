/*
 * Declares a single callback that receives a boolean full-screen flag.
 */
package com.apps.tv9live.tv9gujaratiliveapp.common;

public interface OnVideoClickedFromLive {
  public  void OnVideoClickedFromLive(boolean isFullScreen);
}
