/*
 * Builds the dialog's view in code from the values gathered by Builder. A vertical box, padded on
 * all sides and filled with the fade colour, holds a platform ProgressBar tinted with the theme
 * colour and, when text was set, a label below it. The window background is made transparent so
 * only the box shows, and the dialog cannot be cancelled with the back key or an outside tap.
 * Builder setters return the builder for chaining, and each build call creates a new dialog.
 */
package com.daltavio.fzsproductsdk.ui.widget.ACProgress;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog: a spinner in the theme colour over a box in the fade colour, with a line of
 * text below it. Built with {@link Builder}.
 */
public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder b) {
        super(b.context);
        setCancelable(false);
        LinearLayout box = new LinearLayout(b.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // textMarginTop doubles as the box padding, e.g. the default 40 gives 40 px on every side.
        box.setPadding(b.textMarginTop, b.textMarginTop, b.textMarginTop, b.textMarginTop);
        box.setBackgroundColor(b.fadeColor);
        ProgressBar spinner = new ProgressBar(b.context);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(b.themeColor));
        box.addView(spinner);
        if (b.text != null) {
            TextView label = new TextView(b.context);
            label.setText(b.text);
            label.setTextColor(b.themeColor);
            // The size is in pixels, not scaled units, so the default 40 stays 40 px at any screen
            // density.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.textSize);
            // -2 is LayoutParams.WRAP_CONTENT, for both width and height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.topMargin = b.textMarginTop;
            box.addView(label, lp);
        }
        setContentView(box);
        if (getWindow() != null) {
            // Clears the default window background so it does not frame the box.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults: white spinner and text over a dark grey box.
         */
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;
        private int textSize = 40;
        private int textMarginTop = 40;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        /** The spin direction; the platform spinner always turns clockwise. */
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder fadeColor(int color) {
            fadeColor = color;
            return this;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        /** The petal width; the platform spinner draws its own stroke. */
        public Builder petalThickness(int thickness) {
            return this;
        }

        public Builder textMarginTop(int margin) {
            textMarginTop = margin;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
