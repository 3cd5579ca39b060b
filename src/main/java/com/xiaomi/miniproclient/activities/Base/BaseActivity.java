/*
 * Base for the app's screens. onCreate sets up the layout, binding, presenter and views in a fixed
 * order. onDestroy unbinds the views and tells the presenter to clean up. Subclasses supply the
 * layout id and the two init steps, and toast shows a message through ToastUtils.
 */
package com.xiaomi.miniproclient.activities.Base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.miniproclient.presenter.base.BasePresenter;
import com.xiaomi.miniproclient.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds the views, then lets the subclass make its presenter (which looks views
 * up) and set up its views.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView so the annotated views exist, and it must come before
        // initPresenter and initView, which use them.
        mUnbinder = ButterKnife.bind(this);
        initPresenter(getIntent());
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initPresenter(Intent intent);

    protected abstract void initView();

    protected void toast(String text) {
        ToastUtils.showToast(this, text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        // A subclass may leave mPresenter unset, so it is checked before its onDestroy is called.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
