/*
 * Runs a combined search screen: each non-empty edit of the search box resets paging and fires
 * three presenter queries, a paged document search, a second document search and a contact search.
 * Each reply lands in its own list (privates, publices or contacts). judge counts the replies and,
 * once three have arrived, merges up to three items from each list into the adapter. Scrolling to
 * the end requests further pages of the first document search only. Tapping a category row or
 * calling openData opens SearchSecondActivity for one category, and tapping a result opens a chat,
 * a document screen or a course screen.
 */
package com.wellero.dqxt.ui.secretary;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.FriendModel;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.injector.components.DaggerSearchComponent;
import com.wellero.dqxt.injector.modules.activity.SearchModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.secretary.adapter.AdapterHomeSearch;
import com.wellero.dqxt.ui.secretary.adapter.SearchBean;
import com.wellero.dqxt.ui.secretary.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MVPBaseActivity<SearchPresenter> implements View.OnClickListener {
    private boolean hasmorefriend = true;
    private int pagenumfriend = 1;
    private List<FriendModel> listdatafriend = new ArrayList<>();
    private LinearLayout lyBack;
    private EditText edtSearch;
    private LinearLayout lySearch;
    private RelativeLayout lySearchEpVip;
    private RelativeLayout lySearchDqShared;
    private LinearLayout lySearchFriend;
    private RecyclerView listview;

    /**
     * Written by both document-search callbacks, so whichever reply arrives last decides whether
     * load-more fetches another page.
     */
    private boolean hasmore = true;
    private int pagenum = 1;

    /**
     * This is the list given to the adapter at construction, and item clicks read their positions
     * from it.
     */
    private List<SearchBean> mDatas = new ArrayList<>();
    private List<SearchBean> contacts = new ArrayList<>();
    private List<SearchBean> privates = new ArrayList<>();
    private List<SearchBean> publices = new ArrayList<>();

    private AdapterHomeSearch mAdapter;
    private boolean isLoadMore = false;
    private int type = 3;//0是联系人 1是默认空间 2是DQ空间 3是默认
    /**
     * Counts callbacks since the last edit; judge merges results only once it reaches 3.
     */
    private int searchNum = 0;
    private String searchTxt;

    private TextView tvCancel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_3_1;
    }


    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        lyBack = findViewById(R.id.ly_search_back);
        edtSearch = findViewById(R.id.edt_search);
        lySearch = findViewById(R.id.ly_search);
        lySearchEpVip = findViewById(R.id.ly_search_epvip);
        lySearchDqShared = findViewById(R.id.ly_search_dqshared);
        lySearchFriend = findViewById(R.id.ly_search_friend);
        listview = findViewById(R.id.listview_search);


        lySearchEpVip.setOnClickListener(this);
        lySearchDqShared.setOnClickListener(this);
        lySearchFriend.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        //==============初始化全部的适配器
        mAdapter = new AdapterHomeSearch(this, listview, mDatas, null, 0, 0);
        mAdapter.setShowAll(true);
        listview = findViewById(R.id.listview_search);
        listview.setAdapter(mAdapter);
        listview.setLayoutManager(new LinearLayoutManager(this));
        // Items with itemetype 0 are contacts and open a chat with their IM account; for other
        // items, filetype 1 opens SecretaryOpenActivity with the whole bean, and any other
        // filetype opens CourseNewActivity by dcsid and ddid.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (mDatas.get(position).getItemetype() == 0) {
                ChatActivity.startAction(this, mDatas.get(position).getImaccount(),
                        Integer.valueOf(mDatas.get(position).getType()));
            } else {
                if (mDatas.get(position).getFiletype() == 1) {
                    SecretaryOpenActivity.startAction(this, mDatas.get(position));
                } else {
                    CourseNewActivity.startAction(this, mDatas.get(position).getDcsid(), mDatas.get(position).getDdid());
                }
            }
        });
        // Only the first document search is paged; isLoadMore tells returnSearchText to append
        // rather than replace, and nothing happens once hasmore is false.
        mAdapter.setOnLoadMoreListener(() -> {
            if (hasmore) {
                pagenum += 1;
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
                // Clearing the box brings back the category rows and hides the result list without
                // running a query.
                if ("".equals(edtSearch.getText().toString()) || edtSearch.getText().toString() == null) {
                    lySearch.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                } else {
                    searchTxt = edtSearch.getText().toString();
                    // Resetting searchNum makes judge wait for all three new replies; pagenum and
                    // isLoadMore are reset so the document replies replace the old pages instead
                    // of appending to them.
                    searchNum = 0;
                    isLoadMore = false;
                    pagenum = 1;
                    getDocument();
                    getDocumentt();
                    searchFriend();
                    mAdapter.setId(3);
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerSearchComponent.builder()
                .searchModule(new SearchModule(this))
                .datumHttpModule(new DatumHttpModule())
                .userHttpModule(new UserHttpModule())
                .build().inject(this);

    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, including back.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.ly_search_epvip://搜索vip空间
                String paramSearch = edtSearch.getText().toString();
                SearchSecondActivity.startAction(this, 1, null);
                break;
            case R.id.ly_search_dqshared://搜索v道其他空间
                SearchSecondActivity.startAction(this, 2, null);
                break;
            case R.id.ly_search_friend://搜索联系人
                SearchSecondActivity.startAction(this, 0, null);
                break;
            case R.id.ly_search_back:
                finish();
                break;
        }
    }

    /**
     * Searches type 1 at the current page; pagenum is 1 after an edit and grows with each
     * load-more.
     */
    private void getDocument() {
        mPresenter.searchText(edtSearch.getText().toString(), 1, pagenum);
    }

    /**
     * Queries type 2 with no page argument, and load-more never calls it.
     */
    private void getDocumentt() {
        mPresenter.searchTextt(edtSearch.getText().toString(), 2);
    }

    /**
     * afterTextChanged already skips empty text, so the toast appears only on a direct call;
     * pagenumfriend is never changed in this class, so the contact search always asks for page 1.
     */
    private void searchFriend() {
        if (!"".equals(edtSearch.getText().toString())) {
            mPresenter.searchUser(pagenumfriend, edtSearch.getText().toString());
        } else {
            showShortToast(getString(R.string.txt_input_search_content));
        }
    }

    /**
     * Shows the result list in place of the category rows without loading new data.
     */
    public void onErr() {
        lySearch.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);

    }

    /**
     * Every callback increments the counter, so the merge first runs on the third reply and again
     * on each later one, such as a load-more page. For example, 5 contacts, 2 private and 0 public
     * items give 3 + 2 + 0 = 5 rows, contacts first, then private, then public.
     */
    private void judge() {
        searchNum = searchNum + 1;
        List<SearchBean> datas = new ArrayList<>();
        if (searchNum >= 3) {
            datas.clear();
            if (contacts.size() > 3) {
                datas.addAll(contacts.subList(0, 3));
            } else {
                datas.addAll(contacts);
            }
            if (privates.size() > 3) {
                datas.addAll(privates.subList(0, 3));
            } else {
                datas.addAll(privates);
            }
            if (publices.size() > 3) {
                datas.addAll(publices.subList(0, 3));
            } else {
                datas.addAll(publices);
            }
            mAdapter.updateData(datas);
        }
    }

    /**
     * On load-more the page is appended to privates and the flag is cleared; otherwise the reply's
     * list replaces privates.
     */
    public void returnSearchText(PageBean<SearchBean> mPageBean) {
        if (isLoadMore) {
            isLoadMore = false;
            privates.addAll(mPageBean.getResult());
        } else {
            privates = mPageBean.getResult();
        }
        // Page 2 of 5 leaves hasmore true; page 5 of 5 sets it false, which stops load-more.
        hasmore = mPageBean.getPageNum() < mPageBean.getPages();
        mAdapter.setLoading(false);
        listview.setVisibility(View.VISIBLE);
        lySearch.setVisibility(View.GONE);
        if (type == 1) {
            mAdapter.updateData(privates);
        }
        judge();
    }

    /**
     * Mirrors returnSearchText for the type 2 search, but does not reset the adapter's loading
     * state.
     */
    public void returnSearchTextt(PageBean<SearchBean> mPageBean) {
        if (isLoadMore) {
            isLoadMore = false;
            publices.addAll(mPageBean.getResult());
        } else {
            publices = mPageBean.getResult();
        }
        hasmore = mPageBean.getPageNum() < mPageBean.getPages();
        listview.setVisibility(View.VISIBLE);
        lySearch.setVisibility(View.GONE);
        if (type == 2) {
            mAdapter.updateData(publices);
        }
        judge();
    }

    /**
     * Contacts are copied into the existing list rather than replacing it, and each reply is
     * complete, with no paging.
     */
    public void retrunSearchFriend(List<SearchBean> lists) {
        contacts.clear();
        contacts.addAll(lists);
        lySearch.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
        if (type == 0) {
            mAdapter.updateData(contacts);
        }
        judge();
    }

    /**
     * Opens the category screen for i, passing the text of the last non-empty search.
     */
    public void openData(int i) {
        SearchSecondActivity.startAction(this, i, searchTxt);
    }
}
