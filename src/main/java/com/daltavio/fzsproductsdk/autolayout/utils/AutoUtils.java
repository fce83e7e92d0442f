/*
 * Converts sizes written against a 750 x 1334 px design draft into screen pixels by multiplying
 * each by the ratio of the system display size to the draft size. autoSize scales only a view's
 * layout width and height, while auto also scales margins, padding and text size. Two weak sets
 * record which views each method has already handled, so repeated calls on the same view do not
 * compound the scaling. auto goes through autoSize, so the size is not scaled a second time.
 */
package com.daltavio.fzsproductsdk.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Scales sizes written for the design draft (DESIGN_WIDTH x DESIGN_HEIGHT px) to the screen.
 */
public class AutoUtils {
    public static final int DESIGN_WIDTH = 750;
    public static final int DESIGN_HEIGHT = 1334;

    public static int getPercentWidthSize(int val) {
        // The ratio is computed in float before rounding. On a 1080 px wide screen, 100 becomes
        // round(100 * 1080 / 750) = 144.
        return Math.round(val * (float) metrics().widthPixels / DESIGN_WIDTH);
    }

    public static int getPercentHeightSize(int val) {
        // Height works the same way. On a 1920 px tall screen, 100 becomes round(100 * 1920 /
        // 1334) = round(143.9) = 144.
        return Math.round(val * (float) metrics().heightPixels / DESIGN_HEIGHT);
    }

    /**
     * Scales the view's layout width and height once; match_parent and wrap_content stay.
     */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet is left alone and not recorded, so a later call after
        // it is attached still scales it.
        if (params == null || SIZED.contains(view)) return;
        // Only positive sizes are scaled. match_parent and wrap_content are negative constants,
        // and 0 stays 0.
        if (params.width > 0) params.width = getPercentWidthSize(params.width);
        if (params.height > 0) params.height = getPercentHeightSize(params.height);
        SIZED.add(view);
    }

    /**
     * Scales size, margins, padding and text size of the view once.
     */
    public static void auto(View view) {
        // The view is recorded before any scaling, so its margins, padding and text size are
        // scaled at most once.
        if (SCALED.contains(view)) return;
        SCALED.add(view);
        autoSize(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
            m.setMargins(getPercentWidthSize(m.leftMargin), getPercentHeightSize(m.topMargin),
                    getPercentWidthSize(m.rightMargin), getPercentHeightSize(m.bottomMargin));
        }
        // Padding is read back from the view itself, so it must still be in draft px when auto
        // runs.
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // getTextSize returns px. The value is rounded, scaled by the width ratio and set back
            // in px, so no sp scaling is added. For example, 28 px on a 1080 px wide screen gives
            // round(28 * 1080 / 750) = 40.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentWidthSize(Math.round(text.getTextSize())));
        }
    }

    /**
     * Weak keys let discarded views be garbage-collected instead of staying in these sets.
     */
    private static final Set<View> SIZED = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Set<View> SCALED = Collections.newSetFromMap(new WeakHashMap<>());

    private static DisplayMetrics metrics() {
        // The system resources give the whole display's metrics, not those of any one activity's
        // context.
        return Resources.getSystem().getDisplayMetrics();
    }
}
