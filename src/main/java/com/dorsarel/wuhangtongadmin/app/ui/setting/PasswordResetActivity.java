/*
 * Lets the user change the login password at route "/ui/setting/resetpassword". Tapping the header
 * action runs validate, which checks the original, new and confirm fields in that order and stops
 * at the first problem, giving that field focus and an error. Only when every check passes is a
 * mask shown and accountService.resetLoginPassword called with the original and new text. The
 * observer reports the outcome, and onCompleted removes the mask. accountService is filled by the
 * router's inject in initView, so the service cannot be used before initView has run.
 */
package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseActivity;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.utils.AlertDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.MaskDialogUtils;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

@Route(path = "/ui/setting/resetpassword")
public class PasswordResetActivity extends BaseActivity {

    public static final String TAG = "com.dorsarel.wuhangtongadmin.app.ui.setting.PasswordResetActivity";

    private Context mContext;

    protected MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;

    @Autowired
    IAccountService accountService;

    @BindView(R.id.tv_head_back)
    TextView headBackTV;
    @BindView(R.id.tv_head_title)
    TextView headTitleTV;
    @BindView(R.id.tv_head_action)
    TextView headActionTV;
    @BindView(R.id.et_original_password)
    EditText originalPasswordET;
    @BindView(R.id.et_new_password)
    EditText newPasswordET;
    @BindView(R.id.et_confirm_password)
    EditText confirmPasswordET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Injection must happen before any tap on the action label, because doResetPassword calls
        // accountService directly.
        ARouter.getInstance().inject(mContext);

        // Both dialog helpers are built once with this activity as context and reused for every
        // attempt.
        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();
        maskDialogUtils = MaskDialogUtils.builder()
                .context(mContext)
                .build();

        headTitleTV.setText(getResources().getString(R.string.reset_password_title));
        headActionTV.setText(getResources().getString(R.string.reset_password_action));
        ((GradientDrawable) headActionTV.getBackground()).setColor(getResources().getColor(R.color.green_light));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    @OnClick({R.id.tv_head_back, R.id.tv_head_action})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_head_back:
                finish();
                break;
            case R.id.tv_head_action:
                doResetPassword();
                break;
        }
    }

    private void doResetPassword() {
        if (validate()) {
            // The mask is shown before the request and hidden only in onCompleted, so the screen
            // depends on the service calling onCompleted after both success and failure.
            maskDialogUtils.showMask();

            accountService.resetLoginPassword(originalPasswordET.getText().toString(),
                    newPasswordET.getText().toString(),
                    new ServiceObserver<Boolean>() {
                        @Override
                        public void onSuccess(Context context, Boolean result) {
                            // A false result means the call returned but the password was not
                            // changed, so the user stays here to retry. True shows an alert whose
                            // callback closes the screen.
                            if(result) {
                                alertDialogUtils.alert("登录密码修改成功", view -> finish());
                            } else {
                                ToastUtils.showLong("登录密码修改失败，请稍后再试。");
                            }
                        }

                        @Override
                        public void onFailed(Context context, String error) {
                            ToastUtils.showLong("登录密码修改失败：%s", error);
                        }

                        @Override
                        public void onCompleted(Context context) {
                            maskDialogUtils.hideMask();
                        }
                    });
        }
    }

    private boolean validate() {
        // Each check returns an error message, and a blank message means the field is valid, so no
        // separate pass/fail flag is needed.
        String error;
        error = validOriginalPassword(originalPasswordET.getText().toString());
        if (StringUtils.isNotBlank(error)) {
            originalPasswordET.requestFocus();
            originalPasswordET.setError(error);
            return false;
        }

        error = validNewPassword(newPasswordET.getText().toString());
        if (StringUtils.isNotBlank(error)) {
            newPasswordET.requestFocus();
            newPasswordET.setError(error);
            return false;
        }

        error = validConfirmPassword(confirmPasswordET.getText().toString());
        if (StringUtils.isNotBlank(error)) {
            confirmPasswordET.requestFocus();
            confirmPasswordET.setError(error);
            return false;
        }

        return true;
    }

    private String validOriginalPassword(String password) {
        // The original password only has to be non-empty; whether it is correct is left to the
        // service call.
        if(StringUtils.isEmpty(password)) return "请输入原密码";

        return "";
    }

    private String validNewPassword(String password) {
        if(StringUtils.isEmpty(password)) return "请输入新密码";
        // A whitespace-only value gets its own check, though the regex in isPasswordValid would
        // reject it as well.
        if(StringUtils.isBlank(password)) return "密码不正确";
        if(!isPasswordValid(password)) return "密码不正确";

        return "";
    }

    private String validConfirmPassword(String password) {
        if(StringUtils.isEmpty(password)) return "请输入确认密码";
        if(StringUtils.isBlank(password)) return "密码不正确";
        // The confirm text is compared with the live text of the new-password field. For example,
        // new "abc123" with confirm "abc124" fails here, even though "abc124" would pass the
        // earlier checks.
        if(!StringUtils.equals(password, newPasswordET.getText().toString())) return "两次输入的密码不一致";

        return "";
    }

    private boolean isPasswordValid(String password) {
        // The whole string must be 6 to 16 ASCII letters or digits. "abc123" passes, "abc12" is
        // too short, and "abc 123" fails because of the space.
        String regex = "^[0-9a-zA-Z]{6,16}$";
        return Pattern.matches(regex, password);
    }
}
