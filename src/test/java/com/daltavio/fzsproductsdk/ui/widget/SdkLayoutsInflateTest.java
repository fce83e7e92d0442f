package com.daltavio.fzsproductsdk.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daltavio.fzsproductsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK's own views and dialogs run on the layouts, ids, styles and styleables of src/main/res. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkLayoutsInflateTest {

    @Test
    public void customDialogFindsItsViewsAndAnswersYes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog dialog = new CustomDialog(activity);
        boolean[] yes = {false};
        dialog.setMessage("删除这条记录？");
        dialog.setYesOnclickListener("删除", () -> yes[0] = true);
        dialog.show();
        assertEquals("删除这条记录？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        TextView yesView = dialog.findViewById(R.id.tv_yes);
        assertEquals("删除", yesView.getText().toString());
        yesView.performClick();
        assertTrue(yes[0]);
    }

    @Test
    public void recordListIsCappedByItsMaxHeightAttribute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.sdk_y, null);
        MaxHightRecycleView list = root.findViewById(R.id.c2);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        float cap = 200 * activity.getResources().getDisplayMetrics().density;
        assertTrue(list.getMeasuredHeight() <= cap);
    }
}
