/*
 * Single-collection search screen that SecretarySearchActivity opens with a type extra, which
 * defaults to 2. It reuses the same layout, hides the ly_text section and shows an icon and hint
 * chosen by type. actionSearch reads the text, hides the keyboard and asks the presenter for
 * results of that type only. No method here handles the results; the list, adapter and count views
 * are public fields. Clicking a file item reports the click to the presenter before the file is
 * opened.
 */
package com.wellero.dqxt.ui.secretary;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.injector.components.DaggerSecretarySearchSecondComponent;
import com.wellero.dqxt.injector.modules.activity.SecretarySearchSecondModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.secretary.adapter.AdapterSecretaryList;
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchSecondPresenter;

import java.util.ArrayList;
import java.util.List;

public class SecretarySearchSecondActivity extends MVPBaseActivity<SecretarySearchSecondPresenter> implements View.OnClickListener {

    private EditText edtSearch;
    private LinearLayout lyBack;
    private LinearLayout lySearch;
    private String searchTxt;
    public LinearLayout lyDocumentNum;
    public TextView tvDocumentNum;
    public AdapterSecretaryList mAdapter;


    public IRecyclerView listviewDocument;

    private List<FileModel> listdata = new ArrayList<>();


    public LinearLayout lySearchFirst;
    private LinearLayout lyEpVip;
    private LinearLayout lyDqShared;
    private ImageView imgSearchVp;

    private TextView tvEpVip;
    private TextView tvDqShared;


    public int total;
    /**
     * Collection type sent with every search. It is 2 unless the intent carries another value.
     */
    private int type = 2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_secretarysearch;
    }


    /**
     * Puts the collection type in the "type" extra that init reads; the shown callers pass 2 or 1.
     */
    public static void startAction(CommonActivity activity, int type) {
        Intent intent = new Intent(activity, SecretarySearchSecondActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void init() {

        // Read first, because initSearchFirst below uses type to choose the icon and hint.
        type = getIntent().getIntExtra("type",2);
        // The layout is shared with SecretarySearchActivity. This screen hides ly_text and shows
        // img_search_vp in its place.
        findViewById(R.id.ly_text).setVisibility(View.GONE);
        imgSearchVp = (ImageView) findViewById(R.id.img_search_vp);

        edtSearch = (EditText) findViewById(R.id.edt_secretary_search);
        lyBack = (LinearLayout) findViewById(R.id.ly_secretarysearch_back);
        lyDocumentNum = (LinearLayout) findViewById(R.id.ly_secretarysearch_documentnum);
        tvDocumentNum = (TextView) findViewById(R.id.tv_secretarysearch_documentnum);
        listviewDocument = (IRecyclerView) findViewById(R.id.listview_secretary_search);
        mAdapter = new AdapterSecretaryList(this, listviewDocument, listdata, null, 0, 10011);
        imgSearchVp.setVisibility(View.VISIBLE);
        lySearch = (LinearLayout) findViewById(R.id.ly_secretary_search);
        lySearch.setOnClickListener(this);

        lyBack.setOnClickListener(this);

        listviewDocument.setAdapter(mAdapter);
        listviewDocument.setLayoutManager(new LinearLayoutManager(SecretarySearchSecondActivity.this));

        edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能在这里实现
                actionSearch();
                return true;
            }
            return false;

        });

        // Same space-removing watcher as on the first search screen, but without switching panels.
        // When the text changes, every space is removed and the result written back, so "x y"
        // becomes "xy". The nested call from setText ends once the text no longer changes.
        edtSearch.addTextChangedListener(new TextWatcher() {
            String tmp = "";
            String digits = " ";

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                edtSearch.setSelection(charSequence.length());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tmp = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (!str.equals(tmp)) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length(); i++) {
                        if (digits.indexOf(str.charAt(i)) < 0) {
                            sb.append(str.charAt(i));
                        }
                    }
                    tmp = sb.toString();
                    edtSearch.setText(tmp);
                }
            }
        });
        initSearchFirst();
        // For filetype 1, the presenter is told about the click using the item's dcsid, and the
        // file then opens in SecretaryOpenActivity. Any other filetype goes to the course detail
        // page.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (listdata.get(position).getFiletype() == 1) {
                mPresenter.videoClick(listdata.get(position).getDcsid());
                SecretaryOpenActivity.startAction(SecretarySearchSecondActivity.this, listdata.get(position));
            } else {
                //跳转至课件详情页面
                CourseNewActivity.startAction(SecretarySearchSecondActivity.this, listdata.get(position).getDcsid(), listdata.get(position).getDdid());

            }
        });


        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak, this);

        // Search runs on the search action and also on IME_NULL, the action reported when Enter is
        // pressed.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
                    //搜索功能在这里实现
                    actionSearch();
                    return true;
                }
                return false;

            }
        });

    }

    @Override
    protected void initInjector() {
        DaggerSecretarySearchSecondComponent.builder()
                .secretarySearchSecondModule(new SecretarySearchSecondModule(this))
                .datumHttpModule(new DatumHttpModule())
                .build().inject(SecretarySearchSecondActivity.this);
    }

    private void initSearchFirst() {

        lySearchFirst = (LinearLayout) findViewById(R.id.ly_secretary_search);
        lyEpVip = (LinearLayout) findViewById(R.id.ly_secretary_search_epvip);
        lyDqShared = (LinearLayout) findViewById(R.id.ly_secretary_search_dqshared);

        tvEpVip = (TextView) findViewById(R.id.tv_secretary_search_epvip);
        tvDqShared = (TextView) findViewById(R.id.tv_secretary_search_dqshared);

        lyEpVip.setOnClickListener(this);
        lyDqShared.setOnClickListener(this);

        // Type 2 gets the search_proper_gray icon and its own hint. Any other value, such as 1,
        // gets the search_daqi_gray icon and the other hint.
        if (type == 2) {
            imgSearchVp.setImageResource(R.drawable.search_proper_gray);
            edtSearch.setHint("搜索企业内部课件");
        } else {
            imgSearchVp.setImageResource(R.drawable.search_daqi_gray);
            edtSearch.setHint("搜索平台公共课件");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_secretarysearch_back:
                finish();
                break;

        }
    }


    /**
     * Focus moves to the back row first so that getCurrentFocus returns a view whose window token
     * can hide the keyboard. Empty text shows a toast and leaves the list unchanged. Otherwise the
     * text is stored, the list emptied and one query sent.
     */
    public void actionSearch() {

        lyBack.setFocusable(true);
        lyBack.setFocusableInTouchMode(true);
        lyBack.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘

        String searchTxt = edtSearch.getText().toString();

        if (searchTxt == null || "".equals(searchTxt)) {
            showShortToast(getString(R.string.txt_input_keyword));
        } else {
            this.searchTxt = searchTxt;
            listdata.clear();
            mAdapter.notifyDataSetChanged();
            getDocument();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * One request per search, limited to this screen's type.
     */
    private void getDocument() {
        mPresenter.searchText(this.searchTxt, type, null);
    }

}
