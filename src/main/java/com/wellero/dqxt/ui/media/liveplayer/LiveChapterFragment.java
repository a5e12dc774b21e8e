/*
 * Shows a live room's chapters in a vertical list and reports a tapped chapter's position to an
 * optional onChangeChapterListenter. It has no presenter; setChapterDatas pushes data in from
 * outside. That call replaces the adapter contents, mirrors the same list into
 * MediaActivity.chapterDatas and then starts playback with playVideo(false). It needs init to have
 * run and the fragment to be attached to a MediaActivity.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.media.adapter.ChapterItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: liveplayer
 * @Package com.wellero.dqxt.ui.media.liveplayer
 * @Description: 章节
 */

public class LiveChapterFragment extends MVPBaseFragment {
    public interface onChangeChapterListenter {
        void change(int position);
    }

    ChapterItemAdapter mAdapter;
    @BindView(R.id.rv_chapter)
    RecyclerView rvChapter;
    List<LiveDatumBean> chapterDatas = new ArrayList<>();
    /**
     * Stays null until setChangeChapterListernter is called; clicks before that are ignored.
     */
    onChangeChapterListenter mListenter = null;

    public LiveChapterFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_live_chapter;
    }

    @Override
    protected void init(View view) {
        // The adapter is built over chapterDatas, but later updates go through replaceAll rather
        // than through this list.
        mAdapter = new ChapterItemAdapter(mContext, chapterDatas);
        rvChapter.setLayoutManager(new LinearLayoutManager(mContext));
        rvChapter.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onChapterClick);

    }

    @Override
    protected void initInjector() {

    }

    public static LiveChapterFragment newInstance() {
        LiveChapterFragment fragment = new LiveChapterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    public void setChapterDatas(List<LiveDatumBean> datas) {
        // mAdapter is created in init, so this must be called after the view is set up; the
        // activity's list is cleared before copying, so it holds only the newest chapters.
        mAdapter.replaceAll(datas);
        ((MediaActivity)getActivity()).chapterDatas.clear();
        ((MediaActivity)getActivity()).chapterDatas.addAll(datas);
        ((MediaActivity)getActivity()).playVideo(false);
    }

    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onChapterClick = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (mListenter != null) {
                // Passes the adapter position unchanged, such as 0 for the first chapter.
                mListenter.change(position);
            }
        }
    };

    public void setChangeChapterListernter(onChangeChapterListenter listernter) {
        mListenter = listernter;
    }
}
