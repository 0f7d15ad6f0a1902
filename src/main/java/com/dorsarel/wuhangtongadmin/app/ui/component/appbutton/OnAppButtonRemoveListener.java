/*
 * Told which button the selected-list adapter has just removed.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton;

public interface OnAppButtonRemoveListener {
    void onButtonRemove(AppButton appButton);
}
