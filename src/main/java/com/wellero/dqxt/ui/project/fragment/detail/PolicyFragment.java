/*
 * Shows the policy part of a project detail: level, publishing unit, project type label and the
 * HTML body in a WebView, above a list of attached files. init fills the seven-entry type table,
 * reads the project id from the arguments and wires the file list, whose item clicks open a
 * preview of the tapped FileBean. returnDetail later fills the text views and the WebView from a
 * ProjectDetailBean. The type table must be filled before returnDetail runs, or every type shows
 * as an empty string.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.alnora.common.base.CommonActivity;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.entity.bean.TypeBean;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.fragment.DaggerPolicyComponent;
import com.wellero.dqxt.injector.modules.fragment.PolicyModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.notify.PolicyDetailPreviewActivity;
import com.wellero.dqxt.ui.project.adapter.FileAdapter;
import com.wellero.dqxt.ui.project.presenter.PolicyPresenter;

import java.util.ArrayList;
import java.util.List;

public class PolicyFragment extends MVPBaseFragment<PolicyPresenter> {
    private static final String PMID = "PMID";
    /**
     * Project id from the arguments bundle. It is 0 until init has run.
     */
    private int pmid;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    public MultiStateView multiStateView;

    /**
     * Maps type ids to labels. It is filled in init and read by getTypeString.
     */
    private List<TypeBean> typeList = new ArrayList<>();

    private FileAdapter fileAdapter;

    String file = "{\n" +
            "\"size\":\"21.50K\",\n" +
            "\"pppid\":61,\n" +
            "\"src\":\"/2018/11/23/594697e3-4406-4f1e-87ca-b418e466e272.xls\",\n" +
            "\"name\":\"mubnatem (1).xls\",\n" +
            "\"time\":\"Nov 23, 2018 8:06:29 PM\",\n" +
            "\"fileType\":4,\n" +
            "\"ppid\":61\n" +
            "}";


    /**
     * The id goes into the arguments Bundle so it is restored when Android recreates the fragment.
     */
    public static PolicyFragment newInstance(int pmid) {
        Bundle args = new Bundle();
        args.putInt(PMID, pmid);
        PolicyFragment fragment = new PolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_detail_policy;
    }

    /**
     * Linear search over typeList. For example, 6 gives 科技管理, and any id outside 1 to 7 gives an
     * empty string.
     */
    private String getTypeString(int type) {
        for (TypeBean mTypeBean : typeList) {
            if (type == mTypeBean.getId())
                return mTypeBean.getName();
        }
        return "";
    }

    @Override
    protected void init(View view) {

        typeList.add(new TypeBean("财政引导", 1));
        typeList.add(new TypeBean("财税优惠", 2));
        typeList.add(new TypeBean("金融优惠", 3));
        typeList.add(new TypeBean("人才激励", 4));
        typeList.add(new TypeBean("知识产权", 5));
        typeList.add(new TypeBean("科技管理", 6));
        typeList.add(new TypeBean("其他", 7));

        pmid = getArguments().getInt(PMID);

        // This list is shared by the adapter and the click listener. The listener indexes into it
        // by adapter position, so files must be added to this same list for a tap to map to the
        // right FileBean.
        List<FileBean> mFileBeans = new ArrayList<>();

        FileBean bean = new Gson().fromJson(file, FileBean.class);

        // Nested scrolling is turned off so the list moves with its surrounding scroll container
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        fileAdapter = new FileAdapter(mFileBeans);
        recyclerView.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The context is cast to CommonActivity, so a tap works only when the hosting
                // activity is of that type.
                PolicyDetailPreviewActivity.Companion.startAction((CommonActivity) getContext(), mFileBeans.get(position));
            }
        });
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from this fragment and a new ProjectNewModule, then injects
        // this fragment's members, including the presenter.
        DaggerPolicyComponent.builder().policyModule(new PolicyModule(this)).projectNewModule(new ProjectNewModule()).build().inject(this);
    }

    public int getPmid() {
        return pmid;
    }

    /**
     * Precondition: init has already filled typeList, because the type label is looked up here.
     */
    public void returnDetail(ProjectDetailBean detailBean) {
        tvLevel.setText(detailBean.getPrname());
        // A null or empty publishing unit shows as 无, matching the list rows.
        tvUnit.setText((TextUtils.isEmpty(detailBean.getPuname())?"无":detailBean.getPuname()));

        tvType.setText(getTypeString(detailBean.getType()));

        // Each <p> tag gets an inline word-break style so long unbroken text wraps inside the
        // WebView instead of widening the page. With a null base URL, relative links in the
        // content resolve against about:blank.
        webView.loadDataWithBaseURL(null, detailBean.getContent().replace("<p>", "<p style=\"word-break:break-all\">"), "text/html", "UTF-8", null);

    }

}
