/*
 * Fragment for the contacts screen. Its shortcut rows open search, favourites, groups and the
 * organization. Public callbacks fill the header with company, completeness and organization data.
 * The click handlers depend on state those callbacks leave behind: the company name text,
 * currentUnitId and the dir path. The toolbar's add item opens a dimmed popup whose one action
 * starts group-chat creation.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.DisplayUtil;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.entity.bean.OrigizationBean;
import com.wellero.dqxt.injector.components.oa.DaggerOAContractComponents;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.OAContractModule;
import com.wellero.dqxt.ui.message.CollectContactActivity;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;
import com.wellero.dqxt.ui.message.MyGroupActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.ui.oa.entry.CompanyBean;
import com.wellero.dqxt.ui.oa.entry.TestContract;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.ui.oa.presenter.OAContactPresenter;
import com.wellero.dqxt.untils.WindowsUtils;

import java.util.ArrayList;

public class OAContactFragment extends MVPBaseFragment<OAContactPresenter> implements Toolbar.OnMenuItemClickListener {


    @BindView(R.id.tv_search)
    FrameLayout tvSearch;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_current_group)
    TextView tvCurrentGroup;
    @BindView(R.id.ll_company_home)
    LinearLayout llCompanyHome;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.ic_local)
    View icLocal;

    /**
     * Stays -1 until returnOrginaztionBean stores the current unit's id, and onClickCurrentGroup
     * refuses to navigate while it is -1.
     */
    private int currentUnitId = -1;

    //目录
    private ArrayList<OAContractBean.UnitListBean> dir = new ArrayList<>();


    class CurrentTest {
        public TestContract testContract;
        public int count;
        public boolean isCurrent;
    }

    public OAContactFragment() {
        // Required empty public constructor
    }

    public static OAContactFragment newInstance() {

        Bundle args = new Bundle();

        OAContactFragment fragment = new OAContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_oa_contact;
    }

    @Override
    protected void init(View view) {
        new ToolBarBuilder(view)
                .setTitle(getString(R.string.txt_contact))
                .inflateMenu(R.menu.menu_group_add)
                .setOnMenuItemClickListener(this);

    }

    /**
     * Builds the Dagger component from an HTTP module and a module holding this fragment, then
     * injects, which sets the presenter through OAContactFragment_MembersInjector.
     */
    @Override
    protected void initInjector() {
        //初始化注解
        DaggerOAContractComponents
                .builder()
                .chatUserHttpModule(new ChatUserHttpModule())
                .oAContractModule(new OAContractModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch() {
        // The cast requires a CommonActivity host, as in the collect and group handlers; any other
        // host throws ClassCastException.
        SearchContactActivity.startAction(((CommonActivity) getActivity()),SearchContactActivity.TYPE_PEOPLE_AND_UNIT);
    }

    @OnClick(R.id.ll_collect)
    public void onClickCollect() {
        CollectContactActivity.startAction(((CommonActivity) getActivity()),2);
    }

    @OnClick(R.id.ll_group)
    public void onClickGroup() {
        MyGroupActivity.startAction(((CommonActivity) getActivity()));

    }

    @OnClick(R.id.tv_group)
    public void onClickAllGroup() {

        // Opens the whole organization with unit id -1 and an empty path, unlike
        // onClickCurrentGroup, which passes the loaded unit and dir; the name is whatever the view
        // shows, which retrunData sets once it runs.
        ContractActivity.start(getContext(), tvCompanyName.getText().toString(),-1,new ArrayList<>());
    }

    @OnClick(R.id.tv_current_group)
    public void onClickCurrentGroup() {
        if (currentUnitId ==-1){
            ToastUtil.showShort("未获取到当前部门数据");
            return;
        }

        ContractActivity.start(getContext(), tvCompanyName.getText().toString(),currentUnitId,dir);
    }


    //公司信息
    public void retrunData(CompanyBean companyBean) {
        // Both organization handlers read this text back as their first argument.
        tvCompanyName.setText(companyBean.getCpname());
    }

    public void returnPerfection(String goal) {
        // TextUtils.isEmpty treats null and empty alike and shows the fallback label; otherwise
        // the value is appended to the label, so "85%" appears right after it.
        if (TextUtils.isEmpty(goal)) {
            tvPercent.setText("完善度 未查询到");

        } else {
            tvPercent.setText("完善度" + goal);
        }

    }

    public void returnOrginaztionBean(OrigizationBean origizationBean) {
        // getCurrentUnit() and getParentUnit() are used unchecked, so the bean must carry both;
        // the label shows getAllnum() in parentheses.
        tvGroup.setText("组织架构（" + origizationBean.getAllnum() + "）");
        tvCurrentGroup.setText(origizationBean.getCurrentUnit().getUnitname());
        currentUnitId = origizationBean.getCurrentUnit().getUnitid();

        //目录列表
        dir = new ArrayList<>();
        dir.clear();
        // Walks the parents from last index to first, reversing the bean's order: parents [A, B]
        // give [B, A], and appending the current unit below makes dir [B, A, current]. Parent
        // entries use parentid and parentname.
        for (int i = (origizationBean.getParentUnit().size() - 1); i >= 0; i--) {
            OAContractBean.UnitListBean oaContractBean = new OAContractBean.UnitListBean();
            oaContractBean.setId(origizationBean.getParentUnit().get(i).getParentid());
            oaContractBean.setName(origizationBean.getParentUnit().get(i).getParentname());
            dir.add(oaContractBean);
        }
        //将当部门也添加到目录中
        OAContractBean.UnitListBean unitBaenCurrent = new OAContractBean.UnitListBean();
        // Like each ancestor entry, this one carries the unit's own id, which ContractActivity loads
        // when it comes back to this level.
        unitBaenCurrent.setId(origizationBean.getCurrentUnit().getUnitid());
        unitBaenCurrent.setName(origizationBean.getCurrentUnit().getUnitname());
        dir.add(unitBaenCurrent);


    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only action_add is handled, and it anchors the popup to icLocal; false is returned for
        // every item.
        switch (menuItem.getItemId()) {
            case R.id.action_add:
                initPopWindow(icLocal);
                break;
        }
        return false;
    }

    private void initPopWindow(View v) {

        // Inflating against a throwaway FrameLayout without attaching lets the layout's root
        // LayoutParams resolve; the popup wraps its content and is focusable (last argument true).
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_add_chat_group, new FrameLayout(getActivity()), false);
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView add = (TextView) view.findViewById(R.id.add);

        popWindow.setAnimationStyle(R.anim.aim_common_up_in);

        popWindow.setTouchable(true);
        // Returning false means touches are never intercepted, so they reach the popup normally.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A transparent background lets the focusable popup close on a tap outside it.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Shifts the drop-down 8dp left and 5dp up from icLocal, converted to pixels for the
        // screen density.
        popWindow.showAsDropDown(v, -DisplayUtil.dip2px(8), -DisplayUtil.dip2px(5));
        // Dims the activity to 70% alpha; the dismiss listener restores 1f, so closing by the add
        // action or by an outside tap both lift the dim.
        WindowsUtils.setBackgroundAlpha(getActivity(), 0.7f);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs the dismiss listener, which restores the alpha; mContext must be a
                // CommonActivity.
                CreateChatGroupActivity.startAction((CommonActivity) mContext);
                popWindow.dismiss();
            }
        });

        //关闭事件
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowsUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

}
