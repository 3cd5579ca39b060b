/*
 * Connects LoginActivity's annotated fields to views in its layout and routes clicks on the
 * captcha and login buttons to getCaptcha and loginPhone. The constructor looks up every view
 * under the given root, and unbind clears the same fields and listeners once. Its ids and method
 * names must stay in step with the BindView and OnClick annotations on LoginActivity.
 */
package com.xiaomi.miniproclient.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiaomi.miniproclient.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewGetCaptcha;

  private View viewLoginPhone;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The search starts from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type throws an exception naming the field, so a layout
    // without these ids fails at binding rather than later.
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneNum'", EditText.class);
    target.mCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'mGetCaptcha' and method 'getCaptcha'");
    target.mGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'mGetCaptcha'", TextView.class);
    // Kept so unbind can remove this listener after the target fields are cleared.
    viewGetCaptcha = view;
    // The debouncing listener drops quick repeat taps, so a burst of taps sends one captcha
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaptcha();
      }
    });
    target.mPrivacyItem = Utils.findRequiredViewAsType(source, R.id.tv_privacy_item, "field 'mPrivacyItem'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "method 'loginPhone'");
    viewLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPhone();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNum = null;
    target.mCaptcha = null;
    target.mGetCaptcha = null;
    target.mPrivacyItem = null;
    target.mBack = null;
    target.mTitle = null;

    viewGetCaptcha.setOnClickListener(null);
    viewGetCaptcha = null;
    viewLoginPhone.setOnClickListener(null);
    viewLoginPhone = null;
  }
}
