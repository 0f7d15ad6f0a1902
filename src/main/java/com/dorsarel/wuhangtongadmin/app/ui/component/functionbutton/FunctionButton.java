package com.dorsarel.wuhangtongadmin.app.ui.component.functionbutton;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 功能按钮
 */
@Getter
@AllArgsConstructor
public class FunctionButton {
    /**
     * 图片资源ID
     */
    private int imageId;
    /**
     * 名称
     */
    private String name;
    /**
     * 角标数，大于0时显示
     */
    private int mark;
}
