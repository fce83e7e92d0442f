/*
 * Gives typed access to the views of layout R.layout.b: the root, cast to AutoRelativeLayout, a
 * nested IncludedStatusLayoutBinding for the view under R.id.x, and 39 further views of layout,
 * banner, countdown, refresh, scroll, image and text types. inflate builds the tree and hands it
 * to bind. bind looks up every child in a fixed order and stops at the first one missing, throwing
 * a NullPointerException that names its id. The constructor only stores references, so every
 * non-null guarantee comes from bind; all fields are final and set once.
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
import com.daltavio.fzsproductsdk.autolayout.AutoFrameLayout;
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout;
import com.daltavio.fzsproductsdk.autolayout.AutoRelativeLayout;
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner;
import com.daltavio.fzsproductsdk.ui.widget.CustomStatusBar;
import com.daltavio.fzsproductsdk.ui.widget.SuperScrollView;
import com.daltavio.fzsproductsdk.ui.widget.countdownview.CountdownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ProductDetailBinding implements ViewBinding {
    /**
     * The view passed to bind itself, not a looked-up child; getRoot returns it.
     */
    @NonNull
    public final AutoRelativeLayout root;
    /**
     * Nested binding made from the view under R.id.x, the first lookup, so any exception from
     * IncludedStatusLayoutBinding.bind surfaces before any other id is checked.
     */
    @NonNull
    public final IncludedStatusLayoutBinding header;
    /**
     * From R.id.D, second lookup; searched only after the view under R.id.x was bound.
     */
    @NonNull
    public final CustomStatusBar statusBar;
    /**
     * From R.id.E, third lookup; searched only after the views under R.id.x and R.id.D were found.
     */
    @NonNull
    public final CountdownView countdownView;
    /**
     * From R.id.R, fourth lookup; the only AutoFrameLayout in the binding.
     */
    @NonNull
    public final AutoFrameLayout frameLayout;
    /**
     * From R.id.U, fifth lookup; banner2 is a second CommonBanner, so the two must not be swapped
     * in the constructor call.
     */
    @NonNull
    public final CommonBanner banner;
    /**
     * From R.id.k0, sixth lookup; imageView1 to imageView5 are numbered in bind's lookup order:
     * k0, n0, o0, A0, I0.
     */
    @NonNull
    public final ImageView imageView1;
    /**
     * From R.id.n0, seventh lookup.
     */
    @NonNull
    public final ImageView imageView2;
    /**
     * From R.id.o0, eighth lookup.
     */
    @NonNull
    public final ImageView imageView3;
    /**
     * From R.id.A0, ninth lookup.
     */
    @NonNull
    public final ImageView imageView4;
    /**
     * From R.id.I0, tenth lookup, the last of the image views.
     */
    @NonNull
    public final ImageView imageView5;
    /**
     * From R.id.X0, 11th lookup; the seven AutoLinearLayout fields are numbered in lookup order,
     * with other types looked up between linearLayout1 and linearLayout2 and again before
     * linearLayout7.
     */
    @NonNull
    public final AutoLinearLayout linearLayout1;
    /**
     * From R.id.n1, 12th lookup; relativeLayout1 to relativeLayout4 share the AutoRelativeLayout
     * type with root, so their order matters in the constructor call.
     */
    @NonNull
    public final AutoRelativeLayout relativeLayout1;
    /**
     * From R.id.q1, 13th lookup.
     */
    @NonNull
    public final AutoLinearLayout linearLayout2;
    /**
     * From R.id.y1, 14th lookup.
     */
    @NonNull
    public final AutoLinearLayout linearLayout3;
    /**
     * From R.id.z1, 15th lookup.
     */
    @NonNull
    public final AutoLinearLayout linearLayout4;
    /**
     * From R.id.B1, 16th lookup.
     */
    @NonNull
    public final AutoLinearLayout linearLayout5;
    /**
     * From R.id.C1, 17th lookup, the last of five consecutive linear layouts.
     */
    @NonNull
    public final AutoLinearLayout linearLayout6;
    /**
     * From R.id.d2, 18th lookup; the view at this id must be a SmartRefreshLayout or a subclass of
     * it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * From R.id.j2, 19th lookup.
     */
    @NonNull
    public final AutoRelativeLayout relativeLayout2;
    /**
     * From R.id.k2, 20th lookup.
     */
    @NonNull
    public final AutoRelativeLayout relativeLayout3;
    /**
     * From R.id.y2, 21st lookup; the view at this id must be a SuperScrollView.
     */
    @NonNull
    public final SuperScrollView scrollView;
    /**
     * From R.id.I2, 22nd lookup.
     */
    @NonNull
    public final AutoLinearLayout linearLayout7;
    /**
     * From R.id.K2, 23rd lookup.
     */
    @NonNull
    public final AutoRelativeLayout relativeLayout4;
    /**
     * From R.id.T2, 24th lookup; the second CommonBanner, distinct from banner under R.id.U.
     */
    @NonNull
    public final CommonBanner banner2;
    /**
     * From R.id.b3, 25th lookup; textView1 to textView15 are numbered in bind's lookup order and
     * all share one type.
     */
    @NonNull
    public final TextView textView1;
    /**
     * From R.id.c3, 26th lookup.
     */
    @NonNull
    public final TextView textView2;
    /**
     * From R.id.e3, 27th lookup.
     */
    @NonNull
    public final TextView textView3;
    /**
     * From R.id.i3, 28th lookup.
     */
    @NonNull
    public final TextView textView4;
    /**
     * From R.id.n3, 29th lookup.
     */
    @NonNull
    public final TextView textView5;
    /**
     * From R.id.q3, 30th lookup.
     */
    @NonNull
    public final TextView textView6;
    /**
     * From R.id.v3, 31st lookup.
     */
    @NonNull
    public final TextView textView7;
    /**
     * From R.id.w3, 32nd lookup.
     */
    @NonNull
    public final TextView textView8;
    /**
     * From R.id.x3, 33rd lookup.
     */
    @NonNull
    public final TextView textView9;
    /**
     * From R.id.Z3, 34th lookup.
     */
    @NonNull
    public final TextView textView10;
    /**
     * From R.id.b4, 35th lookup.
     */
    @NonNull
    public final TextView textView11;
    /**
     * From R.id.i4, 36th lookup.
     */
    @NonNull
    public final TextView textView12;
    /**
     * From R.id.k4, 37th lookup.
     */
    @NonNull
    public final TextView textView13;
    /**
     * From R.id.m4, 38th lookup.
     */
    @NonNull
    public final TextView textView14;
    /**
     * From R.id.H4, 39th lookup, the last text view.
     */
    @NonNull
    public final TextView textView15;
    /**
     * From R.id.M4, the 40th and last lookup; typed as plain View, so any view class at that id
     * satisfies it.
     */
    @NonNull
    public final View dividerView;

    /**
     * Builds a detached tree with no parent, so the root gets no parent-derived layout params and
     * callers must add it to a container themselves.
     */
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // which bind needs for its root cast; parent, when given, still supplies layout params.
        View root = layoutInflater.inflate(R.layout.b, parent, false);
        // parent is required when attachToParent is true; a null parent then makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailBinding bind(@NonNull View view) {
        // id is updated before each lookup, so after any failed check it holds exactly the id that
        // was missing; the throw below depends on that.
        int id;
        // Every failed null check falls out of this labeled block and only the innermost branch
        // returns. For example, if R.id.E is absent, the chain stops with id equal to R.id.E and
        // the ids from R.id.R onward are never searched.
        missingId: {
            id = R.id.x;
            // findViewById searches the root and its descendants and returns the first match it
            // finds.
            View header = view.findViewById(id);
            if (header != null) {
                // The include is bound before the next lookup, so an exception thrown inside
                // IncludedStatusLayoutBinding.bind leaves this method directly instead of reaching
                // the throw below.
                IncludedStatusLayoutBinding binding_header = IncludedStatusLayoutBinding.bind(header);
                id = R.id.D;
                // The generic findViewById casts at this assignment, so a view of another class
                // here throws ClassCastException rather than taking the missing-id path; the same
                // holds for each typed lookup below.
                CustomStatusBar statusBar = view.findViewById(id);
                if (statusBar != null) {
                    id = R.id.E;
                    CountdownView countdownView = view.findViewById(id);
                    if (countdownView != null) {
                        id = R.id.R;
                        AutoFrameLayout frameLayout = view.findViewById(id);
                        if (frameLayout != null) {
                            id = R.id.U;
                            CommonBanner banner = view.findViewById(id);
                            if (banner != null) {
                                id = R.id.k0;
                                ImageView imageView1 = view.findViewById(id);
                                if (imageView1 != null) {
                                    id = R.id.n0;
                                    ImageView imageView2 = view.findViewById(id);
                                    if (imageView2 != null) {
                                        id = R.id.o0;
                                        ImageView imageView3 = view.findViewById(id);
                                        if (imageView3 != null) {
                                            id = R.id.A0;
                                            ImageView imageView4 = view.findViewById(id);
                                            if (imageView4 != null) {
                                                id = R.id.I0;
                                                ImageView imageView5 = view.findViewById(id);
                                                if (imageView5 != null) {
                                                    id = R.id.X0;
                                                    AutoLinearLayout linearLayout1 = view.findViewById(id);
                                                    if (linearLayout1 != null) {
                                                        id = R.id.n1;
                                                        AutoRelativeLayout relativeLayout1 = view.findViewById(id);
                                                        if (relativeLayout1 != null) {
                                                            id = R.id.q1;
                                                            AutoLinearLayout linearLayout2 = view.findViewById(id);
                                                            if (linearLayout2 != null) {
                                                                id = R.id.y1;
                                                                AutoLinearLayout linearLayout3 = view.findViewById(id);
                                                                if (linearLayout3 != null) {
                                                                    id = R.id.z1;
                                                                    AutoLinearLayout linearLayout4 = view.findViewById(id);
                                                                    if (linearLayout4 != null) {
                                                                        id = R.id.B1;
                                                                        AutoLinearLayout linearLayout5 = view.findViewById(id);
                                                                        if (linearLayout5 != null) {
                                                                            id = R.id.C1;
                                                                            AutoLinearLayout linearLayout6 = view.findViewById(id);
                                                                            if (linearLayout6 != null) {
                                                                                id = R.id.d2;
                                                                                SmartRefreshLayout refreshLayout = view.findViewById(id);
                                                                                if (refreshLayout != null) {
                                                                                    id = R.id.j2;
                                                                                    AutoRelativeLayout relativeLayout2 = view.findViewById(id);
                                                                                    if (relativeLayout2 != null) {
                                                                                        id = R.id.k2;
                                                                                        AutoRelativeLayout relativeLayout3 = view.findViewById(id);
                                                                                        if (relativeLayout3 != null) {
                                                                                            id = R.id.y2;
                                                                                            SuperScrollView scrollView = view.findViewById(id);
                                                                                            if (scrollView != null) {
                                                                                                id = R.id.I2;
                                                                                                AutoLinearLayout linearLayout7 = view.findViewById(id);
                                                                                                if (linearLayout7 != null) {
                                                                                                    id = R.id.K2;
                                                                                                    AutoRelativeLayout relativeLayout4 = view.findViewById(id);
                                                                                                    if (relativeLayout4 != null) {
                                                                                                        id = R.id.T2;
                                                                                                        CommonBanner banner2 = view.findViewById(id);
                                                                                                        if (banner2 != null) {
                                                                                                            id = R.id.b3;
                                                                                                            TextView textView1 = view.findViewById(id);
                                                                                                            if (textView1 != null) {
                                                                                                                id = R.id.c3;
                                                                                                                TextView textView2 = view.findViewById(id);
                                                                                                                if (textView2 != null) {
                                                                                                                    id = R.id.e3;
                                                                                                                    TextView textView3 = view.findViewById(id);
                                                                                                                    if (textView3 != null) {
                                                                                                                        id = R.id.i3;
                                                                                                                        TextView textView4 = view.findViewById(id);
                                                                                                                        if (textView4 != null) {
                                                                                                                            id = R.id.n3;
                                                                                                                            TextView textView5 = view.findViewById(id);
                                                                                                                            if (textView5 != null) {
                                                                                                                                id = R.id.q3;
                                                                                                                                TextView textView6 = view.findViewById(id);
                                                                                                                                if (textView6 != null) {
                                                                                                                                    id = R.id.v3;
                                                                                                                                    TextView textView7 = view.findViewById(id);
                                                                                                                                    if (textView7 != null) {
                                                                                                                                        id = R.id.w3;
                                                                                                                                        TextView textView8 = view.findViewById(id);
                                                                                                                                        if (textView8 != null) {
                                                                                                                                            id = R.id.x3;
                                                                                                                                            TextView textView9 = view.findViewById(id);
                                                                                                                                            if (textView9 != null) {
                                                                                                                                                id = R.id.Z3;
                                                                                                                                                TextView textView10 = view.findViewById(id);
                                                                                                                                                if (textView10 != null) {
                                                                                                                                                    id = R.id.b4;
                                                                                                                                                    TextView textView11 = view.findViewById(id);
                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                        id = R.id.i4;
                                                                                                                                                        TextView textView12 = view.findViewById(id);
                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                            id = R.id.k4;
                                                                                                                                                            TextView textView13 = view.findViewById(id);
                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                id = R.id.m4;
                                                                                                                                                                TextView textView14 = view.findViewById(id);
                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                    id = R.id.H4;
                                                                                                                                                                    TextView textView15 = view.findViewById(id);
                                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                                        id = R.id.M4;
                                                                                                                                                                        View dividerView = view.findViewById(id);
                                                                                                                                                                        if (dividerView != null) {
                                                                                                                                                                            // Casting the root throws ClassCastException if the
                                                                                                                                                                            // layout's top view is not an AutoRelativeLayout.
                                                                                                                                                                            // Arguments must stay in the constructor's parameter
                                                                                                                                                                            // order, since many share a type and a swap would
                                                                                                                                                                            // compile yet bind the wrong views.
                                                                                                                                                                            return new ProductDetailBinding((AutoRelativeLayout) view,
                                                                                                                                                                                    binding_header, statusBar, countdownView, frameLayout, banner,
                                                                                                                                                                                    imageView1, imageView2, imageView3, imageView4, imageView5,
                                                                                                                                                                                    linearLayout1, relativeLayout1, linearLayout2, linearLayout3,
                                                                                                                                                                                    linearLayout4, linearLayout5, linearLayout6, refreshLayout,
                                                                                                                                                                                    relativeLayout2, relativeLayout3, scrollView, linearLayout7,
                                                                                                                                                                                    relativeLayout4, banner2, textView1, textView2, textView3,
                                                                                                                                                                                    textView4, textView5, textView6, textView7, textView8,
                                                                                                                                                                                    textView9, textView10, textView11, textView12, textView13,
                                                                                                                                                                                    textView14, textView15, dividerView);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed check; getResourceName renders the id as
        // package:type/entry for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Satisfies ViewBinding by returning the root passed to the constructor, narrowed to
     * AutoRelativeLayout.
     */
    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return root;
    }

    public ProductDetailBinding(@NonNull AutoRelativeLayout rootView,
                                @NonNull IncludedStatusLayoutBinding header,
                                @NonNull CustomStatusBar statusBar,
                                @NonNull CountdownView countdownView,
                                @NonNull AutoFrameLayout frameLayout, @NonNull CommonBanner banner,
                                @NonNull ImageView imageView1, @NonNull ImageView imageView2,
                                @NonNull ImageView imageView3, @NonNull ImageView imageView4,
                                @NonNull ImageView imageView5,
                                @NonNull AutoLinearLayout linearLayout1,
                                @NonNull AutoRelativeLayout relativeLayout1,
                                @NonNull AutoLinearLayout linearLayout2,
                                @NonNull AutoLinearLayout linearLayout3,
                                @NonNull AutoLinearLayout linearLayout4,
                                @NonNull AutoLinearLayout linearLayout5,
                                @NonNull AutoLinearLayout linearLayout6,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull AutoRelativeLayout relativeLayout2,
                                @NonNull AutoRelativeLayout relativeLayout3,
                                @NonNull SuperScrollView scrollView,
                                @NonNull AutoLinearLayout linearLayout7,
                                @NonNull AutoRelativeLayout relativeLayout4,
                                @NonNull CommonBanner banner2, @NonNull TextView textView1,
                                @NonNull TextView textView2, @NonNull TextView textView3,
                                @NonNull TextView textView4, @NonNull TextView textView5,
                                @NonNull TextView textView6, @NonNull TextView textView7,
                                @NonNull TextView textView8, @NonNull TextView textView9,
                                @NonNull TextView textView10, @NonNull TextView textView11,
                                @NonNull TextView textView12, @NonNull TextView textView13,
                                @NonNull TextView textView14, @NonNull TextView textView15,
                                @NonNull View dividerView) {
        this.root = rootView;
        // header keeps the nested binding object rather than the included view.
        this.header = header;
        this.statusBar = statusBar;
        this.countdownView = countdownView;
        this.frameLayout = frameLayout;
        this.banner = banner;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout1 = relativeLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.refreshLayout = refreshLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.scrollView = scrollView;
        this.linearLayout7 = linearLayout7;
        this.relativeLayout4 = relativeLayout4;
        this.banner2 = banner2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.dividerView = dividerView;
    }
}
