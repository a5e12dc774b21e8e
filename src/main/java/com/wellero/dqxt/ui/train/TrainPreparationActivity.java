/*
 * Screen listing the preparation files of one training, identified by a tpid read from the intent
 * with 0 as default. init builds the toolbar with a back action, then an adapter over listdata
 * with a vertical layout. listdata starts empty, and this class adds nothing to it. A tapped item
 * opens one of two screens depending on its file type. The presenter is injected through the
 * component built with this activity.
 */
package com.wellero.dqxt.ui.train;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.injector.components.DaggerTrainPreparationComponent;
import com.wellero.dqxt.injector.modules.activity.TrainPreparationModule;
import com.wellero.dqxt.injector.modules.http.TrainHttpModule;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;
import com.wellero.dqxt.ui.secretary.adapter.AdapterSecretaryList;
import com.wellero.dqxt.ui.train.presenter.TrainPreparationPresenter;

import java.util.ArrayList;
import java.util.List;

public class TrainPreparationActivity extends MVPBaseActivity<TrainPreparationPresenter>{

    private int tpid;
    /**
     * The adapter is built on this same list instance, so filling it and notifying the adapter
     * shows the files; a new list assigned here would leave the adapter on the old one.
     */
    private List<FileModel>listdata=new ArrayList<>();
    public AdapterSecretaryList mAdapter;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainpreparation;
    }

    @Override
    protected void initInjector() {
        DaggerTrainPreparationComponent
                .builder()
                .trainHttpModule(new TrainHttpModule())
                .trainPreparationModule(new TrainPreparationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.txt_preview)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());
        recyclerView=(RecyclerView)findViewById(R.id.lv_trainpreparation);

        tpid=getIntent().getIntExtra("tpid",0);

        mAdapter = new AdapterSecretaryList(this, recyclerView, listdata, null, 0, 10011);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((itemView, position) -> {
            // File type 1 opens the file screen with the whole model; any other type opens the
            // course screen with its dcsid and ddid.
            if(listdata.get(position).getFiletype()==1){
                SecretaryOpenActivity.startAction(this,listdata.get(position));
            }else {
                    CourseNewActivity.startAction(this,listdata.get(position).getDcsid(),listdata.get(position).getDdid());
            }
        });
    }

    public int getTpid() {
        return tpid;
    }
}
