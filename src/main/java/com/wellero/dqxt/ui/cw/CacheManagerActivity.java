/*
 * Lists every course that has cached downloads, grouped under an in-progress header and a
 * completed header, with a video count and an audio count for each course. getList reads all cache
 * and course rows and groups the caches by course id into VideoAndAudio counters, one set per
 * section. Tapping a course opens CacheLoadingActivity for in-progress entries or
 * CacheOverActivity for completed ones. DownLoadStatus events and refreshList rebuild the list.
 */
package com.wellero.dqxt.ui.cw;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.recyclerview.DecorationHelper;
import com.wellero.dqxt.ui.cw.adapter.CacheManagerAdapter;
import com.wellero.dqxt.ui.cw.entry.CacheManager;
import com.wellero.dqxt.ui.cw.entry.CacheManagerSection;
import com.wellero.dqxt.untils.DownLoadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheManagerActivity extends MVPBaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private CacheManagerAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, CacheManagerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cache_manager;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        EventBus.getDefault().register(this);
        ToolBarBuilder toolBarBuilder = new ToolBarBuilder(this).setTitle("缓存管理")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> {
                    onBackPressed();
                });
        List<CacheManagerSection> cacheManagerSections = getList();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DecorationHelper(this, LinearLayoutManager.VERTICAL));
        adapter = new CacheManagerAdapter(cacheManagerSections);
        recyclerview.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerview);
        adapter.setEmptyView(R.layout.empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Header rows and rows whose course was not found in the Course table are ignored.
                if (!adapter.getData().get(position).isHeader && adapter.getData().get(position).t.getCourse() != null) {
                    // Type 1 is the value getList gives to in-progress counters; any other value
                    // opens the completed screen.
                    if (adapter.getData().get(position).t.getVideoAndAudio().type == 1) {
                        CacheLoadingActivity.start(CacheManagerActivity.this, adapter.getData().get(position).t.getCourse().getId());
                    } else {
                        CacheOverActivity.start(CacheManagerActivity.this, adapter.getData().get(position).t.getCourse().getName(), adapter.getData().get(position).t.getCourse().getId());
                    }
                }
            }
        });

    }

    public void refreshList() {
        if (adapter != null) {
            // Rebuilds from the database. Does nothing before init has created the adapter.
            adapter.setNewData(getList());
        }
    }

    @NonNull
    private List<CacheManagerSection> getList() {
        // 获取课程模块，只有有下载信息的课程都需要显示
        List<VideoCache> cacheList = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().loadAll();
        List<Course> courseList = ChatDBManager.getInstance().getDaoSession().getCourseDao().loadAll();
        HashMap<Long, Course> longCourseHashMap = new HashMap<>();
        for (Course course : courseList) {
            // If several Course rows share an id, the first one loaded is kept.
            if (!longCourseHashMap.containsKey(course.getId())) {
                longCourseHashMap.put(course.getId(), course);
            }
        }

        HashMap<Long, VideoAndAudio> downloading = new HashMap<>();
        HashMap<Long, VideoAndAudio> downloadOver = new HashMap<>();

        for (VideoCache cache : cacheList) {

            // Caches with type 1 are counted as completed; every other type counts as in progress.
            // A course with rows of both kinds appears in both sections. For example, caches for
            // cid 7 with (type 1, filetype 1), (type 1, filetype 2) and (type 3, filetype 1) give
            // completed (2, video 1, audio 1) and in-progress (1, video 1, audio 0).
            if (cache.getType() == 1) {
                if (!downloadOver.containsKey(cache.getCid())) {
                    downloadOver.put(cache.getCid(), new VideoAndAudio(2, 0, 0));
                }
                // Filetype 1 counts as video; any other filetype counts as audio.
                if (cache.getFiletype() == 1) {
                    downloadOver.get(cache.getCid()).setVideo(downloadOver.get(cache.getCid()).getVideo() + 1);
                } else {
                    downloadOver.get(cache.getCid()).setAudio(downloadOver.get(cache.getCid()).getAudio() + 1);

                }
            } else {

                if (!downloading.containsKey(cache.getCid())) {
                    downloading.put(cache.getCid(), new VideoAndAudio(1, 0, 0));
                }
                if (cache.getFiletype() == 1) {
                    downloading.get(cache.getCid()).setVideo(downloading.get(cache.getCid()).getVideo() + 1);
                } else {
                    downloading.get(cache.getCid()).setAudio(downloading.get(cache.getCid()).getAudio() + 1);

                }
            }
        }


        List<CacheManagerSection> cacheManagerSections = new ArrayList<>();
        // A header is added only when its section has courses. If both maps are empty, the list is
        // empty and the empty view shows.
        if (downloading.size() > 0) {
            cacheManagerSections.add(new CacheManagerSection(true, "缓存中"));
            // Course order within a section follows HashMap iteration order, not database order.
            for (Long aLong : downloading.keySet()) {
                // The course is null when no Course row has this id; the click handler skips such
                // rows.
                cacheManagerSections.add(new CacheManagerSection(new CacheManager(longCourseHashMap.get(aLong), downloading.get(aLong))));
            }
        }

        if (downloadOver.size() > 0) {
            cacheManagerSections.add(new CacheManagerSection(true, "已完成"));
            for (Long aLong : downloadOver.keySet()) {
                cacheManagerSections.add(new CacheManagerSection(new CacheManager(longCourseHashMap.get(aLong), downloadOver.get(aLong))));
            }
        }
        return cacheManagerSections;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPushEvent(DownLoadHelper.DownLoadStatus event) {
        // Any status change rebuilds the whole list, so counts and section membership follow the
        // database.
        if (adapter != null) {
            adapter.setNewData(getList());
        }

    }

    /**
     * Per-course counters for one section. type records the section, and video and audio are
     * incremented once per matching cache row in getList.
     */
    public class VideoAndAudio {


        public VideoAndAudio(int type, int video, int audio) {
            this.type = type;
            this.video = video;
            this.audio = audio;
        }

        //type 1下载中，2下载完成
        int type;
        int video;
        int audio;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVideo() {
            return video;
        }

        public void setVideo(int video) {
            this.video = video;
        }

        public int getAudio() {
            return audio;
        }

        public void setAudio(int audio) {
            this.audio = audio;
        }
    }

}
