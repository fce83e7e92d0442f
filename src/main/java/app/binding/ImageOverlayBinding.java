/*
 * Holds typed references into the view tree of layout R.layout.sdk_k0. It keeps the root, cast to
 * AutoRelativeLayout, and the ImageView found by R.id.c0. inflate builds the tree and hands it to
 * bind. bind returns a binding only when that child exists, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.AutoRelativeLayout;

public final class ImageOverlayBinding implements ViewBinding {
    @NonNull
    public final AutoRelativeLayout root;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater give the root layout params suited to
        // parent; attaching happens separately below.
        View root = layoutInflater.inflate(R.layout.sdk_k0, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.c0;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            return new ImageOverlayBinding((AutoRelativeLayout) view, imageView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return root;
    }

    public ImageOverlayBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }
}
