/*
 * Maps the activity_set_consumption_plan layout onto typed fields: an empty-state FrameLayout, a
 * footer, the included header, a ShapeLinearLayout, plan containers, a RecyclerView and two text
 * views. Callers either use an inflate overload, which builds the tree and passes it to bind, or
 * call bind on a tree they already have. bind searches the nine children in a fixed order and
 * wraps the header view in a ScreenHeaderLayoutBinding. On the first miss it throws with that
 * view's resource name instead of returning a partial binding.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.moneysavehelper.R;

public final class ActivitySetConsumptionPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Nested binding over the screen_header view, not the View itself.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding screenHeader;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout planContainer;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView textView;

  public ActivitySetConsumptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull LinearLayout footerLayout,
      @NonNull ScreenHeaderLayoutBinding screenHeader, @NonNull ShapeLinearLayout shapeLayout,
      @NonNull LinearLayout planLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout planContainer, @NonNull TextView tertiaryText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.screenHeader = screenHeader;
    this.shapeLayout = shapeLayout;
    this.planLayout = planLayout;
    this.recyclerView = recyclerView;
    this.planContainer = planContainer;
    this.tertiaryText = tertiaryText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetConsumptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetConsumptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach false. When attachToParent is true the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_set_consumption_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetConsumptionPlanBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id, skipping all
    // later lookups. For example, a layout lacking recyclerView fails on the sixth search and the
    // message reports recyclerView.
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.screen_header;
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      // The header is wrapped before shape_layout is searched, so this nested binding is built
      // even when a later lookup fails and the method throws.
      ScreenHeaderLayoutBinding binding_screenHeader = ScreenHeaderLayoutBinding.bind(screenHeader);

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.plan_container;
      RelativeLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.tertiary_text;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs rootView to be a
      // ConstraintLayout.
      return new ActivitySetConsumptionPlanBinding((ConstraintLayout) rootView, emptyView,
          footerLayout, binding_screenHeader, shapeLayout, planLayout, recyclerView,
          planContainer, tertiaryText, textView);
    }
    // Converts the failed id to its resource name, so the exception message identifies the view
    // and not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
