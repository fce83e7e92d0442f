/*
 * Base activity that creates and attaches its presenter, registers itself with AppManager and then
 * runs initVariables, initViews and loadData in that order during onCreate. A shared static flag
 * follows pause and resume. Touch dispatch hides the soft keyboard when a press lands outside the
 * focused EditText. onDestroy detaches the presenter and hands the activity back to AppManager.
 */
package com.daltavio.fzsproductsdk.base;

import app.log.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.daltavio.fzsproductsdk.util.AppManager;

import java.util.List;

public abstract class BaseJActivity<V, T extends BasePresenter<V>> extends AppCompatActivity  {



    /**
     * Static, so every subclass instance shares it: true until the first onResume and again after
     * any onPause.
     */
    public static boolean isBackground = true;


    @Override
    public void onPause() {
        super.onPause();
        isBackground=true;
        AppLogger.error("====","xxxx onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        isBackground=false;
        AppLogger.error("====","xxxx onResume");



    }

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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    /**
     * 如果返回true，当前窗口无法再接受取处理别的事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only a press (ACTION_DOWN) is checked, so the keyboard is hidden at most once per
            // gesture, not on every move.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The press is passed on after the keyboard check, so the tapped view still receives
            // it.
            return super.dispatchTouchEvent(ev);
        }
        try {
            // Other actions go to the window first, and true means a view consumed them; false or
            // any Throwable falls through to the normal dispatch below.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Throwable ignored) {

        }
        return super.dispatchTouchEvent(ev);
    }


    public abstract T createPresenter();

    public abstract void initVariables();

    public abstract void loadData();

    public abstract void initViews();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // 创建presenter并绑定view
        super.onCreate(savedInstanceState);
        // The presenter is attached before the hooks below, so initVariables, initViews and
        // loadData can already use mPresenter.
        if (createPresenter() != null) {
            mPresenter = createPresenter();
            // V is erased, so the cast is unchecked and this activity is stored as the presenter's
            // view.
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

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict. With the EditText at window position (100, 200) and size
            // 300x50, a touch at (150, 220) is inside and keeps the keyboard, while a touch at
            // (150, 260), or one exactly on the edge x = 100, counts as outside and hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }


}
