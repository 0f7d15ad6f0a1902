/*
 * Binds the eight account-tab views of MyFragment by id and gives each one a click listener that
 * forwards to MyFragment.onClick, where the view id selects the action. Every bound view is both a
 * field and a click target, so each is also held in a private field for unbind. The constructor
 * must run against the inflated layout before MyFragment reads its views. unbind then nulls the
 * fragment's fields first, which makes MyFragment's refresh return early on a null orgNameTV, and
 * afterwards detaches all eight listeners.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call then throws.
     */
    private MyFragment target;

    /**
     * Eight view references, one per click listener, outlive the clearing of the fragment's fields
     * so unbind can still detach the listeners.
     */
    private View ivUserPortraitView;
    private View tvUserRealnameView;
    private View tvUserOrgnameView;
    private View tvLoginView;
    private View tvMyMessageView;
    private View tvMyHelpCenterView;
    private View tvSettingView;
    private View tvLogoutView;

    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails with this description when the id is missing; castView fails if the
        // view is not a CircleImageView.
        view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'portraitIV' and method 'onClick'");
        target.portraitIV = Utils.castView(view, R.id.iv_user_portrait, "field 'portraitIV'", CircleImageView.class);
        ivUserPortraitView = view;
        // Trace: a portrait tap enters doClick, then MyFragment.onClick matches iv_user_portrait
        // and calls doUploadUserPortrait.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_realname, "field 'realNameTV' and method 'onClick'");
        target.realNameTV = Utils.castView(view, R.id.tv_user_realname, "field 'realNameTV'", TextView.class);
        tvUserRealnameView = view;
        // Real-name and organisation taps share one case in onClick, and both open the personal
        // info page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_orgname, "field 'orgNameTV' and method 'onClick'");
        target.orgNameTV = Utils.castView(view, R.id.tv_user_orgname, "field 'orgNameTV'", TextView.class);
        tvUserOrgnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'loginTV' and method 'onClick'");
        target.loginTV = Utils.castView(view, R.id.tv_login, "field 'loginTV'", TextView.class);
        tvLoginView = view;
        // A login tap goes to doLogin, which navigates only when no account is loaded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'messageTV' and method 'onClick'");
        target.messageTV = Utils.castView(view, R.id.tv_my_message, "field 'messageTV'", TextView.class);
        tvMyMessageView = view;
        // Message and help-center taps open web pages through the common web route, each with its
        // own relative path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_help_center, "field 'userManualTV' and method 'onClick'");
        target.userManualTV = Utils.castView(view, R.id.tv_my_help_center, "field 'userManualTV'", TextView.class);
        tvMyHelpCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'settingTV' and method 'onClick'");
        target.settingTV = Utils.castView(view, R.id.tv_setting, "field 'settingTV'", TextView.class);
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'logoutTV' and method 'onClick'");
        target.logoutTV = Utils.castView(view, R.id.tv_logout, "field 'logoutTV'", TextView.class);
        tvLogoutView = view;
        // A logout tap goes to doLogout, which shows a confirmation dialog; the account cache
        // entry is removed only after the user confirms.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call fails the check above even if a later
        // step throws.
        this.target = null;

        target.portraitIV = null;
        target.realNameTV = null;
        target.orgNameTV = null;
        target.loginTV = null;
        target.messageTV = null;
        target.userManualTV = null;
        target.settingTV = null;
        target.logoutTV = null;

        // Listeners are removed through the held views, because the fragment's own fields were
        // nulled just above.
        ivUserPortraitView.setOnClickListener(null);
        ivUserPortraitView = null;
        tvUserRealnameView.setOnClickListener(null);
        tvUserRealnameView = null;
        tvUserOrgnameView.setOnClickListener(null);
        tvUserOrgnameView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvMyMessageView.setOnClickListener(null);
        tvMyMessageView = null;
        tvMyHelpCenterView.setOnClickListener(null);
        tvMyHelpCenterView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
