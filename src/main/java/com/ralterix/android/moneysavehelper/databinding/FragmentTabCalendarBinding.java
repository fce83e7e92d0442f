/*
 * Binds layout R.layout.e0 to fifteen child views under a ConstraintLayout root. The children
 * include a LineChart and a Miui10Calendar from outside libraries, plus several Shape* containers.
 * inflate builds the view tree, and bind finds each child by id in a fixed order and throws at the
 * first one absent. Callers then use the final fields directly.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.ralterix.android.moneysavehelper.R;
import com.necer.calendar.Miui10Calendar;

/**
 * Several fields share a type: prevIcon and nextIcon, monthText and yearText, and leftPanel,
 * rightPanel and calendarPanel. Each one is matched to its id only by the order of lookups and
 * constructor arguments.
 */
public final class FragmentTabCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final ShapeLinearLayout summaryBar;

  @NonNull
  public final ShapeConstraintLayout leftPanel;

  @NonNull
  public final ShapeConstraintLayout rightPanel;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final ShapeConstraintLayout calendarPanel;

  @NonNull
  public final Miui10Calendar calendar;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Arguments are positional, so swapping two of the same type, such as monthText and yearText,
   * still compiles and silently binds the wrong view.
   */
  public FragmentTabCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull ShapeTextView titleText,
      @NonNull ShapeLinearLayout summaryBar, @NonNull ShapeConstraintLayout leftPanel,
      @NonNull ShapeConstraintLayout rightPanel, @NonNull FrameLayout chartContainer,
      @NonNull ImageView prevIcon, @NonNull ImageView nextIcon, @NonNull LineChart lineChart,
      @NonNull LinearLayout legendLayout, @NonNull ShapeConstraintLayout calendarPanel,
      @NonNull Miui10Calendar calendar, @NonNull TextView monthText, @NonNull TextView yearText,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.summaryBar = summaryBar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.chartContainer = chartContainer;
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.lineChart = lineChart;
    this.legendLayout = legendLayout;
    this.calendarPanel = calendarPanel;
    this.calendar = calendar;
    this.monthText = monthText;
    this.yearText = yearText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent,
    // and the following addView then uses them.
    View root = inflater.inflate(R.layout.e0, parent, false);
    // With attachToParent true, parent has to be non-null; the one-argument overload passes null
    // and false, so it avoids this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Sixteen views are wired here: fifteen children plus the root. A break at any lookup skips
    // the remaining ones and the return, and leaves id set to the child that failed.
    missingId: {
      id = R.id.f;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // This lookup asks for a ShapeTextView; a plain TextView at R.id.B would be found by id and
      // then fail the cast with ClassCastException.
      id = R.id.B;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.P;
      ShapeLinearLayout summaryBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryBar == null) {
        break missingId;
      }

      id = R.id.Q;
      ShapeConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.T;
      ShapeConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // R.id.w0 is the FrameLayout id used by the BMI binding too; lookups are scoped to this
      // rootView, so there is no clash.
      id = R.id.w0;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.T0;
      ImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevIcon == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // The view at R.id.J1 must be a LineChart or a subclass of it, because the found view is
      // cast to the declared type.
      id = R.id.J1;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.P1;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.Z1;
      ShapeConstraintLayout calendarPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarPanel == null) {
        break missingId;
      }

      // The same rule applies to Miui10Calendar at R.id.h2: the layout has to declare that class
      // or a subclass for the cast to succeed.
      id = R.id.h2;
      Miui10Calendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.F3;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.v4;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups found a view, so the constructor always receives
      // non-null children from this path.
      return new FragmentTabCalendarBinding((ConstraintLayout) rootView, headerImage, titleText,
          summaryBar, leftPanel, rightPanel, chartContainer, prevIcon, nextIcon, lineChart,
          legendLayout, calendarPanel, calendar, monthText, yearText, footerLayout);
    }
    // For example, if the lookups stop at R.id.F3, the message ends in the resource name for that
    // id, :id/F3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
