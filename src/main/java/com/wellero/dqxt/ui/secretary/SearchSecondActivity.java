/*
 * Second-level search screen that searches one category chosen by the launching intent: contacts
 * for type 0, a paged document search with category 1 for type 1, or a document search with
 * category 2 for type 2. Each edit of the search box resets the paging state and calls the
 * presenter method for the current type. The public return callbacks store results in per-category
 * lists and show them only when they match the current type. An empty box hides the list and shows
 * the search layout again.
 */
package com.wellero.dqxt.ui.secretary;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.injector.components.DaggerSearchSecondComponent;
import com.wellero.dqxt.injector.modules.activity.SearchSecondModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.secretary.adapter.AdapterHomeSearch;
import com.wellero.dqxt.ui.secretary.adapter.SearchBean;
import com.wellero.dqxt.ui.secretary.presenter.SearchSecondPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchSecondActivity extends MVPBaseActivity<SearchSecondPresenter> implements View.OnClickListener {

    private String searchTxt;
    private EditText edtSearch;
    private LinearLayout lySearch,lyBack;
    private RecyclerView listview;
    private AdapterHomeSearch mAdapter;
    /**
     * Initial query from the intent. onResume writes it into the box, which fires the TextWatcher
     * and so starts a search.
     */
    private String text;

    /**
     * Page number passed to searchUser. Nothing in this class changes it from 1.
     */
    private int pagenumfriend = 1;
    /**
     * Set from the latest type 1 or type 2 response as pageNum < pages, and checked by load-more.
     */
    private boolean hasmore = true;

    /**
     * The list handed to the adapter's constructor. The item-click listener reads tapped items
     * from it by position.
     */
    private List<SearchBean> mDatas = new ArrayList<>();
    private List<SearchBean> contacts = new ArrayList<>();// 联系人
    /**
     * privates holds type 1 document results and publices holds type 2 results. Either may be
     * replaced by the response's own list object.
     */
    private List<SearchBean> privates = new ArrayList<>();
    private List<SearchBean> publices = new ArrayList<>();


    /**
     * Page for the type 1 search. It is reset to 1 on each new query and incremented by load-more.
     */
    private int pagenum = 1;
    /**
     * Tells the next document callback to append instead of replace. The callback clears it after
     * use.
     */
    private boolean isLoadMore = false;

    private int type = 3;// type = 0 察看联系人 type = 1 察看共有文库 type = 2 察看私有文库 type = 3察看共有+私有+联系人
    /**
     * Counts judge calls since the last new query. judge merges only once this reaches 3.
     */
    private int searchNum = 0;

    /***
     * 传入type值和需要搜索的字符串
     * @param activity
     * @param type
     */
    public static void startAction(CommonActivity activity,int type,String text){
        Intent intent = new Intent(activity,SearchSecondActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("text",text);
        activity.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_second;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        // A missing extra falls back to 1, so the initializer value of 3 never survives init.
        type = getIntent().getIntExtra("type",1);
        text = getIntent().getStringExtra("text");
        lyBack = (LinearLayout) findViewById(R.id.ly_search_back);
        edtSearch = (EditText) findViewById(R.id.edt_search);
        lySearch = (LinearLayout) findViewById(R.id.ly_search);
        listview = (RecyclerView) findViewById(R.id.listview_search);
        lyBack.setOnClickListener(this);

        // Types outside 0 to 2 keep the layout's own hint.
        switch (type){
            case 0 :
                edtSearch.setHint("联系人");
                break;
            case 1 :
                edtSearch.setHint("平台公共课件");
                break;
            case 2 :
                edtSearch.setHint("企业内部课件");
                break;
        }

        mAdapter = new AdapterHomeSearch(this, listview, mDatas, null, 0, 0);
        listview = (RecyclerView) findViewById(R.id.listview_search);
        listview.setAdapter(mAdapter);
        mAdapter.setId(0);
        listview.setLayoutManager(new LinearLayoutManager(this));
        // Routes a tapped item. itemetype 0 opens a chat with the item's imaccount and its type
        // passed through Integer.valueOf. Otherwise, filetype 1 opens SecretaryOpenActivity, and
        // any other item opens CourseNewActivity with its dcsid and ddid.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (mDatas.get(position).getItemetype() == 0) {
                ChatActivity.startAction(SearchSecondActivity.this, mDatas.get(position).getImaccount(), Integer.valueOf(mDatas.get(position).getType()));
            } else if (mDatas.get(position).getFiletype() == 1) {
                SecretaryOpenActivity.startAction(SearchSecondActivity.this, mDatas.get(position));
            } else {
                CourseNewActivity.startAction(SearchSecondActivity.this, mDatas.get(position).getDcsid(), mDatas.get(position).getDdid());
            }
        });
        // Load more bumps pagenum for every type, but only getDocument is called, so paging only
        // reaches the type 1 search.
        mAdapter.setOnLoadMoreListener(()->{
            // Skipped once the last response reported its final page, e.g. pageNum 3 with pages 3.
            if (hasmore) {
                pagenum++;
                isLoadMore = true;
                getDocument();
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text starts a fresh search. searchNum, isLoadMore and pagenum are
                // reset first, so the callback replaces the cached results instead of appending to
                // them.
                if(!"".equals(edtSearch.getText().toString()) && edtSearch.getText().toString() != null){

                    searchNum = 0;
                    isLoadMore = false;
                    pagenum = 1;
                    switch (type){
                        case 0 :
                            searchFriend();
                            break;
                        case 1 :
                            getDocument();
                            break;
                        case 2 :
                            getDocumentt();
                            break;
                    }

                }else{
                    // Empty text only swaps visibility. The cached results and the adapter's data
                    // are left as they are.
                    lySearch.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the intent text is set again each time.
        // This replaces whatever was typed and fires a new search.
        if(text != null){
            edtSearch.setText(text);
        }
    }

    @Override
    protected void initInjector() {
        // Injects mPresenter, which every search method below calls. It is built from this
        // activity plus the datum and user HTTP modules.
        DaggerSearchSecondComponent.builder()
                .searchSecondModule(new SearchSecondModule(this))
                .datumHttpModule(new DatumHttpModule())
                .userHttpModule(new UserHttpModule())
                .build().inject(this);
    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard for any click before dispatching. Only the back layout registers
        // this listener.
        InputMethodManager imm = (InputMethodManager)getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        switch (view.getId()){
            case R.id.ly_search_back :
                this.finish();
                break;
        }

    }

    private void getDocument() {
        // Category 1 search with the current pagenum, so load-more requests the next page.
        mPresenter.searchText(edtSearch.getText().toString(),1,pagenum);
    }

    private void getDocumentt(){
        // Category 2 search. No page number is passed.
        mPresenter.searchTextt(edtSearch.getText().toString(),2);


    }

    private void searchFriend() {
        // searchUser receives pagenumfriend and the current query.
        if ("".equals(edtSearch.getText().toString())) {
            showShortToast(getString(R.string.txt_input_search_content));
        }  else {
            mPresenter.searchUser(pagenumfriend, edtSearch.getText().toString());
        }
    }


    /**
     * Shows the list and hides the search layout, leaving the adapter's data unchanged.
     */
    public void onErr() {
        lySearch.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
    }

    /**
     * Merges up to three items each from contacts, privates and publices, in that order, into a
     * new list for the adapter. It does this only from the third call after a reset onward. For
     * example, 5 contacts, 2 privates and 4 publices give 3 + 2 + 3 = 8 items.
     */
    private void judge(){
        searchNum ++;
        List<SearchBean> datas = new ArrayList<>();
        if(searchNum >= 3){
            datas.clear();
            if(contacts.size()>3){
                datas.addAll(contacts.subList(0,3));
            }else{
                datas.addAll(contacts);
            }
            if(privates.size()>3){
                datas.addAll(privates.subList(0,3));
            }else{
                datas.addAll(privates);
            }
            if(publices.size()>3){
                datas.addAll(publices.subList(0,3));
            }else{
                datas.addAll(publices);
            }
            mAdapter.updateData(datas);
        }
    }


    public void returnSearchText(PageBean<SearchBean> mPageBean) {
        // On load-more the new page is appended to privates. Otherwise privates becomes the
        // response's result list itself.
        if (isLoadMore) {
            isLoadMore = false;
            privates.addAll(mPageBean.getResult());
        } else {
            privates = mPageBean.getResult();
        }
        // For example, pageNum 2 of pages 5 leaves hasmore true, while 5 of 5 ends paging.
        hasmore = mPageBean.getPageNum() < mPageBean.getPages();
        // Clears the adapter's loading flag after the page arrives.
        mAdapter.setLoading(false);

        listview.setVisibility(View.VISIBLE);
        lySearch.setVisibility(View.GONE);
        // Results are always cached but shown only while this screen is in type 1.
        if(type == 1)
            mAdapter.updateData(privates);

    }

    public void returnSearchTextt(PageBean<SearchBean> mPageBean) {
        if (isLoadMore) {
            isLoadMore = false;
            publices.addAll(mPageBean.getResult());
        } else {
            publices = mPageBean.getResult();
        }
        // hasmore is shared with the type 1 callback, so whichever document response came last
        // decides it.
        hasmore = mPageBean.getPageNum() < mPageBean.getPages();

        listview.setVisibility(View.VISIBLE);
        lySearch.setVisibility(View.GONE);
        // Shown only while the screen is in type 2.
        if(type == 2)
            mAdapter.updateData(publices);
    }

    public void retrunSearchFriend(List<SearchBean> lists) {

        /**
         * 关键词搜索联系人
         */
        contacts.clear();
        // contacts is cleared and refilled in place, so it keeps the same list object. privates
        // and publices, by contrast, may be swapped for the response's list.
        contacts.addAll(lists);
        lySearch.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
        if(type == 0)
            mAdapter.updateData(contacts);

    }

}
