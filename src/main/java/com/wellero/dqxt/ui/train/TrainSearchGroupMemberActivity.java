/*
 * Searches the members of a group identified by the launching intent's "tpid" and shows the
 * results in a paged list; tapping a row opens a member detail screen. init wires the views and
 * listeners. The search button and pull-to-refresh both go through onRefresh, which resets paging
 * and clears listdata, while onLoadMore advances pagenum. Both end in searchMemberList, which
 * passes the current keyword, page and tpid to the presenter. listdata, hasmore, listview and
 * adapter are public fields, reachable from outside this class.
 */
package com.wellero.dqxt.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.TrainGroupMemberModel;
import com.wellero.dqxt.injector.components.DaggerTrainSearchGroupMemberComponent;
import com.wellero.dqxt.injector.modules.activity.TrainSearchGroupMemberModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.ui.train.adapter.AdapterTrainGroupMember1;
import com.wellero.dqxt.ui.train.presenter.TrainSearchGroupMemberPresenter;
import com.wellero.dqxt.ui.view.common.DqxtListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索群成员
 *
 */
public class TrainSearchGroupMemberActivity extends MVPBaseActivity<TrainSearchGroupMemberPresenter> implements DqxtListview.OnRefreshLoadMoreListener {

    /**
     * Backing rows for the list; handed to the adapter in init and cleared on each refresh, and
     * click positions index into it.
     */
    public List<TrainGroupMemberModel> listdata=new ArrayList<TrainGroupMemberModel>();

    private LinearLayout lyBack;
    public DqxtListview listview;
    private LinearLayout tvSearch;
    public AdapterTrainGroupMember1 adapter;
    private EditText edtinput;
    private ImageView imgClear;
    private int tpid;
    /**
     * 1-based page number sent with each search; reset to 1 by onRefresh and incremented by
     * onLoadMore.
     */
    private int pagenum=1;
    /**
     * Reset to true on refresh; while false, onLoadMore sends no request and tells the list that
     * loading is over.
     */
    public boolean hasmore=true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainsearchgroupmember;
    }

	@Override
	protected void initInjector()
	{
		DaggerTrainSearchGroupMemberComponent.builder().studentHttpModule(new StudentHttpModule())
				.trainSearchGroupMemberModule(new TrainSearchGroupMemberModule(this)).build().inject(this);
	}

	@Override
    public void init() {
        lyBack=(LinearLayout)findViewById(R.id.ly_trainsearchgroupmember__back);
        listview=(DqxtListview)findViewById(R.id.lv_trainsearchgroupmember);
        tvSearch=(LinearLayout)findViewById(R.id.ly_search);
        edtinput=(EditText)findViewById(R.id.edt_trainsearchgroupmember_input);
        imgClear=(ImageView)findViewById(R.id.img_clear);

        // getExtras() must be non-null, so the launching intent needs extras; Bundle.getInt yields
        // 0 if "tpid" is absent.
        tpid=this.getIntent().getExtras().getInt("tpid");

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainSearchGroupMemberActivity.this.finish();
            }
        });

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtinput.setText("");
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text blocks the search with a toast; whitespace-only text still passes
                // this check.
                if("".equals(edtinput.getText().toString())){
                    showShortToast(getString(R.string.input_keyword));
                }else{
                    // Restarts from page 1 with a cleared list, so a new keyword after paging
                    // does not continue from the advanced page.
                    onRefresh();
                }
            }
        });

        listview.setOnRefreshLoadMore(this);
        adapter=new AdapterTrainGroupMember1(this,listdata);
        listview.setAdapter(adapter);
        listview.setListViewOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are offset by one from listdata, so position 0 is ignored and,
                // for example, position 3 shows listdata.get(2).
                if(position-1>=0){
                    Intent intent=new Intent(TrainSearchGroupMemberActivity.this,TrainMemberDetailActivity.class);
                    Bundle bl=new Bundle();
                    bl.putString("name",listdata.get(position-1).getUSR_NAME());
                    bl.putString("unit",listdata.get(position-1).getUSR_UNTNAME());
                    bl.putString("phone",listdata.get(position-1).getUSR_MOBILE());
                    bl.putString("email",listdata.get(position-1).getUSR_EMAIL());
                    // The image value sent under the "headerimg" key comes from the RS_MEMO field.
                    bl.putString("headerimg",listdata.get(position-1).getRS_MEMO());
                    intent.putExtras(bl);
                    startActivity(intent);
                }
            }
        });
    }

    private void searchMemberList(){
        // The keyword is read at call time, so paging after editing the box uses the new text
        // without resetting the page.
        mPresenter.searchMemberList(edtinput.getText().toString(),pagenum,tpid);
    }

    @Override
    public void onRefresh() {
        // State is reset before the request, so the call is made for page 1 against an empty list.
        this.hasmore=true;
        pagenum=1;
        listdata.clear();
        searchMemberList();
    }

    @Override
    public void onLoadMore() {
        if(hasmore){
            // The page is advanced before the request: after a refresh for page 1, the first
            // load-more asks for page 2.
            pagenum++;
            searchMemberList();
        }else{
            listview.loadOver();
        }
    }
}
