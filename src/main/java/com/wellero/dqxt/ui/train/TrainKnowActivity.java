/*
 * Shows two description texts taken from the "desc1" and "desc2" extras, under a toolbar whose
 * back icon calls onBackPressed. It has no presenter: initInjector is empty and the base activity
 * is used without a type argument. The extras bundle must be present, since getExtras() is
 * dereferenced directly; a missing key just leaves that text empty.
 */
package com.wellero.dqxt.ui.train;

import android.view.View;
import android.widget.TextView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class TrainKnowActivity extends MVPBaseActivity {

    private TextView tvDesc1,tvDesc2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainknow;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_trainknow)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });

        tvDesc1 = (TextView) findViewById(R.id.tv_trainknow_desc1);
        tvDesc2 = (TextView) findViewById(R.id.tv_trainknow_desc2);

        tvDesc1.setText(getIntent().getExtras().getString("desc1"));
        tvDesc2.setText(getIntent().getExtras().getString("desc2"));
    }
}
