/*
 * Declares the contract between the search screen's presenter and its view: Presenter adds nothing
 * to BasePresenter, and View exposes the search inputs (file type, text, business ids, type), each
 * possibly null, plus two callbacks that receive a page of files or the label list.
 */
package com.wellero.dqxt.ui.secretary;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.entity.model.PageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SecretaryContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        @Nullable
        Integer getFileType();

        @Nullable
        String getStrTxt();

        /**
         * Business ids come as an array that may be null, so callers must check before using it.
         */
        @Nullable
        Integer[] getListBusiness();

        @Nullable
        Integer getType();

        void returnDatas(@NotNull PageBean<FileModel> listFileMode, Boolean bool);

        void returnBusinessData(@NotNull List<ListLableModel.ComLableListBean> mLlm);
    }
}
