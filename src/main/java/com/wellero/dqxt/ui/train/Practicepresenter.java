/*
 * Presenter for the practice page. On construction it fetches the task for the view's task id and
 * passes the result to setUpView. It also serves the view's upload and watch taps. Upload either
 * opens the uploaded document or shows a notice dialog. Watch always shows one of three dialogs,
 * and only the evaluated dialog's button leads on to the score page.
 */
package com.wellero.dqxt.ui.train;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.TaskModel;
import com.wellero.dqxt.net.service.PlanactService;
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;

import javax.inject.Inject;

public class Practicepresenter implements BasePresenter {
  private final PracticeActicity mView;

  @Inject
  public Practicepresenter(PracticeActicity mView) {
    this.mView = mView;
    // The fetch starts as soon as the presenter is built, using whatever getTaskid returns at that
    // moment.
    geto2o(mView.getTaskid());
  }

  public void showUpLoad(boolean flag, String fileName, Integer wordType, Integer fileSize, String fileUrl) {
    // With a file uploaded, the document opens in SecretaryOpenActivity with its name, type, size
    // and url. Otherwise the not-uploaded layout is shown with the upload hint text.
    if(flag){
      SecretaryOpenActivity.startAction(mView,fileName,wordType,fileSize, fileUrl);
    }else {
      LinearLayout lyUpLoad = (LinearLayout) LayoutInflater.from(mView)
              .inflate(R.layout.layout_dialog_oto_unup, null);
      TextView tvHint = (TextView) lyUpLoad.findViewById(R.id.tv_hint);
      tvHint.setText(R.string.txt_upload_txt);
      Button btnKnow = (Button) lyUpLoad.findViewById(R.id.btn_know);
      CustomDialog.Builder dialog = new CustomDialog.Builder(mView, R.style.CustomDialog);
      dialog.setView(lyUpLoad).create();
      dialog.show();
      // The button is wired after show, and a tap only dismisses the dialog.
      btnKnow.setOnClickListener(v -> dialog.dismiss());
    }
  }

  /**
   * Evaluated shows the score dialog, uploaded but not evaluated shows a waiting dialog, and
   * anything else shows the not-uploaded dialog.
   */
  public void showWatch(boolean evaluated, boolean uploaded) {
    LinearLayout lyWatch;
    Button btnWatch;
    if (evaluated) {
      lyWatch = (LinearLayout) LayoutInflater.from(mView)
              .inflate(R.layout.layout_dialog_watch, null);
      btnWatch = (Button) lyWatch.findViewById(R.id.btn_watch);
    } else if (!evaluated && uploaded) {
      lyWatch = (LinearLayout) LayoutInflater.from(mView)
              .inflate(R.layout.layout_dialog_oto_upload_unwatch, null);
      btnWatch = (Button) lyWatch.findViewById(R.id.btn_know);
    } else {
      lyWatch = (LinearLayout) LayoutInflater.from(mView)
              .inflate(R.layout.layout_dialog_oto_unup, null);
      btnWatch = (Button) lyWatch.findViewById(R.id.btn_know);
    }
    CustomDialog.Builder dialog = new CustomDialog.Builder(mView, R.style.CustomDialog);
    dialog.setView(lyWatch).create();
    dialog.show();
    // Only an evaluated task's button navigates, passing the score, rate type and note read back
    // from the view; every branch dismisses the dialog.
    btnWatch.setOnClickListener(v -> {
      if (evaluated) {
        WatchSroceActicity.startAction(mView, mView.getScoretype(), mView.getRateType(), mView.getNote());
        dialog.dismiss();
      } else
        dialog.dismiss();
    });
  }

  /**
   * The response goes through RxResultHelper.handleResult before subscription, and a successful
   * task reaches setUpView. _onError does nothing, so after a failure mData stays null and the
   * upload and watch taps do nothing.
   */
  public void geto2o(Integer id) {
    Api.getApi(ApiType.DOMAIN, PlanactService.class)
            .getTask(id)
            .compose(RxResultHelper.handleResult())
            .subscribe(new RxDataScriber<TaskModel>() {
              @Override
              protected void _onNext(TaskModel data) {
                mView.setUpView(data);
              }

              @Override
              protected void _onError(String error) {
              }
            });
  }
}
