/*
 * Binds and releases the single view field of SecretaryCatActivity: the constructor finds
 * vp_indicator in the given root view and stores it in mVp_indicator as a ViewPagerIndicator, and
 * unbind nulls that field and drops the target.
 */
package com.wellero.dqxt.ui.secretary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class SecretaryCatActivity_ViewBinding<T extends SecretaryCatActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SecretaryCatActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no vp_indicator view or it is not a ViewPagerIndicator.
        target.mVp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mVp_indicator'", ViewPagerIndicator.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVp_indicator = null;

        this.target = null;
    }
}
