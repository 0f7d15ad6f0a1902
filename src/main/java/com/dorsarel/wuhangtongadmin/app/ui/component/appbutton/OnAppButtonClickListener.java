/*
 * Receives the tapped row's view and its current adapter position.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton;

import android.view.View;

public interface OnAppButtonClickListener {
    void onButtonClick(View view, int position);
}
