/*
 * Shows the business-module page as a vertical RecyclerView whose adapter gets the fragment's own
 * list and the activity's shared selection group (vtg_secretarycat), the same group the activity
 * reads on confirm. setData changes that list in place and notifies the adapter, which is why the
 * list object itself is never replaced. init has to run before setData, because the adapter is
 * created there.
 */
package com.wellero.dqxt.ui.secretary;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.SecretaryCatFirstModel;
import com.wellero.dqxt.ui.secretary.adapter.AdapterSecretaryCatFragment;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTagGroup;

import java.util.ArrayList;
import java.util.List;

public class SecretaryCatBusinessFragment extends MVPBaseFragment {
    private RecyclerView ryView;
    //数据源
    private List<SecretaryCatFirstModel> listdata;
    private AdapterSecretaryCatFragment adapter;

    public SecretaryCatBusinessFragment() {

        this.listdata = new ArrayList<>();

    }

    public AdapterSecretaryCatFragment getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_secretary_business;
    }


    @Override
    public void init(View view) {

        ryView = (RecyclerView) view.findViewById(R.id.fragment_secretary_business_recyclerview);
        // The selection group is looked up in the activity, not in this fragment's view, so it
        // must be in the activity's layout by the time init runs.
        adapter = new AdapterSecretaryCatFragment(getActivity().getBaseContext(), listdata, (ViewTagGroup) getActivity().findViewById(R.id.vtg_secretarycat));
        ryView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        ryView.setOverScrollMode(View.OVER_SCROLL_NEVER);//去除阴影效果
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ryView.setLayoutManager(mLayoutManager);
        ryView.setAdapter(adapter);
        //设置Item增加、移除动画
        ryView.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void initInjector() {

    }

    public void setData(List<SecretaryCatFirstModel> datas) {
        // clear plus addAll copies the elements, so later changes to datas are not seen here, and
        // an empty list empties the page; called before init, adapter is still null and this
        // throws NullPointerException.
        this.listdata.clear();
        this.listdata.addAll(datas);
        adapter.notifyDataSetChanged();
    }
}
