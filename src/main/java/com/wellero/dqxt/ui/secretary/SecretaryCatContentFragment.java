/*
 * Shows a document-type page laid out like the business page: a vertical RecyclerView over a list
 * owned by the fragment, with an adapter that also gets the activity's shared selection group.
 * setData swaps the list's contents in place and notifies the adapter, so the adapter always reads
 * the same list object.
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

/**
 * 秘书猫文档类型
 */

public class SecretaryCatContentFragment extends MVPBaseFragment {
    private RecyclerView ryView;
    //数据源
    private List<SecretaryCatFirstModel> listdata;
    private AdapterSecretaryCatFragment adapter;

    /**
     * The list is created once here and handed to the adapter in init; setData later refills this
     * same object.
     */
    public SecretaryCatContentFragment() {

        this.listdata = new ArrayList<>();
    }

    public AdapterSecretaryCatFragment getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_secretary_content;
    }


    @Override
    public void init(View view) {

        ryView = (RecyclerView) view.findViewById(R.id.fragment_secretary_content_recyclerview);
        // The selection group comes from the activity's view tree, so this fragment must be
        // attached to an activity whose layout contains vtg_secretarycat.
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

    /**
     * Elements are copied in, so the caller's list stays independent; if init has not run, adapter
     * is null and this throws NullPointerException.
     */
    public void setData(List<SecretaryCatFirstModel> listdatas) {
        this.listdata.clear();
        this.listdata.addAll(listdatas);
        adapter.notifyDataSetChanged();
    }

}
