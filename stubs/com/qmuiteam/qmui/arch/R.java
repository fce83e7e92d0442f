// Stand-in for the R class of QMUI arch (not served): the two activity animations the app uses,
// kept in stubs/res/anim and so compiled into the app's own R.
package com.qmuiteam.qmui.arch;

public final class R {
    public static final class anim {
        public static final int slide_still = com.ralterix.android.moneysavehelper.R.anim.slide_still;
        public static final int slide_out_right = com.ralterix.android.moneysavehelper.R.anim.slide_out_right;
    }
}
