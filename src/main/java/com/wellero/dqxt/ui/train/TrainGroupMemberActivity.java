/*
 * Lists the members of a training group page by page, in a list that supports pull-to-refresh and
 * load-more. The group id comes from the "groupid" extra, and each load passes the current pagenum
 * and that id to the presenter. Paging state lives in pagenum and hasmore, and results are shown
 * from listdata through the adapter. A search row opens member search for the same group. Tapping
 * a member opens a detail page with their name, unit, phone, email and header image.
 */
package com.wellero.dqxt.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.TrainGroupMemberModel;
import com.wellero.dqxt.injector.components.DaggerTrainGroupMemberComponent;
import com.wellero.dqxt.injector.modules.activity.TrainGroupMemberModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.ui.train.adapter.AdapterTrainGroupMember;
import com.wellero.dqxt.ui.train.presenter.TrainGroupMemberPresenter;
import com.wellero.dqxt.ui.view.common.DqxtListview;

import java.util.ArrayList;
import java.util.List;

public class TrainGroupMemberActivity extends MVPBaseActivity<TrainGroupMemberPresenter> implements DqxtListview.OnRefreshLoadMoreListener{

    public ToolBarBuilder mToolBarBuilder;

    private LinearLayout lySearch;

    public AdapterTrainGroupMember adapter;
    public DqxtListview listview;
    public List<TrainGroupMemberModel> listdata = new ArrayList<>();
    private int tpid;
    private int pagenum = 1;
    /**
     * In this class only onRefresh sets hasmore, back to true; onLoadMore reads it to decide
     * between fetching the next page and marking the list finished.
     */
    public boolean hasmore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traingroupmember;
    }

    @Override
    protected void initInjector() {
        DaggerTrainGroupMemberComponent.builder()
                .studentHttpModule(new StudentHttpModule())
                .trainGroupMemberModule(new TrainGroupMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mToolBarBuilder = new ToolBarBuilder(this)
                .setTitle(R.string.title_act_traingroupmenber)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        lySearch = (LinearLayout) findViewById(R.id.ly_traingroupmember_search);
        listview = (DqxtListview) findViewById(R.id.lv_traingroupmember);

        // The extras bundle must be present; a missing "groupid" key reads as 0.
        tpid = getIntent().getExtras().getInt("groupid");

        lySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrainGroupMemberActivity.this, TrainSearchGroupMemberActivity.class);
                Bundle bl = new Bundle();
                // The id is passed on under the key "tpid", not "groupid".
                bl.putInt("tpid",tpid);
                intent.putExtras(bl);
                TrainGroupMemberActivity.this.startActivity(intent);
            }
        });
        listview.setOnRefreshLoadMore(this);
        listview.setNoListViewBg();

        listview.setListViewOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of listdata, so position 0 opens nothing and
                // position 3 opens listdata.get(2).
                if((position-1) >= 0){
                    Intent intent = new Intent(TrainGroupMemberActivity.this, TrainMemberDetailActivity.class);
                    Bundle bl = new Bundle();
                    bl.putString("name", listdata.get(position - 1).getUSR_NAME());
                    bl.putString("unit", listdata.get(position - 1).getUSR_UNTNAME());
                    bl.putString("phone", listdata.get(position - 1).getUSR_MOBILE());
                    bl.putString("email", listdata.get(position - 1).getUSR_EMAIL());
                    bl.putString("headerimg", listdata.get(position - 1).getRS_MEMO());
                    intent.putExtras(bl);
                    TrainGroupMemberActivity.this.startActivity(intent);
                }
            }
        });

        adapter = new AdapterTrainGroupMember(this, listdata);
        listview.setAdapter(adapter);
    }

    private void getMemberList(){
        mPresenter.getMemberList(pagenum, tpid);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here re-requests the current pagenum each time the page returns to the
        // foreground, not only on first start.
        getMemberList();
    }

    @Override
    public void onRefresh() {
        // The page goes back to 1 and the list is emptied before the request, so the first page
        // starts from an empty list.
        hasmore = true;
        pagenum = 1;
        listdata.clear();
        getMemberList();
    }

    @Override
    public void onLoadMore() {
        // Example: with hasmore true and pagenum 2, a load-more asks for page 3; once hasmore is
        // false it only tells the list that loading is over.
        if (hasmore) {
            pagenum++;
            getMemberList();
        } else {
            listview.loadOver();
        }
    }
}
