/*
 * Edits the limit values for one setting entry, chosen by the integer type passed in the start
 * intent. init reads type, takes the toolbar title and field hints from SettingHintType, and shows
 * the two low-limit rows only for type 2. The save menu item asks the presenter to store the
 * ranges once any field has text. getRange packs the filled fields into one map, and returnData
 * fills the fields from a loaded RangeBean. type indexes both the SettingHintType list and the
 * types array, so it must be valid for both.
 */
package com.wellero.dqxt.ui.maturity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.RangeBean;
import com.wellero.dqxt.entity.type.SettingHintType;
import com.wellero.dqxt.injector.components.DaggerFCSettingDetailComponent;
import com.wellero.dqxt.injector.modules.activity.FCSettingDetailModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.ui.maturity.presenter.FCSettingDetailPresenter;

import java.util.HashMap;
import java.util.Map;

public class FCSettingDetailActivity extends MVPBaseActivity<FCSettingDetailPresenter> implements Toolbar.OnMenuItemClickListener {
    public static void startAction(CommonActivity activity, int type) {
        Intent intent = new Intent(activity, FCSettingDetailActivity.class);
        Bundle bundle = new Bundle();
        // The value is stored under the key type, which init reads back with getInt.
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @BindView(R.id.tv_lt)
    TextView tvLt;
    @BindView(R.id.tv_llt)
    TextView tvLlt;
    @BindView(R.id.tv_hht)
    TextView tvHht;
    @BindView(R.id.tv_ht)
    TextView tvHt;

    @BindView(R.id.ly_lt)
    LinearLayout lyLt;
    @BindView(R.id.ly_llt)
    LinearLayout lyLlt;

    @BindView(R.id.edt_lt)
    EditText edtLt;
    @BindView(R.id.edt_llt)
    EditText edtLlt;
    @BindView(R.id.edt_hht)
    EditText edtHht;
    @BindView(R.id.edt_ht)
    EditText edtHt;

    String name;
    /**
     * Maps the screen's type index to the tagtype sent by getRange. With five entries, type must
     * be 0 to 4; for example, type 1 gives tagtype 2.
     */
    int[] types = {3, 2, 4, 5, 6};
    int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_fc_setting_detail;
    }

    @Override
    protected void initInjector() {
        DaggerFCSettingDetailComponent
                .builder()
                .fCSettingDetailModule(new FCSettingDetailModule(this))
                .maturityHttpModule(new MaturityHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // getExtras is read without a null check, so the screen has to be started through
        // startAction.
        type = getIntent().getExtras().getInt("type");
        name = getString(SettingHintType.getList().get(type).hintResId);
        new ToolBarBuilder(this)
                .setTitle(name + "报警设置")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_save)
                .setOnMenuItemClickListener(this);

        edtHht.setHint("请填写" + name + "高高限（HHBJ）");
        edtHt.setHint("请填写" + name + "高限（HBJ）");
        // Only type 2 shows and labels the low and low-low rows. For other types those fields stay
        // hidden and empty unless returnData fills them, so getRange normally leaves them out.
        if (type == 2) {
            lyLlt.setVisibility(View.VISIBLE);
            lyLt.setVisibility(View.VISIBLE);
            edtLt.setHint("请填写" + name + "低限（LBJ）");
            edtLlt.setHint("请填写" + name + "低低限（LLBJ）");
            tvLt.setText(SettingHintType.getList().get(type).TextResId);
            tvLlt.setText(SettingHintType.getList().get(type).TextResId);
        } else {
            lyLlt.setVisibility(View.GONE);
            lyLt.setVisibility(View.GONE);
        }
        tvHht.setText(SettingHintType.getList().get(type).TextResId);
        tvHt.setText(SettingHintType.getList().get(type).TextResId);
        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
             // Sums the text lengths of all four fields, hidden ones included, so at least one
             // field must be non-empty to save. The values themselves are not checked here.
             int length=   edtLlt.getText().length()+edtLt.getText().length()+edtHht.getText().length()+edtHt.getText().length();
                if(length==0){
                    showShortToast("必须填写限制值才能保存");
                }else{
                    mPresenter.setRanges();
                }

                break;
        }
        // Returning false tells the toolbar that the click was not consumed.
        return false;
    }

    public Integer getType() {
        return type;
    }

    public Integer getTypes() {
        // Translates type into its tagtype code through the types array; a type of 5 or more
        // throws here.
        return types[type];
    }

    /**
     * Builds rangetype and value as underscore-joined lists in the fixed order low-low, low, high,
     * high-high, holding only the filled fields so that both lists stay aligned. The first filled
     * field gets no leading underscore. For example, with only low as 10 and high as 90 filled,
     * rangetype is -1_1 and value is 10_90.
     */
    public Map<String, Object> getRange() {
        Map<String, Object> map = new HashMap<>();
        map.put("tagtype", types[type]);

        String rangetype = "";
        String value = "";

        if (!edtLlt.getText().toString().isEmpty()) {
            rangetype = "-2";
            value = edtLlt.getText().toString();
        }
        if (!edtLt.getText().toString().isEmpty()) {
            rangetype += (rangetype.length() == 0 ? "" : "_") + "-1";
            value += (value.length() == 0 ? "" : "_") + edtLt.getText().toString();
        }
        if (!edtHt.getText().toString().isEmpty()) {
            rangetype += (rangetype.length() == 0 ? "" : "_") + "1";
            value += (value.length() == 0 ? "" : "_") + edtHt.getText().toString();
        }
        if (!edtHht.getText().toString().isEmpty()) {
            rangetype += (rangetype.length() == 0 ? "" : "_") + "2";
            value += (value.length() == 0 ? "" : "_") + edtHht.getText().toString();
        }

        map.put("rangetype", rangetype);
        map.put("value", value);
        return map;
    }

    /**
     * Each limit is written only when non-null, so fields without a stored value keep their
     * current text; values become text through string concatenation.
     */
    public void returnData(RangeBean data) {
        if (data.getRanges().getHBJValue() != null) {
            edtHt.setText("" + data.getRanges().getHBJValue());
        }
        if (data.getRanges().getHHBJValue() != null) {
            edtHht.setText("" + data.getRanges().getHHBJValue());
        }
        if (data.getRanges().getLBJValue() != null) {
            edtLt.setText("" + data.getRanges().getLBJValue());
        }
        if (data.getRanges().getLLBJValue() != null) {
            edtLlt.setText("" + data.getRanges().getLLBJValue());
        }
    }
}
