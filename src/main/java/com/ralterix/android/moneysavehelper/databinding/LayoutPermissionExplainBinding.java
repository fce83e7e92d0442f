/*
 * Turns an inflated permission-explain layout into typed references: a FrameLayout root plus a
 * body and a title text view. Both inflate overloads end in bind, which resolves every child by id
 * before calling the constructor. A returned binding therefore holds no null view, and a layout
 * that lacks one of the ids throws instead.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

/**
 * A view binding class for the layout {@code R.layout.layout_permission_explain}.
 */
@SuppressWarnings("unused")
public final class LayoutPermissionExplainBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView permissionBodyText;

  @NonNull
  public final AppCompatTextView permissionTitleText;

  public LayoutPermissionExplainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView permissionBodyText,
      @NonNull AppCompatTextView permissionTitleText) {
    this.rootView = rootView;
    this.permissionBodyText = permissionBodyText;
    this.permissionTitleText = permissionTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that it only supplies layout params. Attaching happens
    // once, below, and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionExplainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view not found. For
    // example, if permission_body is found but text1 is absent, text1 is reported.
    missingId: {
      id = R.id.permission_body;
      AppCompatTextView permissionBodyText = ViewBindings.findChildViewById(rootView, id);
      if (permissionBodyText == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPermissionExplainBinding((FrameLayout) rootView, permissionBodyText,
          permissionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
