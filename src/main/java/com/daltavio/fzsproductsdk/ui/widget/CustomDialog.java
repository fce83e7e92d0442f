/*
 * A confirm dialog with a logo, a message and yes/no buttons. The setters only store text, logo
 * and listeners in fields. onCreate, which runs on the first show, copies them into the views
 * once, so the setters must be called before that; later calls do not change what is shown. A null
 * text keeps the layout's own label. Touches outside do not cancel the dialog, and the buttons do
 * not dismiss it themselves, so callers dismiss it in their callbacks.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltavio.fzsproductsdk.R;

public class CustomDialog extends Dialog {
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private ImageView ivDialogLogo;
    private TextView messageTv;
    private TextView yes;
    private TextView no;
    private String messageStr;
    private String yesStr, noStr;
    private int logoResId;
    /**
     * These type constants are not referenced in this class.
     */
    public static final int DIALOG_TYPE_CANCEL = 0x01;
    public static final int DIALOG_TYPE_DELETE = 0x02;
    public static final int DIALOG_TYPE_REFUND = 0x03;


    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }


    public void setDialogLogo(int resId) {
        logoResId = resId;
    }

    public void setMessage(String message) {
        messageStr = message;
    }
    /**
     * A null str keeps the earlier or layout label; the listener is replaced even when it is null.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = onNoOnclickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        setCanceledOnTouchOutside(false);
        initView();
        // Must follow initView, because it writes into the views that initView finds.
        initData();
        initEvent();
    }

    private void initView() {
        ivDialogLogo=findViewById(R.id.iv_dialog_logo);
        yes = (TextView) findViewById(R.id.tv_yes);
        no = (TextView) findViewById(R.id.tv_no);
        messageTv = (TextView) findViewById(R.id.tv_message);
    }

    private void initData() {
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // If setDialogLogo was never called, logoResId is 0.
        if (ivDialogLogo != null) {
            ivDialogLogo.setImageResource(logoResId);
        }
    }

    /**
     * 设置按钮的监听
     */
    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Without a listener the tap does nothing, and the dialog stays open.
                if (yesOnclickListener != null ) {
                    yesOnclickListener.onYesClick();
                }

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

}
