/*
 * Copies the answer-review fragment's views out of its inflated layout into its fields, and clears
 * them again on unbind. The constructor looks up each id in source and casts it to the field's
 * type. unbind is meant to be called once, after the view is gone, so the fragment no longer holds
 * views from a destroyed layout.
 */
package com.wellero.dqxt.ui.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.alnora.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.AnswerBean;
import com.wellero.dqxt.entity.bean.AnswerDetailBean;
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean;
import com.wellero.dqxt.entity.bean.ChoiceBean;
import com.wellero.dqxt.entity.bean.EndItemBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.exam.adapter.EndChoiceAdapter;
import com.wellero.dqxt.ui.exam.adapter.EndSupplementAdapter;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for ExamEndAnswerFragment: fills its @BindView fields.
 */
public class ExamEndAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only while its bindings are live; unbind sets it to null, and that null
     * is how a second unbind is detected.
     */
    private ExamEndAnswerFragment target;

    /**
     * Each lookup is required. If the id is missing from source, or the view is not of the given
     * class, ButterKnife throws, and the quoted field text appears in the message.
     */
    @UiThread
    public ExamEndAnswerFragment_ViewBinding(final ExamEndAnswerFragment target, View source) {
        this.target = target;
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.recyAnswer = Utils.findRequiredViewAsType(source, R.id.recy_answer, "field 'recyAnswer'", RecyclerView.class);
        target.tvProblemScore = Utils.findRequiredViewAsType(source, R.id.tv_problem_score, "field 'tvProblemScore'", TextView.class);
        target.tvAnsewer = Utils.findRequiredViewAsType(source, R.id.tv_ansewer, "field 'tvAnsewer'", TextView.class);
        // etAnswerBrif is bound as a plain TextView here, so the fragment can only treat it
        // through TextView methods.
        target.etAnswerBrif = Utils.findRequiredViewAsType(source, R.id.et_answer_brif, "field 'etAnswerBrif'", TextView.class);
        target.svTest = Utils.findRequiredViewAsType(source, R.id.sv_test, "field 'svTest'", ScrollView.class);
        target.lyAnswer = Utils.findRequiredViewAsType(source, R.id.ly_answer, "field 'lyAnswer'", LinearLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamEndAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, but the local copy still points at the
        // fragment, so the nulling below still reaches it.
        this.target = null;

        target.tvTitle = null;
        target.tvTag = null;
        target.recyAnswer = null;
        target.tvProblemScore = null;
        target.tvAnsewer = null;
        target.etAnswerBrif = null;
        target.svTest = null;
        target.lyAnswer = null;
        target.tvRight = null;
        target.img_student = null;
    }
}
