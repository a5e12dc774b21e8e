/*
 * TextView that can tell whether its text, measured as one line with the view's paint, is wider
 * than all its allowed lines combined. The available width is the view's current width minus its
 * horizontal padding. Both checks read getWidth, so their results mean something only after
 * layout; before that the available width is 0 and any non-empty text counts as overflowed.
 */
package com.wellero.dqxt.ui.view.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class CustomTextView extends TextView{

    private TextView rtr;
    private boolean isOverFlowed;
    private Callback callback;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getAvailableWidth() {
        //获取CustomTextView此时的实际宽度
        int w = this.getWidth();
        Log.i("CustomTextView Width",w+"");
        //获取此CustomTextView的左右内边距
        int pl = this.getPaddingLeft();
        int pr = this.getPaddingRight();
        //返回实际可用宽度（实际宽度）
        return w - pl - pr;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean isOverFlowed() {
        //获取此TextView画笔的局部引用
        Paint paint = this.getPaint();
        //获取内容的宽度
        float width = paint.measureText(this.getText().toString());
        //判断内容宽度是否超出所有行的可用宽度
        isOverFlowed = width > (long) this.getAvailableWidth() * this.getMaxLines();
        return isOverFlowed;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static interface Callback {
        public void onTextChangedCallback(CustomTextView customTextView);
    }
}
