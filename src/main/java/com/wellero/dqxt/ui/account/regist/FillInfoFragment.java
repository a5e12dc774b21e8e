/*
 * Collects the registration user name and the chosen community. Each edit of the name posts an
 * EnableEvent on the default EventBus, true only when the name passes both the length and pattern
 * checks. setCommunities must run first: it stores the list, fills communityNames in list order
 * and shows the first name. Clicking ly_choose opens a bottom picker over those names, and its OK
 * button stores the picked index in currentCommunity. getCpName and getCpid read mDatas at that
 * index, so the picker index, the array index and the list index must stay the same.
 */
package com.wellero.dqxt.ui.account.regist;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.RegexUtil;
import com.alnora.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.CommunityList;
import com.wellero.dqxt.entity.event.EnableEvent;
import com.wellero.dqxt.untils.NumberPickerView;

import org.greenrobot.eventbus.EventBus;

public class FillInfoFragment extends MVPBaseFragment {
    @BindView(R.id.ly_regist)
    LinearLayout lyRegist;
    @BindView(R.id.edt_account)
    EditTextWithDelete mEdtAccount;
    @BindView(R.id.ly_choose)
    LinearLayout lyChoose;
    @BindView(R.id.tv_community)
    TextView tvCommunity;

    //社区对话框
    private AlertDialog communityDialog;
    /**
     * Stays null until setCommunities runs. While it is null or empty, the chooser click does
     * nothing beyond closing the keyboard.
     */
    public String[] communityNames = null;
    /**
     * Starts at 0, which matches the first entry that setCommunities shows as the default, so the
     * getters work even if the user never opens the picker.
     */
    public int currentCommunity;
    CommunityList mDatas;
    @BindView(R.id.tv_name_err)
    TextView mTvNameErr;

    @Override
    public int getLayoutId() {
        return R.layout.frag_fill_info;

    }


    @Override
    protected void init(View view) {
        // Each change to the name field re-runs the check below and posts a fresh enable state.
        mEdtAccount.addTextChangedListener(mTextWatcher);
        KeyBoardUtil.hideKeybord(view, mContext);
    }

    @Override
    public void onStop() {
        // Closes the soft keyboard tied to the name field before the fragment stops, so it does
        // not stay open over the next screen.
        KeyBoardUtil.closeKeybord(mEdtAccount, mContext);
        super.onStop();
    }



    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the text from the field, not from the Editable passed in. Both hold the same
            // content at this point.
            String name = mEdtAccount.getText().toString();
            // Both conditions must hold. For example, a one-character name posts false even if
            // RegexUtil.isUserName accepts it.
            if (name.length() >= 2 && RegexUtil.isUserName(name)) {
                EventBus.getDefault().post(new EnableEvent(true));
            } else {
                EventBus.getDefault().post(new EnableEvent(false));
            }
        }
    };

    @Override
    protected void initInjector() {

    }

    @OnClick(R.id.ly_choose)
    public void onViewClicked() {
        KeyBoardUtil.closeKeybord(mEdtAccount, mContext);

        if (null != communityNames && communityNames.length > 0) {

            // The dialog is built on the first click and kept. Later clicks only show it again, so
            // the picker keeps its last position and the names it was built with.
            if (null == communityDialog) {
                communityDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).create();
                // The dialog is shown first, then its window is resized, moved to the bottom and
                // given its content.
                communityDialog.show();

                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                Window win = communityDialog.getWindow();
                WindowManager.LayoutParams lp = win.getAttributes();
                // The full screen width in pixels. With bottom gravity, this makes the dialog a
                // full-width sheet along the bottom edge.
                lp.width = outMetrics.widthPixels;
                win.setGravity(Gravity.BOTTOM);
                win.setAttributes(lp);
                win.setContentView(R.layout.dialog_amendinfo_amendsex);


                //社区选择器
                NumberPickerView npvAgeAlimit = (NumberPickerView) win.findViewById(R.id.number_picker_view);

                // The displayed values, together with the range from 0 to length - 1, make each
                // picker value an index into communityNames.
                npvAgeAlimit.setDisplayedValues(communityNames);
                npvAgeAlimit.setMinValue(0);
                // The list is never empty here, so the picker range is at least 0 to 0.
                npvAgeAlimit.setMaxValue(communityNames.length - 1);
                npvAgeAlimit.setDividerColor(0xFFDCDCDC);
                // With wrapping off, scrolling stops at the first and last names instead of
                // cycling.
                npvAgeAlimit.setWrapSelectorWheel(false);
                npvAgeAlimit.setNormalTextColor(0xFF999999);
                npvAgeAlimit.setSelectedTextColor(0xFF333333);

                //确定
                TextView tvOk = (TextView) win.findViewById(R.id.tv_dialog_amendsex_ok);
                tvOk.setOnClickListener(v -> {
                    // The picker value indexes communityNames and, because both are filled in the
                    // same order, mDatas.getList() too.
                    tvCommunity.setText(communityNames[npvAgeAlimit.getValue()]);
                    currentCommunity = npvAgeAlimit.getValue();
                    communityDialog.dismiss();
                });

                //返回
                TextView tvBack = (TextView) win.findViewById(R.id.tv_dialog_amendsex_back);
                tvBack.setOnClickListener(v -> communityDialog.dismiss());

            } else {
                communityDialog.show();
            }

        }
    }

    /**
     * 获取用户名称
     */
    public String getUserName() {
        return mEdtAccount.getText().toString();
    }

    /**
     * Needs setCommunities to have stored mDatas. It returns the name at the current index, the
     * same text shown in tvCommunity.
     */
    public String getCpName() {
        return mDatas.getList().get(currentCommunity).getCpname();
    }

    /**
     * Uses the same index as getCpName, so the returned id and name always belong to the same list
     * entry.
     */
    public int getCpid() {
        return mDatas.getList().get(currentCommunity).getCpid();
    }

    public void setCommunities(@NonNull CommunityList datas) {
        mDatas = datas;
        // The array length equals the list size, so every index the picker can return has an entry
        // in the list.
        communityNames = new String[mDatas.getList().size()];

        for (int i = 0; mDatas != null && i < mDatas.getList().size(); i++) {
            // Only the first entry is written to tvCommunity, as the default shown before any
            // pick.
            if (i == 0) {
                tvCommunity.setText(mDatas.getList().get(i).getCpname());
            }
            communityNames[i] = mDatas.getList().get(i).getCpname();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the soft input using the window token of the activity's decor view. If peekDecorView
     * returns null, it does nothing.
     */
    private void closeKeyBoard() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
