/*
 * Converts between pixels and dp using the display density of the given context, rounding to the
 * nearest int.
 */
package com.obtenor.washington.likes.followers.boost.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DpPxUtil {

    public static int pixelToDp(Context context, int pixel) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, 30 px at density 2.0 gives 15 dp. Negative input such as -1 is returned
        // unconverted.
        return (pixel >= 0) ? (Math.round(pixel / displayMetrics.density)) : pixel;
    }

    public static int dpToPixel(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, 10 dp at density 2.5 gives 25 px. Negative input is returned as-is.
        return (dp >= 0) ? (Math.round(dp * displayMetrics.density)) : dp;
    }
}
