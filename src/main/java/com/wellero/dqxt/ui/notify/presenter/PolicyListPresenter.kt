/*
 * Drives a paged policy list: getData requests one page, and the result either replaces the list
 * on the first page or is appended on later pages, with empty and error states split the same way.
 * mPageNum is the shared state; it is set when a request starts and advanced after each non-empty
 * page, so it names the next page to fetch. The first page is requested as soon as the presenter
 * is built.
 */
package com.wellero.dqxt.ui.notify.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.bean.PolicyList
import com.wellero.dqxt.ui.home.model.HomeNewsModel
import com.wellero.dqxt.ui.notify.PolicyListFragment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class PolicyListPresenter @Inject constructor(internal val mView: PolicyListFragment, internal val mModel: HomeNewsModel) : BasePresenter {
    private val FIRST_PAGE = 1
    /**
     * After getData(1) returns ten items this becomes 2, so a caller that passes getmPageNum()
     * fetches page 2 next.
     */
    private var mPageNum: Int = 0//当前页数
    init {
        getData(FIRST_PAGE)
    }

    fun getFirstPage(): Int = FIRST_PAGE

    fun getmPageNum(): Int = mPageNum

    //加载数据时调用Model层来请求数据
    fun getData(pageNum: Int) {
        mPageNum = pageNum
        mView.showLoadingView()
        mModel.getPolicylist(mPageNum)
                .compose(RxResultHelper.handleResult())//RxResultHelper对象调用handleResult方法

                .doOnSubscribe(object : Consumer<Disposable> {
                    //订阅开始时调用
                    override fun accept(disposable: Disposable) {
                        mView.addRxDestroy(disposable)//将Disposable与视图的生命周期绑定
                    }
                })

                .subscribe(object : RxDataScriber<PolicyList>() {
                    override fun _onNext(body: PolicyList?) {
                        if (body!=null)  {
                            // Whether this is a refresh is read from mPageNum when the reply
                            // arrives, not captured when the request was made.
                            handlerResult(body, mPageNum == FIRST_PAGE)
                        }
                    }
                    override fun _onError(message: String?) {
                        // An error with a null message leaves the loading state untouched.
                        if (null!=message) {
                            handlerError(message, mPageNum == FIRST_PAGE)
                        }
                    }
                })
    }
    //加载错误时调用
    private fun handlerError(message: String, isRefresh: Boolean) {
        // Results and errors are ignored once the fragment is no longer added, so a detached view
        // is never touched.
        if (mView.isAdded) {
            if (isRefresh) {
                mView.showErrorViewOrTip(message)
            } else {
                mView.loadError()
            }
        }
    }
    //加载完成时调用
    private fun handlerResult(body: PolicyList, isRefresh: Boolean) {
        if (mView.isAdded) {
            val pageBean =body.policylist
            if (isRefresh) {//正在刷新时
                //RxResultHelper中函数的返回值，pageBean里面包含数据
                if (pageBean.result==null) {//一次刷新页没有数据；或没有新数据
                    mView.showEmptyView()
                } else if(pageBean.result.size==0){
                    mView.showEmptyView()
                }else if (pageBean.result.size > 0) {
                    val result=pageBean.result
                    mView.setNewData(result)

                    mView.showContentView()
                    // Only a non-empty page advances the counter, so an empty page is requested
                    // again on the next call.
                    mPageNum++
                }
            } else {//正在加载下一页时
                if (null==pageBean.result) {//没有数据
                    mView.loadEnd()
                } else if(pageBean.result.size==0){
                    mView.loadEnd()
                }else if (pageBean.result.size> 0) {
                    val result=pageBean.result

                    mView.addData(result)

                    mView.loadComplete()
                    mPageNum++
                }
            }
        }
    }
}
