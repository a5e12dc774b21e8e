/*
 * Loads the user's group list into MyGroupActivity's adapter as soon as the presenter is
 * constructed. Each group in the response's list array gets its type remapped through GroupUtil
 * and is cached there. The whole list then replaces the adapter contents. getGroup is public, so
 * the view can call it again to refresh.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.MyGroupActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyGroupPresenter implements BasePresenter {
    MyGroupActivity mActivity;
    ChatGroupModel chatGroupModel;

    @Inject
    public MyGroupPresenter(MyGroupActivity myGroupActivity, ChatGroupModel chatGroupModel) {
        mActivity = myGroupActivity;
        this.chatGroupModel = chatGroupModel;
        // Because fetching starts here, mActivity.mGroupAdapter must exist by the time the
        // response arrives.
        getGroup();
    }

    public void getGroup() {
        chatGroupModel.getGroup()
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // A missing list field parses to null and leaves the adapter untouched,
                        // while an empty array still reaches replaceAll.
                        List<GroupBean> datas = gson.fromJson(body.get("list"),new TypeToken<ArrayList<GroupBean>>(){}.getType());
                        if(datas!=null){
                            for (GroupBean group:datas){
                                // The type is remapped before caching, so the stored group and the
                                // adapter row carry the same converted value.
                                group.setType(GroupUtil.getInstance().getGroupType(group.getType()));
                                GroupUtil.getInstance().saveGroup(group);
                            }
                            mActivity.mGroupAdapter.replaceAll(datas);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mActivity.showShortToast(message);
                    }
                });

    }
}
