/*
 * Lets a trainee score one training task with four rating bars and a written comment. init reads
 * "ttid", "tpid", "index" and "status" from the extras. A status other than "1" makes the form
 * read-only: the comment is cleared, typing is disabled and the submit button is hidden. Tapping
 * submit checks all four ratings and a non-empty comment before handing them, together with both
 * ids, to the injected presenter.
 */
package com.wellero.dqxt.ui.train;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerTrainO2ODetailSubGradeComponent;
import com.wellero.dqxt.injector.modules.activity.TrainO2ODetailSubGradeModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.ui.train.presenter.TrainO2ODetailSubGradePresenter;
import com.wellero.dqxt.ui.view.common.DqxtRatingBarView;

public class TrainO2ODetailSubGradeActivity extends MVPBaseActivity<TrainO2ODetailSubGradePresenter> {


    private int ttid;
    private int tpid;
    private TextView tvSub;
    private String status;
    /**
     * Read from the extras and kept public, but this class never uses it itself.
     */
    public int index;
    public DqxtRatingBarView drbv1;
    public DqxtRatingBarView drbv2;
    public DqxtRatingBarView drbv3;
    public DqxtRatingBarView drbv4;
    public EditText edtDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traino2odetailsubgrade;
    }

    @Override
    protected void initInjector() {
        // Builds the component with a StudentHttpModule and a module given this activity, then
        // injects the presenter.
        DaggerTrainO2ODetailSubGradeComponent.builder()
                .studentHttpModule(new StudentHttpModule())
                .trainO2ODetailSubGradeModule(new TrainO2ODetailSubGradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_traino2odetailsubgrade)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        drbv1 = (DqxtRatingBarView) findViewById(R.id.drbv_traino2odetailsubgrade_01);
        drbv2 = (DqxtRatingBarView) findViewById(R.id.drbv_traino2odetailsubgrade_02);
        drbv3 = (DqxtRatingBarView) findViewById(R.id.drbv_traino2odetailsubgrade_03);
        drbv4 = (DqxtRatingBarView) findViewById(R.id.drbv_traino2odetailsubgrade_04);
        edtDesc = (EditText) findViewById(R.id.edt_traino2osubgrade_desc);
        tvSub = (TextView) findViewById(R.id.tv_traino2odetailsubgrade_sub);
        ttid = getIntent().getExtras().getInt("ttid");
        tpid = getIntent().getExtras().getInt("tpid");
        index = getIntent().getExtras().getInt("index");
        status = getIntent().getExtras().getString("status");
        // 非"1"状态时只读，不可提交
        if(!"1".equals(status)){
            // TYPE_NULL stops the soft keyboard from opening, so the cleared comment cannot be
            // typed into.
            edtDesc.setInputType(InputType.TYPE_NULL);
            edtDesc.setText("");
            tvSub.setVisibility(View.GONE);
        }
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rating whose getnum() is below zero, or an empty comment, shows the toast and
                // sends nothing.
                if(drbv1.getnum()>=0 && drbv2.getnum()>=0 && drbv3.getnum()>=0 && drbv4
                        .getnum()>=0
                        && !"".equals(edtDesc.getText().toString())){
                    subGrade(drbv1.getnum(),drbv2.getnum(),drbv3.getnum(),drbv4.getnum());
                }else{
                    showShortToast(R.string.please_input_comment);
                }
            }
        });
    }

    private void subGrade(int value1, int value2, int value3, int value4) {
        // Argument order is ttid, comment, the four scores in rating-bar order, then tpid.
        mPresenter.submitScore(ttid,edtDesc.getText().toString(),value1,value2,value3,value4,tpid);
    }

    /**
     * Public accessors for the two ids read from the extras in init.
     */
    public int getTtid() {
        return ttid;
    }
    public int getTpid(){
        return tpid;
    }
}
