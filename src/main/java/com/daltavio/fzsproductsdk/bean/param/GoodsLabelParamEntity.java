/*
 * Pairs a label's text with a drawable resource id for its background. The id is preset by the
 * field initializer and can be replaced through setLabelBg.
 */
package com.daltavio.fzsproductsdk.bean.param;

import androidx.annotation.DrawableRes;

import com.daltavio.fzsproductsdk.R;

public class GoodsLabelParamEntity {
    private String labelName;
    private int labelBg = R.drawable.c;

    public int getLabelBg() {
        return labelBg;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelBg(@DrawableRes int labelBg) {
        this.labelBg = labelBg;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
