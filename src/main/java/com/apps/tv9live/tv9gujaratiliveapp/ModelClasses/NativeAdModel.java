/*
 * Carries one mutable int ad position, which is given at construction and read or replaced through
 * its getter and setter.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ModelClasses;

public class NativeAdModel {

    private int adPosition ;

    public NativeAdModel(int adPosition) {
        this.adPosition = adPosition;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }
}
