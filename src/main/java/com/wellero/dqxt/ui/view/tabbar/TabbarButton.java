/*
 * A tab-bar item that inflates a label and an icon into this LinearLayout and switches both
 * between a normal and a selected look. Every constructor funnels into init, so the child views
 * exist before any setter runs. Callers give the two icon resources through setImgRes, then toggle
 * with setSelect, which swaps the label colour and the icon background together.
 */
package com.wellero.dqxt.ui.view.tabbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

@SuppressLint("NewApi")
public class TabbarButton extends LinearLayout{

	private TextView tvTxt;
	private ImageView img;

	/**
	 * Unselected label colour; init applies it at construction and setSelect(false) restores it.
	 */
	private int nomoreColor = Color.rgb(171, 168, 161);
	private int selectColor = Color.rgb(56, 183, 234);
	/**
	 * Both icon ids start at -1 and are only replaced through setImgRes.
	 */
	private int normalImgRes = -1;
	private int selectImgRes = -1;

	public TabbarButton(Context context) {
		super(context);
		init(context, null, 0, 0);
	}

	public TabbarButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0, 0);
	}

	public TabbarButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyle,
                      int defStyleRes) {

		LayoutInflater.from(context).inflate(R.layout.layout_tabbarbutton,
				this);

		tvTxt = (TextView) findViewById(R.id.tv_tabbar);
		img = (ImageView) findViewById(R.id.img_tabbar);
		tvTxt.setTextColor(nomoreColor);
	}

	public void setSelect(boolean selected) {
		if (selected) {
			tvTxt.setTextColor(selectColor);
			img.setBackgroundResource(selectImgRes);
		} else {
			tvTxt.setTextColor(nomoreColor);
			img.setBackgroundResource(normalImgRes);
		}
	}

	public void setImgRes(int normalImgRes, int selectImgRes) {

		this.normalImgRes = normalImgRes;
		this.selectImgRes = selectImgRes;
		// Shows the normal icon right away, so a fresh button looks unselected without a setSelect
		// call.
		img.setBackgroundResource(normalImgRes);
	}


	public void setText(String text) {
		tvTxt.setText(text);
	}
}
