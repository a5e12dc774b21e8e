/*
 * Shows the unfinished downloads of one course and lets the user pause all, start all, or switch
 * to edit mode to select and delete entries. The isedit flag changes what the two bottom buttons
 * and the toolbar item do. Each list item carries a check flag, and getList rebuilds the list from
 * the database while keeping those flags by cache id. EventBus is registered in init and
 * unregistered in onDestroy. Progress events refresh the list at a throttled rate, while status
 * events refresh it every time.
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
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.dialog.SureDialogHandler;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.gen.VideoCacheDao;
import com.wellero.dqxt.gen.VideoDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.service.DownLoadService;
import com.wellero.dqxt.ui.cw.adapter.CacheLoadingAdapter;
import com.wellero.dqxt.ui.cw.entry.CacheLoading;
import com.wellero.dqxt.untils.DownLoadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheLoadingActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_start)
    TextView tvStart;
    private CacheLoadingAdapter adapter;
    private MenuItem menuItem;
    /**
     * Course id taken from the intent; -1 means the extra was missing, and every handler then
     * returns early.
     */
    private long cid;

    /**
     * @param context
     * @param cid     视频中的cid
     */
    public static void start(Context context, long cid) {
        Intent starter = new Intent(context, CacheLoadingActivity.class);
        starter.putExtra("cid", cid);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cache_loading;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        EventBus.getDefault().register(this);
        final ToolBarBuilder toolBarBuilder = new ToolBarBuilder(this).setTitle("缓存中")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .inflateMenu(R.menu.menu_cache_loading)
                .setOnMenuItemClickListener(this)
                .setNavigationOnClickListener(v -> {
                    onBackPressed();
                });
        // Kept so that onBackPressed can reset the title of the manage item, which it does not
        // receive as a parameter.
        menuItem = toolBarBuilder.getRootView().getMenu().findItem(R.id.action_confirm);

        cid = getIntent().getLongExtra("cid", -1);
        // Returning here leaves adapter null, so stop, start and both event handlers do nothing on
        // this screen.
        if (cid == -1) {
            ToastUtil.showShort("该数据不存在");
            return;
        }
        List<CacheLoading> cacheList = getList(cid);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CacheLoadingAdapter(cacheList);
        recyclerview.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerview);
        adapter.setEmptyView(R.layout.empty_view);

        adapter.setOnClickCheck(new CacheLoadingAdapter.OnClickCheck() {
            @Override
            public void onClick(int position, ImageView imgCheck) {
                // Toggles the tapped item, redraws that row, and then updates the button labels.
                // Any exception, such as a position no longer in the data, is ignored and the
                // click has no effect.
                try {
                    CacheLoading videoCache = adapter.getData().get(position);
                    adapter.getData().get(position).setCheck(!videoCache.isCheck());
                    adapter.notifyItemChanged(position);
                    showCheckAll();
                } catch (Exception e) {
                }
            }
        });


    }

    /**
     * Counts checked items and returns that number in either mode, or 0 when there is no adapter.
     * Only in edit mode does it rewrite the labels. For example, with 2 of 5 items checked, tvStop
     * reads "全选" and tvStart reads "删除(2)". With an empty list, 0 equals the size 0, so tvStop
     * reads "取消全选".
     */
    public int showCheckAll() {
        int count = 0;
        if (adapter != null) {
            for (CacheLoading datum : adapter.getData()) {
                if (datum.isCheck()) {
                    count++;
                }
            }
            if (isedit) {
                if (count == adapter.getData().size()) {

                    tvStop.setText("取消全选");
                } else {

                    tvStop.setText("全选");
                }
                if (count == 0) {
                    tvStart.setText("删除");

                } else {
                    tvStart.setText("删除" + "(" + count + ")");

                }
            }
        }
        return count;

    }


    /**
     * Reloads every cache row for the cid, skipping rows with type 1. A row whose id was in the
     * current adapter data keeps its check flag; new rows start unchecked. This is why selections
     * survive the frequent reloads triggered by events.
     */
    @NonNull
    private List<CacheLoading> getList(long cid) {
        HashMap<Long, Boolean> booleanHashMap = new HashMap<>();
        if (adapter != null) {
            List<CacheLoading> cacheLoadings = adapter.getData();
            for (CacheLoading cacheLoading : cacheLoadings) {
                booleanHashMap.put(cacheLoading.getVideoCache().getId(), cacheLoading.isCheck());
            }
        }
        List<VideoCache> caches = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().queryBuilder().where(VideoCacheDao.Properties.Cid.eq(cid)).list();
        List<CacheLoading> cacheList = new ArrayList<>();
        for (VideoCache cach : caches) {
            // 已下载完成的不显示
            if (cach.getType() == 1) {
                continue;
            }
            if (booleanHashMap.containsKey(cach.getId())) {
                cacheList.add(new CacheLoading(booleanHashMap.get(cach.getId()), cach));
            } else {
                cacheList.add(new CacheLoading(false, cach));
            }

        }
        return cacheList;
    }

    /**
     * Edit mode flag. While true, tvStop toggles selection and tvStart deletes; while false, they
     * pause and start all downloads.
     */
    private boolean isedit = false;

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves edit mode instead of closing the screen. It restores the same
        // labels, colour and cleared checks as the "完成" branch of onMenuItemClick.
        if (isedit) {
            isedit = !isedit;
            tvStop.setText("全部暂停");
            tvStart.setText("全部开始");
            tvStart.setTextColor(Color.parseColor("#4A4A4A"));
            menuItem.setTitle("管理");
            for (CacheLoading datum : adapter.getData()) {
                datum.setCheck(false);
            }

            adapter.setEdit(isedit);
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:

                // Each tap flips the mode. Leaving edit mode clears all checks, so a later edit
                // session starts with nothing selected.
                isedit = !isedit;
                if (isedit) {
                    tvStop.setText("全选");
                    tvStart.setText("删除");
                    item.setTitle("完成");
                    tvStart.setTextColor(Color.parseColor("#F5222D"));

                } else {
                    tvStop.setText("全部暂停");
                    tvStart.setText("全部开始");
                    item.setTitle("管理");
                    tvStart.setTextColor(Color.parseColor("#4A4A4A"));

                    for (CacheLoading datum : adapter.getData()) {
                        datum.setCheck(false);
                    }
                }
                adapter.setEdit(isedit);
                adapter.notifyDataSetChanged();
                break;
        }
        return false;
    }


    @OnClick(R.id.tv_stop)
    public void stop() {
        if (adapter == null || cid == -1) {
            return;
        }
        if (isedit) {
            // The action is chosen by comparing the current label text, which showCheckAll sets.
            // These strings must stay identical to the ones written there.
            if (tvStop.getText().equals("全选")) {

                for (CacheLoading loading : adapter.getData()) {
                    loading.setCheck(true);
                }
                adapter.notifyDataSetChanged();

            } else if (tvStop.getText().equals("取消全选")) {
                for (CacheLoading loading : adapter.getData()) {
                    loading.setCheck(false);
                }
                adapter.notifyDataSetChanged();

            }
            showCheckAll();

        }else{
            // Pause-all path. Inside one database transaction, every item that has a matching
            // Video row gets type 3 and is saved, and its download is stopped by URL. The list is
            // then reloaded.
            ChatDBManager.getInstance().getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (CacheLoading datum : adapter.getData()) {
                        List<Video> videos = ChatDBManager.getInstance().getDaoSession().getVideoDao().queryBuilder().where(VideoDao.Properties.Id.eq(datum.getVideoCache().getVid())).list();
                        // Items with no Video row are skipped, because the download URL is only
                        // available from Video.
                        if (videos != null && videos.size() > 0) {
                            VideoCache videoCache = datum.getVideoCache();
                            videoCache.setType(3);
                            ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().update(videoCache);
                            DownLoadHelper.getInstance().stop(videos.get(0).getDownloadUrl());
                        }
                    }
                    adapter.setNewData(getList(cid));
                }
            });

        }
    }

    @OnClick(R.id.tv_start)
    public void start() {
        if (adapter == null || cid == -1) {
            return;
        }
        if (isedit) {
            // Besides counting, this call refreshes the button labels. Deletion requires at least
            // one checked item.
            if (showCheckAll() == 0) {
                ToastUtil.showShort("请选择需要删除的选项");
                return;
            }

            new SureDialogHandler().setListener(new BottomTipDialogHandler.TokePhotoDialogListener() {
                @Override
                public void sure() {
                    ChatDBManager.getInstance().getDaoSession().runInTx(new Runnable() {
                        @Override
                        public void run() {
                            // Only checked items with a matching Video row are passed to
                            // DownLoadHelper.delete. Unchecked rows are untouched.
                            for (CacheLoading datum : adapter.getData()) {
                                if (datum.isCheck()) {
                                    List<Video> videos = ChatDBManager.getInstance().getDaoSession().getVideoDao().queryBuilder().where(VideoDao.Properties.Id.eq(datum.getVideoCache().getVid())).list();
                                    if (videos != null && videos.size() > 0) {
                                        DownLoadHelper.getInstance().delete(videos.get(0).getDownloadUrl());
                                    }
                                }

                            }

                        }
                    });

                    // The reload runs after the transaction has finished. The posted
                    // DownLoadStatus reaches every subscriber, including this screen's own handler
                    // and CacheManagerActivity, so both lists refresh.
                    adapter.setNewData(getList(cid));
                    showCheckAll();
                    EventBus.getDefault().post(new DownLoadHelper.DownLoadStatus());

                }

                @Override
                public void cancel() {

                }
            }).showDialog(this, "删除所选内容", "确定删除所选内容吗？");


        } else {
            // Start-all path. Every item with a Video row is set to type 2, saved, and handed to
            // DownLoadService with its URL and name. The list is then reloaded.
            ChatDBManager.getInstance().getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (CacheLoading datum : adapter.getData()) {
                        List<Video> videos = ChatDBManager.getInstance().getDaoSession().getVideoDao().queryBuilder().where(VideoDao.Properties.Id.eq(datum.getVideoCache().getVid())).list();
                        if (videos != null && videos.size() > 0) {
                            VideoCache videoCache = datum.getVideoCache();
                            videoCache.setType(2);
                            ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().update(videoCache);
                            DownLoadService.start(CacheLoadingActivity.this, videos.get(0).getDownloadUrl(), videoCache.getVName());
                        }
                    }

                }
            });
            adapter.setNewData(getList(cid));

            showCheckAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init. Without it, events would keep reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Number of progress events received, used only to throttle refreshes.
     */
    long count = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPushEvent(DownLoadHelper.DownLoadStatusProgress event) {
        int size = DownLoadHelper.getInstance().getDownLoadStatusHashMap().size();
        count++;
        // 按下载任务数节流刷新
        if (adapter != null && cid != -1 && count % (size * 50) == 0) {
            // For each tracked URL, the matching Video is found by URL and then its VideoCache by
            // vid. Downloaded/total size, progress and speed are copied into that VideoCache and
            // saved, so the reload below shows the new values.
            for (String s : DownLoadHelper.getInstance().getDownLoadStatusHashMap().keySet()) {
                List<Video> videos = ChatDBManager.getInstance().getDaoSession().getVideoDao().queryBuilder().where(VideoDao.Properties.DownloadUrl.eq(s)).list();
                if (videos != null && videos.size() > 0) {
                    List<VideoCache> videoCaches = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().queryBuilder().where(VideoCacheDao.Properties.Vid.eq(videos.get(0).getId())).list();
                    if (videoCaches != null && videoCaches.size() > 0) {
                        DownLoadHelper.DownLoadStatusProgress downLoadStatusProgress = DownLoadHelper.getInstance().getDownLoadStatusHashMap().get(s);
                        VideoCache videoCache = videoCaches.get(0);
                        videoCache.setVSize(downLoadStatusProgress.getDownSize() + "/" + downLoadStatusProgress.getTotalSize());
                        videoCache.setProgress(downLoadStatusProgress.getProgress());
                        videoCache.setSpeed(downLoadStatusProgress.getSpeed());
                        ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().update(videoCache);
                    }
                }
            }
            Log.d("qinlei", "getPushEvent: ");
            // The counter restarts at 0 once it passes 1,000,000,000, which also restarts the
            // throttle cycle.
            if(count>1000000000){
                count=0;
            }

            adapter.setNewData(getList(cid));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPushEvent(DownLoadHelper.DownLoadStatus event) {
        // Status events are not throttled; each one reloads the list.
        if (adapter != null && cid != -1) {
            adapter.setNewData(getList(cid));
        }
    }
}
