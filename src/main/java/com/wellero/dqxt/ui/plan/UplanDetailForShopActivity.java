/*
 * Shows a plan's detail screen and lets the user buy it, join it, open the expert, chat or share.
 * init reads puid and type from the launching Intent and wires the main button, and onResume asks
 * the presenter for data until a model arrives. returnAllData stores that model in mData and fills
 * the views. The expert, chat and share actions do nothing while mData is null. The fee sets
 * isNeedBuy, which decides whether the main button buys or joins.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.tagflow.FlowLayout;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.DaggerUplanDetailForShopComponent;
import com.wellero.dqxt.injector.modules.activity.UplanDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.plan.adapter.ImageAdapter;
import com.wellero.dqxt.ui.plan.contract.UplanDetailContract;
import com.wellero.dqxt.ui.plan.presenter.NPlanDetailPresenter;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;
import com.wellero.dqxt.ui.view.share.ShareDialog;
import com.wellero.dqxt.ui.widget.NoDoubleClickListener;
import com.wellero.dqxt.untils.FormatUtils;
import com.wellero.dqxt.untils.JugeUtils;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;

@Deprecated
public class UplanDetailForShopActivity extends MVPBaseActivity<NPlanDetailPresenter> implements UplanDetailContract.View, Toolbar.OnMenuItemClickListener {

    ImageAdapter imgAdapter;
    /**
     * Stays true unless returnAllData sees a fee of 0, so the main button opens purchase by
     * default.
     */
    private boolean isNeedBuy = true;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_detail_tag)
    TextView tvDetailTag;

    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_detail_fee)
    TextView tvDetailFee;
    @BindView(R.id.tv_detail_tasknum)
    TextView tvDetailTasknum;
    @BindView(R.id.img_expert_avatar)
    ImageView imgExpertAvatar;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R.id.fl_tag)
    FlowLayout flTag;
    @BindView(R.id.rv_detail_imglist)
    RecyclerView rvImageList;
    @BindView(R.id.btn_uplan)
    Button btnUplan;
    @BindView(R.id.sl_uplan)
    ScrollView slUplan;

    /**
     * Null until the presenter calls returnAllData; onResume and the click handlers test it to
     * tell whether data has loaded.
     */
    UplanDetailModel mData;
    /**
     * Filled from the Intent in init, -1 when the extra is absent, and handed to the presenter
     * through getPuid and getType.
     */
    private int puid;
    private int type;

    /**
     * 跳转到U计划详情页
     *
     * @param activity
     */
    public static void startAction(CommonActivity activity, int puid, int type) {
        // The extra keys "puid" and "type" must match the keys init reads back.
        Intent intent = new Intent(activity, UplanDetailForShopActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_uplan_detailforshop;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("U计划详情")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_share_two)
                .setOnMenuItemClickListener(this);
        puid = getIntent().getIntExtra("puid", -1);
        type = getIntent().getIntExtra("type", -1);
        // setTransitionGroup exists only from API 21; it makes activity transitions treat the
        // scroll view and its children as one unit.
        if (Build.VERSION.SDK_INT >= 21) {
            slUplan.setTransitionGroup(true);
        }

        btnUplan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Buying needs a role permission on the session user; after the purchase screen
                // starts, this screen finishes so the user does not come back to it.
                if(isNeedBuy){
                    if (JugeUtils.hasPermission(Session.initialize().user.getRole())){
                        if(mData != null) {
                            BuyUplanActivity.startAction((CommonActivity) mContext, mData);
                            finish();
                        }
                    }else {
                        showShortToast("通知管理员购买");
                    }
                }else{
                    // A status of 1 opens the learning screen directly through toJoin; any other
                    // status asks the presenter to join with this puid.
                    if (mData.getStatus() == 1)
                    toJoin();
                    else mPresenter.join(mData.getPuid());

                }

            }
        });

        // FullyLinearLayoutManager lays out the image list that sits inside the scroll view.
        rvImageList.setLayoutManager(new FullyLinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching only while mData is null avoids a reload on every return to this screen, and a
        // load that never delivers leaves it null, so the next resume asks again.
        if (mData == null)
            mPresenter.getAllData(puid);

    }

    @Override
    protected void initInjector() {
        DaggerUplanDetailForShopComponent.builder().planactHttpModule(new PlanactHttpModule()).uplanDetailModule(new UplanDetailModule(this)).build().inject(this);
    }


    /**
     * U计划详情页
     *
     * @param model
     */
    @Override
    public void returnAllData(UplanDetailModel model) {

        // Stored first because the rest of this method, setMiChat and every click handler read
        // mData rather than the parameter.
        mData = model;
        if (model.getExpertInfo() != null) {
            ImageLoaderUtils.displayCircleAvatar(this, imgExpertAvatar, model.getExpertInfo().getHeadimgurl(), ContextCompat.getDrawable(this, R.mipmap.ic_avatar_expert));
            if (model.getExpertInfo() != null)
                tvExpertName.setText(model.getExpertInfo().getName());

            // Clearing first keeps tags from piling up when the data is delivered more than once.
            flTag.removeAllViews();
            int t = 0;

            for (UplanDetailModel.ExpertInfo.Label label : model.getExpertInfo().getLabellist()){
                // t is compared before it is incremented, so t = 0, 1 and 2 pass and t = 3 breaks;
                // with five labels only the first three become tags.
                if (t++ > 2) break;
                TextView mTextView = new TextView(this);
                mTextView.setBackground(getResources().getDrawable(R.drawable.style_tag_bg));
                mTextView.setText(label.getContent());
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins, padding and text size are given as raw numbers with no dp conversion.
                mParams.setMargins(10, 0, 10, 0);
                mTextView.setTextSize(11);
                mTextView.setLayoutParams(mParams);
                mTextView.setPadding(10, 4, 10, 4);
                flTag.addView(mTextView);
            }
        }
        ImageLoaderUtils.display(this, imgBg, mData.getSourceurl());

        // The first non-empty list creates and attaches the adapter; later lists replace the
        // adapter's contents instead of building a new one.
        if (mData.getImglist() != null && mData.getImglist().size() > 0) {
            if (imgAdapter == null) {
                imgAdapter = new ImageAdapter(this, mData.getImglist());
                rvImageList.setAdapter(imgAdapter);
            } else {
                imgAdapter.replaceAll(mData.getImglist());
            }
        } else if (imgAdapter != null) {
            imgAdapter = new ImageAdapter(this, new ArrayList<>());
        }
        tvDetailTag.setText(mData.getBusiness());
        // A fee of 0 gives a green badge, a join button and isNeedBuy false; any other fee is
        // formatted by FormatUtils and turns the button back into a buy button.
        if (mData.getFee() == 0){//0即为免费
            tvDetailType.setText("个人适用");
            tvDetailFee.setText("免费");
            tvDetailFee.setTextSize(12);
            tvDetailFee.setTextColor(getResources().getColor(R.color.white));
            tvDetailFee.setBackground(getResources().getDrawable(R.drawable.bg_txt_fee_green));
            btnUplan.setText("立即加入");
            isNeedBuy = false;
        }else{
            tvDetailType.setText("企业适用");
            tvDetailFee.setText(FormatUtils.setFee(mData.getFee()));
            tvDetailFee.setTextSize(16);
            tvDetailFee.setTextColor(getResources().getColor(R.color.color_txt_circle_orange));
            tvDetailFee.setBackground(null);
            btnUplan.setText("立即购买");
            isNeedBuy = true;
        }
        // For example, a task count of 5 shows as "5个任务".
        tvDetailTasknum.setText(mData.getTaskNum() + "个任务");

        // Must run after mData is set, because setMiChat reads the tip list from it.
        setMiChat();
    }

    public void setMiChat(){
        // Saves a user named "客服" through UserUtil. Its IM account is the tip list, the same value
        // the chat button opens a conversation with.
        UserBean mUserBean = new UserBean();
        mUserBean.setName("客服");
        mUserBean.setImaccount(mData.getMytipList());
        UserUtil.getInstance().saveUser(mUserBean);
    }

    /**
     * This screen renders only through returnAllData, so these contract callbacks are left empty.
     */
    @Override
    public void returnMeData(UplanDetailModel model) {

    }

    @Override
    public void returnOrderData(NewPlanDetailModel model) {

    }

    @Override
    public void returnPubData(NewPlanDetailModel model) {

    }

    @Override
    public void toJoin() {
        // Reads mData, so it relies on returnAllData having run first.
        PlanLearnActivity.startAction(this, mData.getPuid(), mData.getGroupid(), mData.getMytipList(), mData.getCgid(), mData.getTitle());
    }

    @Override
    public int getPuid() {
        return puid;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getAoid() {
        return 0;
    }

    @OnClick({R.id.btn_chat,R.id.rl_expert})
    public void onViewClicked(View view) {
        // Both the expert row and the chat button are ignored until the detail data has loaded.
        if(mData!= null)
            switch (view.getId()) {
                case R.id.rl_expert:
                    if (mData != null && mData.getExpertInfo() != null){
                        ExpertMoreMsgActivity.startAction(this, mData.getExpertInfo().getReid());
                    }
                    break;
                case R.id.btn_chat:
                    /**
                     * 点击进入客服聊天
                     */
                    if (mData != null && mData.getMytipList() != null) {
                        // The chat target is the tip list's toString, matching the account saved
                        // in setMiChat.
                        ChatActivity.startAction(this, mData.getMytipList().toString(), ChatType.WITHMI.getValue());
                    }
                    break;
            }
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share_two:
            if(mData!=null){
                // The share link is built from this plan's puid.
                String realURL = "http://share.example/iext/mobile/uplan/pubuplan/shareUplan.do?puid=" + mData.getPuid();
                String Url = realURL;
                Url = Url.replace("https", "http");
                // The drawing cache is switched on only long enough to copy the header image into
                // a bitmap for the share dialog.
                imgBg.setDrawingCacheEnabled(true);
                Bitmap mBitmap = Bitmap.createBitmap(imgBg.getDrawingCache());
                imgBg.setDrawingCacheEnabled(false);
                new ShareDialog(this, mData.getIntro(), Url, mData.getTitle(), mBitmap).show();
            }else{
                return true;
            }
             break;
        }
        // Returns false for other items and after the dialog opens; true only when share is tapped
        // before data has loaded.
        return false;
    }
}
