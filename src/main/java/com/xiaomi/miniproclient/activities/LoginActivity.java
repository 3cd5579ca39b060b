/*
 * Login screen for phone number and SMS captcha, driven by a LoginPresenter that reads the inputs
 * through getPhoneNumber and getCaptchaText and answers through the ILoginView callbacks. Clicks
 * on the captcha and login buttons reach getCaptcha and loginPhone through the binding class.
 * After the presenter reports success, UserManager checks the account again, and only then is
 * MeLoginActivity opened with the user name. Two tappable ranges in the agreement text first check
 * the network and then open DetailWebActivity with page type 2 or 3.
 */
package com.xiaomi.miniproclient.activities;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.miniproclient.CheckInternet;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.activities.Base.BaseActivity;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.manager.UserManager;
import com.xiaomi.miniproclient.models.User;
import com.xiaomi.miniproclient.presenter.base.LoginPresenter;
import com.xiaomi.miniproclient.utils.StatusBarUtil;
import com.xiaomi.miniproclient.view.ILoginView;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(R.id.et_phone_num)
    EditText mPhoneNum;
    @BindView(R.id.et_captcha)
    EditText mCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView mGetCaptcha;
    @BindView(R.id.tv_privacy_item)
    TextView mPrivacyItem;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * These are character offsets into the login_privicy_item string: the first link covers 8 up
     * to 12, excluding 12, and the second covers 13 up to 17. Changing that string's wording means
     * moving these offsets, and an end past the text length makes setSpan throw.
     */
    private final int mServiceStartIndex = 8;
    private final int mPrivaceStartIndex = 13;

    @Override
    protected void initPresenter(Intent intent) {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // The presenter gets this activity both as its context and as the view it calls back.
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTitle.setText(getResources().getString(R.string.login));

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });

        String privacyText = getResources().getString(R.string.login_privicy_item);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyText);
        ClickableSpan clickableSpan_service = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                if (!CheckInternet.isNetworkAvailable(LoginActivity.this)) {
                    // Shows the no-network dialog through MeLoginActivity's static helper and
                    // returns before any page is opened.
                    MeLoginActivity.ShowNetDialog(LoginActivity.this);
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, DetailWebActivity.class);
                // Type 2 selects the privacy page in DetailWebActivity; no user id or token is
                // passed because that page needs none.
                intent.putExtra("Detailtype", 2);
                LoginActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Sets the link colour and underline on top of the paint settings that super has
                // already applied.
                ds.setColor(getResources().getColor(R.color.color_92d0ff));
                ds.setUnderlineText(true);
            }
        };
        // The end is mPrivaceStartIndex-1, so with 8 and 13 this link spans characters 8 to 11,
        // four characters, and index 12 between the two links stays plain.
        spannableStringBuilder.setSpan(
                clickableSpan_service,
                mServiceStartIndex, mPrivaceStartIndex-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        ClickableSpan clickableSpan_privace = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                if (!CheckInternet.isNetworkAvailable(LoginActivity.this)) {
                    MeLoginActivity.ShowNetDialog(LoginActivity.this);
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, DetailWebActivity.class);
                intent.putExtra("Detailtype", 3);
                LoginActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_92d0ff));
                ds.setUnderlineText(true);
            }
        };
        spannableStringBuilder.setSpan(
                clickableSpan_privace,
                mPrivaceStartIndex, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mPrivacyItem.setText(spannableStringBuilder);
        // A transparent highlight hides the background that LinkMovementMethod draws behind a
        // pressed link.
        mPrivacyItem.setHighlightColor(getResources().getColor(R.color.transparent));
        // 设置可点击的 TextView
        mPrivacyItem.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示 Toast
     */
    @Override
    public void showToast(String str) {
        toast(str);
    }

    @OnClick(R.id.tv_login_phone)
    public void loginPhone() {
        mPresenter.loginbyCaptcha();
    }

    @OnClick(R.id.tv_get_captcha)
    public void getCaptcha() {
        mPresenter.getCaptcha();
    }

    /**
     * 返回输入的手机号
     */
    @Override
    public String getPhoneNumber() {
        // Trimmed so spaces typed around the number do not reach the presenter.
        return mPhoneNum.getText().toString().trim();
    }
    /**
     * 返回输入的验证码
     */
    @Override
    public String getCaptchaText() {
        return mCaptcha.getText().toString().trim();
    }

    /**
     * 发送验证码成功
     */
    @Override
    public void getCaptchaSuccess() {
        toast("获取验证码成功");
        // Moves the cursor to the captcha field so the code can be typed at once.
        mCaptcha.requestFocus();
    }

    /**
     * 登录成功服务器验证
     */
    @Override
    public void onLoginSuccess(MiAccountInfo miAccountInfo) {
        // Second step of login: the account info from the presenter is validated by UserManager,
        // and only that callback decides whether this screen closes.
        UserManager.get().validateUser(new UserManager.ValidateUserListener() {
            @Override
            public void validateSuccess(User user) {
                // 将用户信息带回
                Intent intent = new Intent(LoginActivity.this, MeLoginActivity.class);
                // The same intent both starts MeLoginActivity with the user name and becomes the
                // result for the caller. The screen then finishes, so back does not return to the
                // login form.
                intent.putExtra("UserName", user.getUserName());
                LoginActivity.this.startActivity(intent);
                setResult(RESULT_OK, intent);
                LoginActivity.this.finish();
            }

            @Override
            public void validateFail() {
                // The screen stays open so the user can request or enter a new captcha and try
                // again.
                toast("验证出错,请重新输入验证码");
            }
        }, miAccountInfo);
    }
    @Override
    public void onLoginFailed(int errorCode, String description) {
        // The error code and description are not shown; every failure gives the same message.
        toast("验证出错,请重新输入验证码");
    }

    @Override
    public void onBackPressed() {
        // Every back exit reports RESULT_OK with the stored user id under "result", which is null
        // when nobody is logged in. setResult has to come before super.onBackPressed, because that
        // call finishes the activity.
        UserHelper userHelper = UserHelper.getInstance();
        String userId = userHelper.getUserId();
        Intent intent = new Intent();
        intent.putExtra("result", userId);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        System.out.println("按下了back键   onBackPressed()");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
