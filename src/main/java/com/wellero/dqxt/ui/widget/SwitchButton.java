/*
 * Wraps an inflated radio group in a FrameLayout and turns its check changes into position
 * callbacks. onCheckedChanged maps the checked id to a child index, stores it in checkPosition and
 * passes it to OnSwitchChangeListener. setCheckPosition and setCheckId only check a button and
 * rely on that callback for the update. The text and size setters act directly on the inflated
 * views.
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

/**
 * 切换Btn，基于RadioButton实现，便于自定义样式
 */
public class SwitchButton extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    private RadioButton mLButton;
    private RadioButton mRButton;
    private RadioGroup radiogroup;
    private int [] rbIds = {R.id.radiobutton_conversation,R.id.radiobutton_contact};

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchButton(@NonNull Context context) {
        this(context, null);
    }

    private void init() {
        // With no parent, the layout root's layout_ attributes are dropped, and addView then gives
        // it this FrameLayout's default params.
        View view = LayoutInflater.
                from(getContext()).
                inflate(R.layout.layout_msg_switch, null);
        mLButton = (RadioButton) view.findViewById(R.id.radiobutton_conversation);
        mRButton = (RadioButton) view.findViewById(R.id.radiobutton_contact);
        radiogroup= (RadioGroup) view.findViewById(R.id.radiogroup);
        // The listener is attached after inflation, so a button checked in the layout XML does not
        // fire it, and checkPosition stays 0 until the first change.
        radiogroup.setOnCheckedChangeListener(this);
        addView(view);
    }

    /**
     * 此处是动态修改RB layout 的大小
     * @param width
     * @param height
     */
    public void setRadioLayoutParam(int width ,int height){
        if (radiogroup.getChildCount() > 0){
            RadioButton radioButton;
            // A single LayoutParams object is shared by every button. Width and height are pixels
            // or the MATCH_PARENT/WRAP_CONTENT constants.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
            for (int i =0; i < radiogroup.getChildCount(); i++){
                // Every child is cast, so here the group must hold only RadioButtons, whereas
                // onCheckedChanged skips other children.
                radioButton = (RadioButton) radiogroup.getChildAt(i);
                radioButton.setLayoutParams(layoutParams);
            }
        }
    }
    /**
     * 此处设置选中事件
     * @param position
     */
    public void setCheckPosition(int position){
        // Positions past the end are ignored. getChildAt returns null for a negative index, and
        // the next check catches that.
        if (radiogroup.getChildCount() > position){
            if (radiogroup.getChildAt(position) != null){
               final RadioButton radioButton= (RadioButton) radiogroup.getChildAt(position);
               // setChecked fires onCheckedChanged, which updates checkPosition and notifies mListener.
               // The guard stops an already-checked button from re-notifying.
               if (!radioButton.isChecked()){
                   radioButton.setChecked(true);
               }

            }
        }
    }

    public  void setCheckId(int id){
        // id must belong to a RadioButton found within the group.
        RadioButton btn = (RadioButton) radiogroup.findViewById(id);
        if (!btn.isChecked())
            btn.setChecked(true);
    }
    public void setLButtonText(String txt) {
        mLButton.setText(txt);
        radiogroup.invalidate();
    }


    public void setRButtonText(String txt) {
        mRButton.setText(txt);
        radiogroup.invalidate();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The stored position is the raw child index, so any non-RadioButton children still count.
        // When the group is cleared, checkedId is -1, no child matches, and checkPosition keeps
        // its old value.
        for (int i=0;i< radiogroup.getChildCount();i++){
            if (radiogroup.getChildAt(i) instanceof RadioButton){
                final RadioButton radioButton = (RadioButton) radiogroup.getChildAt(i);
                if(radioButton.getId()==checkedId){
                    checkPosition = i;
                    if (mListener != null) {
                        mListener.onSwitchChange(i);
                    }
                }
            }
        }
    }
    private int checkPosition =0;

    /**
     * 获取当前的切换位置
     * @return
     */
    public int getCheckPosition(){
        return  checkPosition;
    }
    //用于设置radio 的text的
    public void setRadioBtnText(@StringRes int id, int position){
        // position is a raw child index and must point at a RadioButton. The text is loaded
        // through the application's resources.
        final RadioButton btn = (RadioButton) radiogroup.getChildAt(position);
        btn.setText(BaseApplication.getAppResources().getString(id));
    }

    /**
     * 切换按钮的点击事件
     */
    public interface OnSwitchChangeListener {
        void onSwitchChange(int position);
    }

    OnSwitchChangeListener mListener = null;

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        mListener = listener;
    }


}
