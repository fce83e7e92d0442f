/*
 * Binds the activity_list_orders layout: a header, a RelativeLayout container, four tab texts and
 * a QMUIViewPager. bind finds each view by id in the order the fields are declared, turns the
 * header view into a nested ScreenHeaderLayoutBinding, and throws naming the first missing id. The
 * inflate overloads inflate the layout and go through bind. Some field names differ from their
 * ids: listContainer is found by content_container, and firstText through fourthText by
 * tab_text_first through tab_text_fourth.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Order list screen with four texts and a pager.
 */
public final class ActivityListOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScreenHeaderLayoutBinding header;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final QMUIViewPager viewPager;

  public ActivityListOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenHeaderLayoutBinding header, @NonNull RelativeLayout listContainer,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.listContainer = listContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_list_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's subviews are bound through their own binding type, so callers reach them
      // through the header field rather than through fields of this class.
      ScreenHeaderLayoutBinding binding_header = ScreenHeaderLayoutBinding.bind(header);

      // listContainer is looked up by content_container, not by an id matching its name.
      id = R.id.content_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The four tab texts are checked first to fourth; a gap at tab_text_third, for example,
      // leaves id at tab_text_third and skips the fourth text and the pager lookup.
      id = R.id.tab_text_first;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tab_text_second;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tab_text_third;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tab_text_fourth;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be a ConstraintLayout.
      return new ActivityListOrdersBinding((ConstraintLayout) rootView, binding_header,
          listContainer, firstText, secondText, thirdText, fourthText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
