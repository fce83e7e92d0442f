/*
 * Base fragment that creates its presenter in onCreate, inflates and initializes its layout in
 * onCreateView, and detaches the presenter in onDestroy. Subclasses supply the layout id, the
 * presenter and the init hooks, and the host activity captured in onAttach is the context
 * openActivity builds its Intent from.
 */
package com.daltavio.fzsproductsdk.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragmentJava<V,T extends BasePresenter<V>> extends Fragment {

    public abstract void loadData();



    public abstract int createViewLayoutId();

    public abstract void initVariables();

    public abstract void initViews(View view);

    public abstract T createPresenter();


    /**
     * Returns false by default, meaning Back was not consumed; subclasses override it to consume
     * the press.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    public void goToSystemSetting() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public Activity mActivity;

    public void openActivity(Class<?> targetActivity) {
        openActivity(targetActivity, null);
    }

    public void openActivity(Class<?> targetActivity, @Nullable Bundle bundle) {
        Intent intent = new Intent(mActivity, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }



    public T mPresenter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // 创建presenter并绑定view
        super.onCreate(savedInstanceState);
        if (createPresenter() != null) {
            mPresenter = createPresenter();
            // V is erased, so this cast is unchecked and the fragment is stored as the presenter's
            // view without a runtime type check.
            mPresenter.attachView((V) this);
        }



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int resId = createViewLayoutId();

        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View v = inflater.inflate(resId, container, false);

        initVariables();

        initViews(v);

        // The three hooks run on every view creation, so loadData runs again whenever the view is
        // recreated after onDestroyView.
        loadData();



        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }


    }



}
