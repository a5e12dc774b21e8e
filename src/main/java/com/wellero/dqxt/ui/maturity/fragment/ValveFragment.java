/*
 * Shows a list of valves with a summary of how many are open and how many are closed. initInjector
 * has Dagger build a ValvePresenter, and that presenter starts loading range data as soon as it is
 * constructed. The loaded list comes back through retuenOpenDatas, which counts the states,
 * refreshes the adapter and writes the summary line. The adapter is created in init over the
 * shared mDatas list, so init has to run before any data is delivered.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.RangeBean;
import com.wellero.dqxt.injector.components.fragment.DaggerValveComponent;
import com.wellero.dqxt.injector.modules.fragment.ValveModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.ui.maturity.adapter.AdapterValue;
import com.wellero.dqxt.ui.maturity.presenter.ValvePresenter;

import java.util.ArrayList;
import java.util.List;

public class ValveFragment extends MVPBaseFragment<ValvePresenter> {

    @BindView(R.id.rv_value)
    RecyclerView rvValue;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;

    /**
     * Backing list handed to AdapterValue in init; the adapter's replaceAll is what refreshes the
     * rows afterwards.
     */
    private List<RangeBean.Open> mDatas = new ArrayList<>();
    private AdapterValue mAdapter;

    /**
     * Tallies rebuilt on every retuenOpenDatas call and read only for the summary text.
     */
    private int sumClose = 0;
    private int sumOpen = 0;

    @Override
    public int getLayoutId() {
        return R.layout.frag_value;
    }

    @Override
    protected void init(View view) {
        mAdapter = new AdapterValue(mContext, mDatas);
        rvValue.setAdapter(mAdapter);
        rvValue.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initInjector() {
        // Injection sets the presenter, whose constructor immediately requests valve data, so the
        // views and adapter must be ready before that request completes.
        DaggerValveComponent.builder()
                .maturityHttpModule(new MaturityHttpModule())
                .valveModule(new ValveModule(this))
                .build()
                .inject(this);
    }

    public static ValveFragment newInstance() {
        return new ValveFragment();
    }

    /**
     * Receives the valve list from ValvePresenter. Only an open value of exactly 1 counts as open,
     * and any other value counts as closed. For example, values 1, 0, 1 give 2 open and 1 closed.
     * Each item's open value must be non-null, because intValue unboxes it.
     */
    public void retuenOpenDatas(List<RangeBean.Open> datas) {
        // Resetting both counters first keeps repeated deliveries from adding to the previous
        // totals.
        sumOpen = 0;
        sumClose = 0;

        for (RangeBean.Open it : datas) {
            if (it.getOpen().intValue() == 1)
                sumOpen++;
            else
                sumClose++;
        }
        mAdapter.replaceAll(datas);
        // Total is the sum of the two counters. With 2 open and 1 closed, it reads "3 sewage
        // valves in total: 2 open, 1 closed".
        tvStatistics.setText("共有" + (sumClose + sumOpen) + "个排污阀门：" + sumOpen + "个开启，" + sumClose + "个关闭");
    }
}
