/*
 * Screen where the user writes and submits a summary for one training, identified by a tpid from
 * the launching intent. init reads the tpid, builds the toolbar with a back action and a submit
 * menu, then looks up the text box. Tapping submit refuses empty text with a toast; otherwise it
 * hands the text and tpid to the presenter's submitSummary.
 */
package com.wellero.dqxt.ui.train;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerTrainO2OSubSummarizeComponent;
import com.wellero.dqxt.injector.modules.activity.TrainO2OSubSummarizeModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.ui.train.presenter.TrainO2OSubSummarizePresenter;

public class TrainO2OSubSummarizeActivity extends MVPBaseActivity<TrainO2OSubSummarizePresenter>{

    private int tpid;
    private EditText edtContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traino2osubsummarize;
    }

    @Override
    protected void initInjector() {
        DaggerTrainO2OSubSummarizeComponent
                .builder()
                .studentHttpModule(new StudentHttpModule())
                .trainO2OSubSummarizeModule(new TrainO2OSubSummarizeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // The launching intent must carry extras, or getExtras() returns null and the next line
        // throws; a missing "tpid" key reads as 0.
        Bundle bundle=getIntent().getExtras();
        tpid=bundle.getInt("tpid");
        new ToolBarBuilder(this).setTitle(R.string.title_act_traino2ogetsummary).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).inflateMenu(R.menu.menu_submit).setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // edtContent is assigned after this listener is registered, which works because
                // the listener only runs on a later tap. Only an exactly empty text is refused, so
                // spaces alone pass.
                if("".equals(edtContent.getText().toString())){
                    showShortToast(getString(R.string.please_input_sum));
                }else {
                    subSummarize();
                }
                return false;
            }
        });
        edtContent=(EditText)findViewById(R.id.edt_traino2osubsummarize_content);
    }

    /**
     * 提交小结
     */
    private void subSummarize(){
        mPresenter.submitSummary(edtContent.getText().toString(),tpid);
    }

}
