/*
 * Browses an organisation contact directory one unit level at a time. The activity keeps the path
 * of opened units in dir and the current unit in unitId. Each navigation step updates both,
 * redraws the clickable breadcrumb through refreshTip, and asks ContractPresenter to reload; the
 * presenter reads unitId and hands results back through returnBean. returnBean flattens sub-units
 * and people into one list for ContractAdapter, with units first. Tapping a person saves a
 * ContactBean and opens its detail screen, and the back key climbs one level before leaving.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.SpanUtils;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.OAContractAdapterBean;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.oa.DaggerContractComponents;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.ContractModule;
import com.wellero.dqxt.ui.message.ContactDetailActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.ui.widget.NoLineCllikcSpan;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends MVPBaseActivity<ContractPresenter> {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_search)
    FrameLayout tvSearch;
    @BindView(R.id.multiStateView)
    public MultiStateView multiStateView;


    private String company;
    /**
     * Public so ContractPresenter can read it. Null means the top level: no unit id was passed
     * (the -1 default), or the user navigated back to the company.
     */
    public Integer unitId;
    private ContractAdapter contractAdapter;
    @BindView(R.id.tv_top_tip)
    TextView tvTopTip;

    /**
     * Breadcrumb colors as ARGB ints: bule marks clickable segments, and grey marks separators and
     * the current, non-clickable segment.
     */
    int bule = 0xFF4296FF;
    int grey = 0xFF9B9B9B;
    /**
     * Path of opened units from the company down to the current one; when it is non-empty,
     * navigation keeps its last entry's id in unitId.
     */
    private List<OAContractBean.UnitListBean> dir = new ArrayList<>();
    /**
     * The list handed to ContractAdapter at creation; later loads replace the adapter data through
     * setNewData.
     */
    private List<OAContractAdapterBean> allGroup = new ArrayList<>();

    /**
     * Puts the company name, starting unit id and initial unit path into extras under the keys
     * that init reads back.
     */
    public static void start(Context context, String company, int unitId, ArrayList<OAContractBean.UnitListBean> dir) {
        Intent starter = new Intent(context, ContractActivity.class);
        starter.putExtra("company", company);
        starter.putExtra("unitId", unitId);
        starter.putExtra("dir", dir);
        context.startActivity(starter);
    }


    @Override
    protected void initInjector() {
        // Builds the presenter with this activity as its view. The presenter's constructor starts
        // a load at once, reading unitId as it stands at that moment.
        DaggerContractComponents.builder()
                .chatUserHttpModule(new ChatUserHttpModule())
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contract;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        company = getIntent().getStringExtra("company");
        // A missing extra yields -1, which becomes null so the presenter requests the top level.
        unitId = getIntent().getIntExtra("unitId", -1);
        if (unitId == -1) unitId = null;
        // Replaces the empty default list with the passed path, so the breadcrumb and back key
        // start at that depth.
        dir = getIntent().getParcelableArrayListExtra("dir");


        new ToolBarBuilder(this)
                .setTitle("通讯录")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        contractAdapter = new ContractAdapter(allGroup);
        recyclerview.setAdapter(contractAdapter);
        contractAdapter.setListener(new ContractAdapter.OnContractClickListener() {


            @Override
            public void onClickTeam(OAContractAdapterBean testContract) {
                // unitId is set before the reload so the presenter fetches the tapped unit's
                // children. The unit is then pushed onto dir and the breadcrumb redrawn.
                unitId = testContract.getUnitListBean().getId();
                mPresenter.getUnitAndUser();
                dir.add(testContract.getUnitListBean());
                refreshTip();
            }

            @Override
            public void onClickPeople(OAContractAdapterBean testContract) {
                // Copies the person's fields into a ContactBean: userid fills both userid and ID,
                // username fills both username and name, and type fills both role and type.
                ContactBean bean = new ContactBean();
                bean.setUserid(testContract.getListBean().getUserid());
                bean.setUsername(testContract.getListBean().getUsername());
                bean.setName(testContract.getListBean().getUsername());
                bean.setRole(testContract.getListBean().getType());
                bean.setImaccount(testContract.getListBean().getImaccount());
                bean.setHeadimg(testContract.getListBean().getHeadimg());
                bean.setType(testContract.getListBean().getType());
                bean.setSex(testContract.getListBean().getSex());
                bean.setID(testContract.getListBean().getUserid());

                // Saves the user through UserUtil before opening the detail screen, which receives
                // only the ID.
                UserUtil.getInstance().saveUser(bean);
                ContactDetailActivity.startAction((CommonActivity) mContext, bean.getID());
            }
        });
        refreshTip();
    }

    /**
     * Rebuilds the breadcrumb from dir. "联系人" always finishes the activity, the company is
     * clickable only when dir is non-empty, and every unit except the last is clickable. For
     * example, dir [A,B,C] gives 联系人>company>A>B>C, with company, A and B blue and clickable and C
     * grey.
     */
    private void refreshTip() {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("联系人").setForegroundColor(bule).setClickSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                finish();
            }
        });
        if (dir.size() == 0) {
            spanUtils.append(">").setForegroundColor(grey);
            spanUtils.append(company).setForegroundColor(grey);
        } else {
            spanUtils.append(">").setForegroundColor(grey);
            // Tapping the company clears the path and unitId, then reloads the top level.
            spanUtils.append(company).setForegroundColor(bule).setClickSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(View widget) {
                    dir.clear();
                    refreshTip();
                    unitId = null;
                    mPresenter.getUnitAndUser();
                }
            });

            for (int i = 0; i < dir.size(); i++) {
                // drop parenthesised parts from the unit name
                String name = dir.get(i).getName().replaceAll("\\(.*?\\)", "");
                // A "(" left after the non-greedy strip means an unclosed bracket; everything
                // from it on is cut, e.g. "Sales(ab" becomes "Sales".
                if (name.contains("("))
                    name = name.substring(0, name.indexOf("("));
                // The last entry is the current unit, so it is grey and takes no clicks.
                if (i == dir.size() - 1) {
                    spanUtils.append(">").setForegroundColor(grey);
                    spanUtils.append(name).setForegroundColor(grey);
                } else {

                    // The click span needs an effectively final copy of the loop index.
                    int finalI = i;
                    spanUtils.append(">").setForegroundColor(grey);
                    spanUtils.append(name).setForegroundColor(bule).setClickSpan(new NoLineCllikcSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Keeps entries 0..finalI; tapping A (i = 0) in [A,B,C] leaves [A].
                            // The new last entry then becomes unitId and its children load.
                            dir = dir.subList(0, finalI + 1);
                            refreshTip();
                            unitId = dir.get(dir.size() - 1).getId();
                            mPresenter.getUnitAndUser();
                        }
                    });
                }


            }

        }
        SpannableStringBuilder mSpannableStringBuilder = spanUtils.create();
        // Without LinkMovementMethod the click spans would not receive taps.
        tvTopTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTopTip.setText(mSpannableStringBuilder);


    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        SearchContactActivity.startAction(this, SearchContactActivity.TYPE_PEOPLE);
    }

    /**
     * At the top level this leaves the screen. Otherwise it drops the last unit and reloads the
     * new last unit, or the top level (unitId null) once the path is empty.
     */
    @Override
    public void onBackPressed() {

        if (dir.size() == 0) {
            super.onBackPressed();
        } else {
            dir.remove(dir.size() - 1);
            refreshTip();
            if (dir.size() == 0) {
                unitId = null;
                mPresenter.getUnitAndUser();
            } else {
                unitId = dir.get(dir.size() - 1).getId();
                mPresenter.getUnitAndUser();
            }
        }
    }


    /**
     * Builds a fresh list with one entry per sub-unit, then one per person; each entry wraps
     * exactly one non-null side. Null lists are skipped, so a response with neither list empties
     * the adapter.
     */
    public void returnBean(OAContractBean oaContractBean) {
        List<OAContractAdapterBean> data = new ArrayList<>();
        if (oaContractBean.getUnitList() != null) {
            for (OAContractBean.UnitListBean contractBean : oaContractBean.getUnitList()) {
                data.add(new OAContractAdapterBean(contractBean, null));

            }
        }
        if (oaContractBean.getList() != null) {

            for (OAContractBean.ListBean listBean : oaContractBean.getList()) {
                data.add(new OAContractAdapterBean(null, listBean));

            }
        }

        contractAdapter.setNewData(data);
    }
}
