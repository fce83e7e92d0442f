/*
 * Binds the activity_bookkeeping_classify layout, whose root is a LinearLayout: a title bar,
 * expense and income tabs each with an indicator, a container and a ViewPager2. The inflate
 * methods build the tree and pass it to bind, which can also take a root inflated elsewhere. bind
 * searches for the seven required children in a fixed sequence and constructs the object only when
 * all are found; the first absent id ends the search and is reported in a NullPointerException.
 * The class only locates these views; nothing here configures the pager or the tabs.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;
import com.ralterix.android.moneysavehelper.R;

public final class ActivityBookkeepingClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain RelativeLayout here, not a nested header binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout tabExpense;

  @NonNull
  public final LinearLayout tabIncome;

  @NonNull
  public final ShapeFrameLayout indicatorExpense;

  @NonNull
  public final ShapeFrameLayout indicatorIncome;

  /**
   * Filled from the view with id tvTitle, not an id named after the field.
   */
  @NonNull
  public final ConstraintLayout pagerLayout;

  /**
   * bind only finds this ViewPager2; nothing in this class sets its adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityBookkeepingClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout tabExpense,
      @NonNull LinearLayout tabIncome, @NonNull ShapeFrameLayout indicatorExpense,
      @NonNull ShapeFrameLayout indicatorIncome, @NonNull ConstraintLayout pagerLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tabExpense = tabExpense;
    this.tabIncome = tabIncome;
    this.indicatorExpense = indicatorExpense;
    this.indicatorIncome = indicatorIncome;
    this.pagerLayout = pagerLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookkeepingClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookkeepingClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params; addView on it follows when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bookkeeping_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookkeepingClassifyBinding bind(@NonNull View rootView) {
    // Any missing required child aborts with the name of the missing resource.
    int id;
    missingId: {
      // Assigning id first means a break carries out the id of whichever child was not found, e.g.
      // tabIncome if only the title and expense tab exist.
      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tabExpense;
      LinearLayout tabExpense = ViewBindings.findChildViewById(rootView, id);
      if (tabExpense == null) {
        break missingId;
      }

      id = R.id.tabIncome;
      LinearLayout tabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tabIncome == null) {
        break missingId;
      }

      id = R.id.indicatorExpense;
      ShapeFrameLayout indicatorExpense = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpense == null) {
        break missingId;
      }

      id = R.id.indicatorIncome;
      ShapeFrameLayout indicatorIncome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIncome == null) {
        break missingId;
      }

      // The search uses the tvTitle id while the result is stored as pagerLayout.
      id = R.id.tvTitle;
      ConstraintLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the only place that is checked.
      return new ActivityBookkeepingClassifyBinding((LinearLayout) rootView, titleLayout,
          tabExpense, tabIncome, indicatorExpense, indicatorIncome, pagerLayout, viewPager);
    }
    // Entered only by a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
