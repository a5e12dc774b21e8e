/*
 * Presenter for the search tab view, built by injection with its view and a ProductModel; it adds
 * no members of its own.
 */
package com.wellero.dqxt.ui.secretary.presenter

import com.wellero.dqxt.net.model.ProductModel

import javax.inject.Inject

/**
 * @describe MVP：秘书搜索Tab的MVP实现
 */
class SecretarySearchTPersenter
@Inject constructor(private val mView: SecretarySearchTContract.View,
                    private val mModel: ProductModel)
    : SecretarySearchTContract.Presenter {



}
