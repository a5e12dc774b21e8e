/*
 * A search screen over all reports. It hosts a StraightListFragment and reruns the fragment's
 * query whenever the search text changes, a date is picked or the date picker is cancelled. Each
 * query receives the same triple from the getters: search text, status and time. Status here is
 * always null. Empty text becomes null. The time stays null until a date is chosen. An existing
 * fragment found by id is reused instead of adding a second one.
 */
package com.wellero.dqxt.ui.straight;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

import java.util.Calendar;

/**
 * 信息直报-》已报,未报
 */
public class StraightAllActivity extends MVPBaseActivity {
    @BindView(R.id.img_data)
    ImageView imgData;
    @BindView(R.id.ed_search)
    EditText edSearch;

    /**
     * Captured once when the activity is created, so the date picker always opens on that day
     * rather than on the last date picked.
     */
    final Calendar calendar = Calendar.getInstance();

    private StraightListFragment fragment;

    /**
     * 到全部信息直报界面
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StraightAllActivity.class);
        context.startActivity(starter);
    }

    private String time = null;

    @Override
    public int getLayoutId() {
        return R.layout.act_straight_all;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("信息直报")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // After recreation the fragment manager may already hold the fragment, so it is looked up
        // first and added only if absent.
        fragment = (StraightListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment == null) {
            fragment = new StraightListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
        // The initial condition goes through setSearchCondition. Later changes go through
        // searchCondition.
        fragment.setSearchCondition(getSearchText(), getStatus(), getTime());

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragment.searchCondition(getSearchText(), getStatus(), getTime());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.img_data)
    public void onClickData() {
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added. Parts are not zero-padded: month
                // index 2 and day 7 give a string ending in "-3-7".
                month += 1;
                time = year + "-" + month + "-" + dayOfMonth;
                fragment.searchCondition(getSearchText(), getStatus(), getTime());
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the picker removes the date filter and queries again.
                time = null;
                fragment.searchCondition(getSearchText(), getStatus(), getTime());
            }
        });
    }

    @Override
    protected void initInjector() {

    }

    public String getSearchText() {
        // An empty box is sent as null rather than "", so the fragment receives no text filter.
        return TextUtils.isEmpty(edSearch.getText().toString()) ? null : edSearch.getText().toString();
    }

    public Integer getStatus() {
        return null;
    }

    public String getTime() {
        return time;
    }

}
