/*
 * A FrameLayout row for choosing a college branch. It inflates a name label and a check icon, and
 * by default handles its own clicks. Tapping a row whose check icon is visible shows a toast
 * saying the user is already logged in to this branch. Otherwise the row asks the hosting
 * MainActivity to log in again with the account and password stored on the row.
 * setMyOnClickListener can replace that default behaviour.
 */
package com.wellero.dqxt.ui.myself;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.main.MainActivity;

public class CollegeSelectFragment extends FrameLayout implements View.OnClickListener {

    private TextView mTextView;
    private ImageView mImageView;

    private OnClickListener mOnClickListener;
    private String account;
    private String passWord;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public CollegeSelectFragment(Context context) {
        this(context, null);
    }

    public CollegeSelectFragment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeSelectFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.college_select_item, this, true);
        mTextView = (TextView) findViewById(R.id.tv_name);
        mImageView = (ImageView) findViewById(R.id.iv_check);
        // The row listens to itself, so onClick's login logic applies until an outside listener is
        // installed.
        mOnClickListener = this;
        setOnClickListener(mOnClickListener);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }


    public void setImageView(int resId) {
        mImageView.setImageResource(resId);
    }

    /**
     * Only INVISIBLE, VISIBLE and GONE are applied; any other value leaves the icon unchanged.
     */
    public void setImageViewVisibility(int mode) {
        if (mode == INVISIBLE) {
            mImageView.setVisibility(View.INVISIBLE);
        } else if (mode == VISIBLE) {
            mImageView.setVisibility(View.VISIBLE);
        } else if (mode == GONE) {
            mImageView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // The check icon's visibility marks the current branch. In the other branch, getContext()
        // must be a MainActivity for the cast, and the credentials are whatever the setters last
        // stored, or null if they were never called.
        if (mImageView.getVisibility() == View.VISIBLE) {
            ToastUtil.showShort("您已登陆此分院");

        } else {
            ((MainActivity) getContext()).reLogin(account, passWord);
        }
    }


    public void setMyOnClickListener(OnClickListener l) {
        // A listener that is itself a CollegeSelectFragment, including this row, is ignored, and
        // the current listener stays in place.
        if (!(l instanceof CollegeSelectFragment)) {
            this.mOnClickListener = l;
            setOnClickListener(mOnClickListener);
        }
    }

}
