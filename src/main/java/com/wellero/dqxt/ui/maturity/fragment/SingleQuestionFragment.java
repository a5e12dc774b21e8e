/*
 * Shows one question from a MaturityTestBean: a numbered title, its five option texts in a
 * recycler list, and a RadioGroup for the answer. The bean and its position come from the
 * arguments written by newInstance. setData can later swap in another question on the same
 * fragment and clears the previous choice. When a radio button is checked, its tag is read as an
 * integer answer and passed, with the question index, to the registered TestAnswerChangeListener.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.MaturityTestBean;
import com.wellero.dqxt.ui.maturity.adapter.AdapterTestHint;

import java.util.ArrayList;
import java.util.List;

public class SingleQuestionFragment extends MVPBaseFragment {
    @BindView(R.id.rg_test)
    RadioGroup rgTest;
    @BindView(R.id.ly_test_singlequestion)
    LinearLayout lyTestSinglequestion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.irv_test_intro)
    IRecyclerView irvTestIntro;
    @BindView(R.id.sv_test)
    ScrollView svTest;
    private TestAnswerChangeListener testAnswerChangeListener;

    private AdapterTestHint mAdapter;
    private MaturityTestBean data;
    /**
     * Starts empty and is handed to the adapter at creation; setData supplies the real option
     * lines.
     */
    private List<String> listString = new ArrayList<>();
    private int index = 0;


    @Override
    public int getLayoutId() {
        return R.layout.layout_cmm_singlequestion;
    }

    public static SingleQuestionFragment newInstance(MaturityTestBean bean, int index) {
        SingleQuestionFragment fragment = new SingleQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("test", bean);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init(View view) {
        data = (MaturityTestBean) getArguments().getParcelable("test");
        index = getArguments().getInt("index");
        mAdapter = new AdapterTestHint(getContext(), listString);
        irvTestIntro.setAdapter(mAdapter);
        irvTestIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        irvTestIntro.setFocusable(false);
        //答案的选中的监听
        rgTest.setOnCheckedChangeListener((group, checkedId) -> {
            // RadioGroup reports -1 when its check is cleared, as clearCheck in setData does, so
            // switching questions never sends a false answer.
            if (testAnswerChangeListener != null && checkedId != -1) {
                int radioButtonId = group.getCheckedRadioButtonId();
                //根据ID获取RadioButton的实例
                RadioButton rb = (RadioButton) view.findViewById(radioButtonId);
                testAnswerChangeListener.answerchange(index, Integer.parseInt(rb.getTag().toString()));
            }
        });
        // Runs after the listener is attached; the clearCheck inside only reports -1, which the
        // listener filters out.
        setData(data, index);
    }


    /**
     * Also keeps index and data in the fields, so getIndex and later answers refer to the question
     * now shown.
     */
    public void setData(MaturityTestBean data, int index) {
        this.index = index;
        this.data = data;
        rgTest.clearCheck();
        // index + 1 is added as numbers before the string join, so index 0 with title "Q" shows
        // "1. Q".
        tvTitle.setText(index + 1 + ". " + data.getTitle().toString());
        List<String> listdata = new ArrayList<>();
        // Line breaks are stripped from each option. All five getters must return non-null
        // strings, or replace throws a NullPointerException.
        listdata.add(data.getOne().replace("\n", ""));
        listdata.add(data.getTwo().replace("\n", ""));
        listdata.add(data.getThree().replace("\n", ""));
        listdata.add(data.getFour().replace("\n", ""));
        listdata.add(data.getFive().replace("\n", ""));
        mAdapter.replaceAll(listdata);
        // Scrolls back near the top, to y = 20, so a newly set question starts in view.
        svTest.smoothScrollTo(0, 20);
    }

    public void setExamAnswerChangeListener(TestAnswerChangeListener testAnswerChangeListener) {
        this.testAnswerChangeListener = testAnswerChangeListener;
    }

    public int getIndex() {
        return index;
    }

    public interface TestAnswerChangeListener {
        void answerchange(int index, int answer);
    }
}
