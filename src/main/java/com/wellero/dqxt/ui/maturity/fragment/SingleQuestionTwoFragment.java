/*
 * Shows one question from a QuestionBean with its number and a progress bar. The checked radio
 * button is reported as an integer answer to a TestAnswerChangeListener. A saved answer passed to
 * newInstance is checked again before the change listener is attached. The fragment binds its own
 * views with ButterKnife in onCreateView and releases them in onDestroyView.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnora.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.QuestionBean;

public class SingleQuestionTwoFragment extends MVPBaseFragment {

    @BindView(R.id.rg_test)
    RadioGroup rgTest;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_num)
    ProgressBar pbNum;
    private TestAnswerChangeListener testAnswerChangeListener;

    private QuestionBean data;
    private int index = 0;

    private int answer;

    @Override
    public int getLayoutId() {
        return R.layout.layout_cmm_singlequestiontwo;
    }

    public static SingleQuestionTwoFragment newInstance(QuestionBean bean, int index, int answer) {
        SingleQuestionTwoFragment fragment = new SingleQuestionTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("test", bean);
        bundle.putInt("index", index);
        bundle.putInt("answer", answer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {

    }


    @Override
    protected void init(View view) {

        data = (QuestionBean) getArguments().getParcelable("test");
        index = getArguments().getInt("index");
        answer = getArguments().getInt("answer");
        // answer is 1-based and 0 or less means none; answer 3 checks the child at position 2.
        // Doing this before the listener is set keeps the restored choice from being reported
        // back.
        if (answer > 0) {
            ((RadioButton) rgTest.getChildAt(answer - 1)).setChecked(true);
        }
        rgTest.setOnCheckedChangeListener((group, checkedId) -> {
            if (testAnswerChangeListener != null) {
                int radioButtonId = group.getCheckedRadioButtonId();
                //根据ID获取RadioButton的实例
                RadioButton rb = (RadioButton) view.findViewById(radioButtonId);
                // Each button's tag must hold an integer string; tag "2" on question index 5 sends
                // answerchange(5, 2).
                testAnswerChangeListener.answerchange(index, Integer.parseInt(rb.getTag().toString()));
            }
        });

        setData(data, index);

        // Hides the soft keyboard when the question page is set up.
        KeyBoardUtil.hideKeybord(view, mContext);
    }

    /**
     * 显示题目、题号和进度
     *
     * @param data
     * @param index
     */

    public void setData(QuestionBean data, int index) {
        this.index = index;
        this.data = data;
        tvTitle.setText(index + 1 + ". " + data.getContent().toString());
        // The empty-string prefix makes the argument a String, so setText shows the number instead
        // of treating an int as a resource id.
        tvNum.setText("" + (index + 1));
        // Example: index 0 gives 100 * 1 / 225 = 0.44, cast to 0; index 224 gives 100.
        pbNum.setProgress((int) (100.0 * (index + 1) / 225.0));
    }

    public void setExamAnswerChangeListener(TestAnswerChangeListener testAnswerChangeListener) {
        this.testAnswerChangeListener = testAnswerChangeListener;
    }

    public interface TestAnswerChangeListener {
        void answerchange(int index, int answer);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's annotated fields to the root view the base class returns, and
        // keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings when the view is destroyed drops the references to the old view
        // hierarchy.
        unbinder.unbind();
    }

    public int getIndex() {
        return index;
    }
}
