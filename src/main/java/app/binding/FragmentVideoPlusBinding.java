/*
 * Builds the views of one video-plus tab from fragment_video_plus: the swipe list that shows the
 * modules and a nested Status holder for the included overlay. inflate creates the view, and the
 * private constructor then looks up the list and the overlay's parts once; callers switch between
 * list, loading and error through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds one video-plus tab: its module list and the status overlay.
 */
public final class FragmentVideoPlusBinding implements ViewBinding {
    @NonNull
    public final View root;
    public final SwipeRecyclerView recyclerView;
    /**
     * Filled from the view with id status_layout; that view must exist, since Status calls
     * findViewById on it at once.
     */
    public final Status statusLayout;

    /** The included status overlay: loading, or an error with image, title, subtitle and retry. */
    public static final class Status {
        public final View root;
        public final View loadingView;
        public final View errorContainer;
        public final ImageView errorImage;
        public final TextView errorTitle;
        public final TextView errorSubtitle;
        public final View retryView;

        /**
         * Each lookup searches only inside the included overlay, so its ids need to be unique
         * within it, not in the whole tab; a missing id leaves that field null.
         */
        Status(View v) {
            root = v;
            loadingView = v.findViewById(R.id.loading_view);
            errorContainer = v.findViewById(R.id.error_container);
            errorImage = v.findViewById(R.id.error_image);
            errorTitle = v.findViewById(R.id.error_title);
            errorSubtitle = v.findViewById(R.id.error_subtitle);
            retryView = v.findViewById(R.id.retry_view);
        }
    }

    private FragmentVideoPlusBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler_view);
        statusLayout = new Status(root.findViewById(R.id.status_layout));
    }

    /**
     * Passes parent only for layout params and attaches by hand; attach set to true with a null
     * parent throws a NullPointerException at addView.
     */
    @NonNull
    public static FragmentVideoPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_video_plus, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FragmentVideoPlusBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
