/*
 * Wraps an already inflated life_fragment_status view and gathers its progress and error views.
 * Callers switch between loading and error by showing one layout or the other. It inflates nothing
 * itself, which is why it offers bind and not inflate.
 */
package app.sdk.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * The life-rights home's overlay (life_fragment_status): a progress layout and an error layout with
 * a retry button.
 */
public final class LifeFragmentStatusBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View progressLayout;
    @NonNull
    public final View errorLayout;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final View retryButton;

    private LifeFragmentStatusBinding(View root) {
        this.root = root;
        // Lookups run once here. An id missing from the layout leaves its field null, despite the
        // @NonNull mark.
        progressLayout = root.findViewById(R.id.progress_layout);
        errorLayout = root.findViewById(R.id.error_layout);
        errorImage = root.findViewById(R.id.error_image);
        errorTitle = root.findViewById(R.id.error_title);
        errorDescription = root.findViewById(R.id.error_description);
        retryButton = root.findViewById(R.id.retry_button);
    }

    @NonNull
    public static LifeFragmentStatusBinding bind(@NonNull View root) {
        return new LifeFragmentStatusBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
