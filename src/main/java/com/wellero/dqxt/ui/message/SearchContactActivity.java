/*
 * Searches contacts and opens whichever result the user taps. The mode comes from the "type"
 * extra, which sets the hint text and how a tapped row is handled. Pressing Enter hides the
 * keyboard and passes the search to the injected presenter, which can read the typed text through
 * getSearchContent(). Results are kept in mDatas, which is the same list the ContactAdapter shows.
 * A tap looks up that row by its position and opens a contact detail, a chat or a department page.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.tencent.bugly.crashreport.CrashReport;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerSearchContactComponent;
import com.wellero.dqxt.injector.modules.activity.SearchContactModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.message.adapter.ContactAdapter;
import com.wellero.dqxt.ui.message.presenter.SearchContactPresenter;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class SearchContactActivity extends MVPBaseActivity<SearchContactPresenter> {
    @BindView(R.id.edt_search)
    EditText edtContent;
    @BindView(R.id.irv_search_contact)
    public IRecyclerView mRecyclerView;

    /**
     * mDatas is given to the adapter when it is built, and clicks index it by adapter position, so
     * the list and the rows on screen must stay in the same order.
     */
    public ContactAdapter mAdapter;
    private List<ContactBean> mDatas = new ArrayList<>();

    /**
     * The mode codes are sent in the "type" extra. Any other value, including the default 0 when
     * the extra is missing, is handled like TYPE_PEOPLE for both the hint and clicks.
     */
    public static int TYPE_PEOPLE_AND_GROUP = 100;//联系人和群组
    public static int TYPE_PEOPLE_AND_UNIT = 200;//联系人和部门
    public static int TYPE_PEOPLE = 300;//联系人

    public int type;

    /**
     * Opens the search in contacts-plus-groups mode (100).
     */
    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, SearchContactActivity.class);
        intent.putExtra("type", TYPE_PEOPLE_AND_GROUP);
        activity.startActivity(intent);
    }

    public static void startAction(CommonActivity activity, int type) {
        Intent intent = new Intent(activity, SearchContactActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_contact;
    }

    @Override
    protected void initInjector() {
        // Puts the presenter into mPresenter. This must happen before doSearch() runs, because
        // doSearch() calls mPresenter directly.
        DaggerSearchContactComponent.builder()
                .searchContactModule(new SearchContactModule(this))
                .chatUserHttpModule(new ChatUserHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        // For example, startAction(activity, 200) gives type 200, so the hint asks for a contact
        // or department, and tapping a department row opens ContractActivity.
        type = getIntent().getIntExtra("type", 0);
        if (type == TYPE_PEOPLE_AND_GROUP) {
            edtContent.setHint("输入要搜索的联系人或者群组");
        } else if (type == TYPE_PEOPLE_AND_UNIT) {
            edtContent.setHint("输入要搜索的联系人或者部门");
        } else {
            edtContent.setHint("输入要搜索的联系人");
        }

        edtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is checked, so a single Enter press starts one search, not a
                // second one on key-up. Returning false lets the EditText handle the key as usual.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    doSearch();
                }

                return false;
            }
        });

        // The mode is also passed to the adapter, so the rows can be drawn according to the kind
        // of search.
        mAdapter = new ContactAdapter(mContext, mDatas, type);
        RecyclerViewInit.init(mContext, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak, this);
    }

    private void doSearch() {
        // The keyboard is closed before the presenter runs, so the results are not hidden behind
        // it.
        KeyBoardUtil.closeKeybord(edtContent, mContext);
        mPresenter.doSearch();
    }

    @OnClick(R.id.btn_search_cancel)
    protected void doCancel(){
        onBackPressed();

    }

    /**
     * Returns the text as it is now. This is an empty string when nothing has been typed, and it
     * is not trimmed.
     */
    public String getSearchContent() {
        return edtContent.getText().toString();
    }

    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener
            = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // A row whose getType() is 1 always opens the contact detail. In group mode, every
            // other row opens a chat with its IM account and its type.
            if (type == TYPE_PEOPLE_AND_GROUP) {
                if (mDatas.get(position).getType() == 1) {
                    toUserDetail(position);
                } else {
                    ChatActivity.startAction((CommonActivity) mContext, mDatas.get(position).getImaccount(), mDatas.get(position).getType());
                }
            } else if(type == TYPE_PEOPLE_AND_UNIT){
                if (mDatas.get(position).getType() == 1) {
                    toUserDetail(position);
                } else {
                    // A null parent-unit list, a null row field or a missing session user throws a
                    // NullPointerException. It is reported to Bugly and shown as a short toast, so
                    // the tap does nothing more.
                    try {
                        //跳转部门页面
                        ArrayList<OAContractBean.UnitListBean> dir = new ArrayList<>();
                        dir.clear();
                        // Each parent unit becomes one breadcrumb entry (id, name), in the order
                        // getParentUnit() returns them, and the whole path is handed to
                        // ContractActivity.
                        for (ContactBean.ParentUnit parentUnitBean : mDatas.get(position).getParentUnit()
                                ) {
                            OAContractBean.UnitListBean unitListBean = new OAContractBean.UnitListBean();
                            unitListBean.setId(parentUnitBean.getParentid());
                            unitListBean.setName(parentUnitBean.getParentname());
                            dir.add(unitListBean);
                        }
                        ContractActivity.start(SearchContactActivity.this, Session.initialize().user.getCpname(),
                                mDatas.get(position).getId(), dir);
                    } catch (NullPointerException e) {
                        CrashReport.postCatchedException(e);
                        ToastUtil.showShort("数据异常");
                    }
                }
            }else {
                // In contacts-only mode (and for any unknown mode), tapping a row whose type is
                // not 1 does nothing.
                if (mDatas.get(position).getType() == 1) {
                    toUserDetail(position);
                }
            }
        }
    };

    private void toUserDetail(int position) {
        // Uses getID(), while the department branch uses getId(). These are separate accessors on
        // ContactBean.
        ContactDetailActivity.startAction((CommonActivity) mContext, mDatas.get(position).getID());
    }


}
