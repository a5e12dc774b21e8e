package com.wellero.dqxt.ui.view.common;

/**
 * Recyclerview多样式，多类型选择
 */
public interface IMulItemViewType<T> {
    /**
     * 通过实体类获得viewtype，为的是创建不同样式的ViewHolder
     * @return
     */
     int getItemViewType(int position,T t);

    /**
     * viewType 共有多类样式
     * @return
     */
     int getViewTypeCount();


    /**
     * 通过viewtype获得布局的id，用来创建Viewholder
     * @param viewType
     * @return
     */
     int getLayoutId(int viewType);


}
