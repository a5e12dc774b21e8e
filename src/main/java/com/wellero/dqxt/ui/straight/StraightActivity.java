/*
 * The entry screen for the information direct-report feature. It shows a three-row list whose rows
 * hold the total, submitted and draft counts and open the all, submitted and draft screens.
 * initInjector builds the Dagger component that supplies mPresenter. onResume asks the presenter
 * for data each time the screen becomes visible. The result comes back through returnTotal, which
 * rewrites mData in place and tells the adapter to redraw. Row meaning is purely positional: index
 * 0, 1 and 2 mean the same thing in the click switch and in returnTotal.
 */
package com.wellero.dqxt.ui.straight;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.utils.TimeUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.StraightTotalBean;
import com.wellero.dqxt.injector.components.activity.DaggerStraightComponent;
import com.wellero.dqxt.injector.modules.activity.StraightModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.adapter.StraightAdapter;
import com.wellero.dqxt.ui.straight.presenter.StraightPresenter;

import java.util.ArrayList;
import java.util.List;

public class StraightActivity extends MVPBaseActivity<StraightPresenter> {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private StraightAdapter mAdapter;
    /**
     * This is the list handed to the adapter. returnTotal clears and refills it and then calls
     * notifyDataSetChanged, instead of creating a new list.
     */
    private List<Integer> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_straight;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("信息直报")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Three zero placeholders make the rows appear before the first counts arrive.
        mData.add(0);
        mData.add(0);
        mData.add(0);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StraightAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        StraightAllActivity.start(StraightActivity.this);
                        break;
                    case 1:
                        StraightOverActivity.start(StraightActivity.this);
                        break;
                    case 2:
                        StraightDraftActivity.start(StraightActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        // Must run before onResume, because onResume calls mPresenter.getData().
        DaggerStraightComponent.builder().straightHttpModule(new StraightHttpModule()).straightModule(new StraightModule(this)).build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the counts on every resume, so they update after the user returns from a
        // sub-screen.
        mPresenter.getData();
    }

    public void returnTotal(StraightTotalBean bean) {
        if (bean.getRecentlyTime() == null) {
            // INVISIBLE rather than GONE keeps the tip's space, so the list does not shift when a
            // time appears.
            tvTip.setVisibility(View.INVISIBLE);
        }else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(String.format("最新的信息直报时间：%s", TimeUtil.getStringByFormat(bean.getRecentlyTime(), TimeUtil.dateFormatYMD)));
        }
        // The insertion order must match the click positions: all is 0, submitted is 1 and draft
        // is 2.
        mData.clear();
        mData.add(bean.getAllNum());
        mData.add(bean.getAlreadyNum());
        mData.add(bean.getDraftNum());
        mAdapter.notifyDataSetChanged();
    }
}
