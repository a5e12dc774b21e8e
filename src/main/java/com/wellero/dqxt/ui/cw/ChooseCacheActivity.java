/*
 * Lists every Video of a course with its cache state and lets the user pick videos to download.
 * Only rows whose cacheType is 0 (no VideoCache row) or 4 can be picked. getCheckCount counts the
 * picked selectable rows plus every other row and sets isHaveChoose; showChoose compares that
 * count with the list size to set the select-all icon, the confirm bar colour and isAllChoose.
 * chooseSure writes a VideoCache row of type 2 for each picked video, starts DownLoadService for
 * it and reloads the list. The activity registers with EventBus in init and unregisters in
 * onDestroy, and each DownLoadStatus event triggers a reload.
 */
package com.wellero.dqxt.ui.cw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.gen.VideoCacheDao;
import com.wellero.dqxt.gen.VideoDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.recyclerview.DecorationHelper;
import com.wellero.dqxt.service.DownLoadService;
import com.wellero.dqxt.ui.cw.adapter.ChooseCacheAdapter;
import com.wellero.dqxt.ui.cw.entry.ChooseVideo;
import com.wellero.dqxt.untils.DownLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCacheActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_choose_sure)
    TextView tvChooseSure;
    private ChooseCacheAdapter adapter;
    /**
     * Read from the "cid" int extra, -1 when absent; chooseSure and getPushEvent check for -1
     * before using it.
     */
    private int cid;
    /**
     * Set only by showChoose; choose() reads it to decide whether to clear or set every selectable
     * row.
     */
    boolean isAllChoose = false;
    /**
     * Recomputed on each getCheckCount call; true when at least one row is selectable. choose and
     * chooseSure do nothing while it is false, so showChoose must have run first.
     */
    boolean isHaveChoose = false;

    public static void start(Context context, int cid) {
        Intent starter = new Intent(context, ChooseCacheActivity.class);
        starter.putExtra("cid",cid);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_cache;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        // Registration happens before the id check, so it is still in place when init returns
        // early; getPushEvent checks for a null adapter for that case.
        EventBus.getDefault().register(this);
        new ToolBarBuilder(this).setTitle("选择缓存").setNavigationIcon(R.mipmap.btn_back_normal).inflateMenu(R.menu.menu_cache_manager)
                .setOnMenuItemClickListener(this)
                .setNavigationOnClickListener(v -> {
                    onBackPressed();
                });

        cid = getIntent().getIntExtra("cid",-1);
        if (cid == -1){
            ToastUtil.showShort("数据不存在");
            return;
        }
        List<ChooseVideo> chooseVideos = getChooseVideos(cid);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DecorationHelper(this,LinearLayoutManager.VERTICAL));

        adapter = new ChooseCacheAdapter(chooseVideos);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only rows with cache type 0 or 4 toggle; taps on other rows are ignored.
                if (adapter.getData().get(i).getCacheType() == 0 || adapter.getData().get(i).getCacheType() == 4) {
                    if (adapter.getData().get(i).isChoose()) {
                        adapter.getData().get(i).setChoose(false);
                    } else {
                        adapter.getData().get(i).setChoose(true);
                    }

                    adapter.notifyItemChanged(i);
                    showChoose();
                }
            }
        });
        // The first showChoose call computes isHaveChoose and isAllChoose; without it, choose and
        // chooseSure would see false until the first row tap.
        showChoose();
    }

    @NonNull
    private List<ChooseVideo> getChooseVideos(int cid) {
        List<ChooseVideo> chooseVideos = new ArrayList<>();
        List<Video> videos = ChatDBManager.getInstance().getDaoSession()
                .getVideoDao()
                .queryBuilder()
                .where(VideoDao.Properties.Cid.eq(cid))
                .list();
        for (int i = 0; i < videos.size(); i++) {
            ChooseVideo chooseVideo = new ChooseVideo();
            chooseVideo.setId(videos.get(i).getId());
            chooseVideo.setName(videos.get(i).getName());
            chooseVideo.setCid(videos.get(i).getCid());
            chooseVideo.setDownloadUrl(videos.get(i).getDownloadUrl());
            chooseVideo.setType(videos.get(i).getType());

            List<VideoCache> caches = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao()
                    .queryBuilder()
                    .where(VideoCacheDao.Properties.Vid.eq(videos.get(i).getId()))
                    .list();
            if (caches == null || caches.size() == 0){
                // A video with no cache row gets 0, which makes it selectable.
                chooseVideo.setCacheType(0);
            }else {
                chooseVideo.setCacheType(caches.get(0).getType());
            }
            chooseVideos.add(chooseVideo);
        }
        return chooseVideos;
    }

    /**
     * Example: 4 rows, 2 with type 1 and 2 with type 0, one of them picked, give a count of 3,
     * which is not 4, so the icon shows unchecked and isAllChoose is false. Picking the other
     * gives 4 == 4 and the checked icon. When no row is selectable, including an empty list, the
     * count equals the size but isHaveChoose is false, so the disabled icon and the lighter bar
     * colour appear.
     */
    private void showChoose() {

        if (adapter.getData().size() == getCheckCount()){
            if (isHaveChoose) {
                imgChoose.setImageResource(R.drawable.ic_down_check_enable);
                tvChooseSure.setBackgroundColor(Color.parseColor("#1B9CFC"));
            }else {
                imgChoose.setImageResource(R.drawable.ic_down_check_unenable);
                tvChooseSure.setBackgroundColor(Color.parseColor("#76C4FD"));
            }

            isAllChoose = true;
        }else {
            imgChoose.setImageResource(R.drawable.ic_down_uncheck);
            tvChooseSure.setBackgroundColor(Color.parseColor("#1B9CFC"));
            isAllChoose = false;
        }
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_confirm:
                CacheManagerActivity.start(this);
                break;
            default:
                break;
        }
        return false;
    }

    @OnClick({R.id.img_choose, R.id.tv_choose})
    public void choose() {

        // Sets every selectable row to the opposite of isAllChoose, so one click picks all of them
        // or clears all of them.
        if (isHaveChoose && adapter != null) {
            for (ChooseVideo datum : adapter.getData()) {
                if (datum.getCacheType() == 0 || datum.getCacheType() == 4){
                    if (isAllChoose) {
                        datum.setChoose(false);
                    }else {
                        datum.setChoose(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            showChoose();
        }
    }

    @OnClick(R.id.tv_choose_sure)
    public void chooseSure() {
        if (isHaveChoose) {
            if (cid == -1) {
                ToastUtil.showShort("数据不存在");
                return;
            }
            if (adapter == null) {
                return;
            }

            List<ChooseVideo> chooseVideos = new ArrayList<>();
            for (ChooseVideo datum : adapter.getData()) {
                // && binds tighter than ||, so a row qualifies when it is picked and its type is 0
                // or 4.
                if (datum.isChoose() && datum.getCacheType() == 0 || datum.isChoose() && datum.getCacheType() == 4) {
                    chooseVideos.add(datum);
                }

            }
            if (chooseVideos.size() > 0) {
                // The cache row uses the video id as its own id, so a video has at most one row
                // under that key. An existing row, as for type 4, is updated and a missing one is
                // inserted, in both cases as type 2 with progress 0 and an empty local path.
                // DownLoadService starts once per picked video.
                ChatDBManager.getInstance().getDaoSession().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (ChooseVideo chooseVideo : chooseVideos) {
                            VideoCache cache = new VideoCache();
                            cache.setId(chooseVideo.getId());
                            cache.setCid(chooseVideo.getCid());
                            cache.setVid(chooseVideo.getId());
                            cache.setLocalFileUrl("");
                            cache.setProgress(0);
                            cache.setType(2);
                            cache.setFiletype(chooseVideo.getType());
                            cache.setVName(chooseVideo.getName());
                            cache.setVSize("0M/未知大小");

                            List<VideoCache> list = ChatDBManager.getInstance().getDaoSession()
                                    .getVideoCacheDao().queryBuilder().where(VideoCacheDao.Properties.Id.eq(cache.getId()))
                                    .list();

                            if (list.size() > 0) {
                                ChatDBManager.getInstance().getDaoSession()
                                        .getVideoCacheDao().update(cache);
                            } else {
                                ChatDBManager.getInstance().getDaoSession().getVideoCacheDao()
                                        .insert(cache);
                            }

                            DownLoadService.start(ChooseCacheActivity.this, chooseVideo.getDownloadUrl(), chooseVideo.getName());
                        }
                    }
                });

                // After the reload, the queued videos carry type 2 and can no longer be picked,
                // and all picks are cleared.
                adapter.setNewData(getChooseVideos(cid));
                showChoose();
            } else {
                ToastUtil.showShort("请选择需要缓存的文件");
            }
        }
    }

    /**
     * Unselectable rows are counted as if picked, so the count equals the list size exactly when
     * every selectable row is picked; it also resets and recomputes isHaveChoose.
     */
    public int getCheckCount() {
        isHaveChoose = false;
        int count = 0;
        if (adapter != null) {
            for (ChooseVideo datum : adapter.getData()) {
                if (datum.getCacheType() == 0 || datum.getCacheType() == 4){
                    isHaveChoose = true;
                    if (datum.isChoose()) {
                        count++;
                    }
                }else {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reloads the list when a download status event arrives, for
     * example after a delete in CacheOverActivity; it skips the reload when init returned early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPushEvent(DownLoadHelper.DownLoadStatus downLoadStatus) {
        if (adapter != null && cid != -1){
            adapter.setNewData(getChooseVideos(cid));
            showChoose();
        }
    }
}
