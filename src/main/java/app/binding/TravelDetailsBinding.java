/*
 * Inflates travel_details without a parent and keeps its goods WebView and a Status holder for the
 * included overlay, found once; the page loads the goods into the web view and switches among
 * placeholder, loading and empty/retry views while it does.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the travel details layout: the goods web view and its status overlay.
 */
public final class TravelDetailsBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final WebView goodsWebView;
    /**
     * Built from status_layout, which must be in the layout, since Status calls findViewById on
     * it.
     */
    @NonNull
    public final Status statusLayout;

    /** The included status overlay: placeholder, loading, and an empty/error view with retry. */
    public static final class Status {
        public final View placeholderView;
        public final View loadingView;
        public final View emptyView;
        public final ImageView statusImage;
        public final TextView statusText;
        public final TextView statusSubText;
        public final View retryView;

        /**
         * Searches only inside the overlay and, unlike other status holders, keeps no reference to
         * the overlay view itself; a missing id leaves that field null.
         */
        Status(View v) {
            placeholderView = v.findViewById(R.id.placeholder_view);
            loadingView = v.findViewById(R.id.loading_view);
            emptyView = v.findViewById(R.id.empty_view);
            statusImage = v.findViewById(R.id.status_image);
            statusText = v.findViewById(R.id.status_text);
            statusSubText = v.findViewById(R.id.status_sub_text);
            retryView = v.findViewById(R.id.retry_view);
        }
    }

    private TravelDetailsBinding(View root) {
        this.root = root;
        goodsWebView = root.findViewById(R.id.goods_web_view);
        // The web view is looked up first; the two lookups do not depend on each other.
        statusLayout = new Status(root.findViewById(R.id.status_layout));
    }

    /**
     * Has no parent or attach flag; the caller must add getRoot to a container, which then
     * supplies the layout params.
     */
    @NonNull
    public static TravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return new TravelDetailsBinding(inflater.inflate(R.layout.travel_details, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
