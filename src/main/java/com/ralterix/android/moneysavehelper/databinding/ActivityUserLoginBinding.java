/*
 * Binds the activity_user_login layout to typed fields: two edit fields, a Button, a
 * ShapeTextView, images, the included header and a QMUISpanTouchFixTextView. Either inflate
 * overload creates the tree and passes it to bind, which searches eleven children in order and
 * throws on the first one missing. Several fields are named differently from the ids they come
 * from. The constructor's parameters follow the ids, so the constructor body holds the id-to-field
 * mapping.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScreenHeaderLayoutBinding header;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUISpanTouchFixTextView spanTextView;

  /**
   * Parameters are named after the layout ids and go into differently named fields. button2
   * becomes shapeTextView, button becomes loginButton and linearLayout becomes layoutProtocol.
   * password becomes etVerify, username becomes etPhone, screenHeader becomes header and
   * loginImage becomes imageView.
   */
  public ActivityUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView button2, @NonNull Button button, @NonNull LinearLayout linearLayout,
      @NonNull EditText password, @NonNull EditText username, @NonNull ImageView logo,
      @NonNull ScreenHeaderLayoutBinding screenHeader, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView loginImage,
      @NonNull QMUISpanTouchFixTextView spanText) {
    this.rootView = rootView;
    this.shapeTextView = button2;
    this.loginButton = button;
    this.layoutProtocol = linearLayout;
    this.etVerify = password;
    this.etPhone = username;
    this.logo = logo;
    this.header = screenHeader;
    this.inputLayout = inputLayout;
    this.contentContainer = contentContainer;
    this.imageView = loginImage;
    this.spanTextView = spanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. It is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the target, so the break leaves the failing id in place. If
    // login_image is absent, nine lookups succeed, the error names login_image and span_text is
    // never searched.
    missingId: {
      id = R.id.button2;
      ShapeTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.screen_header;
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      // The header view is wrapped right away, before input_layout is searched, and the result is
      // later stored in the header field.
      ScreenHeaderLayoutBinding binding_screenHeader = ScreenHeaderLayoutBinding.bind(screenHeader);

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.login_image;
      ImageView loginImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.span_text;
      QMUISpanTouchFixTextView spanText = ViewBindings.findChildViewById(rootView, id);
      if (spanText == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast needs a ConstraintLayout root.
      return new ActivityUserLoginBinding((ConstraintLayout) rootView, button2, button,
          linearLayout, password, username, logo, binding_screenHeader, inputLayout,
          contentContainer, loginImage, spanText);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
