/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a wheel picker over a
 * string array, and reports the chosen string through OnClickOkListener. setPickerData stores the
 * array and the index of the preselected value. onCreate then builds the view once, so the data
 * must be set before the dialog is first shown; otherwise the wheel stays empty and the OK button
 * gets no handler. The field pick is shared: it holds the preselected index, the wheel scrolls to
 * it after layout, and OK overwrites it with the wheel's value.
 */
package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.untils.NumberPickerView;

public class PickerViewDialog extends AlertDialog {

    TextView tvDialogBack;
    TextView tvDialogOk;
    NumberPickerView numberPickerView;
    /**
     * Index into pickStrs. It starts at 0, so when setPickerData finds no match on first use, the
     * first entry is preselected.
     */
    private int pick;
    private String[] pickStrs;
    private OnClickOkListener onClickOkListener;

    public PickerViewDialog(@NonNull Context context) {
        super(context, R.style.MyCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    /**
     * 初始化数据 其中pick是ID position
     * @param pickStrs
     * @param pickValue
     */
    public void setPickerData(@NonNull String[] pickStrs,
                              @NonNull String pickValue) {

        // An empty array is ignored, which leaves any earlier array and index in place.
        if (pickStrs.length == 0) {
            return;
        }

        this.pickStrs = pickStrs;
        // The loop does not stop at a match, so with duplicates the last equal entry wins:
        // {"A","B","A"} with "A" gives pick 2. If nothing matches, pick keeps its previous value.
        for (int i = 0; i < pickStrs.length; i++) {
            if (pickStrs[i].equals(pickValue)) {
                pick = i;
            }
        }
    }

    public String getPickerValue() {
        // Returns "" until non-empty data is set. After that it returns the preselected entry, or
        // the confirmed one once OK has been pressed.
        return pickStrs == null || pickStrs.length <= 0 ? "" : pickStrs[pick];
    }

    private void init(Context context) {
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_picker_view);

        // A MATCH_PARENT width together with BOTTOM gravity lays the dialog out as a sheet along
        // the bottom edge of the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window dialog_window = getWindow();
        dialog_window.setGravity(Gravity.BOTTOM);
        dialog_window.setAttributes(params);

        initView();
        numberPickerView.setDividerColor(Color.parseColor("#DCDCDC")); //设置 分割线颜色
        numberPickerView.setWrapSelectorWheel(false);
        numberPickerView.setNormalTextColor(Color.parseColor("#999999"));//正常情况下字体的颜色
        numberPickerView.setSelectedTextColor(Color.parseColor("#333333"));//选中情况下字体的颜色
        // pickStrs is read only here, during onCreate, so data set after the first show is never
        // displayed.
        if (pickStrs != null && pickStrs.length > 0) {
            numberPickerView.setDisplayedValues(pickStrs);
            numberPickerView.setMinValue(0);
            numberPickerView.setMaxValue(pickStrs.length - 1);
            // Posted so that the scroll runs after the picker has been laid out.
            numberPickerView.post(new Runnable() {
                @Override
                public void run() {
                    numberPickerView.smoothScrollToValue(pick);
                }
            });
            tvDialogOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wheel range is 0 to length - 1, so its value is directly the index of
                    // the chosen string in pickStrs.
                    pick = numberPickerView.getValue();
                    dismiss();
                    if(onClickOkListener != null){
                        onClickOkListener.onClickOk(pickStrs[pick]);
                    }
                }
            });
        }
        tvDialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        tvDialogBack = (TextView) findViewById(R.id.tv_dialog_back);
        tvDialogOk = (TextView) findViewById(R.id.tv_dialog_ok);
        numberPickerView = (NumberPickerView) findViewById(R.id.number_picker_view);
    }

    public interface OnClickOkListener{
        void onClickOk(String value);
    }
}
