/*
 * Runs searches for a search screen and hands the parsed results back to SearchActivity. The two
 * document searches send a parameter map through DatumModel.searchText, read a page from the
 * "searchDatum" object and tag each hit with an item type: 1 from searchText and 2 from
 * searchTextt. searchUser asks UserModel for contacts, stores each one through UserUtil or
 * GroupUtil and wraps it as an item of type 0. Every request passes through
 * RxResultHelper.handleResult, and a failure calls no method on the view.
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
import com.wellero.dqxt.ui.secretary.SearchActivity;
import com.wellero.dqxt.ui.secretary.adapter.SearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchPresenter implements BasePresenter {

    /**
     * Receives every result: each success handler ends by calling one of its return methods.
     */
    private SearchActivity mView;

    UserModel userModel;
    DatumModel datumModel;

    /**
     * Shared by all three handlers. TypeToken keeps the generic type, PageBean<SearchBean> or
     * ArrayList<ContactBean>, which a plain class literal would lose.
     */
    private Gson gson = new Gson();

    /**
     * Each document search has its own map, so searchText and searchTextt never write into each
     * other's parameters. Each method clears its own map at the start.
     */
    private HashMap<String, Object> params = new HashMap<>();
    private HashMap<String, Object> params2 = new HashMap<>();

    @Inject
    public SearchPresenter(SearchActivity view, DatumModel datumModel, UserModel userModel) {
        this.mView = view;
        this.userModel = userModel;
        this.datumModel = datumModel;
    }

    /**
     * 搜索发表的文档
     */
    public void searchText(String text, Integer type, int pagenum) {
        // The map is reused, so it is cleared first. Only type, text and page are sent, with
        // nothing left over from an earlier call.
        params.clear();
        params.put("type", type);
        params.put("text", text);
        params.put("pageNum", pagenum);
        datumModel.searchText(params)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The page is read from the "searchDatum" object of the response body, and
                        // Gson fills the PageBean from its members.
                        PageBean<SearchBean> mPageBean = gson.fromJson(body.getAsJsonObject("searchDatum"), new TypeToken<PageBean<SearchBean>>() {
                        }.getType());
                        // Every hit is tagged 1 before the page reaches the view. The same
                        // SearchBean type is tagged 2 by searchTextt and 0 for contacts, so the
                        // tag tells the three sources apart.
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
     * Same request as searchText without a page, but it uses its own map, tags results 2 and
     * hands them to returnSearchTextt.
     */
    public void searchTextt(String text, Integer type) {
        // Cleared first, so nothing from an earlier call remains. No pageNum key is ever put, so
        // this request carries only type and text.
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
     * Looks contacts up by name, caches each one locally and wraps it as a SearchBean. The whole
     * list then goes to retrunSearchFriend in a single call.
     */
    public void searchUser(int pagenum, String name) {
        userModel.search(name).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The contacts arrive as a JSON array under "list".
                        List<ContactBean> datas = gson.fromJson(body.get("list"), new TypeToken<ArrayList<ContactBean>>() {
                        }.getType());
                        List<SearchBean> lists = new ArrayList<>();
                        for (ContactBean contact : datas) {
                            // A contact whose type equals ChatType.SINGLE's value is saved as a
                            // user. Any other type is first replaced by GroupUtil.getGroupType's
                            // mapping and only then saved as a group. Because of that order, the
                            // stored group and the SearchBean below both carry the mapped type.
                            if (Objects.equals(contact.getType(), ChatType.SINGLE.getValue())) {
                                UserUtil.getInstance().saveUser(contact);
                            } else {
                                contact.setType(GroupUtil.getInstance().getGroupType(contact.getType()));
                                GroupUtil.getInstance().saveGroupByContact(contact);
                            }

                            // Each contact gets its own SearchBean tagged 0, and the list keeps
                            // the order in which the contacts were parsed.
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
