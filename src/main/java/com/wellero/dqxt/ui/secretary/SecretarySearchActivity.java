/*
 * Search screen that queries two course collections at once and shows their results merged into
 * one list. actionSearch reads the typed text, hides the keyboard and, for non-empty text, asks
 * the presenter for type 2 and then type 1 results. Each reply handler appends its page to the
 * shared listdatas, pushes that list to the adapter, stores its own total and shows the sum.
 * flagNull records whether a reply has arrived, and the text watcher uses it to show either the
 * shortcut panel or the list. The two shortcut rows open SecretarySearchSecondActivity for a
 * single collection.
 */
package com.wellero.dqxt.ui.secretary;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.injector.components.DaggerSecretarySearchComponent;
import com.wellero.dqxt.injector.modules.activity.SecretarySearchModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.secretary.adapter.AdapterSecretaryList;
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SecretarySearchActivity extends MVPBaseActivity<SecretarySearchPresenter> implements View.OnClickListener {

    private EditText edtSearch;
    private LinearLayout lyBack;
    private String searchTxt;
    private LinearLayout lyDocumentNum;
    private TextView tvDocumentNum;
    private AdapterSecretaryList adapter;
    //默认进入页面的时候 第一读取
    private boolean flagNull = true;


    private RecyclerView listviewDocument;

    /**
     * The list given to the adapter when it is built; actionSearch clears it, and item clicks read
     * from it by position.
     */
    private List<FileModel> listdata = new ArrayList<>();


    private LinearLayout lySearchFirst;
    private LinearLayout lyEpVip;
    private LinearLayout lyDqShared;

    private TextView tvEpVip;
    private TextView tvDqShared;

    /**
     * Collects the pages from both replies of one search. actionSearch clears it first, so results
     * from an earlier query are not merged into the new one.
     */
    private List<FileModel> listdatas = new ArrayList<>();

    /**
     * Totals from the two replies. The count shown is their sum; for example, 12 and 5 show 17.
     */
    private int total1 = 0;
    private int total2 = 0;
    private int total;



    @Override
    public int getLayoutId() {
        return R.layout.activity_secretarysearch;
    }

    @Override
    public void init() {

        edtSearch = (EditText) findViewById(R.id.edt_secretary_search);
        lyBack = (LinearLayout) findViewById(R.id.ly_secretarysearch_back);
        lyDocumentNum = (LinearLayout) findViewById(R.id.ly_secretarysearch_documentnum);
        tvDocumentNum = (TextView) findViewById(R.id.tv_secretarysearch_documentnum);
        listviewDocument = (RecyclerView) findViewById(R.id.listview_secretary_search);
        adapter = new AdapterSecretaryList(SecretarySearchActivity.this, listviewDocument, listdata, null, 0, 10011);
        listviewDocument.setAdapter(adapter);
        listviewDocument.setLayoutManager(new LinearLayoutManager(SecretarySearchActivity.this));

        lyBack.setOnClickListener(this);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能在这里实现
                    actionSearch();
                    return true;
                }
                return false;

            }
        });

        // Removes every character listed in digits (only a space) from the typed text.
        // beforeTextChanged records the old text, and afterTextChanged writes a cleaned copy back
        // when the text has changed, so "a b" becomes "ab". setText calls this watcher again, and
        // the chain stops on the pass that finds the text equal to what beforeTextChanged
        // recorded.
        edtSearch.addTextChangedListener(new TextWatcher() {
            String tmp = "";
            String digits = " ";

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Puts the cursor at the end after every change, including the changes made by
                // setText below.
                edtSearch.setSelection(charSequence.length());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tmp = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if(!str.equals(tmp)){
                    // Emptying the box returns the screen to its opening state; only a reply
                    // handler sets flagNull back to false.
                    if("".equals(str)){
                        flagNull = true;
                    }

                    if(flagNull){
                        //默认显示的几个按钮
                        lyDocumentNum.setVisibility(View.GONE);
                        lySearchFirst.setVisibility(View.VISIBLE);
                        listviewDocument.setVisibility(View.GONE);
                    }else{
                        lySearchFirst.setVisibility(View.GONE);
                        listviewDocument.setVisibility(View.VISIBLE);
                    }

                    StringBuffer sb = new StringBuffer();
                    for(int i=0;i<str.length();i++){
                        if(digits.indexOf(str.charAt(i)) <0 ){
                            sb.append(str.charAt(i));
                        }
                    }
                    tmp = sb.toString();
                    edtSearch.setText(tmp);
                }
            }
        });
        // Items with filetype 1 open in SecretaryOpenActivity. Any other filetype opens the course
        // detail page, using the item's dcsid and ddid.
        adapter.setOnItemClickListener((view, position) -> {
            if(listdata.get(position).getFiletype() == 1){
                SecretaryOpenActivity.startAction(SecretarySearchActivity.this, listdata.get(position));
            }else{
                //跳转至课件详情页面
                CourseNewActivity.startAction(SecretarySearchActivity.this, listdata.get(position).getDcsid(), listdata.get(position).getDdid());
            }
        });
        // This must run before the first text change, because the watcher above uses lySearchFirst
        // and this call is what assigns it.
        initSearchFirst();

        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak, this);

        // Search runs on the search action and also on IME_NULL, the action reported when Enter is
        // pressed.
        edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
                //搜索功能在这里实现
                actionSearch();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void initInjector() {
        DaggerSecretarySearchComponent.builder()
                .secretarySearchModule(new SecretarySearchModule(SecretarySearchActivity.this))
                .datumHttpModule(new DatumHttpModule())
                .build().inject(SecretarySearchActivity.this);
    }

    private void initSearchFirst() {

        lySearchFirst = (LinearLayout) findViewById(R.id.ly_secretary_search);
        lyEpVip = (LinearLayout) findViewById(R.id.ly_secretary_search_epvip);
        lyDqShared = (LinearLayout) findViewById(R.id.ly_secretary_search_dqshared);

        tvEpVip = (TextView) findViewById(R.id.tv_secretary_search_epvip);
        tvDqShared = (TextView) findViewById(R.id.tv_secretary_search_dqshared);

        lyEpVip.setOnClickListener(this);
        lyDqShared.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The shortcut rows change the hint and open the single-collection screen with type 2 or
        // 1, the same values getDocument sends.
        switch (view.getId()) {
            case R.id.ly_secretarysearch_back:
                finish();
                break;
            case R.id.ly_secretary_search_epvip:
                //调到企业会员页面
                edtSearch.setHint("搜索企业内部课件");
                SecretarySearchSecondActivity.startAction(this,2);
                break;
            case R.id.ly_secretary_search_dqshared:
                //调到平台共享页面
                edtSearch.setHint("搜索平台公共课件");
                SecretarySearchSecondActivity.startAction(this,1);
                break;

        }
    }


    /**
     * Clears both totals and the merged list before each search, so counts from the previous query
     * are not added to the new ones. Focus moves to the back row first so that getCurrentFocus
     * returns a view whose window token can be used to hide the keyboard.
     */
    public void actionSearch() {
        total1 = 0;
        total2 = 0;
        listdatas.clear();

        lyBack.setFocusable(true);
        lyBack.setFocusableInTouchMode(true);
        lyBack.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘

        String searchTxt = edtSearch.getText().toString();

        // Empty text only shows a toast, and the list on screen stays as it was.
        if (searchTxt == null || "".equals(searchTxt)) {
            showShortToast(getString(R.string.input_main));
        } else {
            this.searchTxt = searchTxt;
            listdata.clear();
            adapter.notifyDataSetChanged();
            getDocument();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends two separate requests. Each reply is appended to listdatas as it arrives, so the order
     * of the list follows the order of the replies.
     */
    private void getDocument() {
        mPresenter.searchText(this.searchTxt, 2, null);
        mPresenter.searchTextt(this.searchTxt,1,null);
    }

    /**
     * Stores this reply's total in total1, appends its page to the merged list and shows the list
     * and the count. The other handler does the same using total2.
     */
    public void returnSerachText(PageBean<FileModel> mPageBean) {

        total1 = (int) mPageBean.getTotal();
        listdatas.addAll(mPageBean.getResult());
        adapter.updateData(listdatas);
        lyDocumentNum.setVisibility(View.VISIBLE);
        lySearchFirst.setVisibility(View.GONE);
        listviewDocument.setVisibility(View.VISIBLE);

        // From now on, text edits show the list instead of the shortcut panel, until the box is
        // emptied.
        flagNull = false;

        setdocNum();
    }

    /**
     * Same as the handler above, but stores its total in total2. Whichever reply comes second
     * completes the merged list and the count.
     */
    public void returnSerachTextt(PageBean<FileModel> mPageBean){

        total2 = (int) mPageBean.getTotal();
        listdatas.addAll(mPageBean.getResult());
        adapter.updateData(listdatas);
        lyDocumentNum.setVisibility(View.VISIBLE);
        lySearchFirst.setVisibility(View.GONE);
        listviewDocument.setVisibility(View.VISIBLE);

        flagNull = false;

        setdocNum();

    }

    /**
     * Before the second reply arrives, the count shows only the first reply's total.
     */
    private void setdocNum(){
        tvDocumentNum.setText(String.valueOf(total1 + total2));
    }

}
