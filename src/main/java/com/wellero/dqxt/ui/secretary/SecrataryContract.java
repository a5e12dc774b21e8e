/*
 * Contract between the secretary list view and its presenter. The view exposes its paging helper,
 * its type, a toast and returnDatas, whose boolean chooses between replacing and appending. The
 * presenter adds videoClick, which takes an item id.
 */
package com.wellero.dqxt.ui.secretary;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import java.util.List;

public interface SecrataryContract {
    interface View extends BaseView{
        PageListHelper getPageListHelper();

        void returnDatas(List<FileModel> mDatas,boolean init);

        int getType();

        @Override
        void showShortToast(String msg);
    }

    interface Presenter extends BasePresenter{
        void videoClick(Integer id);
    }
}
