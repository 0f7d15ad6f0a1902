/*
 * Shows every built-in app entry in a four-column grid grouped by section, with a row of section
 * tabs above it and a five-column strip of the user's chosen entries that can be edited and saved.
 * loadAppButtons parses the built-in groups into one flat list of headers and their children and
 * marks entries already chosen in the cached list; initAdapter then binds both lists to their
 * RecyclerViews, so that order must be kept. Scrolling the grid checks the matching tab, and
 * checking a tab scrolls the grid; scrollTab mutes the tab listener while it checks a tab so the
 * two paths do not feed each other. Saving writes the chosen list back to the same cache key that
 * loading reads, and makes both back paths return RESULT_OK. Tapping an entry outside edit mode
 * opens its native or web screen, after a session check when the entry needs one.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseFrameActivity;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButton;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButtonParam;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButtonPoolAdapter;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.OnAppButtonClickListener;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.SelectedAppButtonAdapter;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.touchhelper.AppButtonTouchCallback;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.touchhelper.AppButtonTouchHelper;
import com.dorsarel.wuhangtongadmin.app.ui.widget.SpaceItemDecoration;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.utils.AlertDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.CacheUtil;
import com.dorsarel.wuhangtongadmin.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 应用中心
 *
 */

@Route(path = "/ui/main/app_center")
public class AppCenterActivity extends BaseFrameActivity {
    public static final String TAG = AppCenterActivity.class.getName();
    /**
     * 是否处于编辑模式
     */
    public static boolean IS_EDIT_MODEL;

    /**
     * 最大已使用应用数量
     */
    private static final int MAX_SELECTED_APP_BUTTONS_COUNT = 9;

    /**
     * 应用中心应用列数
     */
    private static final int APP_CENTER_APP_BUTTONS_COLUMN_COUNT = 4;

    /**
     * 已使用应用列数
     */
    private static final int SELECTED_APP_BUTTONS_COLUMN_COUNT = 5;

    /**
     * 编辑状态开启值
     */
    private static final String MODEL_EDIT = "编辑";

    /**
     * 编辑状态关闭值
     */
    private static final String MODEL_SAVE = "保存";

    /**
     * 上下文
     */
    private Context mContext;

    private AlertDialogUtils alertDialogUtils;

    /**
     * 遮罩
     */
    private MaskDialogUtils maskDialogUtils;

    /**
     * Grid of the flat pool list, where group headers span all four columns and every other entry
     * takes one column.
     */
    @BindView(R.id.rlv_all_app_buttons)
    RecyclerView allAppButtonsRLV;

    /**
     * 所有可用应用
     */
    private List<AppButton> allAppButtons = new ArrayList<>();

    /**
     * 已选择的应用
     */
    private List<AppButton> selectedAppButtons = new ArrayList<>();

    @BindView(R.id.tv_my_menu_note)
    TextView myMenuNoteTV;

    @BindView(R.id.rv_selected_app_buttons)
    RecyclerView selectedAppButtonsRLV;

    @BindView(R.id.hv_selected_app_buttons_group)
    HorizontalScrollView selectedAppButtonsGroupHSV;

    @BindView(R.id.rg_tab)
    RadioGroup tabRG;

    private SelectedAppButtonAdapter selectedAppButtonAdapter;

    private AppButtonPoolAdapter appButtonPoolAdapter;

    private GridLayoutManager gridManager;

    /**
     * Stays false until the grid reports its first scroll state change; until then onScrolled does
     * not sync the tabs.
     */
    private boolean isDrag = false;

    /**
     * Top-level groups parsed from the built-in JSON; each group's children are also flattened
     * into allAppButtons, right after their header.
     */
    private List<AppButton> predefinedAppButtons;

    /**
     * Names of the groups that have children, in the same order as the radio buttons added to
     * tabRG, so an index here is also a child index in tabRG.
     */
    private List<String> scrollTab = new ArrayList<>();

    /**
     * 应用宽度，根据屏幕计算
     */
    private int appButtonWidth = 0;

    /**
     * Row count last applied to the chosen strip's height; it starts at 0, so the first
     * resetEditHeight call always sets the height.
     */
    private int lastRow = 0;

    /**
     * Set when moveToPosition starts a smooth scroll; the next idle scroll state clears it and
     * finishes the move by pinning scrollPosition to the top.
     */
    private boolean isMove = false;

    private int scrollPosition = 0;

    /**
     * Cached width of one tab, filled by getTabWidth; 0 means not yet measured.
     */
    private int tabWidth = 0;

    /**
     * Name of the tab treated as checked; scrollTab looks it up in scrollTab to get the old tab
     * index.
     */
    private String currentTab;

    /**
     * Set once the chosen list is saved; doBarLeft and onKeyDown then report RESULT_OK to the
     * caller.
     */
    private boolean isUpdateSelectedAppButtons = false;

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            try {
                // A smooth scroll from moveToPosition only brings the target to the edge of the
                // viewport; once scrolling stops, scrolling by the target's top offset moves it to
                // the top. If the target is not laid out, findViewByPosition returns null and
                // nothing more happens.
                if (isMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isMove = false;
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    View view = gridManager.findViewByPosition(scrollPosition);
                    if (view != null) {
                        int offset = view.getTop();
                        recyclerView.scrollBy(0, offset);
                    }
                }
                // Any state change, including one caused by a programmatic scroll, turns on tab
                // syncing in onScrolled.
                isDrag = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        /**
         * dx 水平滚动距离
         * dy 垂直滚动距离
         * @param recyclerView
         * @param dx
         * @param dy
         */
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isDrag) {
                int firstPosition = gridManager.findFirstVisibleItemPosition();
                // Walks entries 0 through the first visible one and keeps the name of the last
                // header seen. Example: headers at 0 and 5 with four children between; a first
                // visible position of 3 gives the header at 0, and 6 gives the header at 5. When
                // position 0 is the first visible one, the tabs are not synced.
                if (firstPosition > 0) {
                    String tab = currentTab;
                    for (int i = 0; i < firstPosition + 1; i++) {
                        if(CollectionUtils.isNotEmpty(allAppButtons.get(i).getAppButtons())) {
                            tab = allAppButtons.get(i).getName();
                        }
                    }
                    scrollTab(tab);
                }
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean status) {
            try {
                // The tag is the header's index in allAppButtons, set in initAppButtonGroupTab; a
                // missing tag throws on unboxing and is caught below.
                int position = (int) compoundButton.getTag();
                String name = compoundButton.getText().toString();
                // Only a newly checked tab other than the current one scrolls the grid; the
                // uncheck event of the old tab is ignored, and checking the current tab changes
                // nothing.
                if (!currentTab.equals(name)) {
                    if (status) {
                        currentTab = name;
                        moveToPosition(position);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_center;
    }

    @Override
    protected void setScreenManager() {
        isStatusBar = false;
        isFullScreen = false;
        isScreenPortrait = true;
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Fills accountService through the generated ARouter injector; this must run before any
        // click handler reads accountService.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.app_center_title));
        // The flag is static, so it outlives this instance and is reset here for each new one.
        IS_EDIT_MODEL = false;

        headerRightSecondTV.setVisibility(View.VISIBLE);
        headerRightSecondTV.setCompoundDrawables(null, null, null, null);
        headerRightSecondTV.setBackgroundResource(R.color.colorAccent);
        // doBarRightTwo reads the mode back from this text, so the string must equal MODEL_EDIT
        // for the first tap to enter edit mode.
        headerRightSecondTV.setText(getResources().getString(R.string.app_center_actions_edit));

    }

    @Override
    protected void initData() {
        // initAdapter must follow loadAppButtons because the adapters are built on these list
        // objects; reassigning selectedAppButtons after that would leave the adapter holding the
        // old list.
        loadAppButtons();
        initAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Returns true only when the button was added. It is inserted before the last entry, so
        // the trailing entry stays last; an empty list takes it as its first entry.
        appButtonPoolAdapter.setOnAppButtonSelectListener(button -> {
            // The guard rejects only when the list is null or already holds more than
            // MAX_SELECTED_APP_BUTTONS_COUNT entries.
            if (null == selectedAppButtons || selectedAppButtons.size() > MAX_SELECTED_APP_BUTTONS_COUNT) {
                ToastUtils.showShort("选中的应用不能超过9个");
                return false;
            }
            try {
                selectedAppButtons.add(Math.max(selectedAppButtons.size() - 1, 0), button);
                // The strip height is recomputed from the new size before both adapters refresh,
                // and the pool entry is marked so its state shows as chosen.
                resetEditHeight(selectedAppButtons.size());
                selectedAppButtonAdapter.notifyDataSetChanged();
                button.setSelected(true);
                appButtonPoolAdapter.notifyDataSetChanged();
                return true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return false;
        });

        selectedAppButtonAdapter.setOnAppButtonRemoveListener(button -> {
            try {
                // Clears the selected mark on the first pool entry with the same id, so it can be
                // picked again; pool entries without an id are skipped. The strip height is
                // recomputed even when the removed entry has no id.
                if (null != button && !TextUtils.isEmpty(button.getId())) {
                    for (int i = 0; i < allAppButtons.size(); i++) {
                        AppButton btn = allAppButtons.get(i);
                        if (null != btn && !TextUtils.isEmpty(btn.getId())) {
                            if (button.getId().equals(btn.getId())) {
                                btn.setSelected(false);
                                break;
                            }
                        }
                    }
                    selectedAppButtonAdapter.notifyDataSetChanged();
                    appButtonPoolAdapter.notifyDataSetChanged();
                }
                resetEditHeight(selectedAppButtons.size());
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        });

        appButtonPoolAdapter.setOnAppButtonClickListener(onAppButtonClickListener);
        selectedAppButtonAdapter.setOnAppButtonClickListener(onAppButtonClickListener);

        allAppButtonsRLV.addOnScrollListener(onScrollListener);
    }

    @Override
    protected void doBarLeft() {
        // Leaving through the toolbar reports RESULT_OK only if the chosen list was saved on this
        // screen.
        if (isUpdateSelectedAppButtons) {
            setResult(Activity.RESULT_OK);
        }
        super.doBarLeft();
    }

    @Override
    protected void doBarRightTwo() {
        super.doBarRightTwo();
        // The mode is taken from the button text; when it matches neither constant no branch runs,
        // but both adapters are still refreshed.
        String status = headerRightSecondTV.getText().toString();
        if (MODEL_EDIT.equals(status)) {
            headerRightSecondTV.setText(MODEL_SAVE);
            IS_EDIT_MODEL = true;
            myMenuNoteTV.setVisibility(View.VISIBLE);
            selectedAppButtonAdapter.setCanMove(true);
        } else if (MODEL_SAVE.equals(status)) {
            headerRightSecondTV.setText(MODEL_EDIT);
            IS_EDIT_MODEL = false;
            myMenuNoteTV.setVisibility(View.GONE);
            selectedAppButtonAdapter.setCanMove(false);
            // The entry with id 9999 is moved to the end before saving, so it is always stored
            // last.
            moveMoreAppButtonToLast();
            saveSelectedAppButtons();
        }
        selectedAppButtonAdapter.notifyDataSetChanged();
        appButtonPoolAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, sets the result once the list has been saved.
        if (isUpdateSelectedAppButtons) {
            setResult(Activity.RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadAppButtons() {
        String data = "";
        try {
            // If reading the cache throws, data stays empty, which keeps the initial empty chosen
            // list.
            data = CacheUtil.getString(this, "key_home_app_buttons", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // Replaces the list object, which is why this has to happen before initAdapter binds
            // selectedAppButtonAdapter to it.
            selectedAppButtons = gson.fromJson(data, new TypeToken<List<AppButton>>() {}.getType());
        }

        String appButtons = "[{'id':'1001','groupId':'0','name':'档案查询','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'10001','groupId':'1001','name':'船务公司档案','image':'app_btn_profile_shippingcompany','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shippingcompany/'},'position':0,'mark':0,'selected':false},{'id':'10002','groupId':'1001','name':'船主档案','image':'app_btn_profile_shipowner','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shipowner/'},'position':0,'mark':0,'selected':false},{'id':'10003','groupId':'1001','name':'船员档案','image':'app_btn_profile_shipboater','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shipboater/'},'position':0,'mark':0,'selected':false},{'id':'10004','groupId':'1001','name':'船舶档案','image':'app_btn_profile_ship','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/ship/'},'position':0,'mark':0,'selected':false}]},{'id':'2001','groupId':'0','name':'通用功能','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'20001','groupId':'2001','name':'业务办理','image':'app_btn_business','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/main','params':{'page':1},'position':0,'mark':0,'selected':false},{'id':'20002','groupId':'2001','name':'数字通航','image':'app_btn_visualization','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/main','params':{'page':2},'position':0,'mark':0,'selected':false}]},{'id':'3001','groupId':'0','name':'运营管理','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'30001','groupId':'3001','name':'船舶违章处理','image':'app_btn_operate_blacklistship_add','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'operate/page/blacklistship/add/'},'position':0,'mark':0,'selected':false},{'id':'30002','groupId':'3001','name':'船舶诚信管理','image':'app_btn_operate_blacklistship_search','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'operate/page/blacklistship/search/'},'position':0,'mark':0,'selected':false}]},{'id':'4001','groupId':'0','name':'公共信息','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'40002','groupId':'4001','name':'待闸船舶数','image':'app_btn_waitingship_number','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/waitingshipnumber/'},'position':0,'mark':0,'selected':false},{'id':'40001','groupId':'4001','name':'上下游水位','image':'app_btn_waterlevel','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/waterlevel/'},'position':0,'mark':0,'selected':false},{'id':'40003','groupId':'4001','name':'上下游流量','image':'app_btn_average_gatetime','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/averagegatetime/'},'position':0,'mark':0,'selected':false},{'id':'40004','groupId':'4001','name':'升船机简介','image':'app_btn_shiplock_introduction','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/shiplockintroduction/'},'position':0,'mark':0,'selected':false},{'id':'40005','groupId':'4001','name':'通知公告','image':'app_btn_announcement','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'announce/page/list/'},'position':0,'mark':0,'selected':false}]},{'id':'5001','groupId':'0','name':'个人中心','image':'','position':0,'mark':0,'selected':false,'appButtons':[{'id':'50001','groupId':'5001','name':'我的消息','image':'app_btn_notification','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'notify/page/list/'},'position':0,'mark':0,'selected':false},{'id':'50002','groupId':'5001','name':'修改密码','image':'app_btn_reset_password','authorizationRequired':true,'uiType':'native','uiPath':'/ui/setting/resetpassword','params':{},'position':0,'mark':0,'selected':false},{'id':'50003','groupId':'5001','name':'帮助中心','image':'app_btn_help_center','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'common/page/help_center/'},'position':0,'mark':0,'selected':false}]}]";
        // The built-in groups are parsed from a single-quoted JSON literal into the same AppButton
        // type, each group holding its entries in appButtons.
        predefinedAppButtons = new Gson().fromJson(appButtons, new TypeToken<List<AppButton>>() {}.getType());

        if (CollectionUtils.isNotEmpty(predefinedAppButtons)) {
            allAppButtons.clear();
            // Flattens the groups so each header is followed directly by its children; the span
            // lookup, the scroll-to-tab walk and the tab tags all rely on this order.
            for (AppButton button : predefinedAppButtons) {
                allAppButtons.add(button);
                if (CollectionUtils.isNotEmpty(button.getAppButtons())) {
                    allAppButtons.addAll(button.getAppButtons());
                }
            }
            // Eight extra entries with id -1 and no children are appended after the last group;
            // with no children, each takes one column.
            for (int i = 0; i < 8; i++) {
                AppButton fillerButton = new AppButton();
                fillerButton.setId("-1");
                fillerButton.setImage("-" + i);
                fillerButton.setName("filler" + i);
                allAppButtons.add(fillerButton);
            }
            // Runs only when groups were parsed and after the fillers are added, so headers and
            // fillers are compared by id as well.
            initSelectedAppButtons();
        }
    }

    private void initAdapter() {
        selectedAppButtonAdapter = new SelectedAppButtonAdapter(selectedAppButtons);
        // The chosen strip uses five columns, 5 dp spacing and a touch helper attached over its
        // adapter for dragging.
        selectedAppButtonsRLV.setLayoutManager(new GridLayoutManager(this, SELECTED_APP_BUTTONS_COLUMN_COUNT));
        selectedAppButtonsRLV.setAdapter(selectedAppButtonAdapter);
        int itemSpace = SizeUtils.dp2px(5);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(itemSpace);
        selectedAppButtonsRLV.addItemDecoration(spaceItemDecoration);
        AppButtonTouchCallback appButtonTouchCallback = new AppButtonTouchCallback(selectedAppButtonAdapter);
        AppButtonTouchHelper appButtonTouchHelper = new AppButtonTouchHelper(appButtonTouchCallback);
        appButtonTouchHelper.attachToRecyclerView(selectedAppButtonsRLV);

        gridManager = new GridLayoutManager(this, APP_CENTER_APP_BUTTONS_COLUMN_COUNT);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers, meaning entries with children, span all four columns so each group
                // starts on a new row; other entries take one column.
                AppButton appButton = allAppButtons.get(position);
                if(appButton != null && CollectionUtils.isNotEmpty(appButton.getAppButtons())) {
                    return APP_CENTER_APP_BUTTONS_COLUMN_COUNT;
                } else {
                    return 1;
                }

            }
        });

        appButtonPoolAdapter = new AppButtonPoolAdapter(allAppButtons);
        allAppButtonsRLV.setLayoutManager(gridManager);
        allAppButtonsRLV.setAdapter(appButtonPoolAdapter);
        allAppButtonsRLV.addItemDecoration(new SpaceItemDecoration(itemSpace));
        // One pool column width, also used as the height of one row in the chosen strip. Example:
        // a 1080 px wide screen gives 270 px.
        appButtonWidth = ScreenUtils.getAppScreenWidth() / APP_CENTER_APP_BUTTONS_COLUMN_COUNT;

        // Must run after appButtonWidth is set; otherwise the height would be computed as 0 and,
        // with lastRow already set, not updated later.
        resetEditHeight(selectedAppButtons.size());
        initAppButtonGroupTab();
    }

    private void initAppButtonGroupTab() {

        if (CollectionUtils.isNotEmpty(predefinedAppButtons)) {
            // Starts as the first group's name, so checking the first tab below does not scroll
            // the grid when that group has a tab.
            currentTab = predefinedAppButtons.get(0).getName();
            int padding = SizeUtils.dp2px(10);
            int size = predefinedAppButtons.size();
            try {
                for (int i = 0; i < size; i++) {
                    AppButton appButton = predefinedAppButtons.get(i);
                    // Only groups with children get a tab, added to scrollTab and tabRG in the
                    // same order.
                    if (CollectionUtils.isNotEmpty(appButton.getAppButtons())) {
                        scrollTab.add(appButton.getName());
                        RadioButton rd = new RadioButton(this);
                        rd.setPadding(padding, 0, padding, 0);
                        rd.setButtonDrawable(null);
                        rd.setGravity(Gravity.CENTER);
                        rd.setText(appButton.getName());
                        rd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        try {
                            rd.setTextColor(getResources().getColorStateList(R.color.bg_block_text));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Tags the tab with its header's index in allAppButtons, which
                        // onCheckedChangeListener passes to moveToPosition as the grid position.
                        for(int j = 0; j < allAppButtons.size(); j++) {
                            if(allAppButtons.get(j).getId().equals(appButton.getId())) {
                                rd.setTag(j);
                                break;
                            }
                        }
                        Drawable topDrawable = getResources().getDrawable(R.drawable.bg_block_tab);
                        rd.setCompoundDrawablesWithIntrinsicBounds(null, null, null, topDrawable);
                        rd.setOnCheckedChangeListener(onCheckedChangeListener);
                        tabRG.addView(rd);
                    }
                }
                // If no tab was added, getChildAt returns null and the resulting exception is
                // caught.
                RadioButton rb = (RadioButton) tabRG.getChildAt(0);
                rb.setChecked(true);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }

    private void initSelectedAppButtons() {
        // Marks each pool entry whose id matches a cached chosen entry; for each cached entry only
        // the first match is marked.
        for(AppButton selected : selectedAppButtons) {
            for (AppButton button : allAppButtons) {
                if(button.getId().equals(selected.getId())) {
                    button.setSelected(true);
                    break;
                }
            }
        }
    }

    private void moveMoreAppButtonToLast() {
        if (CollectionUtils.isNotEmpty(selectedAppButtons)) {
            // find returns the first entry with id 9999; removing and re-adding it puts it at the
            // end.
            AppButton more = IterableUtils.find(selectedAppButtons, button -> "9999".equals(button.getId()));
            if (null != more) {
                selectedAppButtons.remove(more);
                selectedAppButtons.add(more);
            }
        }
    }

    private void saveSelectedAppButtons() {
        // Sets the result flag and stores the list under the key loadAppButtons reads; reading
        // uses Gson while writing uses fastjson.
        isUpdateSelectedAppButtons = true;
        CacheUtil.putString(this, "key_home_app_buttons", JSON.toJSONString(selectedAppButtons));
    }

    private void scrollTab(String tab) {
        try {
            // indexOf gives -1 for a name without a tab, which then counts as one step before the
            // first tab when computing the offset.
            int curPosition = scrollTab.indexOf(currentTab);

            int newPosition = scrollTab.indexOf(tab);
            currentTab = tab;
            if (newPosition != -1) {
                // Scrolls the tab strip by one tab width per step. Example: tabs 300 px wide in
                // total with five children give 60 px each, so going from tab 1 to tab 3 scrolls
                // right by 120 px.
                int offset = (newPosition - curPosition) * getTabWidth();
                RadioButton rb = (RadioButton) tabRG.getChildAt(newPosition);
                // The listener is detached while checking, so this change does not call
                // moveToPosition and scroll the grid again.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
                selectedAppButtonsGroupHSV.scrollBy(offset, 0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = gridManager.findFirstVisibleItemPosition();
        int lastItem = gridManager.findLastVisibleItemPosition();
        //然后区分情况
        if (firstItem == RecyclerView.NO_POSITION || lastItem == RecyclerView.NO_POSITION) {
            return;
        }
        // An item at or above the first visible one is placed at the top directly by
        // scrollToPosition.
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            gridManager.scrollToPosition(n);
        } else if (n >= lastItem) {
            //当要置顶的项在当前显示的最后一项的后面时
            isMove = true;
            // For an item at or beyond the last visible one, the smooth scroll only brings it into
            // view; onScrollStateChanged pins it to the top once scrolling stops.
            scrollPosition = n;
            gridManager.smoothScrollToPosition(allAppButtonsRLV, null, n);

        } else {
            //当要置顶的项已经在屏幕上显示时
            int offset = n - gridManager.findFirstVisibleItemPosition();
            // For an item already on screen, scrolling by its top offset moves it to the top.
            if (offset > 0 && offset < allAppButtons.size()) {
                View view = gridManager.findViewByPosition(n);
                if (view != null) {
                    int top = view.getTop();
                    allAppButtonsRLV.scrollBy(0, top);
                }
            }

        }
    }

    private void resetEditHeight(int count) {
        // An empty list still gets one row; rows are the count divided by five, rounded up.
        // Example: 6 entries give 1 + 1 = 2 rows, so the height becomes 2 × appButtonWidth.
        if(count == 0) {
            count = 1;
        }
        int row = count / SELECTED_APP_BUTTONS_COLUMN_COUNT + (count % SELECTED_APP_BUTTONS_COLUMN_COUNT > 0 ? 1 : 0);
        if (row <= 0) {
            row = 1;
        }
        // Layout params are only set when the row count changes, which avoids a relayout on every
        // add or remove within the same row.
        if (lastRow != row) {
            lastRow = row;
            try {
                ViewGroup.LayoutParams layoutParams = selectedAppButtonsRLV.getLayoutParams();
                layoutParams.height = appButtonWidth * row;
                selectedAppButtonsRLV.setLayoutParams(layoutParams);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private int getTabWidth() {
        // If tabRG has not been laid out its width is 0, so tabWidth stays 0 and is computed again
        // on the next call.
        if (tabWidth == 0) {
            if (null != tabRG && tabRG.getChildCount() != 0) {
                tabWidth = tabRG.getWidth() / tabRG.getChildCount();
                return tabWidth;
            }
        }
        return tabWidth;
    }

    private OnAppButtonClickListener onAppButtonClickListener = new OnAppButtonClickListener() {
        @Override
        public void onButtonClick(View v, int position) {
            // Clicks do nothing in edit mode, and only views whose tag holds an AppButton open
            // anything.
            if(!IS_EDIT_MODEL) {
                Object tag = v.getTag();
                if(tag instanceof AppButton) {
                    AppButton appButton = (AppButton) tag;
                    if(appButton.isAuthorizationRequired()) {
                        // Entries that need authorization require a login first, then an
                        // asynchronous session check; the entry opens only when the check reports
                        // true.
                        if(!accountService.isLogin()) {
                            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                            return;
                        }
                        accountService.verifySession(new ServiceObserver<Boolean>() {
                            @Override
                            public void onSuccess(Context context, Boolean result) {
                                if(result) {
                                    startApp(appButton);
                                }
                            }

                            @Override
                            public void onFailed(Context context, String message) {
                                ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                            }
                        });
                    } else {
                        startApp(appButton);
                    }
                }
            }
        }
    };

    private void startApp(AppButton appButton) {
        String uiType = appButton.getUiType();
        // Native entries routed to /ui/main/main pass the page number from their params, and other
        // native paths go with no extras.
        if(StringUtils.equals(uiType, "native")) {
            if(StringUtils.equals(appButton.getUiPath(), "/ui/main/main")) {
                ARouter.getInstance()
                        .build(appButton.getUiPath())
                        .withInt("page", appButton.getParams().getPage())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build(appButton.getUiPath())
                        .navigation();
            }
        } else if(StringUtils.equals(uiType, "web")) {
            // Web entries pass their url parameter to the route; any other uiType does nothing.
            AppButtonParam params = appButton.getParams();
            ARouter.getInstance()
                    .build(appButton.getUiPath())
                    .withString("url", params.getUrl())
                    .navigation();
        }
    }

    /**
     * Set through ARouter injection during initView; it is read only by the click handler.
     */
    @Autowired
    IAccountService accountService;
}
