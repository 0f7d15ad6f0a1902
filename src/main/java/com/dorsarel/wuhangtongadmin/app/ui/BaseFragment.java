/*
 * Inflates the layout without attaching it, because the fragment manager attaches the returned
 * view. It binds the view with ButterKnife and then runs initView, onContentReady and initData in
 * that order. Subclasses must supply refreshData and onRefreshData. MainActivity calls
 * onRefreshData when its pager selects a tab.
 */
package com.dorsarel.wuhangtongadmin.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 标签页基础类：加载布局、绑定视图，然后 initView、initData
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept after onCreateView so getContentView can return it. onDestroyView does not clear it.
     */
    private View contentView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view rather than the activity, because the view is not yet
        // attached when this runs.
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        onContentReady();
        initData();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields. A fresh binder is made on each onCreateView, so a
        // recreated view binds again.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public View getContentView() {
        return contentView;
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    /**
     * 视图已就绪、initData 之前调用
     */
    protected void onContentReady() {
    }

    protected void initData() {
    }

    /**
     * 刷新页面数据
     */
    public abstract void refreshData();

    /**
     * 切换到此标签页时刷新
     */
    public abstract void onRefreshData();

    @Override
    public void onClick(View view) {
    }
}
