/*
 * Inflates order_detail without a parent and gathers its views once: a LoadStatus holder for the
 * included progress/error overlay, a TitleBar holder for the included header, and the order fields
 * such as status, product picture, IMEI, color, prices and customer name. The screen uses
 * loadStatus while the order loads, then fills the text views and shows contentLayout; repayBtn
 * and copyBtn are its actions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the order detail layout with its included title bar and load-status overlay.
 */
public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    public final View root;
    /**
     * Built from the view with id load_status, which must exist, because LoadStatus calls
     * findViewById on it.
     */
    public final LoadStatus loadStatus;
    /**
     * Same rule as loadStatus, for the view with id title_bar.
     */
    public final TitleBar titleBar;
    /**
     * These fields are not checked; any id that order_detail lacks leaves its field null.
     */
    public final Button repayBtn;
    public final View contentLayout;
    public final TextView copyBtn;
    public final TextView orderStatusTv;
    public final ImageView prodImg;
    public final TextView prodImeiTextView;
    public final TextView prodImeiValueTextView;
    public final TextView prodColorTextView;
    public final TextView prodPriceTextView2;
    public final TextView orderCustomerNameTextView;
    public final TextView orderPriceTextView;
    /**
     * A second order price view next to orderPriceTextView; both are looked up separately and can
     * show different values.
     */
    public final TextView orderPriceTextView2;

    /** The included load status: progress, or an error with image, title, message and retry. */
    public static final class LoadStatus {
        public final View statusRoot;
        public final View prLayout;
        public final View foundErrorLayout;
        public final ImageView foundImage;
        public final TextView foundTitle;
        public final TextView foundMsg;
        public final Button retryBtn;

        /**
         * Unlike the other status holders, this does not keep v itself; statusRoot is searched for
         * inside v, and findViewById also matches v when v's own id is status_root.
         */
        LoadStatus(View v) {
            statusRoot = v.findViewById(R.id.status_root);
            prLayout = v.findViewById(R.id.pr_layout);
            foundErrorLayout = v.findViewById(R.id.found_error_layout);
            foundImage = v.findViewById(R.id.found_image);
            foundTitle = v.findViewById(R.id.found_title);
            foundMsg = v.findViewById(R.id.found_msg);
            retryBtn = v.findViewById(R.id.retry_btn);
        }
    }

    /** The included title bar: back button and title. */
    public static final class TitleBar {
        public final ImageView titleBarBackBtn2;
        public final TextView titleTextView;

        /**
         * Looks up the back button and title only inside the included bar, so ids elsewhere in
         * order_detail do not clash.
         */
        TitleBar(View v) {
            titleBarBackBtn2 = v.findViewById(R.id.title_bar_back_btn2);
            titleTextView = v.findViewById(R.id.title_text_view);
        }
    }

    private OrderDetailBinding(View root) {
        this.root = root;
        // Both holders are built before the other fields; they search only their own included
        // views.
        loadStatus = new LoadStatus(root.findViewById(R.id.load_status));
        titleBar = new TitleBar(root.findViewById(R.id.title_bar));
        repayBtn = root.findViewById(R.id.repay_btn);
        contentLayout = root.findViewById(R.id.content_layout);
        copyBtn = root.findViewById(R.id.copy_btn);
        orderStatusTv = root.findViewById(R.id.order_status_tv);
        prodImg = root.findViewById(R.id.prod_img);
        prodImeiTextView = root.findViewById(R.id.prod_imei_text_view);
        prodImeiValueTextView = root.findViewById(R.id.prod_imei_value_text_view);
        prodColorTextView = root.findViewById(R.id.prod_color_text_view);
        prodPriceTextView2 = root.findViewById(R.id.prod_price_text_view2);
        orderCustomerNameTextView = root.findViewById(R.id.order_customer_name_text_view);
        orderPriceTextView = root.findViewById(R.id.order_price_text_view);
        orderPriceTextView2 = root.findViewById(R.id.order_price_text_view2);
    }

    /**
     * With a null parent the root is not attached and its layout params are dropped; the caller
     * adds getRoot where it is shown.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return new OrderDetailBinding(inflater.inflate(R.layout.order_detail, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
