/*
 * Shows a paged list of notifications whose type and item layout come from arguments set by
 * newInstance. The Dagger component built in initInjector supplies the presenter. The presenter
 * delivers pages through returnDatas, which replaces the rows on refresh and appends them
 * otherwise. Tapping a row opens the detail screen with that notification and reports the click to
 * the presenter with an id chosen by type. It then marks the row read locally and redraws the
 * list. init reads arguments, so the fragment must be created through newInstance.
 */
package com.wellero.dqxt.ui.personal.notification.newversion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.DisplayUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.NotificationBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.components.fragment.DaggerNotificationCompanyComponent;
import com.wellero.dqxt.injector.modules.fragment.NotificationCompanyModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.ui.personal.adapter.NotificationListAdapter;
import com.wellero.dqxt.ui.personal.notification.NotificationDetailActivity;
import com.wellero.dqxt.ui.personal.presenter.newversion.NotificationCompanyPresenter;

import java.util.ArrayList;
import java.util.List;

public class NotificationCompanyFragment extends MVPBaseFragment<NotificationCompanyPresenter> {

    @BindView(R.id.recyclerview)
    IRecyclerView recyclerview;
    private NotificationListAdapter mAdapter;


    /**
     * Handed to the adapter at construction; the click handler looks up the tapped notification
     * here by its position.
     */
    private ArrayList<NotificationBean> mDatas = new ArrayList<>();

    private PageListHelper mPageListHelper;

    public int getType() {
        return type;
    }

    /**
     * Type 1 reports clicks with the ppid and type 2 with the epid; any other value sends no click
     * to the presenter.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.frag_notification_recyclerview;
    }

    @Override
    protected void init(View view) {
        // getArguments is non-null only when a newInstance factory created the fragment; a missing
        // type key reads as 0.
        type = getArguments().getInt("type");
        // Absent in the single-argument factory, so it reads as false and the older item layout is
        // chosen.
        boolean isNewDesign = getArguments().getBoolean("isNewDesign");
        mAdapter = new NotificationListAdapter(getContext(), mDatas, isNewDesign ? R.layout.item_notification_new : R.layout.item_notification);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), NotificationDetailActivity.class);
                Bundle mBundle = new Bundle();
                // The cast requires NotificationBean to be Parcelable, or the tap throws
                // ClassCastException.
                mBundle.putParcelable("data", (Parcelable) mDatas.get(position));
                intent.putExtras(mBundle);
                ((CommonActivity) getContext()).startActivity(intent);
                switch (type) {
                    case 1:
                        mPresenter.click(type, mDatas.get(position).getPpid());
                        break;
                    case 2:
                        mPresenter.click(type, mDatas.get(position).getEpid());
                        break;
                }
                // Marking the item read locally lets the row show as read without reloading;
                // notifyDataSetChanged rebinds every visible row.
                mDatas.get(position).setReading(1);
                mAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setIAdapter(mAdapter);
        mPageListHelper = new PageListHelper(recyclerview);
        // With clipping off, the 5dp top and bottom padding spaces the first and last rows, yet
        // rows still scroll through the padded area.
        recyclerview.setClipToPadding(false);
        recyclerview.setPadding(0, DisplayUtil.dip2px(5), 0, DisplayUtil.dip2px(5));
    }

    @Override
    protected void initInjector() {
        DaggerNotificationCompanyComponent.builder()
                .notificationCompanyModule(new NotificationCompanyModule(this))
                .personalHttpModule(new PersonalHttpModule())
                .build().inject(this);
    }

    /**
     * The raw list is cast unchecked, so the caller must pass NotificationBean elements or a later
     * read will fail.
     */
    public void returnDatas(List result, boolean isRefresh) {
        if (isRefresh)
            mAdapter.replaceAll((List<NotificationBean>) result);
        else
            mAdapter.addList((List<NotificationBean>) result);
    }

    public PageListHelper getPagerHelper() {
        return mPageListHelper;
    }

    public static NotificationCompanyFragment newInstance(int type) {
        // Sets only type; isNewDesign stays unset and reads as false.
        Bundle args = new Bundle();
        args.putInt("type", type);
        NotificationCompanyFragment fragment = new NotificationCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static NotificationCompanyFragment newInstance(int type, boolean isNewDesign) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isNewDesign",isNewDesign);
        NotificationCompanyFragment fragment = new NotificationCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
