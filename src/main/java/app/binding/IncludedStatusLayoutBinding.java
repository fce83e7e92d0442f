/*
 * Wraps an already inflated status view and looks up its progress, error and retry views once, so
 * a screen can show either loading or an error with a retry action; bind is the only way in and
 * does no inflation.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the included status layout (progress, or an error with icon, title, message and retry).
 */
public final class IncludedStatusLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View progressView;
    @NonNull
    public final View errorView;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final Button retryButton;

    private IncludedStatusLayoutBinding(View root) {
        this.root = root;
        progressView = root.findViewById(R.id.progress_view);
        errorView = root.findViewById(R.id.error_view);
        errorIcon = root.findViewById(R.id.error_icon);
        errorTitle = root.findViewById(R.id.error_title);
        errorMessage = root.findViewById(R.id.error_message);
        retryButton = root.findViewById(R.id.retry_button);
    }

    /**
     * Takes any view, for example the root of an included layout, and searches below it; the view
     * is kept as getRoot.
     */
    @NonNull
    public static IncludedStatusLayoutBinding bind(@NonNull View view) {
        return new IncludedStatusLayoutBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
