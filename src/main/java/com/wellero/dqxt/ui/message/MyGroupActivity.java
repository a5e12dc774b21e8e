/*
 * Lists groups in a pull-to-refresh recycler and opens a chat for the tapped group. initInjector
 * builds the Dagger component that fills mPresenter. init then wires the toolbar, the adapter
 * created over groupDatas, and the refresh listener that asks the presenter for groups. The click
 * handler reads the tapped row from groupDatas, the same list passed to the adapter. The search
 * view opens the contact search screen.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.base.irecyclerview.OnRefreshListener;
import com.alnora.common.base.irecyclerview.widget.header.CustomRefreshHeaderView;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerMyGroupComponents;
import com.wellero.dqxt.injector.modules.activity.MyGroupModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.message.adapter.GroupAdapter;
import com.wellero.dqxt.ui.message.presenter.MyGroupPresenter;
import com.wellero.dqxt.ui.view.flashview.BannerView;

import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends MVPBaseActivity<MyGroupPresenter> {

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, MyGroupActivity.class);
        activity.startActivity(intent);
    }

    public GroupAdapter mGroupAdapter;
    private List<GroupBean> groupDatas = new ArrayList<>();
    private BannerView bannerView;

    @BindView(R.id.rv_group)
    IRecyclerView mRvGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    protected void initInjector() {
        // Supplies mPresenter through MyGroupActivity_MembersInjector. The refresh listener in
        // init calls the presenter, so this injection must happen before any refresh.
        DaggerMyGroupComponents.builder()
                .myGroupModule(new MyGroupModule(this))
                .chatGroupHttpModule(new ChatGroupHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(R.string.txt_i_join_the_group)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        mGroupAdapter = new GroupAdapter(mContext, groupDatas);
        // Chooses which placeholder type the adapter is given.
        mGroupAdapter.setErrorType(PlaceHolderType.NO_QUESTION);
        RecyclerViewInit.init(this, mRvGroup, mGroupAdapter, new LinearLayoutManager(this));
        mRvGroup.setRefreshHeaderView(new CustomRefreshHeaderView(this));
        // Refreshing is switched off straight after getGroup is called, without waiting for any
        // result from the presenter.
        mRvGroup.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGroup();
                mRvGroup.setRefreshing(false);
            }
        });
        mGroupAdapter.setOnItemClickListener(onGroupClickListener);
    }

    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onGroupClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Reads the group's extra id and type at the tapped position, so that position must
            // lie within groupDatas.
            ChatActivity.startAction((CommonActivity) mContext,groupDatas.get(position).getExtraRid(),groupDatas.get(position).getType());
        }
    };

    @OnClick(R.id.tv_search)
    public void toSearch() {
        SearchContactActivity.startAction((CommonActivity) mContext);
    }

}
