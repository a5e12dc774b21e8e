/*
 * Fetches a paged file list and business labels through the model and pushes the results to the
 * view. getDatas reads the business ids, type, file type and search text from the view and passes
 * them, with a page number, to searchList. searchList builds the request path and stores each
 * parsed page in mPageBean. hasNext and getNextNum read that stored page, so the view can ask for
 * the following page by passing getNextNum back into getDatas.
 */
package com.wellero.dqxt.ui.secretary.presenter

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alnora.common.base.BasePresenter
import com.alnora.common.base.Configure
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxMessageScriber
import com.alnora.common.rx.RxResultHelper
import com.wellero.dqxt.entity.model.FileModel
import com.wellero.dqxt.entity.model.ListLableModel
import com.wellero.dqxt.entity.model.PageBean
import com.wellero.dqxt.net.model.DatumModel
import com.wellero.dqxt.ui.secretary.SecretaryContract

import java.net.URLEncoder

import javax.inject.Inject

class SecretaryTPersenter @Inject
constructor(private val mView: SecretaryContract.View,
            private val mModel: DatumModel) : SecretaryContract.Presenter {
    // Holds the most recently received page; it starts as an empty PageBean so hasNext and
    // getNextNum can be called before any response arrives.
    lateinit var mPageBean: PageBean<FileModel>

    init {
        mPageBean = PageBean()
    }

    fun getDatas(pageNum: Int) {
        searchList(mView.getListBusiness()
                , mView.getType()
                , mView.getFileType()
                , pageNum
                , mView.getStrTxt())
    }

    /**
     * 获取文件列表数据
     * @param leBusiness 业务Id
     * @param type 文件类型
     * @param filetype 文件属性类型
     */
    fun searchList(leBusiness: Array<out Int?>?, type: Int?,
                   filetype: Int?, pageNum: Int?, txt: String?) {
        // Page size is fixed at 5, and the optional filters are appended only when non-null.
        // Example: pageNum 2, type 3, text "a b" and leBusiness [1, 2] give
        // ...&pageNum=2&type=3&text=a+b&leBusiness=1&leBusiness=2.
        var urlsub: String = "iext/mobile/datum/DatumController/searchList.do?pageSize=5&version=" + Configure.version +
                "&pageNum=" + pageNum + "&type=" + type
        if (filetype != null) {
            urlsub += "&filetype=" + filetype
        }
        if (txt != null) {
            urlsub += "&text=" + URLEncoder.encode(txt, "UTF-8")
        }
        // Each business id becomes its own repeated leBusiness parameter, in array order.
        if (leBusiness != null) {
            for(i in leBusiness.indices){
                urlsub = urlsub + "&leBusiness=" + leBusiness[i]
            }
        }

        mModel.searchList(urlsub)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<JsonObject>() {
                    override fun _onNext(body: JsonObject) {
                        // The page sits under the searchDatum key of the response body, and the
                        // TypeToken keeps the FileModel element type for Gson.
                        val pageBean = BasePresenter.gson.fromJson<PageBean<FileModel>>(
                                body.getAsJsonObject("searchDatum"),
                                object : TypeToken<PageBean<FileModel>>() {

                                }.type)
                        mPageBean = pageBean
                        // The second argument is true only when the returned page number is 1,
                        // which lets the view tell a first page from a later one.
                        mView.returnDatas(pageBean, pageBean.pageNum == 1)
                    }

                    override fun _onError(message: String) {

                    }
                })
    }

    /**
     * 同步下载视频的点击次数
     * @param dcsid 视频下载id
     */
    fun videoClick(dcsid: Int?) {
        mModel.videoClick(dcsid)
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxMessageScriber() {
                    override fun _onNext(message: String) {

                    }

                    override fun _onError(message: String) {

                    }
                })
    }

    /**
     * 获取业务标签列表
     * @param labeltype 标签的所属类型
     */
    fun getLabelList(labeltype: Int) {
        mModel.getLabelList(labeltype)
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<ListLableModel>() {
                    override fun _onNext(body: ListLableModel) {
                        val destination = ArrayList<ListLableModel.ComLableListBean>()
                        for (item in body.businessList) {
                            val layer = item.layer
                            // Keeps only top-level labels, those whose layer is exactly 0; labels
                            // with a null layer are dropped.
                            if (layer != null && layer ==0) {
                                destination.add(item)
                            }
                        }
                        mView.returnBusinessData(destination.toList())
                    }

                    override fun _onError(message: String) {

                    }
                })
    }

    fun hasNext(): Boolean {
        return mPageBean.hasNextPage()
    }

    fun getNextNum(): Int {
        return mPageBean.nextPage()
    }
}
