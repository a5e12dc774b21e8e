/*
 * Shows the comment list for one live room, identified by the "live_id" argument that newInstance
 * stores and init reads back. init builds a CommentAdapter over mDatas, then wires two delete
 * paths. The adapter's own delete callback goes to the hosting MediaActivity's presenter. A long
 * press on the user's own item asks for confirmation and goes to this fragment's presenter.
 * Presenter callbacks append items through returnCommentList and remove one through
 * deleteCommentSuccess. Scrolling slides the input bar ll_comment_root out of view and back, and
 * scrollUp records which of the two positions it is in.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.entity.type.CommentType;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerCommentComponent;
import com.wellero.dqxt.injector.modules.fragment.CommentModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.media.adapter.CommentAdapter;
import com.wellero.dqxt.ui.media.presenter.CommentPresenter;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: liveplayer
 * @Package com.wellero.dqxt.ui.media.liveplayer
 * @Description: 直播评论列表
 */

public class CommentFragment extends MVPBaseFragment<CommentPresenter> {

    @BindView(R.id.irv_comment)
    public IRecyclerView mRecyclerView;

    @BindView(R.id.ll_comment_root)
    public View ll_comment_root;

    public CommentAdapter mAdapter;

    /**
     * List shared with mAdapter from init onward; items enter only through the adapter's addList
     * and leave through removeData.
     */
    private List<LiveCommentModel> mDatas = new ArrayList<>();

    private int lrid;
    /**
     * True while the input bar is slid off screen; stops each scroll event from restarting the
     * same animation.
     */
    private boolean scrollUp = false;

    public CommentFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_live_comment;
    }

    @Override
    protected void init(View view) {
        // Assumes arguments were set by newInstance; with no arguments getArguments() returns null
        // and this throws.
        lrid = getArguments().getInt("live_id");
        mAdapter = new CommentAdapter(mContext, mDatas, CommentType.COMMENT.getValue());
        RecyclerViewInit.init(mContext, mRecyclerView, mAdapter);
        mAdapter.setDeleteListener(dclid -> ((MediaActivity) mContext).getPresenter().delete(dclid));

        mAdapter.setOnItemLongClickListener((view1, position) -> {
            LiveCommentModel data = mDatas.get(position);
            // Only the comment's owner, checked against the logged-in user id from Session, gets
            // the delete dialog; a long press on anyone else's item does nothing.
            if (data.isOwner(Session.initialize().user.getUserid())) {
                CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
                // The type values are boxed, so both sides are unboxed with intValue to compare by
                // number rather than object identity; for example, a question item gets the
                // question wording and any other type the comment wording.
                String s = data.getType().intValue() == CommentType.QUESTION.getValue().intValue() ? mContext.getString(R.string.tips_delete_question) : mContext.getString(R.string.tips_delete_comment);
                dialog.setTitle(R.string.title_tips)
                        .setMessage(s)
                        .setNegativeButton(R.string.btn_cancel,
                                v -> dialog.dismiss())
                        .setPositiveButton(R.string.btn_confirm, v -> {
                            // Removal from the list waits for the presenter to report success
                            // through deleteCommentSuccess.
                            mPresenter.delete(data.getId());
                            dialog.dismiss();
                        })
                        .create().show();
            }
        });

        /**
         * 列表向上滚动，收起输入框
         * 向下滚动，显示输入框
         */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Animates only when the adapter reports more than one item.
                if (mAdapter.getItemCount() > 1) {
                    // A positive dy means the content moved up, so the bar slides down by its own
                    // height over 100 ms; any dy of zero or less brings it back to 0.
                    if (dy > 0) {
                        if (!scrollUp) {
                            ll_comment_root.animate()
                                    .translationY(ll_comment_root.getHeight())
                                    .setDuration(100)
                                    .start();
                            scrollUp = true;
                        }
                    } else {
                        if (scrollUp) {
                            ll_comment_root.animate()
                                    .translationY(0)
                                    .setDuration(100)
                                    .start();
                            scrollUp = false;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerCommentComponent.builder()
                .commentModule(new CommentModule(this))
                .mediaHttpModule(new MediaHttpModule())
                .build()
                .inject(this);
    }

    public static CommentFragment newInstance(int lrid) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("live_id", lrid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void returnCommentList(List<LiveCommentModel> datas){
        // Appends to the existing items, so repeated results add to the list and do not replace
        // it.
        mAdapter.addList(datas);
    }

    public int getLrid() {
        return lrid;
    }

    @OnClick(R.id.ly_comment_input)
    protected void displayInputbox(){
        ((MediaActivity)mContext).displayInputbox();
    }

    public void deleteCommentSuccess(int id) {
        // Stops at the first item with a matching id, so only one item is removed per call; an id
        // with no match changes nothing.
        for (LiveCommentModel commentModel : mDatas) {
            if (commentModel.getId() == id) {
                mAdapter.removeData(commentModel);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
