/*
 * Hosts five tab fragments in a ViewPager. Each page index equals the position of its radio button
 * in the tab group. Two listeners keep the pager and the buttons in step, and each page change
 * also asks the newly shown fragment to refresh. When the user returns from another activity,
 * onStart posts the current page index on the bus. Push is resumed and paused along with the
 * activity.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseActivity;
import com.dorsarel.wuhangtongadmin.app.ui.BaseFragment;
import com.dorsarel.wuhangtongadmin.app.ui.adapter.MainPagerAdapter;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.BusinessFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.HomeFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.MyFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.PublicInformationFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.fragment.VisualizationFragment;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：首页、业务办理、数字通航、公共信息、我的 五个标签页。
 * int 参数 page 指定打开时的标签页（0 首页，1 业务办理，2 数字通航）。
 */
@Route(path = "/ui/main/main")
public class MainActivity extends BaseActivity {

    /**
     * 回到主界面时（onStart，各标签页已重新注册总线）通知当前标签页序号，接收者 HomeFragment.doRefreshData
     */
    public static final String BUS_TAG_REFRESH_DATA = "REFRESH_DATA";

    /**
     * Filled by ButterKnife during BaseActivity.onCreate, before initView uses it.
     */
    @BindView(R.id.vp_main)
    ViewPager mainVP;
    @BindView(R.id.rg_main_tab)
    RadioGroup tabRG;

    /**
     * List order fixes each tab's index, from 0 for home to 4 for my. The radio buttons in
     * rg_main_tab must be in the same order.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private HomeFragment homeFragment;
    /**
     * Set by onRestart so the next onStart can tell a return to this activity apart from its first
     * start.
     */
    private boolean restarted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept separately so onActivityResult can reach the home tab directly.
        homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        fragments.add(BusinessFragment.newInstance());
        fragments.add(VisualizationFragment.newInstance());
        fragments.add(PublicInformationFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        // A limit of size minus one, which is 4 here, keeps all five fragments alive while any tab
        // is shown, so switching tabs does not recreate their views.
        mainVP.setOffscreenPageLimit(fragments.size() - 1);
        mainVP.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void initData() {
        super.initData();
        // Opens on the page given by the "page" extra, or on 0 when the intent has none.
        cutFragment(getIntent().getIntExtra("page", 0));
    }

    @Override
    protected void initListener() {
        super.initListener();
        tabRG.setOnCheckedChangeListener((group, checkedId) -> {
            // indexOfChild gives the checked button's position, which equals the page index. It is
            // -1 when no child matches, and the check below skips that case.
            int page = group.indexOfChild(group.findViewById(checkedId));
            // Skipping the current page breaks the loop: cutFragment and onPageSelected check a
            // button, which fires this listener again for a page already shown.
            if (page >= 0 && page != mainVP.getCurrentItem()) {
                mainVP.setCurrentItem(page, false);
            }
        });
        // Swipes and setCurrentItem both land here, so the button and the refresh follow every
        // page change. This listener is added after initData, so the first page set by cutFragment
        // does not call onRefreshData.
        mainVP.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) tabRG.getChildAt(position)).setChecked(true);
                ((BaseFragment) fragments.get(position)).onRefreshData();
            }
        });
    }

    /**
     * 切换到指定标签页
     */
    public void cutFragment(int page) {
        // Switches without animation and then checks the matching button. The tab listener, if
        // already set, then finds the page current and does nothing.
        mainVP.setCurrentItem(page, false);
        ((RadioButton) tabRG.getChildAt(page)).setChecked(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        restarted = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only a restart posts, so the first launch does not. The flag is reset so each restart
        // posts exactly once.
        if (restarted) {
            restarted = false;
            // Posts the index of the tab now showing, for example 2 when the third tab is visible.
            // BusRegistrations declares the receiving method with an int parameter.
            BusUtils.post(BUS_TAG_REFRESH_DATA, mainVP.getCurrentItem());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Push follows the activity's foreground state: it resumes here and pauses in onPause.
        JPushUtils.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushUtils.getInstance().pause();
    }

    /**
     * 首页“更多”打开应用中心的结果交给首页处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request and result code is passed on unfiltered, so the home fragment decides
        // which results it handles.
        homeFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Required by BaseActivity's OnClickListener; clicks sent here do nothing.
     */
    @Override
    public void onClick(View view) {
    }
}
