/*
 * Tests the app center's editable home-button selection. A pool grid holds all apps grouped under
 * five tabs, and a selected list has a size limit; the bar's right action toggles between edit and
 * save. Most tests run InitTask first so that the default selection of ten buttons exists. Changes
 * are checked in the adapters and then in the JSON saved under key_home_app_buttons. Other tests
 * cover buttons tapped after a move, adding with nothing saved, opening apps outside edit mode
 * under the login rule, and tabs scrolling the pool.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButton;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButtonPoolAdapter;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.SelectedAppButtonAdapter;
import com.dorsarel.wuhangtongadmin.core.task.InitTask;
import com.dorsarel.wuhangtongadmin.utils.CacheUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppCenterActivityTest extends AppTestBase {

    private ActivityController<AppCenterActivity> controller;

    private AppCenterActivity open() {
        // InitTask writes the default home button configuration, so the selected list starts with
        // ten buttons; idle runs anything it posts to the main thread before the activity reads
        // it.
        new InitTask().init(RuntimeEnvironment.getApplication()).execute();
        idle();
        controller = Robolectric.buildActivity(AppCenterActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Scrolling alone binds nothing: the measure and layout at 1080 by 3000 that follow attach a
     * holder for the position, so findViewHolderForAdapterPosition does not return null. Views are
     * fetched again each time because holders may be rebound between steps.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) item(list, position).findViewById(R.id.text)).getText().toString();
    }

    /**
     * Parses the JSON the activity saved back into AppButton objects; Gson yields null for an
     * empty string, so this is only called after a save.
     */
    private static List<AppButton> saved() {
        return new Gson().fromJson(CacheUtil.getString(RuntimeEnvironment.getApplication(), "key_home_app_buttons", ""),
                new TypeToken<List<AppButton>>() {}.getType());
    }

    @Test
    public void editAddRemoveReorderSaveAndReturnOk() {
        AppCenterActivity activity = open();
        assertEquals("应用中心", ((TextView) activity.findViewById(R.id.tv_bar_title)).getText().toString());
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        assertEquals(5, tabs.getChildCount());
        assertEquals("档案查询", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals("个人中心", ((RadioButton) tabs.getChildAt(4)).getText().toString());
        RecyclerView pool = activity.findViewById(R.id.rlv_all_app_buttons);
        RecyclerView selected = activity.findViewById(R.id.rv_selected_app_buttons);
        // Position 0 spans the full four columns and position 1 a single one.
        assertEquals(4, ((GridLayoutManager) pool.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, ((GridLayoutManager) pool.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
        // Ten buttons are selected by default, the last with id 9999, which later checks keep at
        // the end.
        assertEquals(10, selected.getAdapter().getItemCount());

        TextView action = activity.findViewById(R.id.tv_bar_right_two);
        assertEquals("编辑", action.getText().toString());
        click(action);
        assertEquals("保存", action.getText().toString());
        // Edit mode relabels the action as save and shows the menu note.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_my_menu_note).getVisibility());

        // 上下游水位（池中第 14 项）：已满 10 个时不能再加
        assertEquals("上下游水位", name(pool, 13));
        click(item(pool, 13).findViewById(R.id.btn));
        assertEquals("选中的应用不能超过9个", latestToast());
        assertEquals(10, selected.getAdapter().getItemCount());

        // 删除第一个（船务公司档案），池中取消选中；再添加上下游水位，排在“更多”之前
        assertEquals("船务公司档案", name(selected, 0));
        click(item(selected, 0).findViewById(R.id.btn));
        assertEquals(9, selected.getAdapter().getItemCount());
        click(item(pool, 13).findViewById(R.id.btn));
        assertEquals(10, selected.getAdapter().getItemCount());
        // The added button lands at index 8, just before the last button, not at the end.
        assertEquals("上下游水位", name(selected, 8));

        // 拖动：第一个移到第三个
        ((SelectedAppButtonAdapter) selected.getAdapter()).onButtonMove(null, 0, 2);
        click(action);
        assertEquals("编辑", action.getText().toString());
        // The earlier move from 0 to 2 shifts rather than swaps: buttons A, B, C become B, C, A,
        // so the old second button is first and the old first is third.
        List<AppButton> saved = saved();
        assertEquals(10, saved.size());
        assertEquals("船员档案", saved.get(0).getName());
        assertEquals("船主档案", saved.get(2).getName());
        assertEquals("上下游水位", saved.get(8).getName());
        // The button with id 9999 stays last through the removal, the addition and the move.
        assertEquals("9999", saved.get(9).getId());

        click(activity.findViewById(R.id.tv_bar_left));
        // The left bar button reports RESULT_OK and finishes the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removingAnAppUnmarksOnlyThatApp() {
        AppCenterActivity activity = open();
        RecyclerView pool = activity.findViewById(R.id.rlv_all_app_buttons);
        RecyclerView selected = activity.findViewById(R.id.rv_selected_app_buttons);
        TextView action = activity.findViewById(R.id.tv_bar_right_two);
        click(action);
        // Two removals from the front leave eight selected, which makes room for two additions.
        click(item(selected, 0).findViewById(R.id.btn));
        click(item(selected, 0).findViewById(R.id.btn));
        assertEquals("上下游流量", name(pool, 14));
        assertEquals("升船机简介", name(pool, 15));
        click(item(pool, 14).findViewById(R.id.btn));
        click(item(pool, 15).findViewById(R.id.btn));

        // 删除升船机简介：上下游流量仍选中，不会再次添加
        assertEquals("升船机简介", name(selected, 8));
        click(item(selected, 8).findViewById(R.id.btn));
        // The remaining app's pool icon still shows the selected drawable, so the removal unmarked
        // only the removed app.
        assertEquals(R.drawable.ic_block_selected, shadowOf(((ImageView) item(pool, 14).findViewById(R.id.btn)).getDrawable()).getCreatedFromResId());
        // Tapping an already selected pool app adds no duplicate, so the count stays at nine.
        click(item(pool, 14).findViewById(R.id.btn));
        assertEquals(9, selected.getAdapter().getItemCount());

        click(item(pool, 15).findViewById(R.id.btn));
        click(action);
        List<String> ids = new ArrayList<>();
        for (AppButton button : saved()) {
            ids.add(button.getId());
        }
        // Saved order: the seven remaining defaults, the app at pool 14, the re-added app at pool
        // 15, then 9999.
        assertEquals(Arrays.asList("10003", "10004", "20001", "20002", "30001", "30002", "40002", "40003", "40004", "9999"), ids);
    }

    @Test
    public void tapsAfterADragActOnTheMovedButton() {
        AppCenterActivity activity = open();
        RecyclerView pool = activity.findViewById(R.id.rlv_all_app_buttons);
        RecyclerView selected = activity.findViewById(R.id.rv_selected_app_buttons);
        click(activity.findViewById(R.id.tv_bar_right_two));

        // 船务公司档案拖到第三格，未重新绑定时点它的删除，删除的仍是它
        assertEquals("船务公司档案", name(selected, 0));
        ((SelectedAppButtonAdapter) selected.getAdapter()).onButtonMove(null, 0, 2);
        assertEquals("船务公司档案", name(selected, 2));
        // The row may not have been rebound after the move; the delete is expected to act on the
        // moved button, leaving the two that shifted up at 0 and 1.
        click(item(selected, 2).findViewById(R.id.btn));
        assertEquals(9, selected.getAdapter().getItemCount());
        assertEquals("船主档案", name(selected, 0));
        assertEquals("船员档案", name(selected, 1));

        // 池中上下游水位与上下游流量交换后点上下游水位的添加，添加的仍是它
        assertEquals("上下游水位", name(pool, 13));
        ((AppButtonPoolAdapter) pool.getAdapter()).onButtonMove(null, 13, 14);
        // After the one-step move from 13 to 14 the app sits at index 14; the add below is
        // expected to act on it, not on what was bound there before.
        assertEquals("上下游水位", name(pool, 14));
        click(item(pool, 14).findViewById(R.id.btn));
        assertEquals("上下游水位", name(selected, 8));
    }

    @Test
    public void anAppCanBeAddedBeforeAnySelectionIsSaved() {
        // No InitTask runs here, so no selection is saved and the selected list starts empty.
        controller = Robolectric.buildActivity(AppCenterActivity.class).setup();
        idle();
        AppCenterActivity activity = controller.get();
        RecyclerView pool = activity.findViewById(R.id.rlv_all_app_buttons);
        RecyclerView selected = activity.findViewById(R.id.rv_selected_app_buttons);
        assertEquals(0, selected.getAdapter().getItemCount());
        click(activity.findViewById(R.id.tv_bar_right_two));
        click(item(pool, 13).findViewById(R.id.btn));
        assertEquals(1, selected.getAdapter().getItemCount());
        assertEquals("上下游水位", name(selected, 0));
    }

    @Test
    public void buttonsOpenUnderTheLoginRuleOutsideEditing() {
        AppCenterActivity activity = open();
        RecyclerView pool = activity.findViewById(R.id.rlv_all_app_buttons);
        // Outside edit mode a tap opens the app; this one starts an activity whose url extra is a
        // relative page path.
        click(item(pool, 13));
        assertEquals("pubinfo/page/waterlevel/", nextStartedActivity().getStringExtra("url"));

        assertEquals("业务办理", name(pool, 6));
        // This app needs a login, so with no stored account only a toast appears.
        click(item(pool, 6));
        assertEquals("您未登录或登录信息已过期，请登录后使用。", latestToast());

        login("admin", "admin123");
        click(item(pool, 6));
        // The start is awaited, since it may follow further queued work; peek leaves the intent
        // for the next line.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("page", -1));
    }

    @Test
    public void aTabScrollsThePoolToItsGroup() {
        AppCenterActivity activity = open();
        RecyclerView pool = activity.findViewById(R.id.rlv_all_app_buttons);
        GridLayoutManager grid = (GridLayoutManager) pool.getLayoutManager();
        assertEquals(0, grid.findFirstVisibleItemPosition());
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.rg_tab)).getChildAt(2)).setChecked(true);
        idle();
        // Checking the third tab scrolls the grid, so its first visible position moves from 0 to
        // 8.
        assertEquals(8, grid.findFirstVisibleItemPosition());
    }
}
