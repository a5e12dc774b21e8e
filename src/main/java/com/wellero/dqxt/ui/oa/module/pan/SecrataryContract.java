/*
 * Defines what a file-list screen and its presenter offer each other. The view exposes its paging
 * helper, a target type, a way to receive FileModel lists with an end flag, and short toasts,
 * while the presenter handles videoClick with an Integer pkid.
 */
package com.wellero.dqxt.ui.oa.module.pan;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

/**
 * oa 窗体界面
 */
public interface SecrataryContract {
    interface View extends BaseView {

        PageListHelper getPageListHelper();

        // 跳转到的界面type
        int getType();

        void returnDatas(List<FileModel> fileModels, boolean hasEnd);

        @Override
        void showShortToast(String Msg);
    }

    interface Presenter extends BasePresenter {

        void videoClick(Integer pkid);
    }

}
