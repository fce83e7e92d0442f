/*
 * Shows a simple title/content message dialog with one OK button. newInstance stores the two
 * strings in the arguments bundle, and onCreate reads them back, so the text survives fragment
 * re-creation. The OK action goes to the host activity when it implements OnOKListener. Otherwise
 * the dialog just dismisses itself. show and dismiss are overridden so that both work even after
 * the host's state has been saved.
 */
package com.daltavio.fzsproductsdk.ui.widget.RefreshHeaders;

import app.log.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltavio.fzsproductsdk.R;

public class MessageDialog extends DialogFragment {
    private static final String TAG = "MessageDialog";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    public interface OnOKListener {
        void dialogOKClick();
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        try{
            if(this.isAdded()){
                // Uses a separate transaction, so a dialog that is already added is removed before
                // ft adds it again under the new tag.
                fm.beginTransaction().remove(this).commit();
            }
        }catch (Exception e){
            AppLogger.error(Log.getStackTraceString(e));
        }

        ft.add(this, tag);
        // Committing with state loss allowed avoids the IllegalStateException that commit() throws
        // after onSaveInstanceState.
        ft.commitAllowingStateLoss();
        ft.show(MessageDialog.this);
    }

    @Override
    public void dismiss() {
        // Routed through the state-loss variant for the same reason as show.
        dismissAllowingStateLoss();
    }

    private String title = "";
    private String content = "";

    private TextView tv_title, tv_content;
    private Button btn_OK;

    public static MessageDialog newInstance (String title, String content) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement OnOKListener is logged and leaves listener null. A
            // null activity also casts to null.
            listener = (OnOKListener) getActivity();
        } catch (ClassCastException e) {
            AppLogger.error(TAG, "onAttach: ClassCastException: "
                    + e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
            content = getArguments().getString(CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message,container,false);
        // Must run before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so only the inflated layout's own background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        btn_OK = view.findViewById(R.id.btn_ok);
        btn_OK.setOnClickListener(v -> {
            // When a listener exists it alone handles OK; the dialog does not dismiss itself, so
            // the host must dismiss it.
            if(listener != null){
                listener.dialogOKClick();
            }else{
                dismiss();
            }
        });
        return view;
    }

    private OnOKListener listener;
}
