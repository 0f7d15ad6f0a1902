/*
 * Robolectric tests for the main screen's tab host, with two checks. The first checks that a
 * "page" extra, cutFragment and a tab radio button each move the ViewPager, and that the
 * RadioGroup's checked button stays in step. The second checks that each of the three web-backed
 * tab fragments has loaded its page under the base URL, with JavaScript on and a JsCommon bridge
 * attached. Both build MainActivity through setup(), so it has been created, started and resumed
 * before any assertion runs.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.BusinessFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.PublicInformationFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.VisualizationFragment;
import com.dorsarel.wuhangtongadmin.core.rxhttp.AppUrlConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.webkit.WebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    @Test
    public void pageExtraTabsAndCutFragmentSwitchTheShownTab() {
        // The extra "page" 2 must select the third of the five pager items, and the radio group
        // must show it as the visualization tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_main);
        RadioGroup tabs = activity.findViewById(R.id.rg_main_tab);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.rb_tab_visualization, tabs.getCheckedRadioButtonId());

        // cutFragment takes a pager index. Switching to index 1 must also check the business radio
        // button, so the pager and tabs stay synced in this direction too.
        activity.cutFragment(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.rb_tab_business, tabs.getCheckedRadioButtonId());

        ((RadioButton) activity.findViewById(R.id.rb_tab_my)).performClick();
        // Clicking the "my" radio button drives the pager from the tab side, to the last index, 4.
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void webTabsLoadTheirPagesWithTheJsCommonBridge() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets pending main-looper work run, so the fragments have views and have issued
        // their loads before they are searched.
        idle();
        // Each row pairs a fragment class name with the page path expected after the base URL.
        String[][] tabs = {
                {BusinessFragment.class.getName(), "business/page/main/"},
                {VisualizationFragment.class.getName(), "visualization/page/main/"},
                {PublicInformationFragment.class.getName(), "pubinfo/page/main/"}};
        for (String[] tab : tabs) {
            WebView webView = null;
            // Fragments are matched by class name. If several match, the last one wins. If none
            // match, webView stays null and the next assert fails with the class name as its
            // message.
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.getClass().getName().equals(tab[0])) {
                    // The WebView is expected to be the first child of the ll_webview container
                    // inside the fragment's view.
                    webView = (WebView) ((android.view.ViewGroup) fragment.getView().findViewById(R.id.ll_webview)).getChildAt(0);
                }
            }
            assertNotNull(tab[0], webView);
            assertEquals(AppUrlConfig.URL.WUHANGTONGADMIN + tab[1], shadowOf(webView).getLastLoadedUrl());
            assertNotNull(shadowOf(webView).getJavascriptInterface("JsCommon"));
            assertTrue(webView.getSettings().getJavaScriptEnabled());
        }
    }
}
