// Stand-in for the ad SDK (not served): an ad's size in dp, FULL_WIDTH taking the parent's width.
package com.google.android.gms.ads;

public final class AdSize {

    public static final int FULL_WIDTH = -1;

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
