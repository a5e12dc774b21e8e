/*
 * Shows a list of one-to-one training items for one type and turns the user's choices on them into
 * submissions to the presenter. getInstance stores the type in the arguments, and init reads it
 * back, builds the adapter over mList and wraps the recycler view in a PageListHelper, which other
 * code reaches through getPageListHelper. Subscriber methods receive adapter events on the main
 * thread only after registEventBus has run, and onDestroyView unregisters. A sign-up event opens
 * the join dialog and a not-join event opens the reason dialog. Both dialogs end in
 * subTrainConfirm, with 3 for joining and 5 for declining; an into-group event opens a chat.
 */
package com.wellero.dqxt.ui.train;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.TrainO2OModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerTrainO2OFragComponent;
import com.wellero.dqxt.injector.modules.fragment.TrainO2OFragModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.train.adapter.AdapterTrainsO2O;
import com.wellero.dqxt.ui.train.adapter.IntoGroupEvent;
import com.wellero.dqxt.ui.train.adapter.NoJoinEvent;
import com.wellero.dqxt.ui.train.adapter.SignupEvent;
import com.wellero.dqxt.ui.train.presenter.TrainO2OFragPresenter;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainO2OFragment extends MVPBaseFragment<TrainO2OFragPresenter>{
    @BindView(R.id.ircv_aplan)
    public IRecyclerView mIrcvTrainO2O;
    /**
     * The adapter is built on this same list instance, so adding to it and notifying the adapter
     * updates the view; assigning a new list to the field would leave the adapter on the old one.
     */
    public List<TrainO2OModel> mList=new ArrayList<>();
    public AdapterTrainsO2O mAdapter;
    public int mType;
    private static final String TYPE = "type";
    /**
     * Set by onSignupEvent from the event before the join dialog opens, so it holds the row of the
     * last sign-up.
     */
    public int listItemId;
    PageListHelper mPageListHelper;
    /**
     * The type goes into the arguments bundle under TYPE, which Android keeps when it recreates
     * the fragment, and init reads it back from there.
     */
    public static TrainO2OFragment getInstance(int type) {
        TrainO2OFragment fragment = new TrainO2OFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.frag_aplan;
    }

    @Override
    protected void initInjector() {
        // Builds the component with this fragment in the module; inject then sets mPresenter
        // through the generated members injector.
        DaggerTrainO2OFragComponent.builder()
                .studentHttpModule(new StudentHttpModule())
                .trainO2OFragModule(new TrainO2OFragModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init(View view) {
        // Assumes the fragment came from getInstance; otherwise getArguments() returns null and
        // this line throws.
        mType = getArguments().getInt(TYPE);
        mAdapter =new AdapterTrainsO2O(mContext,mList,mType);
        RecyclerViewInit.init(mContext,mIrcvTrainO2O,mAdapter,new LinearLayoutManager(mContext));
        mPageListHelper=new PageListHelper(mIrcvTrainO2O);
    }

    public PageListHelper getPageListHelper() {
        return mPageListHelper;
    }

    //注册eventbus
    public void registEventBus(){
        // The check makes repeat calls harmless, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //注销eventbus
    public void unRegistEventBus(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views go away stops events from opening dialogs for a fragment
        // without a view.
        unRegistEventBus();
        super.onDestroyView();
    }

    /**
     * 不参加
     * @param tpid 培训id
     */
    private void notjoin(int tpid){
        // Assumes mContext is a TrainO2OActivity, because its inflater is taken through a cast.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setView(((TrainO2OActivity)mContext).getLayoutInflater().inflate(R.layout.dialog_traino2o_notjoin,null));
        alertDialog.show();
        Window win = alertDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setAttributes(lp);
        // The view lookups below go through the window after this call, so they find the views of
        // this layout.
        win.setContentView(R.layout.dialog_traino2o_notjoin);
        ImageView imgBack = (ImageView) win.findViewById(R.id.img_traino2o_notjoin_back);
        final EditText edt = (EditText)win.findViewById(R.id.edt_traino2o_notjoin);
        final TextView tvSub = (TextView)win.findViewById(R.id.tv_traino2o_notjoin_sub);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty text is refused; a reason of three spaces passes and is
                // submitted.
                if("".equals(edt.getText().toString())){
                    showShortToast(getString(R.string.reason_cannot_null));
                }else {
                    alertDialog.dismiss();
                    subnotjoinsake(edt.getText().toString(),tpid);
                }
            }
        });
    }

    /**
     * 不参加提交
     * @param reason 不参加理由
     * @param tpid 培训id
     */
    private void subnotjoinsake(String reason ,int tpid){
            // Status 5 marks a refusal; -1 stands in the arrangement slot because declining has
            // none.
            mPresenter.subTrainConfirm(5,reason,-1,tpid);
    }

    /**
     * 报名提交
     * @param arranage 报名安排
     * @param tpid 培训id
     */
    private void subjoin(int arranage,int tpid){
        // Status 3 marks a sign-up, with an empty reason.
        mPresenter.subTrainConfirm(3,"",arranage,tpid);
    }

    /**
     * 报名
     * @param tpid 培训id
     * @param arranage 安排
     * **/
    private void join(int tpid,int arranage){
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.show();
        Window win = alertDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setAttributes(lp);
        win.setContentView(R.layout.dialog_traino2o_join);
        LinearLayout lyJoin = (LinearLayout)win.findViewById(R.id.ly_traino2o_join);
        final CheckBox cb = (CheckBox)win.findViewById(R.id.ck_traino2o_join);
        TextView tvOk = (TextView)win.findViewById(R.id.tv_traino2o_join_ok);
        TextView tvBack = (TextView)win.findViewById(R.id.tv_traino2o_join_back);
            // The checkbox row shows only for arrangement 1 or 2; for 0 or 3, for example, it is
            // hidden.
            if (arranage!=2&&arranage!=1){
                    lyJoin.setVisibility(View.GONE);
            }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sent arrangement depends only on the checkbox: an arrangement of 1 with the
                // box ticked submits 2, and unticked submits 0.
                if(cb.isChecked()){
                    subjoin(2,tpid);
                }else {
                    subjoin(0,tpid);
                }
                alertDialog.dismiss();
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignupEvent(SignupEvent event){
        // The session flag is set as soon as the event arrives, even if the user then closes the
        // dialog without submitting.
        Session.initialize().updatagroup=true;
        listItemId=event.getListItemId();
        join(event.getTpid(),event.getArranage());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoJoinEvent(NoJoinEvent event){
        notjoin(event.getTpid());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntoGroupEvent(IntoGroupEvent event){
        // Opening the chat needs both a group id and IM info on the session user; if either is
        // missing, the user is told to log in again.
        if(event.getGroupid()!=null&& Session.initialize().userInfo.getIminfo()!=null){
            ChatActivity.startAction((TrainO2OActivity)mContext, event.getGroupid(), ChatType.O2O.getValue());
        }else {
            showShortToast(getString(R.string.data_err_be_relogin));
        }
    }
}
