/*
 * Lists contacts in a recycler view, opens a single chat when a row is tapped, and has a search
 * button that leads to the contact search screen. startAction passes a type, and init reads it to
 * pick the title: 1 gives the government contact title and any other value the collected-contacts
 * title. The adapter is built once over mDatas, and the row click handler indexes that same list,
 * so positions match rows only while the adapter shows this list object. getType exposes the
 * stored type.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerCollectContractComponent;
import com.wellero.dqxt.injector.modules.activity.CollectContactModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.message.adapter.ContactAdapter;
import com.wellero.dqxt.ui.message.presenter.CollectContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectContactActivity extends MVPBaseActivity<CollectContactPresenter>{

    @BindView(R.id.rv_contact_collect)
    public IRecyclerView mRecyclerView;

    public ContactAdapter mAdapter;
    /**
     * Never reassigned here, so the adapter and the click handler keep referring to this one list
     * object.
     */
    private List<ContactBean> mDatas = new ArrayList<>();

    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.act_contact_collect;
    }

    public static void startAction(CommonActivity activity, int type) {
        Intent intent = new Intent(activity, CollectContactActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        DaggerCollectContractComponent.builder()
                .collectContactModule(new CollectContactModule(this))
                .chatUserHttpModule(new ChatUserHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        // A missing extra gives 0, which selects the collected-contacts title.
        type = getIntent().getIntExtra("type", 0);

        new ToolBarBuilder(this)
                .setTitle(type == 1 ? R.string.key_contact_government : R.string.key_contact_collected)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        mAdapter = new ContactAdapter(mContext, mDatas);
        RecyclerViewInit.init(this, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
    }

    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener = (holder, position) -> {
        // mContext is cast to CommonActivity, so it must be this activity. The tapped row's IM
        // account opens a chat of the single type.
        ChatActivity.startAction((CommonActivity) mContext, mDatas.get(position).getImaccount(), ChatType.SINGLE.getValue());
    };

    @OnClick(R.id.tv_search)
    public void toSearch() {
        SearchContactActivity.startAction((CommonActivity) mContext);
    }

    public int getType() {
        return type;
    }
}
