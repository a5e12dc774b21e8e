/*
 * Holds its LiveDetailFragment as the view; it has no other state and makes no requests.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.alnora.common.base.BasePresenter;
import com.wellero.dqxt.ui.media.liveplayer.LiveDetailFragment;

public class LiveDetailPresenter implements BasePresenter {
    LiveDetailFragment mView;
    public LiveDetailPresenter(LiveDetailFragment view) {
        mView = view;
    }
}
