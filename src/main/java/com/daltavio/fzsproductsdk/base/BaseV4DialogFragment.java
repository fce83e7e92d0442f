/*
 * Base for dialog fragments that pair with a presenter: onCreate builds the presenter and attaches
 * the fragment to it as its view, onCreateView inflates the subclass layout and runs the subclass
 * hooks in a fixed order, and onDestroy detaches the presenter. The host activity saved in
 * onAttach is the context for the activity-launch helpers. Once the activity is created, the
 * dialog window's decor padding is cleared. The other lifecycle overrides only log and call the
 * superclass.
 */
package com.daltavio.fzsproductsdk.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * V is the view type handed to the presenter, and T must be a BasePresenter of that same V.
 */
public abstract class BaseV4DialogFragment<V, T extends BasePresenter<V>> extends DialogFragment {

    public T mPresenter;

    /**
     * Host activity, set in onAttach and used as the Intent context by openActivity; it stays null
     * until the fragment is attached.
     */
    private Activity mActivity;

    //创建根布局
    public abstract int createViewLayoutId();

    public abstract T createPresenter();

    public abstract void initVariables();

    public abstract void initViews(View view);

    public abstract void loadData();

    /**
     * Returns false here; subclasses override it to give a different answer, and nothing in this
     * class calls it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    //开启到指定的Activity——带参
    public void openActivity(Class<?> clazz, Bundle bundle) {
        // Needs the fragment to be attached, because mActivity supplies the Intent's context.
        Intent intent = new Intent(mActivity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    //跳转到系统设置页面
    public void goToSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment
     * after a configuration change or process death.
     */
    public BaseV4DialogFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        Log.e("xxxxx", "onAttach__onAttach___activity: " + activity);
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        Log.e("xxxxx", "onAttachFragmentonAttachFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (createPresenter() != null) {
            this.mPresenter = createPresenter();
            // The fragment is passed as V through an unchecked cast, so a subclass is expected to
            // implement V.
            this.mPresenter.attachView((V) this);
        }
        Log.e("xxxxx", "onAttach___onCreate__activity: ");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.e("xxxxx", "onViewStateRestoredonViewStateRestored");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("xxxxx", "onStoponStop====");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.e("xxxxx", "onDismissonDismiss");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("xxxxx", "onDetachonDetach");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the framework adds the returned view
        // itself. The hooks run after inflation so initViews gets the view, and loadData runs
        // last, when the presenter from onCreate already exists.
        View view = inflater.inflate(createViewLayoutId(), container, false);
        initVariables();
        initViews(view);
        loadData();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Log.e("xxxxx", "onAttach__onActivityCreated___activity: ");
        // getDialog is null when the fragment is not shown as a dialog, and the window can also be
        // null, so both are checked before the decor view is touched.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                //去掉 decorView 的内边距
                int padding = 0;
                decorView.setPadding(padding, padding, padding, padding);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("xxxxx", "onAttach__onDestroyView___activity: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate; the null check covers subclasses whose
        // createPresenter returned null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        Log.e("xxxxx", "onAtonDestroytach_____activity: ");
    }
}
