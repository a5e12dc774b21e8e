/*
 * Feeds a paged list of robot messages into RobotMsgListActivity through the view's
 * PageListHelper. The constructor registers a listener on that helper. When the helper asks for a
 * page, the listener stops the loading indicator and calls getData with the page number. The
 * pagelist in the response is parsed into a PageBean and passed back to the helper. A total of
 * zero shows the no-result placeholder; otherwise the page goes to the view with the helper's
 * refresh flag.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.RobotMsgBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.message.RobotMsgListActivity;

import javax.inject.Inject;

public class RobotListPresenter implements BasePresenter{
    private final RobotMsgListActivity mView;
    PersonalModel personalModel;
    private PageListHelper helper;

    @Inject
    public RobotListPresenter(RobotMsgListActivity view, PersonalModel personalModel) {
        mView = view;
        this.personalModel = personalModel;

        // The helper is used straight away, so getHelper must return a ready instance by the time
        // injection builds this presenter.
        helper = mView.getHelper();
        helper.setPageListListener(pageListListener);

    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    PageListListener pageListListener = new PageListListener() {
        @Override
        public void getDatas(int pageNum) {
            helper.stopLoading();
            getData(pageNum);
        }
    };



    public void getData(Integer pageNum){
        personalModel.getList(pageNum)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The page bean is set on the helper before the check below, so the helper
                        // learns the paging state even for an empty result.
                        PageBean<RobotMsgBean> pageBean = gson.fromJson(body.get("pagelist"),new TypeToken<PageBean<RobotMsgBean>>(){}.getType());
                        helper.setPageBean(pageBean);
                        helper.stopLoading();
                        // With total 0 the placeholder is shown and returnDatas is not called. Any
                        // larger total passes the page's result and isRefresh to the view.
                        if(pageBean.getTotal()==0){
                            helper.showError(PlaceHolderType.SEARCH_NORESULE);
                        }else{

                            mView.returnDatas(pageBean.getResult(),helper.isRefresh());
                        }
                    }

                    // A failure shows the same no-result placeholder as an empty page and shows no
                    // toast.
                    @Override
                    protected void _onError(String message) {
                        helper.showError(PlaceHolderType.SEARCH_NORESULE);
                        helper.stopLoading();
                    }
                });
    }
}
