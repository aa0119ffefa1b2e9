package com.obtenor.washington.likes.followers.boost.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag rows' chip container: the served flexbox library's FlexboxLayout under the name the
 * adapter and the row layout use.
 */
public class FlexboxLayout extends com.google.android.flexbox.FlexboxLayout {

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends com.google.android.flexbox.FlexboxLayout.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
