/*
 * Shows the course's cached videos whose VideoCache type is 1, for the course id passed in the
 * intent. Tapping a row opens that video in CourseNewActivity. The toolbar item toggles a manage
 * mode (isedit), which shows a bottom bar with select-all and delete buttons; showCheckAll keeps
 * their labels in step with how many rows are checked. Back leaves manage mode before it closes
 * the screen. Delete asks for confirmation, passes each checked video's download URL to
 * DownLoadHelper.delete inside a database transaction, reloads the list from the database and
 * posts a DownLoadStatus event.
 */
package com.wellero.dqxt.ui.cw;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.dialog.SureDialogHandler;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.gen.CourseDao;
import com.wellero.dqxt.gen.VideoCacheDao;
import com.wellero.dqxt.gen.VideoDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.recyclerview.DecorationHelper;
import com.wellero.dqxt.ui.cw.adapter.CacheOverAdapter;
import com.wellero.dqxt.ui.cw.entry.CacheLoading;
import com.wellero.dqxt.untils.DownLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheOverActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private CacheOverAdapter adapter;
    @BindView(R.id.tv_cname)
    TextView tvCname;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_manager_root)
    LinearLayout llManagerRoot;
    /**
     * Course id read from the "cid" long extra, or -1 when the extra is absent; both the first
     * load and the reload after a delete query by it.
     */
    private long cid;
    private String cname;
    /**
     * True while manage mode is on; only the menu handler and onBackPressed change it, and both
     * flip it.
     */
    private boolean isedit;
    /**
     * Kept so onBackPressed, which gets no MenuItem, can reset this item's title when it leaves
     * manage mode.
     */
    private MenuItem menuItem;

    /**
     * The extra keys must match the ones init reads; cid is sent as a long because init reads it
     * with getLongExtra.
     */
    public static void start(Context context, String cname, long cid) {
        Intent starter = new Intent(context, CacheOverActivity.class);
        starter.putExtra("cname", cname);
        starter.putExtra("cid", cid);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cache_over;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        ToolBarBuilder toolBarBuilder = new ToolBarBuilder(this)
                .setTitle("已完成的缓存")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .inflateMenu(R.menu.menu_cache_loading)
                .setOnMenuItemClickListener(this)
                .setNavigationOnClickListener(v -> {
                    onBackPressed();
                });
        // Looked up after inflateMenu, because the action_confirm item exists only once the menu
        // is inflated.
        menuItem = toolBarBuilder.getRootView().getMenu().findItem(R.id.action_confirm);
        cid = getIntent().getLongExtra("cid", -1);
        cname = getIntent().getStringExtra("cname");
        // A missing id ends init here, before the list, adapter and listeners are set up;
        // showCheckAll then returns 0 because it checks the adapter for null.
        if (cid == -1){
            ToastUtil.showShort("该数据不存在");
            return;
        }

        tvCname.setText(cname);

        List<CacheLoading> cacheList = getList(cid);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DecorationHelper(this, LinearLayoutManager.VERTICAL));

        adapter = new CacheOverAdapter(cacheList);
        recyclerview.setAdapter(adapter);
        // setEmptyView with a layout id inflates that layout against the bound RecyclerView, so
        // the adapter must be bound first.
        adapter.bindToRecyclerView(recyclerview);
        adapter.setEmptyView(R.layout.empty_view);
        adapter.setOnClickCheck(new CacheOverAdapter.OnClickCheck(){

            @Override
            public void onClick(int position , final ImageView imgCheck) {
                // Flips the check flag on the row object in place, redraws only that row, then
                // recounts so the bottom bar labels follow the new selection.
                CacheLoading videoCache = adapter.getData().get(position);
                adapter.getData().get(position).setCheck(!videoCache.isCheck());
                adapter.notifyItemChanged(position);
                showCheckAll();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // This local cid shadows the field and comes from the tapped row's cache; both ids
                // are narrowed to int for the query and the navigation call.
                int cid = (int) adapter.getData().get(i).getVideoCache().getCid();
                int vid = (int) adapter.getData().get(i).getVideoCache().getVid();

                Course course = ChatDBManager.getInstance()
                        .getDaoSession()
                        .getCourseDao()
                        .queryBuilder()
                        .where(CourseDao.Properties.Id.eq(cid))
                        .unique();
                // With no Course row for the id, the tap does nothing.
                if (course == null){
                    return;
                }
                CourseNewActivity.startAction(CacheOverActivity.this, cid, course.getDdid(), vid);
            }
        });
    }

    /**
     * Counts the checked rows and returns the count; the labels change only in manage mode.
     * Example: 3 rows with 3 checked gives "取消全选" and "删除(3)"; with 0 checked it gives "全选" and
     * "删除". An empty list counts 0 == 0, so the select button shows "取消全选".
     */
    public int showCheckAll() {
        int count = 0;
        if (adapter != null) {
            for (CacheLoading datum : adapter.getData()) {
                if (datum.isCheck()){
                    count++;
                }
            }
            if (isedit) {
                if (count == adapter.getData().size()){
                    tvStop.setText("取消全选");
                }else {
                    tvStop.setText("全选");
                }
                if (count == 0){
                    tvStart.setText("删除");
                }else {
                    tvStart.setText("删除(" + count + ")");
                }
            }

        }
        return count;
    }

    @NonNull
    private List<CacheLoading> getList(long cid) {
        List<VideoCache> caches = ChatDBManager.getInstance()
                .getDaoSession()
                .getVideoCacheDao()
                .queryBuilder()
                .where(VideoCacheDao.Properties.Cid.eq(cid))
                .list();

        List<CacheLoading> cacheList = new ArrayList<>();
        for (VideoCache cach : caches) {
            if (cach.getType() == 1){
                cacheList.add(new CacheLoading(false, cach));
            }
        }
        return cacheList;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_confirm:
                // Turning manage mode off clears every check and resets both labels;
                // notifyDataSetChanged redraws all rows with or without their check boxes.
                isedit = !isedit;
                if (isedit) {
                    item.setTitle("完成");
                    llManagerRoot.setVisibility(View.VISIBLE);
                }else {
                    item.setTitle("管理");
                    tvStop.setText("全选");
                    tvStart.setText("删除");
                    for (CacheLoading datum : adapter.getData()) {
                        datum.setCheck(false);
                    }
                    llManagerRoot.setVisibility(View.GONE);
                }
                adapter.setEdit(isedit);
                adapter.notifyDataSetChanged();
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back in manage mode only leaves that mode, with the same reset as the menu item, and
        // does not finish the activity.
        if (isedit) {
            isedit = !isedit;
            menuItem.setTitle("管理");
            tvStop.setText("全选");
            tvStart.setText("删除");
            for (CacheLoading datum : adapter.getData()) {
                datum.setCheck(false);
            }
            llManagerRoot.setVisibility(View.GONE);
            adapter.setEdit(isedit);
            adapter.notifyDataSetChanged();
        }else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.tv_stop)
    public void clickStop(){
        // The label text chosen by showCheckAll decides the action: "全选" checks every row and
        // "取消全选" unchecks every row. Any other text changes nothing, but the rows are still
        // redrawn and recounted.
        if (tvStop.getText().equals("全选")) {
            for (CacheLoading datum : adapter.getData()) {
                datum.setCheck(true);
            }
        }else if (tvStop.getText().equals("取消全选")){
            for (CacheLoading datum : adapter.getData()) {
                datum.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
        showCheckAll();
    }

    @OnClick(R.id.tv_start)
    public void clickStart(){
                // The returned count also refreshes the labels; with nothing checked the user gets
                // a toast and no dialog.
                int showCheckAll = showCheckAll();
                if (showCheckAll == 0) {
                    ToastUtil.showShort("请选择需要删除的选项");
                    return;
                }

                new SureDialogHandler().setListener(new BottomTipDialogHandler.TokePhotoDialogListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure() {
                        // For each checked row the Video with that vid is looked up, and the first
                        // match's download URL is passed to DownLoadHelper.delete; a row with no
                        // matching Video is skipped.
                        ChatDBManager.getInstance().getDaoSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                for (CacheLoading datum : adapter.getData()) {
                                    if (datum.isCheck()){
                                        List<Video> videos = ChatDBManager.getInstance().getDaoSession()
                                                .getVideoDao()
                                                .queryBuilder()
                                                .where(VideoDao.Properties.Id.eq(datum.getVideoCache().getVid()))
                                                .list();
                                        if (videos != null && videos.size() > 0) {
                                            DownLoadHelper.getInstance().delete(videos.get(0).getDownloadUrl());
                                        }
                                    }
                                }
                            }
                        });

                        // Reloading from the database drops rows that are no longer type 1 and
                        // clears the selection; manage mode stays on, and showCheckAll resets the
                        // labels.
                        adapter.setNewData(getList(cid));
                        showCheckAll();

                        // Subscribers such as ChooseCacheActivity.getPushEvent reload their lists
                        // when this event arrives.
                        EventBus.getDefault().post(new DownLoadHelper.DownLoadStatus());
                    }
                }).showDialog(CacheOverActivity.this, "删除所选内容", "确定删除所选内容吗？");

    }
}
