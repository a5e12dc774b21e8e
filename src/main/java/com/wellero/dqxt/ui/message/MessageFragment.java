/*
 * Hosts a two-page pager, with conversations at index 0 and contacts at index 1, under a toolbar
 * that holds a custom SwitchButton. The pager and the switch keep each other in step: selecting a
 * page moves the switch through pageChangeListener, and changing the switch moves the pager
 * through switchChangeListener. init builds the toolbar, both child fragments, the adapter and the
 * listeners, so mViewPager must already be bound when it runs. The toolbar's add item opens a
 * drop-down popup anchored on icLocal, which dims the activity until it is dismissed and whose
 * single entry starts group creation. Refresh requests reach only the conversation page.
 */
package com.wellero.dqxt.ui.message;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.DisplayUtil;
import com.alnora.common.utils.LogUtils;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.ui.widget.SwitchButton;
import com.wellero.dqxt.untils.WindowsUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends MVPBaseFragment implements Toolbar.OnMenuItemClickListener {


    @BindView(R.id.ic_local)
    FrameLayout icLocal;
    @BindView(R.id.vp_message)
    ViewPager mViewPager;

    /**
     * Pages in display order. The index of each page is the position exchanged between the pager
     * and the switch.
     */
    private List<MVPBaseFragment> mContents = new ArrayList<>();

    private FragmentPagerAdapter mAdapter;
    private ConversationFragment conversationFragment;
    private ContactFragment contactFragment;
    private SwitchButton switchButton;
    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    public int getLayoutId() {
        return R.layout.frag_message;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enables options-menu callbacks for this fragment. The toolbar's own menu is wired
        // separately in init and handled in onMenuItemClick.
        setHasOptionsMenu(true);
    }

    @Override
    public void init(View view) {
        StatusBarCompat.setFakeStatusBarColor(view, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        switchButton = new SwitchButton(mContext);
        // The switch is placed inside the toolbar, and this fragment receives menu taps, so
        // action_add is routed to onMenuItemClick.
        new ToolBarBuilder(view)
                .setView(switchButton)
                .inflateMenu(R.menu.menu_add)
                .setOnMenuItemClickListener(this);
        conversationFragment = ConversationFragment.newInstance();
        contactFragment = ContactFragment.newInstance();
        mContents.add(conversationFragment);
        mContents.add(contactFragment);
        // The child fragment manager is used because the pages are nested in this fragment.
        // getItem returns the instances built above instead of creating new ones, and getCount is
        // 2.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // The switch receives twice the converted value first and the value itself second. For
        // example, 90 px becomes (180, 90).
        int px = DisplayUtil.dip2px(30);
        switchButton.setRadioLayoutParam(px * 2, px);
        switchButton.setOnSwitchChangeListener(switchChangeListener);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_add:
                initPopWindow(icLocal);
                break;
        }

        // Returns false on every path, so the tap is never reported as consumed.
        return false;
    }

    private void initPopWindow(View v) {
        // A temporary FrameLayout is passed as the parent so the root layout parameters resolve,
        // while false keeps the view unattached for the popup.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_add_chat_group, new FrameLayout(getActivity()), false);
        // The final true makes the popup focusable, so it takes input while shown.
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView add = (TextView) view.findViewById(R.id.add);
        popWindow.setAnimationStyle(R.anim.aim_common_up_in);
        popWindow.setTouchable(true);
        // The interceptor returns false, so touches continue to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A transparent background is set because the platform needs a popup background for taps
        // outside it to dismiss the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Shows the popup below icLocal, shifted 8dp left and 5dp up.
        popWindow.showAsDropDown(v, -DisplayUtil.dip2px(8), -DisplayUtil.dip2px(5));
        // Dims the activity to 0.7. The dismiss listener below restores 1f, so the add tap and any
        // other dismissal both undo the dim.
        WindowsUtils.setBackgroundAlpha(getActivity(), 0.7f);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the host context is a CommonActivity. The cast throws otherwise.
                CreateChatGroupActivity.startAction((CommonActivity) mContext);
                popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowsUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.loge("MessageFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.loge("MessageFragment start");
    }

    /**
     * Keeps the switch on the current page when the user swipes.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switchButton.setCheckPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Moving the pager here fires onPageSelected, which sets the switch back to the same position.
     */
    SwitchButton.OnSwitchChangeListener switchChangeListener = new SwitchButton.OnSwitchChangeListener() {
        @Override
        public void onSwitchChange(int pos) {
            mViewPager.setCurrentItem(pos);
        }
    };

    /**
     * Only the conversation page is refreshed. If init has not run, conversationFragment is still
     * null.
     */
    @Override
    public void onRefresh(){
        conversationFragment.onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick(R.id.tv_search)
    public void toSearch() {
        SearchContactActivity.startAction((CommonActivity) mContext);
    }

}
