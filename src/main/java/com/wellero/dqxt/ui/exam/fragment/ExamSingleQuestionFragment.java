/*
 * Shows one exam question and reports the user's answer upward. newInstance packs the question,
 * its position and a type code into the arguments, and init reads them back. The code picks a
 * label, an adapter and a setup routine: 1 single choice, 2 multiple choice, 3 true/false, 4 short
 * answer, 5 fill in the blanks. setData then fills the title, score and rows. Each setup routine
 * restores any answer already saved in the question data and installs a change listener, and every
 * change ends in finishQue, which passes index, type and params to the AnswerFinishListener. A
 * listener set only after init misses the restored-answer report.
 */
package com.wellero.dqxt.ui.exam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

/**
 * 考试题目fragment
 */
public class ExamSingleQuestionFragment extends MVPBaseFragment {


    private TestAnswerChangeListener testAnswerChangeListener;
    @BindView(R.id.sv_test)
    ScrollView svTest;
    Unbinder unbinder;
    @BindView(R.id.tv_problem_score)
    TextView tvProblemScore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_answer)
    RecyclerView recyAnswer;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.et_answer_brif)
    EditText etAnswerBrif;
    @BindView(R.id.ly_ontouch_dismiss)
    LinearLayout lyOntouchDismiss;
    /**
     * AnswerAdapter for types 1 to 3 and AnswerSupplementAdapter for type 5; no adapter is built
     * for type 4 or for unknown codes.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * The list given to the adapter's constructor; judgeSupplemeng compares the number of filled
     * blanks against its size.
     */
    private List<AnswerBean> listString = new ArrayList<>();
    private QuestionListBean data;
    private int index = 0;
    private int mType = 0;
    /**
     * One string per blank, indexed by the blank id the adapter reports; an empty string marks an
     * unfilled blank.
     */
    private List<String> listSupplement = new ArrayList<>();
    /**
     * 保存答案的接口
     */
    private AnswerFinishListener mAnswerFinishListenter = null;
    /**
     * The last answer handed to finishQue. Its runtime type follows mType: List<Integer> for 1 and
     * 2, Integer for 3, String for 4, List<String> for 5.
     */
    Object params;

    @Override
    public int getLayoutId() {
        return R.layout.layout_exam_singlequestion;
    }

    @Override
    protected void init(View view) {
        // The fragment must be created through newInstance, or getArguments() has nothing to read
        // here.
        data = getArguments().getParcelable("test");
        index = getArguments().getInt("index");
        mType = getArguments().getInt("type");
        // mAdapter is assigned before each to... routine runs, because those routines cast it to
        // the concrete adapter.
        switch (mType) {
            case 1:
                tvTag.setText("单选题");
                mAdapter = new AnswerAdapter(getContext(), listString, false);
                toSingleOrMutli();
                break;
            case 2:
                tvTag.setText("多选题");
                mAdapter = new AnswerAdapter(getContext(), listString, true);
                toSingleOrMutli();
                break;
            case 3:
                tvTag.setText("判断题");
                mAdapter = new AnswerAdapter(getContext(), listString, false);
                toJudgeProblem();
                break;
            case 4:
                tvTag.setText("简答题");
                toShortAnswer();
                break;
            case 5:
                tvTag.setText("填空题");
                mAdapter = new AnswerSupplementAdapter(getContext(), listString);
                // The blank count from the question sizes listSupplement before any saved answers
                // are written into it.
                toGapFilling(data.getQST_FILLNUM());
                break;
            default:
                break;
        }
        recyAnswer.setAdapter(mAdapter);
        recyAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        // setData runs after the adapter is attached, because it fills the adapter through
        // replaceAll.
        setData(data, index, mType);
        KeyBoardUtil.hideKeybord(view,mContext);
        setTouchDismiss(view);
    }

    /**
     * Touching the dismiss area or the option list hides the keyboard. Both listeners return
     * false, so the touch still reaches scrolling and item clicks.
     */
    private void setTouchDismiss(View view) {
        lyOntouchDismiss.setOnTouchListener((v, event) -> {
            closeKeyBoardWithTouch(view);
            return false;
        });
        recyAnswer.setOnTouchListener((v, event) -> {
            closeKeyBoardWithTouch(view);
            return false;
        });
    }

    /**
     * Hides the keyboard by the token of the activity's decor view; the fragment must be attached,
     * since getActivity() is dereferenced.
     */
    private void closeKeyBoardWithTouch(View view) {
        View vp = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(vp.getWindowToken(), 0);
        }
    }

    /**
     * The keys "test", "index" and "type" must match the ones init reads; type takes the codes 1
     * to 5.
     */
    public static ExamSingleQuestionFragment newInstance(QuestionListBean data, int index, int type) {
        ExamSingleQuestionFragment fragment = new ExamSingleQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("test", data);
        bundle.putInt("index", index);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setData(QuestionListBean data, int index, int mType) {
        this.index = index;
        this.data = data;
        // The title is prefixed with the 1-based position: index 2 gives "3、 " followed by the
        // question text.
        tvTitle.setText((index + 1) + "、 " + data.getQST_CONTENT());
        tvProblemScore.setText(data.getTPC_POINT() + "分");
        List<AnswerBean> listdata = new ArrayList<>();
        int i = 0;
        if (data.getItemlist()!=null) {
            for (AnswerListBean item : data.getItemlist()) {
                // Newlines are stripped from option text, and each row's last argument is its
                // position, counting from 0.
                listdata.add(new AnswerBean(item.getId(), item.getContent().replace("\n",""), i));
                i++;
            }
        }
        // Fill-in questions get one empty row per blank, with ids 0 to n-1, so a question with 3
        // blanks gets rows 0, 1 and 2.
        if (mType == 5) {
            for (int j = 0; j < data.getQST_FILLNUM(); j ++) {
                listdata.add(new AnswerBean(j, "", j));
            }
        }
        // True/false rows are fixed: "是" with id 1 and "否" with id 2.
        if (mType == 3) {
            listdata.add(new AnswerBean(1, "是", 0));
            listdata.add(new AnswerBean(2, "否", 1));
        }
        // An empty row list leaves the adapter's existing contents untouched.
        if (listdata.size() > 0)
            mAdapter.replaceAll(listdata);
        svTest.smoothScrollTo(0, 20);
    }


    public void setExamAnswerChangeListener(TestAnswerChangeListener testAnswerChangeListener) {
        this.testAnswerChangeListener = testAnswerChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns the position last set by init or setData.
     */
    public int getIndex() {
        return index;
    }

    @Override
    protected void initInjector() {

    }


    public interface TestAnswerChangeListener {
        void answerchange(int index, int type);
    }

    //单选和多选
    private void toSingleOrMutli() {
        // Saved answers arrive as strings and are parsed to ints: ["0","2"] becomes [0,2]. A
        // non-numeric entry throws NumberFormatException. The restored selection is pushed to the
        // adapter and reported once.
        if (data.getListAnswer() != null && data.getListAnswer().size() > 0) {
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i < data.getListAnswer().size(); i ++) {
                list.add(Integer.parseInt(data.getListAnswer().get(i)));
            }
            ((AnswerAdapter) mAdapter).setCheckNums(list);
            params = list;
            finishQue();
        }
        ((AnswerAdapter) mAdapter).setFinishListener(list -> {
            params = list;
            finishQue();
        });
    }

    //判断
    private void toJudgeProblem() {
        // Only the first saved entry is used, and params holds a single Integer rather than a
        // list.
        if (data.getListAnswer() != null && data.getListAnswer().size() > 0) {
            ArrayList<Integer> listint = new ArrayList<>();
            listint.add(Integer.parseInt(data.getListAnswer().get(0)));
            ((AnswerAdapter) mAdapter).setCheckNums(listint);
            params = listint.get(0);
            finishQue();
        }
        ((AnswerAdapter) mAdapter).setFinishListener(list -> {
            // The adapter must report at least one checked item, since the first element becomes
            // the answer.
            params = list.get(0);
            finishQue();
        });

    }

    /**
     * Every answer path ends here; it does nothing while no listener is set.
     */
    private void finishQue() {
        if (mAnswerFinishListenter != null) {
            mAnswerFinishListenter.finish(index, mType, params);
        }
    }

    //填空
    private void toGapFilling(int qst_fillnum) {
        // Blanks start as empty strings and saved answers are written in by position. With 3
        // blanks and saved ["a","b"], the result is ["a","b",""]. More saved answers than blanks
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < qst_fillnum; i ++) {
            listSupplement.add("");
        }
        if (data.getListAnswer() != null && data.getListAnswer().size() > 0) {
            for (int i = 0; i < data.getListAnswer().size(); i ++) {
                listSupplement.set(i, data.getListAnswer().get(i));
            }
            judgeSupplemeng();
        }
        ((AnswerSupplementAdapter) mAdapter).setTestAnswerFullChangeListener((id, flag, s) -> {
            // The id from the adapter is the blank index, and s replaces that blank's text.
            listSupplement.set(id, s);
            judgeSupplemeng();
        });
    }

    /**
     * Reports only when the number of non-empty blanks equals the size of listString. With 3 rows
     * and blanks ["a","","c"], sum is 2 and nothing is reported.
     */
    private void judgeSupplemeng() {
        int sum = 0;
        for (String flag : listSupplement) {
            if (!flag.isEmpty()) {
                sum ++;
            }
        }
        if (sum == listString.size()) {
            if (mAnswerFinishListenter != null) {
                // params is the live listSupplement list, so later edits change the object that
                // was already reported.
                params = listSupplement;
                finishQue();
            }
        }
    }

    //简答
    private void toShortAnswer() {
        if (data.getListAnswer() != null && data.getListAnswer().size() > 0) {
            // The text is set before the watcher is added, so restoring it does not fire the
            // watcher, and finishQue is called directly instead.
            etAnswerBrif.setText(data.getListAnswer().get(0));
            params = data.getListAnswer().get(0);
            finishQue();
        }
        // Short answers use the edit text instead of the option list.
        recyAnswer.setVisibility(View.GONE);
        etAnswerBrif.setVisibility(View.VISIBLE);
        etAnswerBrif.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // After each edit, reports the whole current text as a String answer, so the saved
            // answer follows every keystroke.
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.equals("")) {
                    if (mAnswerFinishListenter != null) {
                        params = s.toString();
                        finishQue();
                    }
                }
            }
        });
    }

    /**
     * 设置保存答案监听
     */
    public void setAnswerFinishListener(AnswerFinishListener listener) {
        // Replaces any earlier listener; only one listener receives answers.
        mAnswerFinishListenter = listener;
    }

    /**
     * 保存答案的接口
     */
    public interface AnswerFinishListener {

        /**
         * The runtime type of answer depends on mType, as described for params.
         */
        void finish(int index, int mType, Object answer);

    }

    /**
     * 关闭键盘事件
     */
    private void closeKeyBoard() {
        // Toggles the soft input rather than hiding it by window token, so the result depends on
        // whether the keyboard is showing.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

}
