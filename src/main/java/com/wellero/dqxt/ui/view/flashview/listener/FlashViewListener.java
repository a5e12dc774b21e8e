package com.wellero.dqxt.ui.view.flashview.listener;

/**
 * 点击回调
 */
public interface FlashViewListener {
    /**
     * 点击
     */
    void onClick(int item);
}
