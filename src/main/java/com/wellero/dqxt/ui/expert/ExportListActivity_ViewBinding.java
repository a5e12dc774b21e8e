/*
 * Binds the single recycler view field of an ExportListActivity by id and clears it on unbind. A
 * missing or wrongly typed view makes the constructor fail, and a second unbind throws because
 * target is already null.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class ExportListActivity_ViewBinding<T extends ExportListActivity> implements Unbinder {
    protected T target;


    @UiThread
    public ExportListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.iRvExport = Utils.findRequiredViewAsType(source, R.id.irv_export, "field 'iRvExport'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.iRvExport = null;

        this.target = null;
    }
}
