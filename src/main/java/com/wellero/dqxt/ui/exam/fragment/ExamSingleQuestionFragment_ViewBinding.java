/*
 * Looks up the single-question fragment's scroll view, score, title, answer list, tag, free-text
 * input and touch-dismiss layout in its layout, then nulls them on unbind. Every lookup fails with
 * an exception naming the field if its id is absent or the view has the wrong class. The fragment
 * may use these fields only between the constructor and unbind.
 */
package com.wellero.dqxt.ui.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.alnora.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.AnswerBean;
import com.wellero.dqxt.entity.bean.AnswerListBean;
import com.wellero.dqxt.entity.bean.QuestionListBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.exam.adapter.AnswerAdapter;
import com.wellero.dqxt.ui.exam.adapter.AnswerSupplementAdapter;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for ExamSingleQuestionFragment: fills its @BindView fields.
 */
public class ExamSingleQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; that null state is what makes a repeated unbind
     * throw.
     */
    private ExamSingleQuestionFragment target;

    @UiThread
    public ExamSingleQuestionFragment_ViewBinding(final ExamSingleQuestionFragment target, View source) {
        this.target = target;
        View view;
        target.svTest = Utils.findRequiredViewAsType(source, R.id.sv_test, "field 'svTest'", ScrollView.class);
        target.tvProblemScore = Utils.findRequiredViewAsType(source, R.id.tv_problem_score, "field 'tvProblemScore'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyAnswer = Utils.findRequiredViewAsType(source, R.id.recy_answer, "field 'recyAnswer'", RecyclerView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // Bound as an EditText, unlike the TextView used for the same id in the end-answer
        // binding, so this fragment can read and edit the typed text.
        target.etAnswerBrif = Utils.findRequiredViewAsType(source, R.id.et_answer_brif, "field 'etAnswerBrif'", EditText.class);
        // lyOntouchDismiss is only bound here; any touch handling for it is attached by the
        // fragment itself.
        target.lyOntouchDismiss = Utils.findRequiredViewAsType(source, R.id.ly_ontouch_dismiss, "field 'lyOntouchDismiss'", LinearLayout.class);
    }

    /**
     * Calling unbind twice throws IllegalStateException, because target is already null by the
     * second call.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExamSingleQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svTest = null;
        target.tvProblemScore = null;
        target.tvTitle = null;
        target.recyAnswer = null;
        target.tvTag = null;
        target.etAnswerBrif = null;
        target.lyOntouchDismiss = null;
    }
}
