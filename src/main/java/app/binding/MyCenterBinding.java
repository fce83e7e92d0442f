/*
 * Inflates my_center on its own and looks up the title, user name, login area, order list and
 * logout views once, so the my-center screen can show the user and hook up the click targets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the my-center layout: title, user name in its login area, my orders and logout.
 */
public final class MyCenterBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView userNameText;
    /**
     * A container view rather than a text view, so the user-name text sits inside it and the area
     * can take a click as a whole.
     */
    @NonNull
    public final View loginArea;
    @NonNull
    public final TextView logoutView;
    @NonNull
    public final TextView orderListView;

    private MyCenterBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.title_text);
        userNameText = root.findViewById(R.id.user_name_text);
        loginArea = root.findViewById(R.id.login_area);
        logoutView = root.findViewById(R.id.logout_view);
        orderListView = root.findViewById(R.id.order_list_view);
    }

    /**
     * Inflates without a parent, so the layout_ attributes of the root are ignored until the
     * caller adds getRoot to a container with its own params.
     */
    @NonNull
    public static MyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return new MyCenterBinding(inflater.inflate(R.layout.my_center, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
