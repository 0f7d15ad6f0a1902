/*
 * Asked to add a pool button; returning true marks it selected.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton;

public interface OnAppButtonSelectListener {
    boolean onButtonSelect(AppButton appButton);
}
