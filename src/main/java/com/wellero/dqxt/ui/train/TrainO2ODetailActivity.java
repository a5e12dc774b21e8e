/*
 * Shows one training plan, identified by the "tpid" extra, with two info rows and a list of tasks.
 * The Dagger component injects the presenter; towom, adapter and listdata are public and are not
 * assigned in this class. The two rows only respond once towom is non-null, and only the last list
 * row, the training summary, opens another screen. Results from that screen update task statuses
 * in listdata and refresh the adapter.
 */
package com.wellero.dqxt.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.traino2o.TaskListModel;
import com.wellero.dqxt.entity.model.traino2o.TrainO2ODetailModel;
import com.wellero.dqxt.injector.components.DaggerTrainO2ODetailComponent;
import com.wellero.dqxt.injector.modules.activity.TrainO2ODetailModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.ui.train.adapter.AdapterTrainO2ODetail;
import com.wellero.dqxt.ui.train.presenter.TrainO2ODetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class TrainO2ODetailActivity extends MVPBaseActivity<TrainO2ODetailPresenter> implements View.OnClickListener {

    private int tpid;
    private LinearLayout lyTrainKnow;
    private LinearLayout lyTreparation;
    public TrainO2ODetailModel towom;
    public ListView listview;
    public AdapterTrainO2ODetail adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traino2odetail;
    }

    @Override
    protected void initInjector() {
        // Builds the component with a StudentHttpModule and a module given this activity, then
        // injects the presenter.
        DaggerTrainO2ODetailComponent.builder()
                .studentHttpModule(new StudentHttpModule())
                .trainO2ODetailModule(new TrainO2ODetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_traino2odetail)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());
        lyTrainKnow = (LinearLayout) findViewById(R.id.ly_traino2odetail_trainknow);
        lyTreparation = (LinearLayout) findViewById(R.id.ly_traino2odetail_preparation);
        listview = (ListView) findViewById(R.id.listview_traino2odetail);
        lyTrainKnow.setOnClickListener(this);
        lyTreparation.setOnClickListener(this);
        // Reading the id needs extras on the launching intent; getExtras() returning null would
        // throw here.
        tpid = getIntent().getExtras().getInt("tpid");

        // 最后一项为培训总结
        listview.setOnItemClickListener((adapterView, view, position, id) -> {
            Intent intent;
            // With five tasks, only position 4 reacts, and every other row is ignored.
            if (position == listdata.size() - 1) {
                // A summary marked "已总结" opens the read-only summary screen; any other status
                // opens the submit screen, and both receive tpid.
                if ("已总结".equals(listdata.get
                        (position).getTASK_STATUS())) {
                    intent = new Intent(TrainO2ODetailActivity.this, TrainO2OGetSummaryActivity.class);
                    Bundle mBundleget = new Bundle();
                    mBundleget.putInt("tpid", tpid);
                    intent.putExtras(mBundleget);
                } else {
                    intent = new Intent(TrainO2ODetailActivity.this, TrainO2OSubSummarizeActivity.class);
                    Bundle mBundleget = new Bundle();
                    mBundleget.putInt("tpid", tpid);
                    intent.putExtras(mBundleget);
                }
                // Started for a result so that onActivityResult can mark the task's new status.
                startActivityForResult(intent, 1002);
            }
        });
    }

    /**
     * Public accessor for the plan id read in init.
     */
    public int getTpid() {
        return tpid;
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ly_traino2odetail_preparation:
                // Both rows stay inactive until towom has been filled, which also makes the
                // trailing null check skip the launch.
                if(towom!=null) {
                    intent = new Intent(this, TrainPreparationActivity.class);
                    Bundle mBundle = new Bundle();
                    // The id is stored as a Serializable Integer here but with putInt everywhere
                    // else in this class.
                    mBundle.putSerializable("tpid", tpid);
                    intent.putExtras(mBundle);
                }else{
                    return;
                }
                break;
            case R.id.ly_traino2odetail_trainknow:
                if (towom == null) {
                    return;
                }
                intent = new Intent(this, TrainKnowActivity.class);
                Bundle bl = new Bundle();
                // Passes two text fields of the loaded plan to the info screen.
                bl.putString("desc1", towom.getTP_BELONGINGS());
                bl.putString("desc2", towom.getTP_ATTENTION());
                intent.putExtras(bl);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any result that carries data is applied.
        if (data != null) {
            // When the "subsummarize" flag is true, the last task is marked "已总结"; otherwise the
            // "index" extra picks the row, for example index 0 sets the first task to "2".
            if (data.getExtras().getBoolean("subsummarize")) {
                listdata.get(listdata.size() - 1).setTASK_STATUS
                        ("已总结");
            } else {
                listdata.get(data.getExtras().getInt("index")).setTASK_STATUS
                        ("2");
            }
            // The list only redraws after this call, because the status is changed on the model
            // objects directly.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows are in adapter order, and the last entry is always treated as the training summary.
     */
    public List<TaskListModel> listdata = new ArrayList<TaskListModel>();
}
