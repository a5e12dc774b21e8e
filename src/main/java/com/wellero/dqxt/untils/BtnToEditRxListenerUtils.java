/*
 * Keeps a button enabled only while a set of EditTexts, plus an optional CheckBox, pass a check.
 * Calls are chained: setBtn, addEditView and addCheckBox collect the views, then build attaches
 * one shared text watcher and runs a first check. Fields added after build are not watched.
 */
package com.wellero.dqxt.untils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制btn可不可以点击
 */
public class BtnToEditRxListenerUtils {

    private Button btn; //点击按钮
    private boolean editEnable; //是否可点击

    private List<EditText> editTextList = new ArrayList<>();
    private List<Integer> listValue = new ArrayList<>();

    private boolean checkEnable = true;//是否可点击
    private CheckBox checkBox;

    /**
     * Returns a new object on every call, so each form keeps its own lists and state.
     */
    public static BtnToEditRxListenerUtils getInstance() {
        return new BtnToEditRxListenerUtils();
    }

    /**
     * 监听的按钮
     */
    public BtnToEditRxListenerUtils setBtn(Button btn) {
        this.btn = btn;
        // Disabled at once, so the button stays off until build runs the first check.
        btn.setEnabled(false);
        return this;
    }

    /**
     * 添加edit组件
     */
    public BtnToEditRxListenerUtils addEditView(EditText editText) {
        editTextList.add(editText);
        // A value of 0 sets no length limit, but the empty-field test in check still requires one
        // character.
        listValue.add(0);
        return this;
    }

    /**
     * 添加edit组件 同时设置数值
     */
    public BtnToEditRxListenerUtils addEditView(EditText editText, Integer value) {
        editTextList.add(editText);
        // value is a minimum length in characters; null means the field only has to be non-empty.
        listValue.add(value);
        return this;
    }

    /**
     * 添加checkbox组件
     */
    public BtnToEditRxListenerUtils addCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
        // The initial state is read here. Later changes arrive only through the listener that
        // build attaches.
        checkEnable = checkBox.isChecked();
        return this;
    }

    public void build() {
        setWatcher();
    }

    /**
     * Each change of a field or of the checkbox checks again: the button is enabled while every
     * field holds at least its value in characters (and at least one) and the checkbox, if any, is
     * checked.
     */
    private void setWatcher() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        };
        for (EditText editText : editTextList) {
            editText.addTextChangedListener(watcher);
        }
        if (checkBox != null) {
            // This replaces any listener already set on the CheckBox.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checkEnable = isChecked;
                check();
            });
        }
        check();
    }

    private void check() {
        editEnable = true;
        for (int i = 0; i < editTextList.size(); i++) {
            int length = editTextList.get(i).getText().length();
            Integer value = listValue.get(i);
            // For example, value 6 with 5 typed characters disables the button, and the loop stops
            // at the first failing field. With no fields at all, editEnable stays true and only
            // the checkbox decides.
            if (length == 0 || (value != null && length < value)) {
                editEnable = false;
                break;
            }
        }
        if (btn != null) {
            btn.setEnabled(editEnable && checkEnable);
        }
    }

}
