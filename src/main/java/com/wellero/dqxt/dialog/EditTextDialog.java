/*
 * Builds a bottom-anchored, full-width AlertDialog with a title and an EditText. It forwards typed
 * text, next and dismissal to an EditDialogListener. Values passed to setTitle and setContent
 * before showDialog are stored and applied when the views exist; after that they update the views
 * directly. The settingContent flag keeps text set from code out of the textChange reports.
 */
package com.wellero.dqxt.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * Input bar at the bottom of the screen for one cell: shows the cell's title and text, reports each
 * typed change (textChange), "next" (next) and its closing (dismiss). setTitle and setContent may
 * be called again while it is shown, to move to another cell; setting the text that way is not
 * reported as a change.
 */
public class EditTextDialog {

    private String title;
    private String content;
    private EditDialogListener listener;
    private AlertDialog alertDialog;
    private TextView tvTitle;
    private EditText etContent;
    /**
     * True only inside setContent, while setText runs, so afterTextChanged can tell code changes
     * from typing.
     */
    private boolean settingContent = false;

    public EditTextDialog setTitle(String title) {
        this.title = title;
        // tvTitle stays null until showDialog, so earlier calls only store the value.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        return this;
    }

    public EditTextDialog setContent(String content) {
        this.content = content;
        if (etContent != null) {
            // Set around setText because afterTextChanged fires synchronously inside it.
            settingContent = true;
            etContent.setText(content);
            // Puts the cursor after the new text.
            etContent.setSelection(etContent.getText().length());
            settingContent = false;
        }
        return this;
    }

    public EditTextDialog setListener(EditDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_edit_text, null);
        tvTitle = view.findViewById(R.id.tv_title);
        etContent = view.findViewById(R.id.et_content);
        // Applies values stored before the dialog existed.
        setTitle(title);
        setContent(content);
        // Added after the initial setContent, so the starting text is never reported.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingContent && listener != null) {
                    listener.textChange(s.toString());
                }
            }
        });
        view.findViewById(R.id.tv_next).setOnClickListener(v -> {
            if (listener != null) {
                listener.next();
            }
        });
        // Cancel only dismisses, so the listener gets dismiss and not next.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> alertDialog.dismiss());

        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // No dim behind the dialog, so the content above stays fully visible; combined with
            // MATCH_PARENT width it acts as a bar.
            attributes.dimAmount = 0f;
            window.setAttributes(attributes);
            // Asks for the soft keyboard to show when the dialog opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public interface EditDialogListener {
        void textChange(String content);

        void dismiss();

        void next();
    }
}
