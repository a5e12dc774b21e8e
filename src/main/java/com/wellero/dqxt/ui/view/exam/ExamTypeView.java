/*
 * Compound header view for one exam question section, showing its question type label and a count
 * with score. Each constructor inflates the same layout into this LinearLayout and caches both
 * text views, so setType can be called any time after construction.
 */
package com.wellero.dqxt.ui.view.exam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

@SuppressLint("NewApi")
public class ExamTypeView extends LinearLayout {
    private TextView tvType, tvNum;

    public ExamTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ExamTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExamTypeView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_examtype, this);
        tvType = (TextView) findViewById(R.id.tv_examtype_type);
        tvNum = (TextView) findViewById(R.id.tv_examtype_num);
    }

    /**
     * The type code picks a Chinese label: 1 single choice, 2 multiple choice, 3 true/false, 4
     * short answer, 5 fill in the blank.
     */
    public void setType(int type, int num, float point) {
        // A code outside 1 to 5 matches no case, so the type label keeps its previous text.
        switch (type) {
            case 1:
                tvType.setText("单选题");
                break;

            case 2:
                tvType.setText("多选题");
                break;
            case 3:
                tvType.setText("判断题");
                break;
            case 4:
                tvType.setText("问答题");
                break;
            case 5:
                tvType.setText("填空题");
                break;
        }
        // The float score is concatenated directly, so num 10 and point 2 give "10题（2.0分）".
        tvNum.setText(num + "题（" + point + "分）");
    }
}
