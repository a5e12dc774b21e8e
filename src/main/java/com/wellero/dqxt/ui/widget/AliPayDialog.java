/*
 * A dialog that inflates its content on each show, reads a trimmed number from its text field and
 * hands confirm-button clicks to a listener set by the caller. The field is only looked up in
 * init, after the view is attached, so before show has run getText returns an empty string.
 */
package com.wellero.dqxt.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;

public class AliPayDialog extends AlertDialog {

    private Context mContext;

    private Button btn;

    private PositiveListener positiveListener;

    private EditText edtNum;

    public AliPayDialog(Context context) {
        this(context,0);
    }

    public AliPayDialog(Context context,int i) {
        super(context,i);
        mContext = context;
    }

    /**
     * Runs after super.show, because findViewById on the dialog only finds the views once the
     * inflated layout has been installed.
     */
    private void init() {
        btn = (Button) findViewById(R.id.btn_confirm);
        edtNum = (EditText) findViewById(R.id.et_number);

        btn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (positiveListener != null)
                    positiveListener.onPositiveListener(v);
            }
        });
    }

    @Override
    public void show() {
        // The context is cast to CommonActivity to borrow its inflater, so the dialog must be
        // built with such an activity.
        View v = ((CommonActivity) mContext).getLayoutInflater().inflate(R.layout.dialog_alipay, null);
        setView(v);
        super.show();
        init();
    }

    /**
     * A null argument is ignored, leaving any earlier listener in place.
     */
    public void setPositiveListener(PositiveListener positiveListener) {
        if (positiveListener != null)
            this.positiveListener = positiveListener;
    }

    public interface PositiveListener{
        void onPositiveListener(View layout);
    }

    public String getText() {
        if (edtNum == null)
            return "";
        String str = edtNum.getText().toString().trim();
        if (TextUtils.isEmpty(str))
            return "";
        return str;
    }

}
