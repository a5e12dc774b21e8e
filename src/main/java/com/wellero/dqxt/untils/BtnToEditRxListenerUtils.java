package com.wellero.dqxt.untils;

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
     * Returns a new instance on every call; no state is shared between callers.
     */
    public static BtnToEditRxListenerUtils getInstance() {
        return new BtnToEditRxListenerUtils();
    }

    /**
     * 监听的按钮
     */
    public BtnToEditRxListenerUtils setBtn(Button btn) {
        this.btn = btn;
        // The button starts disabled as soon as it is registered.
        btn.setEnabled(false);
        return this;
    }

    /**
     * 添加edit组件
     */
    public BtnToEditRxListenerUtils addEditView(EditText editText) {
        // editTextList and listValue grow together, so index i in one matches index i in the
        // other. The default value is 0.
        editTextList.add(editText);
        listValue.add(0);
        return this;
    }

    /**
     * 添加edit组件 同时设置数值
     */
    public BtnToEditRxListenerUtils addEditView(EditText editText, Integer value) {
        editTextList.add(editText);
        listValue.add(value);
        return this;
    }

    /**
     * 添加checkbox组件
     */
    public BtnToEditRxListenerUtils addCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
        // Records the checkbox state at the moment it is added, not later changes.
        checkEnable = checkBox.isChecked();
        return this;
    }

    public void build() {
        setWatcher();
    }

    private void setWatcher() {
    }

}
