/*
 * Optional text colour and size for one field; the boxed types let null mean the layout default is
 * kept.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.objectproperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 对象属性样式包装类，包括对象属性（字段）的字符大小和颜色
 */
@AllArgsConstructor
@NoArgsConstructor
@Setter
@ToString
public class ObjectPropertyStyle {

    @Getter
    private Integer textColor;

    @Getter
    private Float  textSize;
}
