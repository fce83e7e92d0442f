/*
 * Wraps a view tree whose root is an AutoLinearLayout and holds a CommonBanner child, giving
 * callers typed references to both. inflate builds the tree and hands it to bind, which finds the
 * banner by id and either returns the binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout;
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner;

public final class AutoLinearBannerBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CommonBanner banner;

  public AutoLinearBannerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CommonBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLinearBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sdk_i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoLinearBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set to that view's id.
    missingId: {
      id = R.id.V;
      CommonBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not an AutoLinearLayout.
      return new AutoLinearBannerBinding((AutoLinearLayout) rootView, banner);
    }
    // Reached only through the break, so the resource name is that of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
