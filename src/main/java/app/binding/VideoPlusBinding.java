/*
 * Inflates the video_plus layout once for both the activity and the all-channels fragment and
 * looks up the header (status-bar spacer, back area, title image), the tabs, a pull-to-refresh
 * area around the pager, and a Status holder over the included overlay. Status gathers two sets of
 * loading, error and retry views from one overlay, so each user can drive its own set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltavio.fzsproductsdk.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the video-plus channel layout (activity and all-channels fragment): title area, tabs,
 * pull-to-refresh pager and the status overlay.
 */
public final class VideoPlusBinding implements ViewBinding {
    @NonNull
    public final View root;
    /**
     * A plain view, so its height has to be set at runtime to match the status bar; nothing here
     * sizes it.
     */
    public final View statusBarSpacer;
    public final View backArea;
    public final ImageView backIcon;
    public final ImageView titleImage;
    public final TabLayout tabLayout;
    /**
     * Wraps the pager, so a pull gesture on any page belongs to this one refresh layout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ViewPager viewPager;
    /**
     * Built from status_layout; that view must exist, or Status throws when it calls findViewById.
     */
    public final Status statusLayout;

    /** The included status overlay; the activity and the fragment each use their own views of it. */
    public static final class Status {
        public final View root;
        public final View loadingView;
        public final View progressView;
        public final View errorContainer;
        public final ImageView errorImage;
        public final TextView errorTitle;
        public final TextView errorMessage;
        public final View retryView;
        public final View contentFrame;
        public final ImageView errorIcon;
        public final TextView errorDetail;
        public final View retryButton;

        /**
         * Keeps the overlay view as root, so a caller can show or hide the whole overlay at once;
         * any id the overlay lacks leaves that field null.
         */
        Status(View v) {
            root = v;
            loadingView = v.findViewById(R.id.loading_view);
            progressView = v.findViewById(R.id.progress_view);
            errorContainer = v.findViewById(R.id.error_container);
            errorImage = v.findViewById(R.id.error_image);
            errorTitle = v.findViewById(R.id.error_title);
            errorMessage = v.findViewById(R.id.error_message);
            retryView = v.findViewById(R.id.retry_view);
            // From here on is the second set of views: content frame, icon, detail text and retry
            // button, beside the first set of loading view, progress view, error container, image,
            // title, message and retry view.
            contentFrame = v.findViewById(R.id.content_frame);
            errorIcon = v.findViewById(R.id.error_icon);
            errorDetail = v.findViewById(R.id.error_detail);
            retryButton = v.findViewById(R.id.retry_button);
        }
    }

    private VideoPlusBinding(View root) {
        this.root = root;
        statusBarSpacer = root.findViewById(R.id.status_bar_spacer);
        backArea = root.findViewById(R.id.back_area);
        backIcon = root.findViewById(R.id.back_icon);
        titleImage = root.findViewById(R.id.title_image);
        tabLayout = root.findViewById(R.id.tab_layout);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        viewPager = root.findViewById(R.id.view_pager);
        // The Status holder is built last; its lookups search only inside the overlay, not the
        // whole layout.
        statusLayout = new Status(root.findViewById(R.id.status_layout));
    }

    /**
     * No parent is passed, so the root's layout params are ignored until the activity or fragment
     * places getRoot.
     */
    @NonNull
    public static VideoPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return new VideoPlusBinding(inflater.inflate(R.layout.video_plus, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
