/*
 * A panel of five grids of numbered exam items (single, mutil, judge, short answer, gap fill),
 * each with its own title, adapter and backing list. setContext must run before setDatas or
 * notifyView, because only it inflates the layout and builds the adapters. setDatas fills the
 * sections that have data and hides the others, item taps leave through the per-section listeners,
 * and notifyView later refreshes one section chosen by a type code. getAnswerNum and judgeFull
 * count entries of type 1 in the lists given to the adapters.
 */
package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.exam.ExamOptionModel;
import com.wellero.dqxt.ui.exam.adapter.ExamNumOptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamNumListView extends LinearLayout {

    private GridView gvSingle;
    private GridView gvMutil;
    private GridView gvJudge;
    private GridView gvShortanswer;
    private GridView gvGapfill;

    private ExamNumOptionAdapter singleAdapter;
    private ExamNumOptionAdapter mutilAdapter;
    private ExamNumOptionAdapter judgeAdapter;
    public ExamNumOptionAdapter gapfillAdapter;
    private ExamNumOptionAdapter shortanswerAdapter;

    private Context mContext;
    private TextView tvSingle, tvMutil, tvJudge, tvGapfill, tvShortanswer;

    private List<ExamOptionModel> listSingle = new ArrayList<>();
    private List<ExamOptionModel> listMutil = new ArrayList<>();
    private List<ExamOptionModel> listJudge = new ArrayList<>();
    private List<ExamOptionModel> listGapfill = new ArrayList<>();
    private List<ExamOptionModel> listShortanswer = new ArrayList<>();


    /**
     * No constructor inflates the layout; setContext does, and also supplies the context the
     * adapters are built with.
     */
    public ExamNumListView(Context context) {
        super(context);

    }

    public ExamNumListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamNumListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    private void initUi(final Context context) {
        // Fresh lists are created on each call and handed to the new adapters below; getAnswerNum
        // and judgeFull read these same list objects, not the lists passed to setDatas.
        listSingle = new ArrayList<>();
        listMutil = new ArrayList<>();
        listJudge = new ArrayList<>();
        listGapfill = new ArrayList<>();
        listShortanswer = new ArrayList<>();

        // attachToRoot is true, so the sections become children of this view and the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_problem_gp_list, this, true);
        gvSingle = (GridView) findViewById(R.id.gv_questionnum_single);
        gvMutil = (GridView) findViewById(R.id.gv_questionnum_mutil);
        gvJudge = (GridView) findViewById(R.id.gv_questionnum_judge);
        gvGapfill = (GridView) findViewById(R.id.gv_questionnum_gapfill);
        gvShortanswer = (GridView) findViewById(R.id.gv_questionnum_shortanswer);
        tvSingle = (TextView) findViewById(R.id.tv_single);
        tvMutil = (TextView) findViewById(R.id.tv_mutil);
        tvJudge = (TextView) findViewById(R.id.tv_judge);
        tvGapfill = (TextView) findViewById(R.id.tv_gapfill);
        tvShortanswer = (TextView) findViewById(R.id.tv_shortanswer);
        singleAdapter = new ExamNumOptionAdapter(mContext, listSingle);
        mutilAdapter = new ExamNumOptionAdapter(mContext, listMutil);
        judgeAdapter = new ExamNumOptionAdapter(mContext, listJudge);
        gapfillAdapter = new ExamNumOptionAdapter(mContext, listGapfill);
        shortanswerAdapter = new ExamNumOptionAdapter(mContext, listShortanswer);

    }

    public void setContext(Context context) {
        mContext = context;
        initUi(mContext);
    }


    /**
     * 设置样式布局
     */
    public void setDatas(
            List<ExamOptionModel> single,
            List<ExamOptionModel> mutil,
            List<ExamOptionModel> judge,
            List<ExamOptionModel> shortanswer,
            List<ExamOptionModel> gapfill) {


        // A section is filled only when its list is non-null and non-empty; otherwise its title
        // and grid are both set to GONE.
        if (single != null && single.size() != 0) {

            // Data is loaded before the adapter is attached; taps report the position within this
            // grid only, e.g. the third single item gives 2.
            singleAdapter.replaceAll(single);
            gvSingle.setAdapter(singleAdapter);

            gvSingle.setOnItemClickListener((parent, view, position, id) -> {
                if (singleChangeListener != null) {
                    singleChangeListener.chageSingle(position);
                }
            });


        } else {
            tvSingle.setVisibility(GONE);
            gvSingle.setVisibility(GONE);
        }

        if (mutil != null && mutil.size() != 0) {

            // Same pattern as the single section; positions passed to chageMutil count from 0
            // within this grid.
            mutilAdapter.replaceAll(mutil);
            gvMutil.setAdapter(mutilAdapter);

            gvMutil.setOnItemClickListener((parent, view, position, id) -> {
                if (mutilChangeListener != null) {
                    mutilChangeListener.chageMutil(position);
                }
            });


        } else {
            tvMutil.setVisibility(GONE);
            gvMutil.setVisibility(GONE);
        }

        if (judge != null && judge.size() != 0) {

            // Same pattern; chageJudge gets the position within the judge grid.
            judgeAdapter.replaceAll(judge);
            gvJudge.setAdapter(judgeAdapter);

            gvJudge.setOnItemClickListener((parent, view, position, id) -> {
                if (judgeChangeListener != null) {
                    judgeChangeListener.chageJudge(position);
                }
            });


        } else {
            tvJudge.setVisibility(GONE);
            gvJudge.setVisibility(GONE);
        }

        if (shortanswer != null && shortanswer.size() != 0) {

            // Short answer is handled before gap fill, following the parameter order.
            shortanswerAdapter.replaceAll(shortanswer);
            gvShortanswer.setAdapter(shortanswerAdapter);

            gvShortanswer.setOnItemClickListener((parent, view, position, id) -> {
                if (shortanswerChangeListener != null) {
                    shortanswerChangeListener.chageShortAnswer(position);
                }
            });

        } else {
            tvShortanswer.setVisibility(GONE);
            gvShortanswer.setVisibility(GONE);
        }

        if (gapfill != null && gapfill.size() != 0) {


            // Same pattern; chageGapfill gets the position within the gap-fill grid.
            gapfillAdapter.replaceAll(gapfill);
            gvGapfill.setAdapter(gapfillAdapter);

            gvGapfill.setOnItemClickListener((parent, view, position, id) -> {
                if (gapfillChangeListener != null) {
                    gapfillChangeListener.chageGapfill(position);
                }
            });

        } else {
            tvGapfill.setVisibility(GONE);
            gvGapfill.setVisibility(GONE);
        }
    }

    /**
     * viewType picks the section to refresh: 1 single, 2 mutil, 3 judge, 4 short answer, 5 gap
     * fill; any other value changes nothing. Because of the null checks, calls made before
     * setContext do nothing.
     */
    public void notifyView(List<ExamOptionModel> list, int viewType) {

        /**改变UI*/
        if (singleAdapter != null && viewType == 1) {
            singleAdapter.replaceAll(list);
        }

        if (mutilAdapter != null && viewType == 2) {
            mutilAdapter.replaceAll(list);
        }

        if (judgeAdapter != null && viewType == 3) {
            judgeAdapter.replaceAll(list);
        }
        // Gap fill is code 5 and short answer 4, matching setDatas, where short answer comes
        // before gap fill.
        if (gapfillAdapter != null && viewType == 5) {
            gapfillAdapter.replaceAll(list);
        }
        if (shortanswerAdapter != null && viewType == 4) {
            shortanswerAdapter.replaceAll(list);
        }
    }


    /**
     * Listeners start null and each grid's click handler checks for null, so a section with no
     * listener ignores taps; the fields are public and can also be set directly.
     */
    public ExamNumListView.SingleChangeListener singleChangeListener = null;
    public ExamNumListView.MutilChangeListener mutilChangeListener = null;
    public ExamNumListView.JudgeChangeListener judgeChangeListener = null;
    public ExamNumListView.GapfillChangeListener gapfillChangeListener = null;
    public ExamNumListView.ShortanswerChangeListener shortanswerChangeListener = null;

    public void setSingleChangeListener(SingleChangeListener singleChangeListener) {
        this.singleChangeListener = singleChangeListener;
    }

    public void setMutilChangeListener(MutilChangeListener mutilChangeListener) {

        this.mutilChangeListener = mutilChangeListener;
    }

    public void setJudgeChangeListener(JudgeChangeListener judgeChangeListener) {

        this.judgeChangeListener = judgeChangeListener;
    }

    public void setGapfillChangeListener(GapfillChangeListener gapfillChangeListener) {

        this.gapfillChangeListener = gapfillChangeListener;
    }

    public void setShortanswerChangeListener(ShortanswerChangeListener shortanswerChangeListener) {

        this.shortanswerChangeListener = shortanswerChangeListener;
    }


    public interface SingleChangeListener {
        void chageSingle(int pos);
    }

    public interface MutilChangeListener {
        void chageMutil(int pos);
    }

    public interface JudgeChangeListener {
        void chageJudge(int pos);
    }

    public interface GapfillChangeListener {
        void chageGapfill(int pos);
    }

    public interface ShortanswerChangeListener {
        void chageShortAnswer(int pos);
    }


    /**
     * Counts entries of type 1 across all five lists, e.g. 3 single and 2 judge entries of type 1
     * give 5. Before setContext the lists are the empty field initialisers, so the result is 0.
     */
    public Integer getAnswerNum() {
        int isRight = 0;
        for (ExamOptionModel option : listSingle) {
            if (option.getType() == 1) {
                isRight++;
            }
        }
        for (ExamOptionModel option : listMutil) {
            if (option.getType() == 1) {
                isRight++;
            }
        }
        for (ExamOptionModel option : listJudge) {
            if (option.getType() == 1) {
                isRight++;
            }
        }
        for (ExamOptionModel option : listGapfill) {
            if (option.getType() == 1) {
                isRight++;
            }
        }
        for (ExamOptionModel option : listShortanswer) {
            if (option.getType() == 1) {
                isRight++;
            }
        }
        return isRight;

    }

    /**
     * True when every entry in the five lists has type 1; with all lists empty both sides are 0,
     * so it returns true.
     */
    public boolean judgeFull() {
        return listSingle.size() + listMutil.size() + listJudge.size() + listGapfill.size() + listShortanswer.size() == getAnswerNum();
    }

}
