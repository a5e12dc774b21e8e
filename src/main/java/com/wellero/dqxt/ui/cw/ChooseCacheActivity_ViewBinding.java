/*
 * Butter Knife binding: the constructor finds the required views in source, stores them in the
 * activity's fields and attaches debouncing click listeners, with img_choose and tv_choose both
 * calling choose() and tv_choose_sure calling chooseSure(). unbind clears those fields and
 * listeners.
 */
package com.wellero.dqxt.ui.cw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ChooseCacheActivity_ViewBinding<T extends ChooseCacheActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View imgChooseView;
    private View tvChooseView;
    private View tvChooseSureView;

    @UiThread
    public ChooseCacheActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.img_choose, "field 'imgChoose' and method 'choose'");
        target.imgChoose = Utils.castView(view, R.id.img_choose, "field 'imgChoose'", ImageView.class);
        imgChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.choose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'choose'");
        target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        tvChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.choose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_sure, "field 'tvChooseSure' and method 'chooseSure'");
        target.tvChooseSure = Utils.castView(view, R.id.tv_choose_sure, "field 'tvChooseSure'", TextView.class);
        tvChooseSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseSure();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.imgChoose = null;
        target.tvChoose = null;
        target.tvChooseSure = null;

        imgChooseView.setOnClickListener(null);
        imgChooseView = null;
        tvChooseView.setOnClickListener(null);
        tvChooseView = null;
        tvChooseSureView.setOnClickListener(null);
        tvChooseSureView = null;

        this.target = null;
    }
}
