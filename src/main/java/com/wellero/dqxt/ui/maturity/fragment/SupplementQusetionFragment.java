/*
 * Shows one fill-in question with up to three answer inputs and hides any input beyond the bean's
 * QusNum. Each input's watcher records whether that blank holds text and sends non-empty text to
 * TestAnswerChangeListener. It then reports to TestAnswerFullChangeListener whether every counted
 * blank is filled. Pressing Done on the second or third input calls TestFullListener only when all
 * blanks are filled. The three listeners are called without null checks, so the host must set them
 * before the user types or presses Done.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnora.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.MaturityTestSuppertBean;

import java.util.ArrayList;
import java.util.List;

public class SupplementQusetionFragment extends MVPBaseFragment {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_num)
    ProgressBar pbNum;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.et_test_one)
    EditText etTestOne;
    @BindView(R.id.et_test_two)
    EditText etTestTwo;
    @BindView(R.id.et_test_three)
    EditText etTestThree;
    @BindView(R.id.tv_hint)
    TextView tvHint;


    MaturityTestSuppertBean data;
    private TestAnswerChangeListener testAnswerChangeListener;
    private TestAnswerFullChangeListener testAnswerFullChangeListener;
    int count = 0;
    private TestFullListener TestFullListener;
    private int index;

    private List<String> listanswer = new ArrayList<>();
    /**
     * One filled flag per input, by position 0 to 2. It must hold three entries before any text
     * changes, or set() throws IndexOutOfBoundsException.
     */
    private List<Boolean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_test_supplementquestion;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init(View view) {
        data = (MaturityTestSuppertBean) getArguments().getParcelable("test");
        index = getArguments().getInt("index");
        tvTitle.setText(index + 1 + ". " + data.getName());
        tvHint.setText(data.getDetail());
        tvQuestion.setText(data.getQuestion());

        showOrhide();
        setTextWatcher(etTestOne, 0);
        setTextWatcher(etTestTwo, 1);
        setTextWatcher(etTestThree, 2);
        tvNum.setText("" + (index + 1));
        // Example: index 0 gives 100 * 1 / 15 = 6.67, cast to 6; index 14 gives 100.
        pbNum.setProgress((int) (100.0 * (index + 1) / 15.0));

        // Fills the three flags as not filled, so judge() starts false until the user types.
        for (int i = 0; i < 3; i++) {
            list.add(false);
        }

        // On Done, reports completion only when judge() passes. Returning true consumes the
        // action, so the keyboard's default Done behaviour does not also run.
        etTestTwo.setOnEditorActionListener((v, actionId, event) -> {
            boolean ishandle = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (judge()) {
                    TestFullListener.full(index);
                }
                ishandle = true;
            }
            return ishandle;
        });

        etTestThree.setOnEditorActionListener((v, actionId, event) -> {
            boolean ishandle = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (judge()) {
                    TestFullListener.full(index);
                }
                ishandle = true;
            }
            return ishandle;
        });

        KeyBoardUtil.hideKeybord(view, mContext);
    }

    /**
     * 按填空数量隐藏多余的输入框
     */
    private void showOrhide() {
        // QusNum 1 leaves only the first input, and 2 leaves the first two. Any other value leaves
        // all three visible.
        switch (data.getQusNum()) {
            case 1:
                etTestTwo.setVisibility(View.GONE);
                etTestThree.setVisibility(View.GONE);
                break;
            case 2:
                etTestThree.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Packs the bean and its position into the arguments, which init reads back, so instances must
     * be created through this method.
     */
    public static SupplementQusetionFragment newInstance(MaturityTestSuppertBean bean, int index) {
        SupplementQusetionFragment fragment = new SupplementQusetionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("test", bean);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setExamAnswerChangeListener(TestAnswerChangeListener testAnswerChangeListener) {
        this.testAnswerChangeListener = testAnswerChangeListener;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the root view the base class returns, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setTestFullListener(SupplementQusetionFragment.TestFullListener testFullListener) {
        TestFullListener = testFullListener;
    }

    public void setTestAnswerFullChangeListener(SupplementQusetionFragment.TestAnswerFullChangeListener testAnswerFullChangeListener) {
        this.testAnswerFullChangeListener = testAnswerFullChangeListener;
    }

    /**
     * 监听输入框内容，记录该空是否已填并通知答案变化
     *
     * @param editText
     * @param itemNum
     */
    private void setTextWatcher(EditText editText, int itemNum) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Clearing a blank marks it unfilled but sends no answer text, so the last
                // non-empty text already reported stays with the listener.
                if ("".equals(str)) {
                    list.set(itemNum, false);
                } else {
                    list.set(itemNum, true);
                    testAnswerChangeListener.answerChange(index, itemNum, str);
                }
                // Full status is reported after every edit, so the host sees false as soon as any
                // counted blank is emptied.
                if (judge()) {
                    testAnswerFullChangeListener.answerFullChange(index, true);
                } else {
                    testAnswerFullChangeListener.answerFullChange(index, false);
                }
            }
        });

    }

    private Boolean judge() {
        Boolean b = true;
        // Only the first QusNum flags count; for QusNum 2 with flags [true, false, false], the
        // loop stops at i = 1 and returns false.
        for (int i = 0; i < data.getQusNum(); i++) {
            if (!list.get(i)) {
                b = false;
                break;
            }
        }
        return b;
    }

    public int getIndex() {
        return index;
    }

    public interface TestAnswerChangeListener {
        void answerChange(int index, int itemNum, String answer);
    }

    public interface TestAnswerFullChangeListener {
        void answerFullChange(int index, boolean isfull);
    }

    public interface TestFullListener {
        void full(int index);
    }
}
