/*
 * Hosts a ConversationFragment as a child in its layout. Its toolbar carries the same add menu and
 * dimmed popup as the contact fragment, whose one action starts group-chat creation. Search taps
 * open SearchContactActivity, and refresh requests are forwarded to the child, which init must
 * have set up first. No presenter is injected; initInjector is empty.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.DisplayUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.ui.message.ConversationFragment;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.untils.WindowsUtils;

public class OAMessageFragment extends MVPBaseFragment implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.ic_local)
    View icLocal;

    /**
     * Set once in init, either to the restored child or to a new one; onRefresh relies on it being
     * non-null.
     */
    private ConversationFragment conversationFragment;

    public static OAMessageFragment newInstance() {

        Bundle args = new Bundle();

        OAMessageFragment fragment = new OAMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_oa_message;
    }

    @Override
    protected void init(View view) {
        new ToolBarBuilder(view).setTitle(getString(R.string.main_bottom_msg))
                .inflateMenu(R.menu.menu_group_add)
                .setOnMenuItemClickListener(this);

        // A child fragment manager ties the conversation list's lifecycle to this fragment. A child
        // already restored into the container is reused rather than added again.
        Object existing = getChildFragmentManager().findFragmentById(R.id.fragment_oa_message);
        if (existing instanceof ConversationFragment) {
            conversationFragment = (ConversationFragment) existing;
        } else {
            conversationFragment = ConversationFragment.newInstance();
            // commit is asynchronous, so the child is attached on a later pass of the main thread,
            // not before init returns.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_oa_message,conversationFragment).commit();
        }

    }

    @Override
    protected void initInjector() {

    }

    @OnClick(R.id.tv_search)
    public void onTvSearch() {
        // Uses the one-argument startAction, unlike the contact fragment, which passes a search
        // type; mContext must be a CommonActivity.
        SearchContactActivity.startAction((CommonActivity) mContext);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only action_add is handled, and it anchors the popup to icLocal; false is returned for
        // every item.
        switch (menuItem.getItemId()) {
            case R.id.action_add:
                initPopWindow(icLocal);
                break;
        }
        return false;
    }

    private void initPopWindow(View v) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_add_chat_group, new FrameLayout(getActivity()), false);
        // Wrap-content, focusable popup; with the transparent background set below, a tap outside
        // dismisses it.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView add = (TextView) view.findViewById(R.id.add);

        popWindow.setAnimationStyle(R.anim.aim_common_up_in);

        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Offsets the drop-down 8dp left and 5dp up, converted to pixels. The next line then dims
        // the activity to 70% alpha until the dismiss listener restores full opacity.
        popWindow.showAsDropDown(v, -DisplayUtil.dip2px(8), -DisplayUtil.dip2px(5));
        WindowsUtils.setBackgroundAlpha(getActivity(), 0.7f);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateChatGroupActivity.startAction((CommonActivity) mContext);
                // Dismissing after starting the activity runs the dismiss listener, so the dim is
                // lifted.
                popWindow.dismiss();
            }
        });

        //关闭事件
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowsUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Delegates to the child list, so init must have run before any refresh arrives.
        conversationFragment.onRefresh();
    }
}
