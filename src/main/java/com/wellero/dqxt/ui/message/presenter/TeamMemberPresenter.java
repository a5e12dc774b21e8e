/*
 * Fills the team-member screen's adapter with contacts and caches them through UserUtil. The
 * constructor takes the activity's recycler view, attaches a PageListHelper to it and turns on
 * refreshing. The helper's listener decides from the activity's team id whether to load a team's
 * members or the expert list. Both requests stop the helper's loading state on success and on
 * failure. Failures are shown as a short toast.
 */
package com.wellero.dqxt.ui.message.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.TeamMemberActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class TeamMemberPresenter implements BasePresenter {
    TeamMemberActivity mView;
    ChatUserModel chatUserModel;
    IRecyclerView iRecyclerView;

    @Inject
    public TeamMemberPresenter(TeamMemberActivity view, ChatUserModel chatUserModel) {
        this.mView = view;
        this.chatUserModel = chatUserModel;
        // mView.mRecyclerView must already be bound when the presenter is constructed, because the
        // helper and setRefreshing use it right away.
        iRecyclerView = view.mRecyclerView;
        helper = new PageListHelper(iRecyclerView);
        // pageListListener is a field initializer, so it already has its value when the
        // constructor body hands it to the helper.
        helper.setPageListListener(pageListListener);
        iRecyclerView.setRefreshing(true);
    }

    public void getDepartment(int tmid) {
        chatUserModel.teamMembers(tmid).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        helper.stopLoading();

                        // If the response has no "members" key, the adapter is left as it was, and
                        // the only effect is that loading stops.
                        if (body.has("members")) {
                            List<ContactBean> datas = gson.fromJson(body.get("members"), new TypeToken<ArrayList<ContactBean>>() {
                            }.getType());
                            mView.mAdapter.replaceAll(datas);
                            // An explicit Iterator lets the entry whose IM account equals the
                            // logged-in user's be removed during the walk without a
                            // ConcurrentModificationException. Every other contact is saved
                            // through UserUtil.
                            Iterator<ContactBean> iterator = datas.iterator();
                            while (iterator.hasNext()) {
                                ContactBean contact = iterator.next();
                                if (TextUtils.equals(contact.getImaccount(), Session.initialize().userInfo.getIminfo().getIm())) {
                                    iterator.remove();
                                } else {
                                    UserUtil.getInstance().saveUser(contact);
                                }
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        helper.stopLoading();
                        mView.showShortToast(message);
                    }
                });

    }

    public void getExpertList() {
        chatUserModel.getExpertList().compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        helper.stopLoading();
                        // This reads the array under "list" without a has() check. Unlike
                        // getDepartment, it does not filter out the logged-in user, so every
                        // parsed contact is saved.
                        List<ContactBean> datas = gson.fromJson(body.get("list"), new TypeToken<ArrayList<ContactBean>>() {
                        }.getType());
                        mView.mAdapter.replaceAll(datas);
                        for (ContactBean contact : datas) {
                            UserUtil.getInstance().saveUser(contact);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        helper.stopLoading();
                        mView.showShortToast(message);
                    }
                });

    }

    PageListHelper helper;

    PageListListener pageListListener = new PageListListener() {

        @Override
        public void getDatas(int pageNum) {
            // The team id picks the source: 0 loads the expert list, and 5 loads the members of
            // team 5. pageNum is not passed on, so each call reloads the whole list.
            if (mView.getTeamId() == 0) {
                getExpertList();
            } else {
                getDepartment(mView.getTeamId());
            }
        }
    };
}
