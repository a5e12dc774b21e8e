/*
 * Runs searches for SearchSecondActivity and passes the parsed results back to it. searchText and
 * searchTextt both post a map through DatumModel.searchText and read a page from "searchDatum",
 * tagging hits 1 and 2 respectively. searchUser fetches contacts by name through UserModel, saves
 * each one as a user or a group and returns them as items tagged 0. All three use
 * RxResultHelper.handleResult, and their error handlers call nothing on the view.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.secretary.SearchSecondActivity;
import com.wellero.dqxt.ui.secretary.adapter.SearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchSecondPresenter implements BasePresenter {

    /**
     * The target of every success handler's return call.
     */
    private SearchSecondActivity mView;

    UserModel userModel;
    DatumModel datumModel;

    /**
     * One parser for all handlers. TypeToken is needed so Gson builds PageBean<SearchBean> and
     * ArrayList<ContactBean> with their element types rather than raw collections.
     */
    private Gson gson = new Gson();

    /**
     * The two document searches each keep a separate map, so neither method overwrites the other's
     * keys. Each map is cleared when its method starts.
     */
    private HashMap<String, Object> params = new HashMap<>();
    private HashMap<String, Object> params2 = new HashMap<>();

    @Inject
    public SearchSecondPresenter(SearchSecondActivity view, DatumModel datumModel, UserModel userModel) {
        this.mView = view;
        this.userModel = userModel;
        this.datumModel = datumModel;
    }

    /**
     * 搜索发表的文档
     */
    public void searchText(String text, Integer type, int pagenum) {
        // The shared map is cleared so only the current type, text and page are sent.
        params.clear();
        params.put("type", type);
        params.put("text", text);
        params.put("pageNum", pagenum);
        datumModel.searchText(params)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The page comes from the body's "searchDatum" object.
                        PageBean<SearchBean> mPageBean = gson.fromJson(body.getAsJsonObject("searchDatum"), new TypeToken<PageBean<SearchBean>>() {
                        }.getType());
                        // Tagging every hit 1 lets the view tell these rows from searchTextt hits
                        // (2) and contacts (0), which share the SearchBean type.
                        for (SearchBean bean : mPageBean.getResult()) {
                            bean.setItemetype(1);
                        }
                        mView.returnSearchText(mPageBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * This is the same request as searchText, without a page, with its own map. Hits are tagged 2
     * and go to returnSearchTextt.
     */
    public void searchTextt(String text, Integer type) {
        // Cleared on each call, and no pageNum is ever added, so only type and text are sent.
        params2.clear();
        params2.put("type", type);
        params2.put("text", text);
        datumModel.searchText(params2)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        PageBean<SearchBean> mPageBean = gson.fromJson(body.getAsJsonObject("searchDatum"), new TypeToken<PageBean<SearchBean>>() {
                        }.getType());
                        for (SearchBean bean : mPageBean.getResult()) {
                            bean.setItemetype(2);
                        }
                        mView.returnSearchTextt(mPageBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Each returned contact is saved locally and wrapped as a SearchBean. The view receives the
     * full list in one retrunSearchFriend call.
     */
    public void searchUser(int pagenum, String name) {
        userModel.search(name).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The contacts are parsed from the JSON array under "list".
                        List<ContactBean> datas = gson.fromJson(body.get("list"), new TypeToken<ArrayList<ContactBean>>() {
                        }.getType());
                        List<SearchBean> lists = new ArrayList<>();
                        for (ContactBean contact : datas) {
                            // Contacts matching ChatType.SINGLE's value go to UserUtil. Every
                            // other contact has its type replaced through GroupUtil.getGroupType
                            // before saveGroupByContact runs, so both the saved group and the item
                            // below hold the mapped type.
                            if (Objects.equals(contact.getType(), ChatType.SINGLE.getValue())) {
                                UserUtil.getInstance().saveUser(contact);
                            } else {
                                contact.setType(GroupUtil.getInstance().getGroupType(contact.getType()));
                                GroupUtil.getInstance().saveGroupByContact(contact);
                            }

                            // One SearchBean per contact, tagged 0, kept in the order the contacts
                            // were parsed.
                            SearchBean mSearchBean = new SearchBean();
                            mSearchBean.addCpcotact(contact);
                            mSearchBean.setItemetype(0);
                            lists.add(mSearchBean);
                        }
                        mView.retrunSearchFriend(lists);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
