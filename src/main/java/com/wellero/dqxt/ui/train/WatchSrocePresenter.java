/*
 * Holds the evaluation activity as its view and has no behaviour beyond keeping that reference.
 */
package com.wellero.dqxt.ui.train;

import com.alnora.common.base.BasePresenter;

import javax.inject.Inject;

/**
 * 查看培训评价
 */
public class WatchSrocePresenter implements BasePresenter {
    private final WatchSroceActicity mView;

    @Inject
    public WatchSrocePresenter(WatchSroceActicity v){
        mView = v;
    }
}
