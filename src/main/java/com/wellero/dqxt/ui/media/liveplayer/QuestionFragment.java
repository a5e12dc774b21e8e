/*
 * Lists the questions asked in a live room and lets an entry be deleted. init reads the room id
 * from the arguments, builds the adapter over mDatas and sets up the list. Delete taps are sent to
 * the presenter of the host MediaActivity. The injected presenter delivers pages through
 * returnQuestionList, and deleteCommentSuccess removes an entry by id.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.entity.type.CommentType;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerQuestionComponent;
import com.wellero.dqxt.injector.modules.fragment.QuestionModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.media.adapter.CommentAdapter;
import com.wellero.dqxt.ui.media.presenter.QuestionPresenter;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends MVPBaseFragment<QuestionPresenter> {
    @BindView(R.id.irv_question)
    public IRecyclerView mRecyclerView;
    public CommentAdapter mAdapter;

    private List<LiveCommentModel> mDatas = new ArrayList<>();
    private int lrid;

    @Override
    public int getLayoutId() {
        return R.layout.frag_live_question;
    }

    @Override
    protected void init(View view) {
        // Requires arguments built by newInstance; the id is later read by the presenter through
        // getLrid.
        lrid = getArguments().getInt("live_id");

        mAdapter = new CommentAdapter(mContext, mDatas, CommentType.QUESTION.getValue());
        RecyclerViewInit.init(mContext, mRecyclerView, mAdapter);
        // The host must be a MediaActivity, or this cast throws when a delete is tapped.
        mAdapter.setDeleteListener((int dclid) -> {
            ((MediaActivity) mContext).getPresenter().delete(dclid);
        });
    }

    public static QuestionFragment newInstance(int lrid){
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("live_id", lrid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerQuestionComponent.builder()
                .questionModule(new QuestionModule(this))
                .mediaHttpModule(new MediaHttpModule())
                .build()
                .inject(this);
    }

    /**
     * Adds the given page to the adapter; clearing before a refresh is left to the caller.
     */
    public void returnQuestionList(List<LiveCommentModel> datas) {
        mAdapter.addList(datas);
    }

    public int getLrid() {
        return lrid;
    }

    /**
     * 删除留言成功
     */
    public void deleteCommentSuccess(int id){
        // Searches mDatas, the list handed to the adapter, and stops after the first match, so at
        // most one entry is removed; an unknown id changes nothing.
        for(LiveCommentModel commentModel:mDatas){
            if(commentModel.getId()==id){
                mAdapter.removeData(commentModel);
                break;
            }
        }
    }
}
