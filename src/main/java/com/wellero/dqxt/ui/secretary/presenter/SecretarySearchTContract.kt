package com.wellero.dqxt.ui.secretary.presenter

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.BaseView

/**
 * @describe MVP：秘书搜索Tab的接口
 *
 * MVP 的构成
M (Model)：主要提供数据，也有可能包含业务逻辑（通常情况下，业务逻辑还是放在 Presenter）
V (View)：在 Android 中通常是 Activity 或者 Fragment
P (Presenter)：作为 M 和 V 沟通的桥梁

M 和 V 之间完全独立，没有交互，View 和 Presenter 通过接口交互，Model 只提供基础的数据操作方法

Model 不应该出现 ui 相关的上下文(如 Context、Button、TextView 等)，更具体一点就是说不应该有与 android 相关的东西。

这样做的好处主要是好理解，方便团队合作，方便单元测试

 */
public interface SecretarySearchTContract {

    /**
     * The screen implements this; it adds nothing beyond BaseView, so the presenter can call only
     * what BaseView declares.
     */
    interface View : BaseView {

    }

    /**
     * Declares nothing beyond BasePresenter, so callers holding this type get only the base
     * lifecycle.
     */
    interface Presenter : BasePresenter {

    }
}
