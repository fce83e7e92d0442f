/*
 * Inflates several generated view bindings and checks that each binding found the views it names.
 * That shows each layout and its binding fields agree, including views in nested includes.
 */
package com.ralterix.android.moneysavehelper.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /**
     * AppCompat widgets in the layouts inflate only under an AppCompat theme, so the application
     * context is wrapped in one.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));

    @Test
    public void bindingsFindTheirViewsInTheLayouts() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // The first child of the main layout's root must hold exactly two views.
        assertEquals(2, ((android.view.ViewGroup) main.getRoot().getChildAt(0)).getChildCount());
        assertNotNull(ActivityFoodDetailBinding.inflate(inflater).header.backButton);
        assertNotNull(ActivityListOrdersBinding.inflate(inflater).viewPager);
        // R.layout.F, an upper-case name, reaches its file through a values alias
        assertNotNull(DialogLifeSkillBinding.inflate(inflater).recyclerView);
        assertNotNull(LayoutVipDialogBinding.inflate(inflater).vipDialogFlow);
        assertNotNull(FragmentTabTwoBinding.inflate(inflater).shapeLinearLayout);
    }
}
