/*
 * A segmented switch built from an inflated RadioGroup that reports the index of the checked radio
 * button. Selection can be driven by position or by view id; either way the RadioGroup calls
 * onCheckedChanged, which stores the index in checkPosition and forwards it to the registered
 * listener. Button sizes and labels can be changed after construction.
 */
package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;

public class CommenSwitchButton extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup radiogroup;
    private RadioButton mLButton, mRButton;
    private int[] rbIds = {R.id.radiobutton_conversation, R.id.radiobutton_contact};
    SwitchButton.OnSwitchChangeListener mListener = null;
    /**
     * Index of the last checked child; 0 until onCheckedChanged first runs.
     */
    private int checkPosition = 0;

    public CommenSwitchButton(@NonNull Context context) {
        this(context, null);
    }

    public CommenSwitchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_adv_switch, null);
        radiogroup = (RadioGroup) view.findViewById(R.id.radiogroup);
        radiogroup.setOnCheckedChangeListener(this);
        addView(view);
    }

    public void setRadioLayoutParam(int w, int h) {
        // One LayoutParams object is shared by every child, so all buttons get the same width and
        // height.
        if (radiogroup.getChildCount() > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
            for (int i = 0; i < radiogroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radiogroup.getChildAt(i);
                rb.setLayoutParams(layoutParams);
            }
        }
    }

    public void setCheckPosition(int loc) {
        // Positions at or past the child count are skipped, and a negative loc gives null from
        // getChildAt and is skipped too; an already-checked button is left alone, so no change
        // event fires again.
        if (radiogroup.getChildCount() > loc)
            if (radiogroup.getChildAt(loc) != null) {
                RadioButton rb = (RadioButton) radiogroup.getChildAt(loc);
                if (!rb.isChecked()) {
                    rb.setChecked(true);
                }
            }
    }

    public void setCheckId(int resid) {
        // Checking the button makes the RadioGroup call onCheckedChanged, which updates
        // checkPosition and notifies the listener.
        RadioButton rb = (RadioButton) radiogroup.findViewById(resid);
        if (!rb.isChecked()) {
            rb.setChecked(true);
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the checked id back to its child index, skipping children that are not
        // RadioButtons; e.g. checking the second button stores and reports index 1.
        for (int i = 0; i < radiogroup.getChildCount(); i++) {
            if (radiogroup.getChildAt(i) instanceof RadioButton) {
                RadioButton rb = (RadioButton) radiogroup.getChildAt(i);
                if (rb.getId() == checkedId) {
                    checkPosition = i;
                    if (mListener != null) {
                        mListener.onSwitchChange(i);
                    }
                }
            }
        }
    }


    public int getCheckPosition() {
        return checkPosition;
    }


    /**
     * pos indexes the group's children directly, and the text is read from the application's
     * resources.
     */
    public void setRadioBtnText(@StringRes int res, int pos) {
        RadioButton rb = (RadioButton) radiogroup.getChildAt(pos);
        rb.setText(BaseApplication.getAppResources().getString(res));
    }

    public void setOnSwitchChangeListener(SwitchButton.OnSwitchChangeListener listener) {
        mListener = listener;
    }


    public interface OnSwitchChangeListener {
        void onSwitchChange(int loc);
    }
}
