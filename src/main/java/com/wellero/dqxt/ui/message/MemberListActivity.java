/*
 * Shows the full member list of a group in a five-column grid, opened from the group detail screen
 * with a shared-element transition. startAction packs the group id and the member list into the
 * intent. init unpacks them into groupid and mDatas and builds the adapter. The item click
 * listener reads mDatas to open a contact's detail or the add-member screen.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.ui.message.adapter.MemberAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends MVPBaseActivity{

    private int groupid;
    @BindView(R.id.irv_detail_member)
    IRecyclerView mRecyclerView;
    @BindString(R.string.title_group_detail)
    String strTitle;

    private List<GroupDetailBean.MembersBean> mDatas;
    private MemberAdapter mAdapter;

    /**
     * datas must be an ArrayList of Parcelable members, or the cast throws ClassCastException.
     * view becomes the shared element, matched to the new screen by the transition name string.
     */
    public static void startAction(CommonActivity activity, View view, int groupid, List<GroupDetailBean.MembersBean> datas){
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, activity.getString(R.string.transition));
        Intent intent = new Intent(activity,MemberListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(GroupDetailActivity.GROUP_ID, groupid);
        bundle.putParcelableArrayList("datas", (ArrayList<? extends Parcelable>) datas);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, options.toBundle());

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_member_list;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        // Both values come from the bundle written by startAction under the "datas" and GROUP_ID
        // keys.
        mDatas = getIntent().getExtras().getParcelableArrayList("datas");
        groupid = getIntent().getExtras().getInt(GroupDetailActivity.GROUP_ID);
        new ToolBarBuilder(this).setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 21, finishAfterTransition plays the shared-element transition in
                // reverse; older versions simply go back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
            }
        });
        // No member limit is set here, unlike on the detail screen.
        mAdapter = new MemberAdapter(this,mDatas);
        RecyclerViewInit.init(mContext,mRecyclerView,mAdapter,new GridLayoutManager(this,5));
        mAdapter.setOnItemClickListener(onItemClickListener);

    }

    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // This follows the same rule as the detail screen. A nonzero id opens that contact. An
            // id of 0 keeps every id above 0, so ids 4, 9, 0 give the list 4, 9, and then opens
            // CreateChatGroupActivity for groupid with that list.
            if (mDatas.get(position).getId() != 0) {
                ContactDetailActivity.startAction((CommonActivity) mContext, mDatas.get(position).getId());
            } else {
                List<Integer> list = new ArrayList<>();
                for(int i=0;i<mDatas.size();i++){
                    if(mDatas.get(i).getId()>0){
                        list.add(mDatas.get(i).getId());
                    }
                }
                CreateChatGroupActivity.startAction(MemberListActivity.this,groupid,list);
            }
        }
    };
}
