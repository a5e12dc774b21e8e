package com.wellero.dqxt.ui.oa.actiity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.DisplayUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;
import com.wellero.dqxt.ui.oa.fragment.OAClandarFragment;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;
import com.wellero.dqxt.ui.oa.fragment.OAMessageFragment;
import com.wellero.dqxt.ui.oa.fragment.OAWorkFragment;
import com.wellero.dqxt.untils.WindowsUtils;

import java.util.ArrayList;
import java.util.List;

public class OAActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.img_calendar)
    ImageView imgCalendar;
    @BindView(R.id.tv_calendar)
    TextView tvCalendar;
    @BindView(R.id.img_work)
    ImageView imgWork;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.img_contact)
    ImageView imgContact;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.ic_local)
    FrameLayout local;

    private List<Fragment> oaFragmentList = new ArrayList<>();
    private int currentFragmentIndex = -1;

    private MenuItem itemAdd;
    private ToolBarBuilder mToolBarBuilder;


    @Override
    public int getLayoutId() {
        return R.layout.act_oa;
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        mToolBarBuilder = new ToolBarBuilder(this)
                .setTitle("OA移动办公")
                .inflateMenu(R.menu.menu_add)
                .setOnMenuItemClickListener(this)
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        itemAdd = mToolBarBuilder.getRootView().getMenu().findItem(R.id.action_add);

        oaFragmentList.add(OAMessageFragment.newInstance());
        oaFragmentList.add(OAClandarFragment.newInstance());
        oaFragmentList.add(OAWorkFragment.newInstance());
        oaFragmentList.add(OAContactFragment.newInstance());

        for (Fragment mFragment : oaFragmentList) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_oa, mFragment).commit();
        }

        /**这个用来初始化fragment*/
        check(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @OnClick({R.id.ll_message, R.id.ll_calendar, R.id.ll_work, R.id.ll_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_message:
                /**消息*/
                check(0);
                break;
            case R.id.ll_calendar:
                /**日历*/
                check(1);
                break;
            case R.id.ll_work:
                /**工作*/
                check(2);
                break;
            case R.id.ll_contact:
                /**通讯录*/
                check(3);
                break;
        }
    }

    /**
     * 选择
     *
     * @param fragmentIndex
     */
    private void check(int fragmentIndex) {
        if (fragmentIndex != currentFragmentIndex) {
            currentFragmentIndex = fragmentIndex;
            resetNavgation();
            choose(fragmentIndex);
        }
    }

    /**
     * 初始化导航栏
     */
    private void resetNavgation() {
        imgMessage.setImageResource(R.drawable.ic_message_gray);
        imgCalendar.setImageResource(R.drawable.ic_calendar_gray);
        imgWork.setImageResource(R.drawable.ic_work_gray);
        imgContact.setImageResource(R.drawable.ic_contact_gray);

        tvMessage.setTextColor(Color.parseColor("#A1A1A1"));
        tvCalendar.setTextColor(Color.parseColor("#A1A1A1"));
        tvWork.setTextColor(Color.parseColor("#A1A1A1"));
        tvContact.setTextColor(Color.parseColor("#A1A1A1"));

        for (Fragment mFragment : oaFragmentList) {
            getSupportFragmentManager().beginTransaction().hide(mFragment).commit();
        }
    }

    /**
     * 选中的选项卡
     *
     * @param index
     */
    private void choose(int index) {
        switch (index) {
            case 0:
                imgMessage.setImageResource(R.drawable.ic_message_blue);
                tvMessage.setTextColor(Color.parseColor("#507FFA"));
                mToolBarBuilder.setTitle("消息");
                break;
            case 1:
                imgCalendar.setImageResource(R.drawable.ic_calendar_blue);
                tvCalendar.setTextColor(Color.parseColor("#507FFA"));
                mToolBarBuilder.setTitle("日历");

                break;
            case 2:
                imgWork.setImageResource(R.drawable.ic_work_blue);
                tvWork.setTextColor(Color.parseColor("#507FFA"));

                mToolBarBuilder.setTitle("工作");

                break;
            case 3:
                imgContact.setImageResource(R.drawable.ic_contact_blue);
                tvContact.setTextColor(Color.parseColor("#507FFA"));
                mToolBarBuilder.setTitle("通讯录");

                break;
            default:
                break;
        }
        getSupportFragmentManager().beginTransaction().show(oaFragmentList.get(index)).commit();
        if (index == 0) {
            itemAdd.setVisible(true);
        } else {
            itemAdd.setVisible(false);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                initPopWindow(local);
                break;
            default:
                break;
        }
        return false;
    }

    private void initPopWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_add_chat_group, new FrameLayout(OAActivity.this), false);
        final PopupWindow popWindow = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        TextView add = (TextView) view.findViewById(R.id.add);
        popWindow.setAnimationStyle(R.anim.aim_common_up_in);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor((v1, event) -> false);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(v, -DisplayUtil.dip2px(8), -DisplayUtil.dip2px(5));
        //设置背景半透明
        WindowsUtils.setBackgroundAlpha(OAActivity.this, 0.7f);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateChatGroupActivity.startAction((CommonActivity) mContext);
                popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowsUtils.setBackgroundAlpha(OAActivity.this, 1.0f);
            }
        });
    }
}
