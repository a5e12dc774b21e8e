/*
 * Shows one already answered exam question read-only: its text, its options or blanks with the
 * student's choices, and the score. When testType is true it also shows the correct answer and a
 * verdict. newInstance packs the question, its index, question type and testType into arguments.
 * init reads them, picks a tag label and an adapter by type, runs the matching preparation step,
 * then calls setData. Views come from ButterKnife, bound in onCreateView and released in
 * onDestroyView.
 */
package com.wellero.dqxt.ui.exam.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.wellero.dqxt.entity.bean.AnswerDetailBean;
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean;
import com.wellero.dqxt.entity.bean.ChoiceBean;
import com.wellero.dqxt.entity.bean.EndItemBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.exam.adapter.EndChoiceAdapter;
import com.wellero.dqxt.ui.exam.adapter.EndSupplementAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 展示题目
 */
public class ExamEndAnswerFragment extends MVPBaseFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.recy_answer)
    RecyclerView recyAnswer;
    @BindView(R.id.tv_problem_score)
    TextView tvProblemScore;
    @BindView(R.id.tv_ansewer)
    TextView tvAnsewer;
    @BindView(R.id.et_answer_brif)
    TextView etAnswerBrif;
    Unbinder unbinder;
    @BindView(R.id.sv_test)
    ScrollView svTest;
    @BindView(R.id.ly_answer)
    LinearLayout lyAnswer;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_student)
    ImageView img_student;
    private AnswerDetailBean data;
    private int index = 0;
    /**
     * An empty list is handed to every adapter at creation; the real rows arrive later through
     * replaceAll.
     */
    private List<AnswerBean> listString = new ArrayList<>();
    private int mType = 0;//问题类型
    private BaseRecyclerAdapter mAdapter;
    private List<String> listSupplement = new ArrayList<>();
    private Boolean testType;

    public ExamEndAnswerFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_exam_end_answer;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init(View view) {
        // Arguments are read first because the preparation helpers use data, and each adapter is
        // created before its helper, which casts mAdapter. Type 4 creates no adapter, and
        // toShortAnswer hides the list instead.
        data = getArguments().getParcelable("test");
        index = getArguments().getInt("index");
        mType = getArguments().getInt("type");
        testType = getArguments().getBoolean("testType");
        switch (mType) {
            case 1:
                tvTag.setText("单选题");
                mAdapter = new EndChoiceAdapter(getContext(), listString, false, testType);
                toSingleOrMutli();
                break;
            case 2:
                tvTag.setText("多选题");
                mAdapter = new EndChoiceAdapter(getContext(), listString, true, testType);
                toSingleOrMutli();
                break;
            case 3:
                tvTag.setText("判断题");
                mAdapter = new EndChoiceAdapter(getContext(), listString, false, testType);
                toJudgeProblem();
                break;
            case 4:
                tvTag.setText("简答题");
                toShortAnswer();
                break;
            case 5:
                tvTag.setText("填空题");
                mAdapter = new EndSupplementAdapter(getContext(), listString, testType);
                toGapFilling();
                break;
        }
        recyAnswer.setAdapter(mAdapter);
        recyAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        // setData runs last, so the option rows it builds replace the helper's rows while the
        // checked state the helper stored stays in the adapter.
        setData(data, index, mType);
        KeyBoardUtil.hideKeybord(view, mContext);
    }

    /**
     * These bundle keys must match the ones init reads back from getArguments.
     */
    public static ExamEndAnswerFragment newInstance(AnswerDetailBean bean, int index, int mType, boolean testType) {
        ExamEndAnswerFragment fragment = new ExamEndAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("test", bean);
        bundle.putInt("index", index);
        bundle.putInt("type", mType);
        bundle.putBoolean("testType", testType);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 填充数据
     */
    public void setData(AnswerDetailBean data, int index, int mType) {
        // index is zero-based: index 0 gives a title starting with "1、 ".
        this.index = index;

        this.data = data;

        //加载题目
        tvTitle.setText((index + 1) + "、 " + data.getQST_CONTENT());

        //设置选项
        List<AnswerBean> listdata = new ArrayList<>();
        // i counts only options that have text, so contents A, null, B become positions 0 and 1
        // with the null item skipped; newlines are stripped from each option.
        int i = 0;

        // Fill-in questions (type 5) are skipped here because their rows come from toGapFilling.
        if (data.getItem_list() != null && mType != 5) {//非填空题
            for (EndItemBean item : data.getItem_list()) {
                if (item.getContent() != null) {
                    listdata.add(new AnswerBean(item.getId(), item.getContent().replace("\n", ""), i));
                    i++;
                }
            }
        }
        // Judge questions get two fixed options with ids 1 and 2, the same codes the answer check
        // below maps to 是 and 否.
        if (mType == 3) {//判断题
            listdata.add(new AnswerBean(1, "是", 0));
            listdata.add(new AnswerBean(2, "否", 1));
        }

        // The adapter is only replaced when options exist, so the fill-in rows set by toGapFilling
        // stay in place.
        if (listdata != null && listdata.size() > 0)
            mAdapter.replaceAll(listdata);

        //判断题目是否正确
        if (testType) {
            //显示&隐藏答案
            tvAnsewer.setText(data.getTestAnswer());
            if (data.getQST_TYPE() == 3) {
                if (data.getTestAnswer().equals("1")) {
                    tvAnsewer.setText("是");
                } else if (data.getTestAnswer().equals("2")) {
                    tvAnsewer.setText("否");
                }
            }
            // Full points means correct, 0 means wrong and anything else is partial; for example,
            // 4 possible with 2 earned gives 部分正确. An empty answer overrides all of these with 未答.
            String txtStr = (data.getQST_POINT() == data.getGetpoint()) ? "正确" : (data.getGetpoint() == 0 ? "错误" : "部分正确");
            txtStr = data.getAnsEmpty() ? "未答" : txtStr;
            tvRight.setText(txtStr);
        } else {
            lyAnswer.setVisibility(View.GONE);
        }
        //显示得分
        if (data.getGetpoint() == -1 && !data.getAnsEmpty()) {
            tvProblemScore.setVisibility(View.INVISIBLE);
            img_student.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
        } else {
            tvProblemScore.setVisibility(View.VISIBLE);
            img_student.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        }

        // -1 is shown as 0, and float concatenation prints a decimal, so a getpoint of 3 gives
        // 得分：3.0分.
        float getpoint = data.getGetpoint() == -1 ? 0 : data.getGetpoint();
        tvProblemScore.setText("得分：" + getpoint + "分");

        svTest.smoothScrollTo(0, 20);

    }

    public int getIndex() {
        return index;
    }

    /**
     * 单选&多选
     */
    private void toSingleOrMutli() {
        // Each answered item id is matched against item_list and recorded with whether that item
        // is marked right (getRight 1); an id not found there adds nothing. The test answer string
        // is handed to the adapter as well.
        if (data.getAnswerpaperItemMapList() != null) {

            ArrayList<ChoiceBean> list = new ArrayList<>();

            for (int i = 0; i < data.getAnswerpaperItemMapList().size(); i++) {
                AnswerpaperItemMapListBean chil = data.getAnswerpaperItemMapList().get(i);
                for (EndItemBean item : data.getItem_list()) {
                    if (item.getId() == chil.getItemid()) {
                        list.add(new ChoiceBean(data.getAnswerpaperItemMapList().get(i).getItemid(), item.getRight() == 1 ? true : false));
                    }
                }

            }
            ((EndChoiceAdapter) mAdapter).setCheckNums(list);

            ((EndChoiceAdapter) mAdapter).setMTestAnwser(data.getTestAnswer());

        }
    }

    /**
     * 判断题
     */
    private void toJudgeProblem() {
        if (data.getAnswer() != null) {
            ArrayList<ChoiceBean> listint = new ArrayList<>();
            // Integer.valueOf needs the stored answer to be numeric text such as "1"; the choice
            // counts as right only when it equals the test answer string exactly.
            listint.add(new ChoiceBean(Integer.valueOf(data.getAnswer()), data.getAnswer().equals(data.getTestAnswer()) ? true : false));
            ((EndChoiceAdapter) mAdapter).setCheckNums(listint);
        }
        // Pushes the still-empty listString; setData later replaces it with the 是 and 否 rows.
        mAdapter.replaceAll(listString);
    }

    /**
     * 填空题
     */
    private void toGapFilling() {

        //添加n个空
        for (int i = 0; i < data.getQST_FILLNUM(); i++) {
            listSupplement.add("");
        }
        //设置答案
        if (data.getAnswerpaperItemMapList() != null) {//作答
            for (int i = 0; i < data.getAnswerpaperItemMapList().size(); i++) {
                listSupplement.set(i, String.valueOf(data.getAnswerpaperItemMapList().get(i).getContent()));
            }
        }

        List<AnswerBean> listdata = new ArrayList<>();
        for (int j = 0; j < data.getQST_FILLNUM(); j++) {
            listdata.add(new AnswerBean(j, listSupplement.get(j), j));
        }
        mAdapter.replaceAll(listdata);
    }

    /**
     * 简答题
     */
    private void toShortAnswer() {
        // Short answers skip the list: the recycler is hidden and the answer text view shown, with
        // its text left unset when no answer is stored.
        if (data.getAnswer() != null) {
            etAnswerBrif.setText(data.getAnswer());
        }
        recyAnswer.setVisibility(View.GONE);
        etAnswerBrif.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class creates the root view; the Unbinder kept here is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
