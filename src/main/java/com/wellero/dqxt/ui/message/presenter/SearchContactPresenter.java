/*
 * Runs a contact search for SearchContactActivity and fills its adapter. doSearch reads the query
 * from the view, rejects an empty one with a toast, and otherwise sends it to the user model. The
 * response's list is filtered by the view's type mode. Kept entries are cached as users or groups,
 * and the adapter is either cleared and refilled or cleared and switched to the no-result
 * placeholder.
 */
package com.wellero.dqxt.ui.message.presenter;

import android.annotation.TargetApi;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.SearchContactActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchContactPresenter implements BasePresenter {
    SearchContactActivity mView;
    ChatUserModel chatUserModel;

    @Inject
    public SearchContactPresenter(SearchContactActivity view, ChatUserModel chatUserModel) {
        mView = view;
        this.chatUserModel = chatUserModel;
    }

    /**
     * The query is read from the view at call time, so each call searches the current text; null
     * and "" both count as empty.
     */
    public void doSearch() {
        String content = mView.getSearchContent();
        if (TextUtils.isEmpty(content)) {
            mView.showShortToast(R.string.tips_search_empty);
        } else {
            chatUserModel.search(content)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxDataScriber<JsonObject>() {
                        // The TargetApi(19) annotation covers java.util.Objects, which Android
                        // added in API level 19 and which is used below.
                        @Override
                        @TargetApi(19)
                        protected void _onNext(JsonObject body) {
                            List<ContactBean> datas = gson.fromJson(body.get("list"), new TypeToken<ArrayList<ContactBean>>() {
                            }.getType());
                            List<ContactBean> result = new ArrayList<ContactBean>();
                            // Filtering depends on the view's mode. TYPE_PEOPLE_AND_GROUP keeps
                            // every type except 5, TYPE_PEOPLE_AND_UNIT keeps every type except 4,
                            // and any other mode keeps only type 1. For example, types [1, 4, 5]
                            // become [1, 4], [1, 5] and [1] in those three modes.
                            if (mView.type == SearchContactActivity.TYPE_PEOPLE_AND_GROUP) {
                                for (ContactBean data : datas) {
                                    if (data.getType() != 5) {
                                        result.add(data);
                                    }
                                }
                            }else if(mView.type==SearchContactActivity.TYPE_PEOPLE_AND_UNIT){
                                for (ContactBean data : datas) {
                                    if (data.getType() != 4) {
                                        result.add(data);
                                    }
                                }
                            } else {
                                for (ContactBean data : datas) {
                                    if (data.getType() == 1) {
                                        result.add(data);
                                    }
                                }
                            }
                            // Entries of type 5 are skipped here too, so in the people-and-unit
                            // mode they reach the adapter without being cached. Objects.equals
                            // compares the type with ChatType.SINGLE's value without unboxing.
                            for (ContactBean contact : result) {
                                if (contact.getType() != 5) {
                                    if (Objects.equals(contact.getType(), ChatType.SINGLE.getValue())) {
                                        UserUtil.getInstance().saveUser(contact);
                                    } else {
                                        // The type is remapped before saving, so the adapter shows
                                        // the same converted value that GroupUtil stores.
                                        contact.setType(GroupUtil.getInstance().getGroupType(contact.getType()));
                                        GroupUtil.getInstance().saveGroupByContact(contact);
                                    }
                                }
                            }
                            // The adapter is cleared first, so results from an earlier search
                            // never mix with new ones, and an empty result leaves only the
                            // placeholder.
                            mView.mAdapter.clear();
                            if (result.size() != 0) {
                                mView.mAdapter.addList(result);
                            } else {
                                mView.mAdapter.setErrorType(PlaceHolderType.SEARCH_NORESULE);
                            }
                        }

                        // On failure the message is shown and the placeholder type is set;
                        // mAdapter.clear is not called on this path.
                        @Override
                        protected void _onError(String message) {
                            mView.showShortToast(message);
                            mView.mAdapter.setErrorType(PlaceHolderType.SEARCH_NORESULE);
                        }
                    });
        }
    }
}
