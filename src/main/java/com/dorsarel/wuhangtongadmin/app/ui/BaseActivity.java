/*
 * Subclasses override hooks instead of onCreate. BaseFrameActivity replaces initContentView to
 * wrap the layout in a title bar. Binding has to follow content loading because ButterKnife looks
 * views up in whatever content has been set.
 */
package com.dorsarel.wuhangtongadmin.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基础类：加载布局、绑定视图，然后依次 initView、initData、initListener
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        // Runs after initContentView, so the bindings are looked up in the content just set. A
        // missing required view throws here.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * 加载页面布局
     */
    protected void initContentView() {
        setContentView(getLayoutId());
    }

    /**
     * 页面布局
     */
    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        // Clears the bound fields before the activity is destroyed. The null check covers an
        // onCreate that failed before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
