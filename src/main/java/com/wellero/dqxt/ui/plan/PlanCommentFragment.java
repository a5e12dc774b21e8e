/*
 * Lists the comments on one item in one of two modes, both set by the arguments from newInstance.
 * COMMENTFROMMEDIA shows a short preview with a page size of 2 and a "more" footer that opens
 * PlanCommentActivity. COMMENTFROMALL pages through comments 10 at a time. Results come back
 * through returnData, which clears the list on a refresh, reports the total to an optional
 * listener and appends the rows. Long-pressing your own comment offers deletion, and toSend posts
 * a new comment. openInput and the preview footer cast the host to MediaLearnActivity, so they
 * need that host.
 */
package com.wellero.dqxt.ui.plan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.PubCommentBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.components.DaggerPlanCommentComponent;
import com.wellero.dqxt.injector.modules.fragment.PlanCommentModule;
import com.wellero.dqxt.ui.plan.adapter.PlanCommentAdapter;
import com.wellero.dqxt.ui.plan.presenter.PlanCommentPresenter;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class PlanCommentFragment extends MVPBaseFragment<PlanCommentPresenter> {
    @BindView(R.id.irv_task_comment)
    public IRecyclerView mRecyclerView;
    @BindView(R.id.et_task_comment)
    public TextView etTaskComment;
    @BindView(R.id.tv_task_comment)
    TextView tvTaskComment;
    PageListHelper mPageListHelper;
    PlanCommentAdapter mAdapter;
    private List<PubCommentBean> mDatas = new ArrayList<>();
    /**
     * Mode values stored under COMMENT_TYPE. Any value other than COMMENTFROMMEDIA takes the paged
     * branch in init and gets a page size of 10.
     */
    public static int COMMENTFROMMEDIA = 1;
    public static int COMMENTFROMALL = 2;
    public int CommentFrom;
    /**
     * Id of the item whose comments are listed, read from COMMENT_ID. The same id is used to open
     * the full list and to post new comments.
     */
    private int ddid;
    private chageCommentNumListener numListener;

    @Override
    public int getLayoutId() {
        return R.layout.frag_task_comment;
    }

    @Override
    protected void init(View view) {
        // Relies on the arguments set by newInstance; a fragment created without them has no
        // bundle to read.
        ddid = getArguments().getInt(MediaLearnActivity.COMMENT_ID);
        Log.e("puid", "" + ddid);
        CommentFrom = getArguments().getInt(MediaLearnActivity.COMMENT_TYPE);
        mAdapter = new PlanCommentAdapter(getActivity(), mDatas);
        mRecyclerView.setIAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (CommentFrom == COMMENTFROMMEDIA) {
            View mView = View.inflate(getActivity(), R.layout.layout_footer_more, null);
            TextView mTextView = ((TextView) mView.findViewById(R.id.tv_comment_more));
            mRecyclerView.addFooterView(mView);
            // Opening the full list casts the host to MediaLearnActivity, so the preview mode only
            // works inside that activity.
            mTextView.setOnClickListener(v -> PlanCommentActivity.startAction(((MediaLearnActivity) getActivity()), ddid));
            mRecyclerView.setLoadMoreEnabled(false);
        } else {
            View mView = View.inflate(getActivity(), R.layout.item_loading_footer, null);
            mRecyclerView.addFooterView(mView);
            mRecyclerView.setLoadMoreEnabled(true);
        }
        // Created after the footer and the load-more flag are set, wrapping the same recycler
        // view.
        mPageListHelper = new PageListHelper(mRecyclerView);
        mAdapter.setOnItemLongClickListener((view1, position) -> {
            PubCommentBean data = mDatas.get(position);
            // Only the author of the comment gets the delete prompt; a long press on anyone else's
            // comment does nothing.
            if (Session.initialize().user.getUserid() == data.getUserid()) {
                CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
                dialog.setTitle(R.string.title_tips)
                        .setMessage(R.string.txt_hint_delete)
                        .setPositiveButton(R.string.btn_confirm, v -> {
                            // Reads the comment at confirm time and deletes it by its dlcid.
                            mPresenter.deleteComent(mDatas.get(position).getDlcid());
                            dialog.dismiss();
                        })
                        .setNegativeButton(R.string.btn_cancel, v -> dialog.dismiss())
                        .create().show();
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    protected void initInjector() {
        DaggerPlanCommentComponent.builder()
                .planCommentModule(new PlanCommentModule(this))
                .build()
                .inject(this);
    }

    public static PlanCommentFragment newInstance(int lrid, int type) {
        PlanCommentFragment fragment = new PlanCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MediaLearnActivity.COMMENT_ID, lrid);
        bundle.putInt(MediaLearnActivity.COMMENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PageListHelper getmPageListHelper() {
        return mPageListHelper;
    }

    public int getDdid() {

        return ddid;
    }

    public int getPageSize() {
        // For example, preview mode loads 2 comments per request and the full list loads 10.
        return CommentFrom == COMMENTFROMMEDIA ? 2 : 10;
    }

    @OnClick(R.id.ly_input)
    public void openInput() {
        ((MediaLearnActivity) mContext).displayInputbox();
    }

    /**
     * num is the total comment count, passed to the listener before the rows are added; with no
     * listener set, it is dropped.
     */
    public void returnData(List<PubCommentBean> data, long num) {
        if (mPageListHelper.isRefresh()) {
            mAdapter.clear();
        }
        if (numListener!=null){
            numListener.returnCommentNum(num);
        }
        mAdapter.addList(data);
    }

    public void toSend(String txt) {
        // Only the exact empty string is rejected; text made only of spaces is still sent.
        if ("".equals(txt))
            showShortToast("评论不能为空");
        else {
            mPresenter.toComment(ddid, txt);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Callback through which a host learns the total comment count from each returnData.
     */
    public interface chageCommentNumListener {
        //定义方法，传递需要的数据
        void returnCommentNum(long num);
    }

    //通过该方法设置监听器
    public void setChageCommentNumListener(chageCommentNumListener listener) {
        this.numListener = listener;
    }
}
