package com.wellero.dqxt.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;

import javax.inject.Inject;

/**
 * Base of the screens with a presenter: sets the layout, binds the views (so modules may take
 * them), calls init (which reads the extras the presenter asks for), then lets the subclass
 * inject its presenter.
 */
public abstract class MVPBaseActivity<T extends BasePresenter> extends CommonActivity {

    @Inject
    protected T mPresenter;

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Views are bound before init and initInjector, so both may use them.
        ButterKnife.bind(this);
        init();
        // mPresenter is null while init runs and is set only once initInjector has injected it.
        initInjector();
    }

    public abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void init();

    /**
     * This is null until initInjector has run in onCreate.
     */
    public T getPresenter() {
        return mPresenter;
    }

    /**
     * A short toast with an image above its text.
     */
    public void showToastWithImg(String msg, int imgRes) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.drawable.bg_toast);
        int padding = getResources().getDimensionPixelSize(R.dimen.toast_padding);
        layout.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(this);
        image.setImageResource(imgRes);
        layout.addView(image);
        TextView text = new TextView(this);
        text.setText(msg);
        // White text on the bg_toast background.
        text.setTextColor(0xffffffff);
        layout.addView(text);
        Toast toast = new Toast(this);
        toast.setView(layout);
        // CENTER with no offset puts the toast mid-screen instead of in its default place.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToastWithImgAndSuc(String msg) {
        showToastWithImg(msg, R.mipmap.ic_success);
    }
}
