/*
 * Holds one int ad position, which is set when the object is built and can be replaced later.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ModelClasses;

public class AdvanceNativeAd {
    private int adPosition;

    public AdvanceNativeAd(int adPosition) {
        this.adPosition = adPosition;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }
}
