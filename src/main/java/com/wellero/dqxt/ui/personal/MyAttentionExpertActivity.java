/*
 * Screen listing the experts the user follows, with taps that open an expert's detail screen or
 * follow and unfollow. Rows come in through returnDatas. A follow change reaches a row in two
 * ways: returnFollow updates the row saved in curPositon, and an AttentionEvent from EventBus
 * updates the row saved in enterPosition while a detail screen opened from that row is in front.
 * The activity stays registered with EventBus from onCreate to onDestroy.
 */
package com.wellero.dqxt.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNew;
import com.wellero.dqxt.injector.components.activity.DaggerMyAttentionExpertComponent;
import com.wellero.dqxt.injector.modules.activity.MyAttentionExpertModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.expert.adapter.ExpertHomeAdapter;
import com.wellero.dqxt.ui.personal.adapter.MyAttentionAdapter;
import com.wellero.dqxt.ui.personal.presenter.MyAttentionExpertPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAttentionExpertActivity extends MVPBaseActivity<MyAttentionExpertPresenter> {


    @BindView(R.id.recyclerview)
    IRecyclerView recyclerview;

    private PageListHelperNew mPageListHelper;
    private MyAttentionAdapter mAdapter;
    /**
     * Backing list handed to the adapter at init; later reads go through mAdapter.getData().
     */
    private List<ExpertAttentionBean> mData = new ArrayList<>();
    /**
     * Both default to 0, not -1; enterPosition is set back to -1 each time this screen resumes, so
     * the -1 guard below skips events once the detail opened from a row has closed.
     */
    private int curPositon, enterPosition;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyAttentionExpertActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving while this screen
        // sits behind the detail screen, which is when they are wanted.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the detail screen: its follow changes have been applied, so later events
        // (from a detail opened elsewhere) no longer belong to that row.
        enterPosition = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (enterPosition != -1) {
            // The bean is changed in place and stored back at the same index; isUnAttention is the
            // inverse of the event's attention flag, so attention true marks the row as followed.
            ExpertAttentionBean expertAttentionBean = mAdapter.getData().get(enterPosition);
            expertAttentionBean.setIsUnAttention(!event.isAttention());
            mAdapter.getData().set(enterPosition, expertAttentionBean);
            // The whole list is redrawn here, unlike returnFollow, which refreshes only one row.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_attention_expert;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("我的关注")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAttentionAdapter(mData);
        recyclerview.setIAdapter(mAdapter);
        // The paging helper wraps the same recycler view and is exposed through getPagerHelper.
        mPageListHelper = new PageListHelperNew(recyclerview);
        mAdapter.setOnClickExpertListener(new ExpertHomeAdapter.OnClickExpertListener() {
            @Override
            public void onClickExpert(int position, int id) {
                // Saved before the detail screen is launched so that events posted while it is
                // open update this row.
                enterPosition = position;
                ExpertMoreMsgActivity.startAction(MyAttentionExpertActivity.this, id);
            }

            @Override
            public void onClickAttention(int position, int id, boolean isUnAttention) {
                // Saved so that returnFollow knows which row to update.
                curPositon = position;
                // isUnAttention false means the expert is followed, so a tap unfollows after a
                // confirmation dialog naming the expert; otherwise it follows at once with no
                // dialog.
                if (!isUnAttention) {
                    new BottomTipDialogHandler().setListener(new BottomTipDialogHandler.TokePhotoDialogListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void sure() {
                            mPresenter.delFollow(id);
                        }

                    }).showDialog(MyAttentionExpertActivity.this, "确定要取消关注" + mAdapter.getData().get(position).getName() + "吗？");
                } else {
                    mPresenter.follow(id);
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerMyAttentionExpertComponent.builder()
                .expertHttpModule(new ExpertHttpModule())
                .myAttentionExpertModule(new MyAttentionExpertModule(this))
                .build()
                .inject(this);
    }

    @SuppressWarnings("unchecked")
    public void returnDatas(List result, boolean b) {
        if (b) {
            mAdapter.setNewData(result);
        } else {
            mAdapter.addData(result);
        }
    }

    public PageListHelperNew getPagerHelper() {
        return mPageListHelper;
    }

    public void returnFollow(boolean attention) {
        if (curPositon != -1) {
            ExpertAttentionBean expertAttentionBean = mAdapter.getData().get(curPositon);
            // Same inversion as the event handler, but only the one row at curPositon is
            // refreshed.
            expertAttentionBean.setIsUnAttention(!attention);
            mAdapter.getData().set(curPositon, expertAttentionBean);
            mAdapter.notifyItemChanged(curPositon);
        }
    }

}
