/*
 * Shared base for services that holds an operation Context and an optional waiting dialog. The
 * dialog appears only after initMask has built it and enableMask has set the flag, and the flag
 * starts off. hideMask ignores the flag, so it can be called after every request whatever the
 * setting.
 */
package com.dorsarel.wuhangtongadmin.core.service;

import android.content.Context;

import com.dorsarel.wuhangtongadmin.utils.MaskDialogUtils;

/**
 * 类功能描述：
 * 服务基础类
 * 所有服务类需继承于此类
 */
public abstract class BaseService {

    /**
     * 操作上下文
     */
    protected Context functionContext;
    /**
     * 请求等待弹框
     */
    protected MaskDialogUtils maskDialogUtils;
    /**
     * 是否启用等待框
     */
    protected boolean showMask = false;

    /**
     * 获取操作上下文
     *
     * @return 操作上下文
     */
    protected Context getFunctionContext() {
        return functionContext;
    }

    /**
     * 设置操作上下文
     *
     * @param functionContext 操作上下文
     */
    protected void setFunctionContext(Context functionContext) {
        this.functionContext = functionContext;
    }

    /**
     * 初始化等待框
     */
    public void initMask(Context context) {
        maskDialogUtils = MaskDialogUtils
                .builder()
                .context(context)
                .build();
    }

    /**
     * 启用等待框
     */
    public void enableMask() {
        showMask = true;
    }

    /**
     * 禁用等待框
     */
    public void disableMask() {
        showMask = false;
    }

    /**
     * 显示等待框
     */
    public void showMask() {
        // Calling this before initMask does nothing instead of throwing a NullPointerException,
        // because the null check comes first.
        if (showMask && maskDialogUtils != null) {
            maskDialogUtils.showMask();
        }
    }

    /**
     * 隐藏等待框
     */
    public void hideMask() {
        if (maskDialogUtils != null) {
            maskDialogUtils.hideMask();
        }
    }
}
