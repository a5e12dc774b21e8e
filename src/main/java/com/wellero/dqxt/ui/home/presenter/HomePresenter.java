/*
 * Loads the home screen's sections and writes each result straight into adapters and lists owned
 * by HomeFragment. The constructor turns the fragment's refresh spinner on and calls onRefresh.
 * onRefresh resets the retry state and starts four independent requests: head banner, menu
 * modules, policy notices, and the combined index holding live, exam and history pages. Responses
 * may arrive in any order, since each one only touches its own part of the view. A failed request
 * hands a callback to retryRequest, which re-runs the same loader until that request's failure
 * count reaches retry.
 */
package com.wellero.dqxt.ui.home.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.entity.bean.ExamListBean;
import com.wellero.dqxt.entity.bean.ExamPageList;
import com.wellero.dqxt.entity.bean.HeadBannerBean;
import com.wellero.dqxt.entity.bean.HeadBannerList;
import com.wellero.dqxt.entity.bean.HomeModuleBeanList;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.entity.bean.NotificationBean;
import com.wellero.dqxt.entity.bean.VideoBean;
import com.wellero.dqxt.entity.bean.VideoPageList;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.ui.home.HomeFragment;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.view.flashview.BannerBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter implements BasePresenter {
    /**
     * Package-private. The presenter reads the fragment's public members directly, including its
     * swipe layout, adapters, banner list and items map.
     */
    HomeFragment mView;
    private HomeNewsModel mModel;
    /**
     * Last parsed live list; each response replaces it as a whole before it is pushed to the
     * adapter.
     */
    private List<LiveBean> mLiveList = new ArrayList<>();
    private List<ExamListBean> mExamList = new ArrayList<ExamListBean>();
    private List<VideoBean> mHistoryList = new ArrayList<VideoBean>();

    /**
     * Failure count per request tag, shared by every loader. It persists across retries and is
     * cleared only by onRefresh.
     */
    private HashMap<String ,Integer> retryMap = new HashMap<String ,Integer>();

    /**
     * Highest failure count that still triggers a retry; onRefresh sets it to 3.
     */
    private int retry;

    @Inject
    public HomePresenter(HomeFragment mView, HomeNewsModel homeNewsModel) {
        this.mView = mView;
        mModel = homeNewsModel;
        // Unlike the loaders below, this dereferences mSwipeRefreshLayout without a null check, so
        // the fragment's views must exist before the presenter is built.
        mView.mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    public void onRefresh() {
        //重试三次
        retry = 3;
        // Clearing the counts gives each request a fresh budget of three retries on every refresh.
        retryMap.clear();

        getHeadBanner();
        getModules();
        getPolicyList();
        getIndex();
    }

    private void getIndex() {
        // Returns live, exam and history pages in one response. The subscription is handed to the
        // fragment through addRxDestroy, and a failure here is not retried.
        mModel.getIndex()
                .compose(RxResultHelper.<JsonObject>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // A missing key yields null here, and Gson then returns null for that
                        // section. The getResult call throws NullPointerException, and the catch
                        // skips that section.
                        JsonObject livePageBean = body.getAsJsonObject("livepage");
                        JsonObject testPageBean = body.getAsJsonObject("testpage");
                        JsonObject historyPageBean = body.getAsJsonObject("viewHistory");
                        // Each section is parsed in its own try. A response without testpage still
                        // updates the live and history lists and leaves the exam list as it was.
                        try {
                            PageBean<LiveBean> pageBean = gson.fromJson(livePageBean
                            ,new TypeToken<PageBean<LiveBean>>(){}.getType());
                            mLiveList = pageBean.getResult();
                            if (mLiveList != null) {
                                mView.mLiveListAdapter.replaceAll(mLiveList);
                            }
                        } catch (NullPointerException ignored) {
                        }
                        try {
                            PageBean<ExamListBean> pageBeantest = gson.fromJson(testPageBean
                                    , new TypeToken<PageBean<ExamListBean>>() {
                                    }.getType());
                            mExamList = pageBeantest.getResult();
                            if (mExamList != null) {
                                mView.mExamListAdapter.replaceAll(mExamList);
                            }
                        } catch (NullPointerException ignored){}
                        try {
                            PageBean<VideoBean> pageBeanvideo = gson.fromJson(historyPageBean
                                    , new TypeToken<PageBean<VideoBean>>() {
                                    }.getType());
                            mHistoryList = pageBeanvideo.getResult();
                            if (mHistoryList != null) {
                                mView.mHistoryListAdapter.replaceAll(mHistoryList);
                            }
                        } catch (NullPointerException ignored){}
                }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /*
           获取头部Banner
         */
    public void getHeadBanner() {
        mModel.getHeadBanner()
                .compose(RxResultHelper.<HeadBannerList>handleResult())
                .subscribe(new RxDataScriber<HeadBannerList>() {
                    @Override
                    protected void _onNext(HeadBannerList body) {
                        ArrayList<HeadBannerBean> heads = body.getList();
                        // A null list leaves the current banners untouched; otherwise listbanner
                        // is rebuilt from scratch.
                        if (heads != null) {
                            mView.listbanner.clear();
                            for (int i = 0; i < heads.size(); i++) {
                                BannerBean bean = new BannerBean();
                                bean.setId(heads.get(i).getId());
                                bean.setUrl(heads.get(i).getImgUrl());
                                mView.listbanner.add(bean);
                                // Items are stored per banner id. Two banners with the same id
                                // both stay in listbanner, but only the last one's items are kept.
                                mView.items.put(heads.get(i).getId(),heads.get(i).getItems());
                            }
                            // the banner section binds its images only when told the list changed
                            mView.mFlashAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        retryRequest("HeadBanner", new ToRequestCall() {
                            @Override
                            public void toRequest() {
                                getHeadBanner();
                            }
                        });
                    }
                });
        // The spinner is switched off as soon as subscribe returns, not when the response or error
        // arrives.
        if (mView.mSwipeRefreshLayout != null) {
            mView.mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    /*
        首页模块，used 是菜单中心和菜单编辑读取的模块方案
     */
    public void getModules() {
        mModel.getModules()
                .compose(RxResultHelper.<HomeModuleBeanList>handleResult())
                .subscribe(new RxDataScriber<HomeModuleBeanList>() {
                    @Override
                    protected void _onNext(HomeModuleBeanList body) {
                        // The used scheme is stored on the object returned by
                        // ModuleUrlConfig.initialize() before the menu adapter is refilled with
                        // the module list.
                        ModuleUrlConfig.initialize().used = body.getUsed();
                        mView.mMenuAdatper.replaceAll(body.getModuleList());
                    }

                    @Override
                    protected void _onError(String message) {
                        retryRequest("Modules", new ToRequestCall() {
                            @Override
                            public void toRequest() {
                                getModules();
                            }
                        });
                    }
                });
    }


    /*
        首页政策列表
         */
    public void getPolicyList() {
        // First page with type 2; the raw JSON body is parsed below into notification entries.
        mModel.getPolicyList(1, 2)
                .compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        Type mTypeToken = new TypeToken<PageBean<NotificationBean>>() {
                        }.getType();
                        // The body is read with the same PageBean shape as the index sections,
                        // here holding NotificationBean entries.
                        PageBean<NotificationBean> mPageBean = (PageBean<NotificationBean>) gson
                                .fromJson(body, mTypeToken);
                        List<NotificationBean> list = mPageBean.getResult();
                        mView.mHomeNotifyAdapter.replaceAll(list);
                    }

                    @Override
                    protected void _onError(String message) {
                        retryRequest("PolicyList", new ToRequestCall() {
                            @Override
                            public void toRequest() {
                                getPolicyList();
                            }
                        });
                    }
                });
        if (mView.mSwipeRefreshLayout != null) {
            mView.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /*
   首页直播回看列表
    */
    public void getLiveList(){
        // Values are passed as strings: page 1, three items, endState 1.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageNum", "1");
        params.put("pageSize", "3");
        params.put("endState", "1");
        mModel.getLiveList(params)
                .compose(RxResultHelper.<JsonObject>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Overwrites the same live list and adapter that getIndex fills, so
                        // whichever response arrives last is what the adapter shows.
                        PageBean<LiveBean> pageBean = gson.fromJson(body
                                , new TypeToken<PageBean<LiveBean>>() {
                                }.getType());
                        mLiveList = pageBean.getResult();
                        if (mLiveList != null) {
                            mView.mLiveListAdapter.replaceAll(mLiveList);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        retryRequest("LiveList", new ToRequestCall() {
                            @Override
                            public void toRequest() {
                                getLiveList();
                            }
                        });
                    }
                });
        if (mView.mSwipeRefreshLayout!=null) {
            mView.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void getExamList(){
        // Name empty, status 3, page 1; the model inserts its fixed 3 before the status.
        mModel.getTestList("",3,1)
                .compose(RxResultHelper.<ExamPageList>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<ExamPageList>() {
                    @Override
                    protected void _onNext(ExamPageList body) {
                        // The exam entries sit one level down, under the response's body.
                        mExamList = body.getBody().getResult();
                        if (mExamList != null) {
                            mView.mExamListAdapter.replaceAll(mExamList);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        retryRequest("ExamList", new ToRequestCall() {
                            @Override
                            public void toRequest() {
                                getExamList();
                            }
                        });
                    }
                });
        if (mView.mSwipeRefreshLayout!=null) {
            mView.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void getHistoryList(){
        // First page of watch history with five entries.
        mModel.getWatchRecord(1,5)
                .compose(RxResultHelper.<VideoPageList>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<VideoPageList>() {
                    @Override
                    protected void _onNext(VideoPageList body) {
                        // History entries are read from the viewHistory page inside the response.
                        mHistoryList = body.getViewHistory().getResult();
                        if (mHistoryList != null) {
                            mView.mHistoryListAdapter.replaceAll(mHistoryList);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        retryRequest("HistoryList", new ToRequestCall() {
                            @Override
                            public void toRequest() {
                                getHistoryList();
                            }
                        });
                    }
                });
        if (mView.mSwipeRefreshLayout!=null) {
            mView.mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * 请求重试
     */
    public void retryRequest(String tag, HomePresenter.ToRequestCall call) {
        // Trace for one tag with retry 3: the first failure stores 0 and retries, and the next two
        // store 1 and 2 and retry. The fourth stores 3 and stops, so a request runs at most four
        // times per refresh.
        int flag = 0;
        if (retryMap.containsKey(tag)) {
            flag = retryMap.get(tag) + 1;
            retryMap.put(tag, flag);
        } else {
            retryMap.put(tag, 0);
        }
        // Retries run immediately from the error callback, with no delay, and a later success does
        // not reset the count.
        if (flag < retry) {
            call.toRequest();
        }
    }

    /**
     * Callback that re-issues one loader; each loader passes an anonymous class that calls that
     * same loader again.
     */
    public interface ToRequestCall {
        void toRequest();
    }
}
