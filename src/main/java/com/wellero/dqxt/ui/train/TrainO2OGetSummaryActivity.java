/*
 * Screen for one training's summary, identified by a tpid taken from the launching intent. The
 * component is built with this activity so the presenter gets injected. init sets up the toolbar,
 * whose back icon calls onBackPressed, then looks up the PDF row and the time and content text
 * views. This class only looks these public fields up and writes nothing into them. The tpid stays
 * readable and replaceable through the getter and setter.
 */
package com.wellero.dqxt.ui.train;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerTrainO2OGetSummaryComponent;
import com.wellero.dqxt.injector.modules.activity.TrainO2OGetSummaryModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.ui.train.presenter.TrainO2OGetSummaryPresenter;

public class TrainO2OGetSummaryActivity extends MVPBaseActivity<TrainO2OGetSummaryPresenter>{

    public LinearLayout lyPdf;
    public TextView tvTime;
    public TextView tvContent;
    private int tpid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traino2ogetsummary;
    }

    @Override
    protected void initInjector() {
        DaggerTrainO2OGetSummaryComponent
                .builder()
                .studentHttpModule(new StudentHttpModule())
                .trainO2OGetSummaryModule(new TrainO2OGetSummaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_traino2ogetsummary)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        lyPdf=(LinearLayout)findViewById(R.id.ly_traingetsummary_pdf);
        tvTime=(TextView)findViewById(R.id.tv_traingetsummary_time);
        tvContent=(TextView)findViewById(R.id.tv_traingetsummary_content);
        // The intent must carry extras: getExtras() is null otherwise and the next line throws. If
        // the bundle lacks "tpid", getInt returns 0.
        Bundle bundle=getIntent().getExtras();
        tpid=bundle.getInt("tpid");
    }

    public int getTpid() {
        return tpid;
    }

    public void setTpid(int tpid) {
        this.tpid = tpid;
    }
}
