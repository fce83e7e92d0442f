/*
 * Base activity that attaches its presenter in onCreate, registers with AppManager and then runs
 * initVariables, initViews and loadData; onDestroy detaches the presenter and hands the activity
 * back to AppManager. Touch events pass through unchanged, so keyboard hiding is left to callers
 * of the static hideSoftKeyboard. onResume refreshes an optional log checkbox from LogManger's
 * running state.
 */
package com.daltavio.fzsproductsdk.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.daltavio.fzsproductsdk.util.AppManager;
import com.daltavio.fzsproductsdk.util.LogManger;

import java.util.List;

public abstract class BaseNotHandleActivity<V,T extends BasePresenter<V>> extends AppCompatActivity{


    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * 跳转页面
     *
     * @param targetActivity 目标页面
     */
    public void openActivity(Class<?> targetActivity) {
        openActivity(targetActivity, null);
    }


    /**
     * 跳转页面
     *
     * @param targetActivity 目标页面
     * @param bundle         传递参数
     */
    public void openActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void goToSystemSetting() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    private CheckBox logCkb;

    @Override
    public void onResume() {
        super.onResume();
        // The checkbox is optional; when the field holds a view, it is re-synced on each resume so
        // it shows the current log state.
        if (logCkb != null) {
            logCkb.setChecked(LogManger.Companion.getLogManger().isStart());
        }

    }


    public T mPresenter;

    private void handleResult(Fragment mFragment, int requestCode, int resultCode, Intent data) {
        mFragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragmentList = mFragment.getChildFragmentManager().getFragments();
        if (childFragmentList != null) {
            for (Fragment childFragment : childFragmentList) {
                if(childFragment !=null){
                    handleResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every event straight to the default dispatch, so no keyboard hiding happens on
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * * 强制隐藏软键盘
     *
     * @param activity Activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        final View v = activity.getCurrentFocus();
        // Does nothing when no view has focus, because the window token comes from the focused
        // view; HIDE_NOT_ALWAYS leaves alone a keyboard the user forced open.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public abstract T createPresenter();

    public abstract void initVariables();

    public abstract void loadData();

    public abstract void initViews();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // 创建presenter并绑定view
        super.onCreate(savedInstanceState);
        // The presenter is attached before the hooks so they can use mPresenter, and the erased
        // cast stores this activity as V without a check.
        if (createPresenter() != null) {
            mPresenter = createPresenter();
            mPresenter.attachView((V) this);

        }

        AppManager.getAppManager().addActivity(this);
        initVariables();
        initViews();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        // Hands this activity back to AppManager, which received it in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }


}
