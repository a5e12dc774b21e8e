package com.wellero.dqxt.ui.oa.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.alnora.common.utils.DisplayUtil;
import com.karics.library.jpush.PushEvent;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.helper.chat.MessageCompanyUtil;
import com.wellero.dqxt.helper.chat.MessageGovUtil;
import com.wellero.dqxt.helper.chat.MessageUtil;
import com.wellero.dqxt.ui.oa.module.calendar.MeetingFragment;
import com.wellero.dqxt.ui.oa.module.calendar.NotificationFragment;
import com.wellero.dqxt.ui.oa.module.calendar.RemindFragment;
import com.wellero.dqxt.ui.oa.module.calendar.ScheduleFragment;
import com.wellero.dqxt.untils.WindowsUtils;
import com.wellero.dqxt.untils.location.LocationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAClandarFragment extends MVPBaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.img_add)
    ImageView imgAdd;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    LinearLayout llMenuMeeting;
    LinearLayout llMenuNotification;
    LinearLayout llMenuRemind;
    LinearLayout llMenuSchedule;

    private PopupWindow popWindow;
    private String[] titles = {"日程", "会议", "通知", "提醒"};
    private List<Fragment> fragments = new ArrayList<>();
    private Calendar calendar = Calendar.getInstance();

    public static OAClandarFragment newInstance() {
        Bundle args = new Bundle();
        OAClandarFragment fragment = new OAClandarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_oa_clandar;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init(View view) {
        initFragments();
        initViewpager();
        calendar.setTime(new Date());
        showData();
        locationAndGetWeather();
        showAndHind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPushEvent(PushEvent event) {
        showAndHind();
    }

    @Override
    public void onResume() {
        super.onResume();
        showAndHind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showAndHind();
        }
    }

    private void showAndHind() {
        if (MessageUtil.getInstance().getUnreadCountQu() + MessageCompanyUtil.getInstance().getUnreadCountCom() +
                MessageGovUtil.getInstance().getUnreadCountGov() > 0) {
            showNotificationUnread();
        } else {
            hideNotificationUnread();
        }
    }

    /**
     * 用来获取天气
     */
    private void locationAndGetWeather() {
        new LocationUtils().getIpLocation(new LocationUtils.IpCallback() {
            @Override
            public void onSuccess(LocationUtils.Weather weather) {
                if(isAdded()) {
                    if (weather.getResults() == null || weather.getResults().size() <= 0 || weather.getResults().get(0).getDaily() == null ||
                            weather.getResults().get(0).getDaily().size() <= 0) {
                        tvWeather.setVisibility(View.GONE);
                        tvTemperature.setVisibility(View.GONE);
                    } else {
                        tvWeather.setVisibility(View.VISIBLE);
                        tvTemperature.setVisibility(View.VISIBLE);
                        tvWeather.setText(weather.getResults().get(0).getDaily().get(0).getText_day());
                        tvTemperature.setText(weather.getResults().get(0).getDaily().get(0).getLow() + "/" + weather.getResults().get(0).getDaily().get(0).getHigh() + "°");
                    }
                }
            }

            @Override
            public void onError() {
                if(isAdded()) {
                    tvWeather.setVisibility(View.GONE);
                    tvTemperature.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示日期在标题上
     */
    private void showData() {
        // Calendar.MONTH is zero-based
        tvData.setText(String.format("%d月%d日", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void initViewpager() {
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    showData();
                    tvWeather.setVisibility(View.VISIBLE);
                    tvTemperature.setVisibility(View.VISIBLE);
                } else {
                    tvData.setText(titles[position]);
                    tvWeather.setVisibility(View.GONE);
                    tvTemperature.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragments() {
        fragments.add(ScheduleFragment.newInstance());
        fragments.add(MeetingFragment.newInstance());
        fragments.add(NotificationFragment.newInstance());
        fragments.add(RemindFragment.newInstance());
    }

    @OnClick(R.id.img_add)
    public void onViewClicked() {
        initAndShowPopWindow(imgAdd);
        imgAdd.setImageResource(R.drawable.ic_oa_menu_close);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_menu_meeting:
                dismissPopWindow();
                break;
            case R.id.ll_menu_remind:
                dismissPopWindow();
                break;
            case R.id.ll_menu_notification:
                dismissPopWindow();
                break;
            case R.id.ll_menu_schedule:
                dismissPopWindow();
                break;
        }
    }

    private void initAndShowPopWindow(View v) {
        if (popWindow == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_menu_calendar, new FrameLayout(getActivity()), false);
            popWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popWindow.setAnimationStyle(R.anim.aim_common_up_in);
            popWindow.setTouchable(true);
            popWindow.setBackgroundDrawable(new ColorDrawable(0));
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //恢复背景不透明
                    WindowsUtils.setBackgroundAlpha(getActivity(), 1.0f);
                    imgAdd.setImageResource(R.drawable.ic_oa_add);
                }
            });
            initPopViewAndListener(view);
        }
        popWindow.getContentView().measure(0, 0);
        int popupHeight = popWindow.getContentView().getMeasuredHeight();
        int popupWidth = popWindow.getContentView().getMeasuredWidth();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        //设置背景半透明
        WindowsUtils.setBackgroundAlpha(getActivity(), 0.7f);
        popWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popupWidth / 2, location[1] - popupHeight - DisplayUtil.dip2px(15));
    }

    private void initPopViewAndListener(View view) {
        llMenuMeeting = (LinearLayout) view.findViewById(R.id.ll_menu_meeting);
        llMenuNotification = (LinearLayout) view.findViewById(R.id.ll_menu_notification);
        llMenuRemind = (LinearLayout) view.findViewById(R.id.ll_menu_remind);
        llMenuSchedule = (LinearLayout) view.findViewById(R.id.ll_menu_schedule);

        llMenuMeeting.setOnClickListener(this);
        llMenuNotification.setOnClickListener(this);
        llMenuRemind.setOnClickListener(this);
        llMenuSchedule.setOnClickListener(this);
    }

    private void dismissPopWindow() {
        popWindow.dismiss();
    }

    public void showNotificationUnread() {
        tabLayout.showDot(2);
    }

    public void hideNotificationUnread() {
        tabLayout.hideMsg(2);
    }
}
