/*
 * Stores PPTFragment's web-view container, the LinearLayout with id ll_web_view, in its llWebView
 * field when the binding is built. unbind sets the field back to null. The fragment can use
 * llWebView only between those two calls, and a second unbind throws.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.just.agentweb.AgentWeb;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.injector.components.DaggerPPTListComponent;
import com.wellero.dqxt.injector.modules.fragment.PPTListMoudle;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.document.DocumentActivity;
import com.wellero.dqxt.ui.media.presenter.PPTPresenter;
import java.util.Calendar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for PPTFragment: fills its @BindView fields.
 */
public class PPTFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment, and nulled there.
     */
    private PPTFragment target;

    @UiThread
    public PPTFragment_ViewBinding(final PPTFragment target, View source) {
        this.target = target;
        View view;
        // The lookup is required: a missing ll_web_view, or one that is not a LinearLayout, throws
        // here.
        target.llWebView = Utils.findRequiredViewAsType(source, R.id.ll_web_view, "field 'llWebView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PPTFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer points at the container from the old view tree.
        target.llWebView = null;
    }
}
