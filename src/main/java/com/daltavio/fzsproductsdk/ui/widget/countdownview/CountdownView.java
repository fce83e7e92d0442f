/*
 * Shows a remaining time as HH:mm:ss text and refreshes it from a CountDownTimer once a second
 * until zero. dynamicShow sets the style and decides whether whole days fold into the hour count,
 * so it belongs before start. start replaces any running timer, and either stop or detaching from
 * the window cancels it. When the timer finishes, the text reads 00:00:00 and the end listener, if
 * set, is called with this view.
 */
package com.daltavio.fzsproductsdk.ui.widget.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view counting down to zero as HH:mm:ss, styled by {@link DynamicConfig}, that tells its
 * listener when the time is up.
 */
public class CountdownView extends AppCompatTextView {
    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;
    private boolean convertDaysToHours;

    public interface OnCountdownEndListener {
        void onEnd(CountdownView view);
    }

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dynamicShow(DynamicConfig config) {
        convertDaysToHours = config.convertDaysToHours;
        if (config.timeTextSize > 0) {
            setTextSize(config.timeTextSize);
        }
        if (config.timeTextColor != 0) {
            setTextColor(config.timeTextColor);
        }
        getPaint().setFakeBoldText(config.timeTextBold);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    public void start(long millis) {
        // Cancelling first keeps two timers from writing over the same text.
        stop();
        // Shows the starting value right away, before any tick arrives.
        show(millis);
        // Negative input is clamped to 0, so the timer ends at once and the end listener still
        // fires.
        timer = new CountDownTimer(Math.max(millis, 0), 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // Milliseconds are cut down to whole seconds, so 3,999 ms shows 00:00:03.
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        // With convertDaysToHours the hours are not wrapped, so 90,000 s (25 h) shows 25:00:00.
        // Without it, 25 % 24 gives 01:00:00 and the day count is prefixed, so the text is
        // 1天01:00:00.
        String text = String.format(Locale.US, "%02d:%02d:%02d", hours % (convertDaysToHours ? Long.MAX_VALUE : 24),
                seconds / 60 % 60, seconds % 60);
        setText(!convertDaysToHours && hours >= 24 ? (hours / 24) + "天" + text : text);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here keeps ticks from updating a view that has left the window.
        stop();
    }
}
