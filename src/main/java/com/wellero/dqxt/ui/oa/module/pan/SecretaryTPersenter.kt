/*
 * Fetches a paged search of datum files for the view and keeps the last page received, so the view
 * can ask whether another page exists and which number to load next. getDatas reads the filters
 * from the view, and searchList turns them into a query string. When the response arrives,
 * searchList parses its "searchDatum" object into a PageBean, stores it and hands it to the view.
 * It also sends a video-click report and loads top-level business labels.
 */
package com.wellero.dqxt.ui.oa.module.pan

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

import javax.inject.Inject

class SecretaryTPersenter @Inject constructor(private val mView: SecretaryContract.View, private val mModel: DatumModel) : SecretaryContract.Presenter {

    /**
     * Holds the most recent page parsed by searchList. It starts as an empty PageBean, so hasNext
     * and getNextNum have an object to read before any response arrives.
     */
    lateinit var mPageBean:PageBean<FileModel>

    init {
        mPageBean = PageBean()
    }

    fun getDatas(pageNum: Int) {
        searchList(mView.listBusiness,mView.type, mView.fileType, pageNum,mView.strTxt)
    }

    /**
     * Null filters are left out of the query, and each leBusiness entry adds its own repeated
     * parameter. For example, pageNum 2, type 1, text "a" and leBusiness [3, 4] end the query with
     * &pageNum=2&type=1&text=a&leBusiness=3&leBusiness=4.
     */
    fun searchList(leBusiness: Array<Int>?, type: Int?,filetype:Int?, pageNum: Int?, txt: String?) {
        var urlsub = "iext/mobile/datum/DatumController/searchList.do?pageSize=5&version=${Configure.version}&pageNum=$pageNum&type=$type"
            if (filetype!=null)
                urlsub +="&filetype=$filetype"
            if (txt!=null)
                 urlsub +="&text=$txt"
                if (leBusiness!=null)
                    for (item in leBusiness)
                       urlsub +="&leBusiness=$item"


        mModel.searchList(urlsub).compose(RxResultHelper.handleResult())
                .subscribe(object :RxDataScriber<JsonObject>(){
                    override fun _onNext(body: JsonObject) {
                        val pageBean = BasePresenter.gson.fromJson<PageBean<FileModel>>(body.getAsJsonObject("searchDatum"), object : TypeToken<PageBean<FileModel>>() {}.type)
                        mPageBean = pageBean
                        // The second argument is true only when the parsed page is page 1.
                        mView.returnDatas(pageBean,pageBean.pageNum==1)
                    }

                    // A failed search leaves mPageBean and the view untouched.
                    override fun _onError(message: String) {
                    }

                })
    }

    fun videoClick(dcsid: Int?) {
        mModel.videoClick(dcsid).compose(RxResultHelper.io_main())
                .subscribe(object :RxMessageScriber(){
					override fun _onError(message: String) {
					}

					override fun _onNext(message: String) {

					}
				})
    }

    fun getLabelList(labeltype: Int) {
        mModel.getLabelList(labeltype).compose(RxResultHelper.handleResult())
                .subscribe(object : RxDataScriber<ListLableModel>(){
                    override fun _onError(message: String) {

                    }


                    override fun _onNext(body: ListLableModel) {
                        // Only labels with layer 0 are passed to the view, and deeper layers are
                        // dropped.
                        val list = body.businessList.filter { it.layer==0 }.toList()
                       mView.returnBusinessData(list)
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
