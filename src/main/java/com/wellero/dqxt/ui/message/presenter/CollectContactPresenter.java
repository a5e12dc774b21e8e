/*
 * Loads one of two contact lists into the view's recycler view and caches each contact locally:
 * the favorites list, or the government user list when the view's type is 1. A PageListHelper
 * built in the constructor drives loading, and its listener calls back into the request that
 * matches the type. Each response stops the helper's loading state, shows a placeholder when the
 * list is empty, saves every contact through UserUtil and replaces the adapter's contents. The
 * constructor reads the view's recycler view, so that field must already be bound when the
 * presenter is injected.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.EmployeeDetailBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.CollectContactActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectContactPresenter implements BasePresenter {

    CollectContactActivity mView;
    ChatUserModel chatUserModel;
    IRecyclerView iRecyclerView;
    PageListHelper helper;

    /**
     * The page number is ignored and both requests fetch whole lists, so every load replaces the
     * adapter with the full list.
     */
    PageListListener pageListListener = new PageListListener() {

        @Override
        public void getDatas(int pageNum) {
            // A type of 1 selects government users, and any other value selects the favorites
            // list.
            if (mView.getType() == 1) {
                getGovContacts();
            } else {
                getContacts();
            }
        }
    };

    @Inject
    public CollectContactPresenter(CollectContactActivity view, ChatUserModel chatUserModel) {
        mView = view;
        this.chatUserModel = chatUserModel;
        // The recycler view is read during construction, so a null mRecyclerView here fails before
        // any request is made.
        iRecyclerView = view.mRecyclerView;
        helper = new PageListHelper(iRecyclerView);
        helper.setPageListListener(pageListListener);
        // The list is marked as refreshing at construction, and stopLoading in either callback of
        // either request clears that state.
        iRecyclerView.setRefreshing(true);
    }

    public void getContacts() {
        chatUserModel.getContactsList()
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        helper.stopLoading();
                        // Reads the "favorites" array; if that key is absent, the parsed list is
                        // null and is treated as empty.
                        List<ContactBean> datas = gson.fromJson(body.get("favorites"), new TypeToken<ArrayList<ContactBean>>() {
                        }.getType());
                        if (datas == null)
                            datas = new ArrayList<>();
                        // An empty list shows the NO_CONTACT placeholder but still falls through
                        // to replaceAll, so any earlier rows are cleared.
                        if (datas.size() == 0)
                            helper.showError(PlaceHolderType.NO_CONTACT);

                        //缓存本地
                        for (ContactBean contact : datas) {
                            // Each contact is stored as is, before the adapter is updated.
                            UserUtil.getInstance().saveUser(contact);
                        }

                        mView.mAdapter.replaceAll(datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        helper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * Follows the same flow as getContacts, but reads the "govusers" array, treats an absent key
     * as an empty list, and uses the NO_GOV placeholder.
     */
    public void getGovContacts() {

        chatUserModel.govList().compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        helper.stopLoading();
                        List<ContactBean> datas = gson.fromJson(body.get("govusers"), new TypeToken<ArrayList<ContactBean>>() {

                        }.getType());
                        if (datas == null)
                            datas = new ArrayList<>();
                        if (datas.size() == 0)
                            helper.showError(PlaceHolderType.NO_GOV);

                        //缓存本地
                        for (ContactBean contact : datas) {
                            // Government users are cached as employee records. Name, head image
                            // and IM account are copied, the role is fixed to RoleType.GOV's
                            // value, and the contact's userid becomes the employee id.
                            EmployeeDetailBean employee = new EmployeeDetailBean();
                            employee.setName(contact.getName());
                            employee.setRole(RoleType.GOV.getValue());
                            employee.setHeadimg(contact.getHeadimg());
                            employee.setImaccount(contact.getImaccount());
                            employee.setId(contact.getUserid());
                            UserUtil.getInstance().saveEmployee(employee);
                        }

                        mView.mAdapter.replaceAll(datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the loading state is cleared and the adapter keeps whatever
                        // it showed before.
                        helper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }

}
