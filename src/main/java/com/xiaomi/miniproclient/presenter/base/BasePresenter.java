package com.xiaomi.miniproclient.presenter.base;

import android.app.Activity;

import com.xiaomi.miniproclient.view.IBaseView;

public abstract class BasePresenter<GV extends IBaseView> {


    protected Activity mContext;
    protected GV mView;

    public BasePresenter(Activity mContext, GV mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * Subclasses using this constructor must assign mContext and mView themselves.
     */
    protected BasePresenter() {
    }

    public void onDestroy() {

    }

}
