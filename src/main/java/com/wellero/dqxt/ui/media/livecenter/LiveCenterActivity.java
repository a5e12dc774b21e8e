/*
 * Shows a live-stream list screen with a filter popup made of two radio groups: a type row built
 * from the fixed strType list, and a label row filled from labels the presenter fetches for each
 * type. Label lists are cached in labelList by type index. onResume requests every type not yet
 * cached, and returnScreenLabel stores each reply and redraws the label row when the reply is for
 * the selected type. Choosing a type or a label updates the type and leid fields, which the hosted
 * LiveListFragment pages read back through getType and getLeid. Choosing a label also makes every
 * page refresh.
 */
package com.wellero.dqxt.ui.media.livecenter;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindString;
import butterknife.BindView;

import com.alnora.common.utils.IdUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.liveroom.SrceenLabelModel;
import com.wellero.dqxt.injector.components.DaggerLiveCenterComponent;
import com.wellero.dqxt.injector.modules.activity.LiveCenterModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.media.presenter.LiveCenterPresenter;
import com.wellero.dqxt.ui.view.radiobutton.FlowRadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe class LiveCenterActivity
 * 直播中心
 */
public class LiveCenterActivity extends MVPBaseActivity<LiveCenterPresenter> {

    @BindView(R.id.vp_live)
    ViewPager mViewPager;
    @BindView(R.id.vpi_live)
    ViewPagerIndicator mIndicator;

    private FragmentPagerAdapter mAdapter;
    /**
     * Pages shown by the pager, in order; the adapter reads this list directly, so its size is the
     * page count.
     */
    private List<LiveListFragment> mContents = new ArrayList<>();
    private List<String> mTitles = Arrays.asList("全部直播", "直播回放");
    private List<String> strType = Arrays.asList("全部", "开放资源中心", "企业专属");
    /**
     * Selected label id; 0 stands for the "全部" button that setLabel always puts first.
     */
    private int leid = 0;
    /**
     * Only 0, 1 or 2 are ever stored, because each type button is tagged with its index.
     */
    private int type = 0;//筛选类型，即strType中的序号，全部为0
    /**
     * A missing key means that type's labels have not arrived yet; onResume and
     * onTypeChangeListener use that to decide whether to send a request.
     */
    private Map<Integer, List<SrceenLabelModel>> labelList = new HashMap<>();

    private ToolBarBuilder mTitle;
    private PopupWindow popScreen;
    private FlowRadioGroup rgType;
    private FlowRadioGroup rgLabel;
    private boolean isFromLiveRoom;

    @BindString(R.string.title_live_center)
    String strTitle;

    @Override
    public int getLayoutId() {
        return R.layout.act_live_center;
    }

    @Override
    protected void initInjector() {
        DaggerLiveCenterComponent.builder()
                .liveCenterModule(new LiveCenterModule(this))
                .mediaHttpModule(new MediaHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        mTitle = new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // Read before initScreenList, which checks it to choose the starting page.
        isFromLiveRoom = getIntent().getBooleanExtra("LiveRoom", false);
        initViewPager();
        initScreenList();
    }

    private void initViewPager() {
        // Starts at 1, so with two titles the loop runs once and makes a single fragment with end
        // state 1.
        for (int i = 1; i <= mTitles.size() - 1; i++) {//vp初始只有一页
            LiveListFragment fragment = LiveListFragment.newInstance(i);
            mContents.add(fragment);
        }

        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };
        // The indicator still gets both titles and the pager, but it is hidden right after.
        mIndicator.setVisibleTabCount(mTitles.size());
        mIndicator.setTabItemTitiles(mTitles);
        mIndicator.setViewPager(mViewPager, 0);
        mIndicator.setVisibility(View.GONE);
        mViewPager.setAdapter(mAdapter);
    }

    private void initScreenList() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_layout_livelist, null);
        popScreen = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        /*设置点击popupWindow外屏幕其它地方消失*/
        ColorDrawable cd = new ColorDrawable(0xffffffff);   //白色背景
        popScreen.setBackgroundDrawable(cd);    //设置弹出窗体的背景
        popScreen.setOutsideTouchable(true);

        rgType = (FlowRadioGroup) view.findViewById(R.id.rg_pop_livelist_father);
        rgLabel = (FlowRadioGroup) view.findViewById(R.id.rg_pop_livelist_child);
        // Each type button's tag is its index in strType. Index 0 is checked to match type's
        // starting value of 0, and this happens before the listeners are attached, so no request
        // or refresh fires here.
        for (int i = 0; i < strType.size(); i++) {
            RadioButton rbType = buildRadioButton(strType.get(i), i);
            rgType.addView(rbType);
            if (i == 0) {
                rbType.setChecked(true);
            }
        }
        rgType.setOnCheckedChangeListener(onTypeChangeListener);
        rgLabel.setOnCheckedChangeListener(onLabelChangeListener);
        if (isFromLiveRoom) {
            mViewPager.setCurrentItem(1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        for (int i = 0; i < strType.size(); i++) {
            // Every type index from 0 to 2 with no cached list is requested again on each resume,
            // so a type whose labels have not arrived is asked for once more; cached types are
            // skipped.
            if (labelList.get(i) == null) {
                mPresenter.getSreenLabel(i);
            }
        }
    }

    private void showScreenPop() {
        popScreen.showAsDropDown(mTitle.getRootView());
    }

    RadioGroup.OnCheckedChangeListener onTypeChangeListener = (group, checkedId) -> {
        // The tag is the Integer index set by buildRadioButton and is unboxed here.
        int id = (int) ((RadioButton) group.findViewById(checkedId)).getTag();
        if (type != id) {
            type = id;
            // If the type is not cached, only a request is sent. returnScreenLabel later rebuilds
            // the row, and its type check passes because type was already updated above. If it is
            // cached, leid is reset to 0 to match the "全部" button that setLabel checks.
            if (labelList.get(type) == null) {
                mPresenter.getSreenLabel(type);
            } else {
                leid = 0;
                setLabel(type);
            }
        }
    };

    RadioGroup.OnCheckedChangeListener onLabelChangeListener = (group, checkedId) -> {
        // The tag holds the label's id, or 0 for "全部".
        int id = (int) ((RadioButton) group.findViewById(checkedId)).getTag();
        leid = id;
        // Each page refreshes so that it can reload using the new leid.
        for (int i = 0; i < mContents.size(); i++) {
            mContents.get(i).onRefresh();
        }
    };

    public int getLeid() {
        return this.leid;
    }

    /**
     * Requires labelList to hold a list for type, otherwise the size call throws; both callers
     * only get here once a list is stored.
     */
    private void setLabel(int type) {
        rgLabel.removeAllViews();
        RadioButton rbAll = buildRadioButton("全部", 0);
        rgLabel.addView(rbAll);
        // Example: labels [{id 7, "A"}] give two buttons, 全部 with tag 0 and A with tag 7.
        for (int i = 0; i < labelList.get(type).size(); i++) {
            rgLabel.addView(buildRadioButton(labelList.get(type).get(i).getName(), labelList.get(type).get(i).getId()));
        }
        rbAll.setChecked(true);
    }

    private RadioButton buildRadioButton(String text, int id) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_screen_label, null);
        radioButton.setText(text);
        // Each button gets a new view id so the group can track which one is checked; the filter
        // value is carried in the tag instead.
        radioButton.setId(IdUtil.generateViewId());
        radioButton.setTag(id);
        return radioButton;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Presenter callback that delivers one type's labels; a reply for a type that is not selected
     * is only cached.
     */
    public void returnScreenLabel(int type, List<SrceenLabelModel> labels) {
        // Any list already cached for this type is emptied before it is replaced.
        if (labelList.get(type) != null){
            labelList.get(type).clear();
        }
        labelList.put(type, labels);
        // Only the currently selected type redraws the labels on arrival.
        if (type == this.type)
            setLabel(type);
    }


}
