/*
 * Fetches the module lists for the current shared used value through HomeNewsModel, filters them,
 * and passes a chosen list and a full list to MenuCenterActivity. The constructor only stores the
 * view and the model, so a caller must invoke getData to start the request. The request is
 * composed with RxResultHelper.io_main(), and the view gets a callback only when both lists in the
 * response body are non-null.
 */
package com.wellero.dqxt.ui.home.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.entity.bean.HomeCenterList;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuCenterPresenter implements BasePresenter {
	private MenuCenterActivity mView;

	private HomeNewsModel mModel;

	@Inject
	public MenuCenterPresenter(MenuCenterActivity mView, HomeNewsModel mModel) {
		this.mView = mView;
		this.mModel = mModel;
	}

	public void getData() {
		mModel.getModulesCenters(ModuleUrlConfig.initialize().used)
				.compose(RxResultHelper.io_main())
				.subscribe(new RxDataScriber<ResponseInfo<HomeCenterList>>() {
					@Override
					protected void _onNext(ResponseInfo<HomeCenterList> body) {
						HomeCenterList body1 = body.getBody();
						// If either list is null, returnData is not called and the view keeps
						// whatever it showed before.
						if (body1.getModuleList() != null && body1.getAllModuleList() != null) {
							List<HomeModuleBean> chooseBean = new ArrayList<>();
							List<HomeModuleBean> allBean = new ArrayList<>();
							// A chosen module is kept only when its status is set, so three
							// modules with one null status give two entries.
							for (HomeModuleBean homeModuleBean : body1.getModuleList()) {
								if (homeModuleBean.getStatus() != null)
									chooseBean.add(homeModuleBean);
							}

							// The full list keeps any module that has a status, and also keeps
							// layer 1 modules whose status is null.
							for (HomeModuleBean homeModuleBean : body1.getAllModuleList()) {
								if (homeModuleBean.getStatus() != null || homeModuleBean.getLayer() == 1)
									allBean.add(homeModuleBean);
							}
							mView.returnData(chooseBean, allBean);
						}
					}

					@Override
					protected void _onError(String message) {
					}
				});
	}
}
