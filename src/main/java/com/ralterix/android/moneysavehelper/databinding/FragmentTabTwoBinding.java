/*
 * Gives typed access to the views of R.layout.k0: a ConstraintLayout root and nineteen required
 * descendants, among them nine TextViews, three RelativeLayouts, four LinearLayouts, an
 * ImageFilterView from ConstraintLayout's utils package and a ShapeLinearLayout from
 * com.allen.library. inflate creates the view tree and hands its root to bind; bind can also be
 * called on a tree inflated elsewhere. bind resolves every id in a fixed sequence and constructs
 * the binding only when all nineteen are found, so the final fields are never null once built. A
 * missing view ends in a NullPointerException that names the first absent id.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.moneysavehelper.R;

public final class FragmentTabTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as ImageFilterView, so the view under R.id.P0 must be that class or a subclass, not
   * merely an ImageView.
   */
  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutFour;

  /**
   * A library type, so the view under R.id.G2 must be declared as ShapeLinearLayout or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  /**
   * Parameters of equal type sit next to each other, such as the runs of TextViews and
   * LinearLayouts, so a swapped argument still compiles; the call in bind must keep this exact
   * order.
   */
  public FragmentTabTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull FrameLayout frameLayout,
      @NonNull ImageFilterView imageFilterView, @NonNull TextView fourthText,
      @NonNull RelativeLayout relativeLayoutOne, @NonNull TextView fifthText,
      @NonNull RelativeLayout relativeLayoutTwo, @NonNull RelativeLayout relativeLayoutThree,
      @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout linearLayoutThree, @NonNull LinearLayout linearLayoutFour,
      @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull TextView eighthText,
      @NonNull TextView ninthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.frameLayout = frameLayout;
    this.imageFilterView = imageFilterView;
    this.fourthText = fourthText;
    this.relativeLayoutOne = relativeLayoutOne;
    this.fifthText = fifthText;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.shapeLinearLayout = shapeLinearLayout;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and its layout attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then attaches by hand; passing parent
    // lets the inflater create LayoutParams suited to it.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves id pointing at the view
      // that failed. Example: if R.id.z and R.id.A are found but R.id.F is absent, the break
      // happens at the third step and the message names F.
      id = R.id.z;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.A;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.F;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.v0;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.P0;
      // The generic lookup returns the found view unchecked; a view of another class under this id
      // fails with ClassCastException on this assignment rather than with the missing-view
      // message.
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.v1;
      RelativeLayout relativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOne == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.y1;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.z1;
      RelativeLayout relativeLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThree == null) {
        break missingId;
      }

      id = R.id.A1;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.D1;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.H1;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.I1;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.Q1;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.Y1;
      LinearLayout linearLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFour == null) {
        break missingId;
      }

      id = R.id.G2;
      // Same type requirement as the ImageFilterView step: a plain LinearLayout under R.id.G2
      // throws ClassCastException here.
      ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.i4;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentTabTwoBinding((ConstraintLayout) rootView, firstText, secondText,
          thirdText, frameLayout, imageFilterView, fourthText, relativeLayoutOne, fifthText,
          relativeLayoutTwo, relativeLayoutThree, sixthText, seventhText, linearLayoutOne,
          linearLayoutTwo, linearLayoutThree, linearLayoutFour, shapeLinearLayout, eighthText,
          ninthText);
    }
    // id holds the value assigned just before the break, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name so the missing view can be found in R.layout.k0; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
