/*
 * Base for presenters, holding the activity and the view they drive; onDestroy is an empty hook
 * that subclasses may override.
 */
package com.xiaomi.miniproclient.presenter.base;

import android.app.Activity;

import com.xiaomi.miniproclient.view.IBaseView;

public abstract class BasePresenter<GV extends IBaseView> {


    protected Activity mContext;
    protected GV mView;

    public BasePresenter(Activity context, GV view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Leaves both fields null, so a subclass constructor can set them itself.
     */
    protected BasePresenter() {
    }

    public void onDestroy() {

    }

}
