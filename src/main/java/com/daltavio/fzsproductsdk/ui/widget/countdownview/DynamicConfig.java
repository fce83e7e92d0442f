package com.daltavio.fzsproductsdk.ui.widget.countdownview;

/**
 * The look of a {@link CountdownView}, applied with dynamicShow before start. The view draws the
 * separators in one text with the digits, so the time style covers them; suffix settings are kept
 * for callers that set both alike.
 */
public class DynamicConfig {
    final boolean convertDaysToHours;
    final float timeTextSize;
    final boolean timeTextBold;
    final int timeTextColor;

    private DynamicConfig(Builder b) {
        convertDaysToHours = b.convertDaysToHours;
        timeTextSize = b.timeTextSize;
        timeTextBold = b.timeTextBold;
        timeTextColor = b.timeTextColor;
    }

    public static class Builder {
        private boolean convertDaysToHours;
        private float timeTextSize;
        private boolean timeTextBold;
        private int timeTextColor;

        public Builder setConvertDaysToHours(boolean convert) {
            convertDaysToHours = convert;
            return this;
        }

        public Builder setTimeTextSize(float size) {
            timeTextSize = size;
            return this;
        }

        public Builder setTimeTextBold(boolean bold) {
            timeTextBold = bold;
            return this;
        }

        public Builder setTimeTextColor(int color) {
            timeTextColor = color;
            return this;
        }

        public Builder setSuffixTextSize(float size) {
            return this;
        }

        public Builder setSuffixTextBold(boolean bold) {
            return this;
        }

        public Builder setSuffixTextColor(int color) {
            return this;
        }

        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
