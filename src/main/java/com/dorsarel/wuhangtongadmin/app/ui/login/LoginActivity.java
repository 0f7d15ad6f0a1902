/*
 * Drives the login screen. initView injects the routed fields, prefills the last account name and
 * builds a dropdown of earlier accounts, and onClick dispatches to login, dropdown or guest entry.
 * doLogin validates the form, disables the button and hands the credentials to LoginService. On
 * success the observer saves the account, starts push under an alias from the account id, uploads
 * a login log and navigates to forwardToOnLoginSuccess or the main route. onCompleted re-enables
 * the button, as does a LOGIN_FAILED bus event, which reaches doLoginFailed only between onStart
 * and onStop.
 */
package com.dorsarel.wuhangtongadmin.app.ui.login;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseActivity;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.bean.Position;
import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtongadmin.core.applog.AppLogger;
import com.dorsarel.wuhangtongadmin.core.applog.bean.AppLoginLog;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.login.LoginService;
import com.dorsarel.wuhangtongadmin.utils.AlertDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;
import com.dorsarel.wuhangtongadmin.utils.LocationUtils;
import com.dorsarel.wuhangtongadmin.utils.MaskDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.app.AppVersionUtils;
import com.dorsarel.wuhangtongadmin.utils.app.DeviceUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Route path under which ARouter builds and navigates to this screen.
 */
@Route(path = "/ui/main/login")
public class LoginActivity extends BaseActivity {
    public static final String TAG = LoginActivity.class.getName();

    @BindView(R.id.et_account_input)
    EditText loginNameET;

    @BindView(R.id.et_pwd_input)
    EditText passwordET;

    @BindView(R.id.iv_account_icon)
    ImageView arrowDownIV;

    @BindView(R.id.cb_pwd_icon)
    CheckBox visibleCB;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.btn_login_loading)
    Button btnLoginLoading;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.iv_account_label)
    ImageView ivAccountLabel;

    @BindView(R.id.tv_login_guest)
    TextView tvGuest;

    /**
     * Set to this in initView and used as the context for injection and the dialog builders.
     */
    private Context mContext;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;
    private MainActivity activity;

    /**
     * Filled by ARouter.inject in initView, before the helpers there read it.
     */
    @Autowired
    IAccountService accountService;

    /**
     * Built in initLoginUserHistoryList; onClick reads it, so initView must have run before any
     * click.
     */
    private PopupWindow popupWindow;

    private AccountInfoBean lastLoginAccountInfo = null;

    /**
     * Route opened after a successful login; when null or empty, the success paths replace it with
     * "/ui/main/main".
     */
    @Autowired(name = "forwardToOnLoginSuccess")
    String forwardToOnLoginSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Injection must come before loadLastLoginUser and initLoginUserHistoryList because both
        // read accountService.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();


        // Only the login button shows until a request starts and disableLoginButton reveals the
        // loading button.
        btnLoginLoading.setVisibility(View.GONE);

        loadLastLoginUser();

        initLoginUserHistoryList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        visibleCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //如果选中，显示密码
                passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //否则隐藏密码
                passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Redraws the field so the new transformation shows at once.
            passwordET.postInvalidate();
            Editable text = passwordET.getText();
            // Puts the caret back at the end of the text after the switch; for a 6-character
            // password the selection becomes position 6.
            passwordET.setSelection(text.toString().length());
        });
    }

    @Override
    @OnClick({R.id.btn_login, R.id.iv_account_icon, R.id.tv_login_guest})
    public void onClick(View v) {
        // Dispatches the three views whose clicks the binding routes here.
        switch (v.getId()) {
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.iv_account_icon:
                View popupWindowView = popupWindow.getContentView();
                // The dropdown opens only when its content is a ListView with at least one history
                // entry; with an empty history the click does nothing.
                if (popupWindowView instanceof ListView && !((ListView) popupWindowView).getAdapter().isEmpty()) {
                    // Replaces the width set at build time: a 600 px input gives a 500 px popup,
                    // shifted 50 px right, so 50 px margins remain on both sides.
                    popupWindow.setWidth(loginNameET.getWidth() - 100);
                    popupWindow.showAsDropDown(loginNameET, 50, 0);
                }
                break;
            case R.id.tv_login_guest:
                doLoginGuest();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes every LoginActivity at the top of the stack and consumes the event, so the
        // default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            while (ActivityUtils.getTopActivity() instanceof LoginActivity) {
                ActivityUtils.finishActivity(LoginActivity.class);
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so doLoginFailed handles LOGIN_FAILED only while the
        // screen is visible.
        BusUtils.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    private void loadLastLoginUser() {
        // Without the service the name field is left as is; a null last account also leaves it
        // untouched.
        if (accountService == null) return;
        String lastLoginAccount = accountService.getLastLoginAccount();
        if (lastLoginAccount != null) loginNameET.setText(lastLoginAccount);
    }

    /**
     * 登录账户历史，下拉框可选择
     */
    private void initLoginUserHistoryList() {
        popupWindow = new PopupWindow(this);
        ListView listView = new ListView(this);
        // Each row of the dropdown shows one entry of the account history.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                accountService.getAccountHistory());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The list was created with this activity as its context, so the row's context casts
            // back to it.
            LoginActivity activity = (LoginActivity) view.getContext();
            Context ctx = view.getContext();
            Animation animation = AnimationUtils.loadAnimation(ctx, android.R.anim.fade_in);
            // The fade lasts 10 ms, giving brief feedback before the popup closes.
            animation.setDuration(10);
            view.startAnimation(animation);
            activity.popupWindow.dismiss();
            // simple_list_item_1 rows are TextViews, so the row text is the chosen account name.
            String userName = ((TextView) view).getText().toString();
            activity.loginNameET.setText(userName);
        });

        //设置弹窗宽度
        popupWindow.setWidth(SizeUtils.dp2px(getResources().getDimension(R.dimen.dp90)));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_light)));
        popupWindow.setOutsideTouchable(false);
        // Focusable so the list receives touch and key input while it is shown.
        popupWindow.setFocusable(true);
    }

    /**
     * Does nothing when validation fails. Otherwise the button stays disabled until onCompleted
     * re-enables it after a server answer, or doLoginFailed after a request error.
     */
    private void doLogin() {
        // On failure validate has already focused the bad field and shown its error.
        if (validate()) {
            // The button is made unclickable before the request so a second tap cannot send a
            // duplicate login while one is in flight.
            disableLoginButton();
            String loginName = loginNameET.getText().toString();
            String password = passwordET.getText().toString();
            LoginService.getInstance().login(loginName, password, new ServiceObserver<AccountInfoBean>() {
                @Override
                public void onSuccess(Context context, AccountInfoBean accountInfo) {
                    // The account is saved, push started and the log uploaded before navigating
                    // away.
                    accountService.saveLoginAccount(accountInfo);
                    JPushUtils.getInstance().start(JPushUtils.generateAlias(accountInfo.getAccountId()));
                    //上传app登陆日志
                    uploadAppLoginLog(accountInfo.getAccountId());

                    // A missing or empty forward route falls back to the main screen.
                    if (TextUtils.isEmpty(forwardToOnLoginSuccess))
                        forwardToOnLoginSuccess = "/ui/main/main";
                    ARouter.getInstance().build(forwardToOnLoginSuccess).navigation();
                }

                @Override
                public void onFailed(Context context, String reason) {
                    // Prefixes the reason with a fixed label and shows it in a long toast; the
                    // button is re-enabled in onCompleted.
                    ToastUtils.showLong("登录失败：" + reason);
                }

                @Override
                public void onCompleted(Context context) {
                    enableLoginButton();
                }
            });
        }
    }

    /**
     * Guest entry skips the credentials: it opens the main route, then finishes every
     * LoginActivity at the top of the stack.
     */
    private void doLoginGuest() {
        ARouter.getInstance().build("/ui/main/main").navigation();
        while (ActivityUtils.getTopActivity() instanceof LoginActivity) {
            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    /**
     * The name is checked before the password, so only the first failing field gets focus and an
     * error; a blank message means the check passed.
     */
    private boolean validate() {
        String loginName = loginNameET.getText().toString();
        String errorMessage = validLoginName(loginName);
        if (StringUtils.isNotBlank(errorMessage)) {
            loginNameET.requestFocus();
            loginNameET.setError(errorMessage);
            return false;
        }

        String password = passwordET.getText().toString();
        errorMessage = validPassword(password);
        if (StringUtils.isNotBlank(errorMessage)) {
            passwordET.requestFocus();
            passwordET.setError(errorMessage);
            return false;
        }

        return true;
    }


    /**
     * "" gives the empty-name message, "   " gives the incorrect-name message, and " abc" passes
     * because it is not blank.
     */
    private String validLoginName(String loginName) {
        if (StringUtils.isEmpty(loginName)) {
            return "用户名不能为空";
        } else if (StringUtils.isBlank(loginName)) {
            return "用户名不正确";
        }
        return "";
    }

    /**
     * Same rules as for the login name: empty and whitespace-only passwords get different
     * messages.
     */
    private String validPassword(String password) {
        if (StringUtils.isEmpty(password)) {
            return "密码不能为空";
        } else if (StringUtils.isBlank(password)) {
            return "密码不正确";
        }
        return "";
    }

    /**
     * 上传app登陆日志
     */
    private void uploadAppLoginLog(String accountId) {
        // Builds one login record from app version, device, OS, time, account and last known
        // position, then passes it to AppLogger.
        AppLoginLog loginLog = new AppLoginLog();
        loginLog.setAppId("com.dorsarel.wuhangtongadmin");
        // The version code is narrowed to int for the log.
        loginLog.setVersionCode((int) AppVersionUtils.getVersionCode(LoginActivity.this));
        loginLog.setVersionName(AppVersionUtils.getVersionName(LoginActivity.this));
        loginLog.setDownloadChannel("auto");
        loginLog.setDeviceId(DeviceUtils.getDeviceId(LoginActivity.this));
        loginLog.setOsType("android");
        loginLog.setOsVersion(android.os.Build.VERSION.RELEASE);
        loginLog.setDeviceBrand(android.os.Build.BRAND);
        loginLog.setDeviceModel(android.os.Build.MODEL);
        loginLog.setCreateTime(new Date());
        loginLog.setAccountId(accountId);
        // The latest known location is taken in WGS84, and its longitude and latitude are copied
        // into the log.
        Position position = LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84);
        loginLog.setLongitude(position.getLongitude());
        loginLog.setLatitude(position.getLatitude());
        AppLogger.getInstance().uploadAppLoginLog(loginLog);
    }

    private void enableLoginButton() {
        // The animation is cleared before the loading button is hidden, so it stops running on a
        // view that is gone.
        btnLoginLoading.setAnimation(null);
        btnLoginLoading.setVisibility(View.GONE);
        btnLogin.setClickable(true);
    }

    private void disableLoginButton() {
        // The loading button replaces the login button's clicks and runs the anim_loading
        // animation until enableLoginButton.
        btnLogin.setClickable(false);
        btnLoginLoading.setVisibility(View.VISIBLE);
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_loading);
        btnLoginLoading.startAnimation(operatingAnim);
    }

    /**
     * Saves the account and navigates the same way as the observer's onSuccess, without starting
     * push or uploading a log, then re-enables the button.
     */
    public void doLoginSuccess(AccountInfoBean accountInfo) {
        accountService.saveLoginAccount(accountInfo);
        if (TextUtils.isEmpty(forwardToOnLoginSuccess))
            forwardToOnLoginSuccess = "/ui/main/main";
        ARouter.getInstance().build(forwardToOnLoginSuccess).navigation();
        enableLoginButton();
    }

    /**
     * Bus subscriber delivered on the main thread for the LOGIN_FAILED tag; it only re-enables the
     * login button.
     */
    @BusUtils.Bus(tag = "LOGIN_FAILED", threadMode = BusUtils.ThreadMode.MAIN)
    public void doLoginFailed() {
        enableLoginButton();
    }

}
