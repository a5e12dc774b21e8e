/*
 * Loads the chosen and full module lists for the current shared used value and passes them to
 * MenuSelectActivity, and saves a new selection of module ids. Unlike a presenter that waits for
 * the screen, this constructor starts the load itself. save sends the ids, writes the used value
 * from the response back into the shared ModuleUrlConfig instance, then shows a toast and closes
 * the activity.
 */
package com.wellero.dqxt.ui.home.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.entity.bean.HomeCenterList;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.ui.home.MenuSelectActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuSelectPresenter implements BasePresenter {
	private MenuSelectActivity mView;

	private HomeNewsModel mModel;

	@Inject
	public MenuSelectPresenter(MenuSelectActivity mView, HomeNewsModel mModel) {
		this.mView = mView;
		this.mModel = mModel;
		// Runs while the presenter is still being built; both fields are assigned just before, so
		// the response callback can reach the view and the model.
		getData();
	}

	public void getData() {
		mModel.getModulesCenters(ModuleUrlConfig.initialize().used)
				.compose(RxResultHelper.io_main())
				.subscribe(new RxDataScriber<ResponseInfo<HomeCenterList>>() {
					@Override
					protected void _onNext(ResponseInfo<HomeCenterList> body) {
						HomeCenterList body1 = body.getBody();
						// As in the load path, a response missing either list produces no callback
						// to the view.
						if (body1.getModuleList() != null && body1.getAllModuleList() != null) {
							List<HomeModuleBean> chooseBean = new ArrayList<>();
							List<HomeModuleBean> allBean = new ArrayList<>();
							for (HomeModuleBean homeModuleBean : body1.getModuleList()) {
								if (homeModuleBean.getStatus() != null)
									chooseBean.add(homeModuleBean);
							}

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

	/**
	 * The ids are sent as given, together with the used value at the time of the call.
	 */
	public void save(List<Integer> list) {
		mModel.saveModules(ModuleUrlConfig.initialize().used, list)
				.compose(RxResultHelper.io_main())
				.subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
					@Override
					protected void _onNext(ResponseInfo<JsonObject> body) {
						// Parses the body's "used" field as an Integer and stores it in the shared
						// instance, so every later getModulesCenters call made through
						// ModuleUrlConfig.initialize().used queries with it.
						ModuleUrlConfig.initialize().used = BasePresenter.gson.fromJson(body.getBody().get("used"), Integer.class);
						mView.showShortToast("保存成功");
						// The screen closes only on success, after the toast, and an error leaves
						// it open.
						mView.finish();
					}

					@Override
					protected void _onError(String message) {
					}
				});
	}
}
