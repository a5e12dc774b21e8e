/*
 * Shows one order's details: the expert card with up to three labels, a header image, the mobile
 * detail images, the fee, business, task count, participant info and an invoice button. Callers
 * launch it through startAction, and init reads those extras back. Until returnOrderData has
 * stored a result in mData, onResume asks the injected presenter for the order by puid and aoid.
 * returnOrderData fills the views, works out invioceStatus from the order and registers the
 * customer-service chat user. onViewClicked ignores taps until mData exists, then opens the expert
 * page, one of two invoice screens, or chat.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.wellero.dqxt.entity.bean.InvoiceBean;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.DaggerUplanDetailForOrderComponent;
import com.wellero.dqxt.injector.modules.activity.UplanForOrderDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.plan.adapter.ImageAdapter;
import com.wellero.dqxt.ui.plan.presenter.UplanForOrderDetailPresenter;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument makes the base class's mPresenter a UplanForOrderDetailPresenter, which
 * onResume uses to request the order.
 */
@Deprecated
public class UplanDetailForOrderActivity extends MVPBaseActivity<UplanForOrderDetailPresenter> {


    @BindView(R.id.img_bg)
    ImageView imgBg;

    @BindView(R.id.tv_detail_tag)
    TextView tvDetailTag;
    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_detail_tasknum)
    TextView tvDetailTasknum;


    @BindView(R.id.img_expert_avatar)
    ImageView imgExpertAvatar;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;

    @BindView(R.id.fl_tag)
    FlowLayout flTag;

    @BindView(R.id.tv_uplan_people_num)
    TextView tvUplanPeopleNum;
    @BindView(R.id.tv_uplan_people_starttime)
    TextView tvUplanPeopleStarttime;
    @BindView(R.id.tv_uplan_people_endtime)
    TextView tvUplanPeopleEndtime;

    @BindView(R.id.ly_uplan_information)
    LinearLayout lyUplanInformation;

    @BindView(R.id.rv_detail_imglist)
    RecyclerView rvImageList;

    @BindView(R.id.btn_uplan_invoice)
    Button btnUplanInvoice;

    @BindView(R.id.tv_detail_fee)
    TextView tvDetailFee;

    @BindView(R.id.sl_uplan)
    ScrollView slUplan;

    /**
     * Stays null until the first order arrives. It acts both as the loaded flag for onResume and
     * as the guard in onViewClicked.
     */
    NewPlanDetailModel mData;
    /**
     * Created on the first returnOrderData call only; later calls leave it and its list untouched.
     */
    ImageAdapter imgAdapter;
    /**
     * A value of 1 makes the invoice button open the request form; any other value opens the
     * invoice details. It starts from the intent extra (default 1) and is overwritten from the
     * order in returnOrderData.
     */
    private int invioceStatus;



    /**
     * Both are -1 when the extra is missing; aoid is also handed to either invoice screen.
     */
    private int puid;
    private int aoid;

    /**
     * Compared against ImglistBean.getType(): 1 sets the background image and 2 fills the image
     * list, while this class never checks 4.
     */
    public static final int IMAGE_TYPE_HEAD = 1;
    public static final int IMAGE_TYPE_DETAIL_MOBILE = 2;
    public static final int IMAGE_TYPE_DETAIL_WEB = 4;
    /**
     * Starts empty, is replaced when onActivityResult gets result code 1011, and is passed into
     * InvoiceActivity on the next request.
     */
    private InvoiceBean mInvoiceBean = new InvoiceBean();


    /**
     * These extra keys must match the ones init reads, including the spelling "invioceStatus".
     */
    public static void startAction(CommonActivity act, int puid, int aoid, int invoiceStatus) {
        Intent intent = new Intent(act, UplanDetailForOrderActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("aoid", aoid);
        intent.putExtra("invioceStatus", invoiceStatus);
        act.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_uplan_detailfororder;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("订单详情").setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener(v -> onBackPressed());

        // With no extras both ids become -1, and they are still sent to the presenter as is.
        puid = getIntent().getIntExtra("puid", -1);
        aoid = getIntent().getIntExtra("aoid", -1);
        invioceStatus = getIntent().getIntExtra("invioceStatus", 1);

        // Gives the button a label before the order loads; returnOrderData may switch it once the
        // order's own invoice flag is known.
        if (invioceStatus == 1) {
            btnUplanInvoice.setText("索取发票");
        } else {
            btnUplanInvoice.setText("发票信息");
        }


        // setTransitionGroup exists only from API 21, hence the guard; it makes the scroll view
        // move as one unit during activity transitions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            slUplan.setTransitionGroup(true);
        }
        // Only the layout manager is set here; the adapter is attached once the first order
        // arrives.
        rvImageList.setLayoutManager(new FullyLinearLayoutManager(this));
    }

    @Override
    protected void initInjector() {
        // The first module receives this activity and the second handles HTTP; inject then fills
        // mPresenter.
        DaggerUplanDetailForOrderComponent.builder().uplanForOrderDetailModule(new UplanForOrderDetailModule(this)).planactHttpModule(new PlanactHttpModule()).build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the expert, invoice or chat screens does not reload once an order is
        // stored.
        if (mData == null) {
            mPresenter.getOrderData(puid, aoid);
        }

    }


    /**
     * Stores the order first because setMiChat and onViewClicked read mData. getDetail() is used
     * without a null check, so it must be present.
     */
    public void returnOrderData(NewPlanDetailModel data) {
        mData = data;

        if (data.getExpertInfo() != null) {
            ImageLoaderUtils.displayCircleAvatar(this, imgExpertAvatar, data.getExpertInfo().getHeadimgurl(), ContextCompat.getDrawable(this, R.mipmap.ic_avatar_expert));
            tvExpertName.setText(data.getExpertInfo().getName());
            // Clearing first keeps a repeated call from appending a second set of chips.
            flTag.removeAllViews();
            int t = 0;
            for (NewPlanDetailModel.ExpertInfo.Label l : data.getExpertInfo().getLabellist()) {
                // t counts the chips already added. With five labels, chips are added at t = 0, 1
                // and 2; on the fourth label t is 3, so the loop stops after three.
                if (t > 2) break;
                t++;
                TextView mTextView = new TextView(this);
                mTextView.setBackground(getResources().getDrawable(R.drawable.style_tag_bg));
                mTextView.setText(l.getContent());
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setMargins(10, 0, 10, 0);
                mTextView.setTextSize(11);
                mTextView.setLayoutParams(mParams);
                mTextView.setPadding(10, 4, 10, 4);
                flTag.addView(mTextView);
            }
        }

        // A head-type image sets the background, so a later head image overwrites an earlier one.
        // Mobile detail images are collected in their original order, and all other types are
        // dropped.
        List<NewPlanDetailModel.ImglistBean> mImglistBeen = new ArrayList<>();
        if (data.getImglist() != null) {
            for (NewPlanDetailModel.ImglistBean temp : data.getImglist()) {
                if (temp.getType() == IMAGE_TYPE_HEAD) {
                    ImageLoaderUtils.display(this, imgBg, temp.getSourceurl());
                } else if (temp.getType() == IMAGE_TYPE_DETAIL_MOBILE) {
                    mImglistBeen.add(temp);
                }
            }
        }

        // On later calls the adapter already exists, so the freshly built list is not shown.
        if (imgAdapter == null) {
            imgAdapter = new ImageAdapter(this, mImglistBeen);
            rvImageList.setAdapter(imgAdapter);
        }
        tvDetailFee.setText(FormatUtils.setFee(data.getFee()));
        tvDetailTag.setText(data.getBusiness());
        tvDetailTasknum.setText(data.getDetail().getTasknum() + "个任务");
        // Detail status 1 hides the participant block; any other status shows the participant
        // count and the start and end times.
        if(data.getDetail().getStatus()==1){
            lyUplanInformation.setVisibility(View.GONE);
        }else {
            lyUplanInformation.setVisibility(View.VISIBLE);
            tvUplanPeopleNum.setText(data.getDetail().getStunum() + "人");
            tvUplanPeopleStarttime.setText(data.getDetail().getStarttime());
            tvUplanPeopleEndtime.setText(data.getDetail().getEndtime());
        }
        // Order invoice flag 1 sets status 2, so a tap opens the details; any other flag sets
        // status 1, so a tap opens the request form.
        if (data.getInvioce() == 1) {
            btnUplanInvoice.setText("发票信息");
            invioceStatus = 2;
        } else {
            btnUplanInvoice.setText("索取发票");
            invioceStatus = 1;
        }
        // Runs last because setMiChat reads the detail through mData, which is set above.
        setMiChat();
    }

    public int getPuid() {
        return puid;
    }

    public int getAoid() {
        return aoid;
    }

    /**
     * Saves a user under the customer-service name through the UserUtil singleton, with its IM
     * account set to the detail's mytipList. The btn_chat tap passes the same value to
     * ChatActivity. Needs mData to be set.
     */
    public void setMiChat() {
        UserBean mUserBean = new UserBean();
        mUserBean.setName("客服");
        mUserBean.setImaccount(mData.getDetail().getMytipList());
        UserUtil.getInstance().saveUser(mUserBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1011 is handled; it carries the invoice under the "invoice" extra, and
        // that invoice is kept for the next request.
        switch (resultCode) {
            case 1011:
                mInvoiceBean = data.getExtras().getParcelable("invoice");
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.rl_expert, R.id.btn_uplan_invoice, R.id.btn_chat})
    public void onViewClicked(View view) {
        // Taps before the order loads do nothing, since every branch reads mData.
        if (mData != null) {
            switch (view.getId()) {
                case R.id.rl_expert:
                    // An order that came back without expert info opens no expert page.
                    if (mData.getExpertInfo() != null)
                        ExpertMoreMsgActivity.startAction(this, mData.getExpertInfo().getReid());
                    break;
                case R.id.btn_uplan_invoice:
                    // Status 1 opens the request form with the last saved invoice; any other
                    // status opens the invoice details for this order.
                    if (invioceStatus == 1) {
                        InvoiceActivity.startAction(this, mInvoiceBean, getAoid());
                    } else {
                        InvoiceDetailActivity.startAction(this, getAoid());
                    }
                    break;
                case R.id.btn_chat:
                    // Opens chat with the IM account that setMiChat registered.
                    ChatActivity.startAction(UplanDetailForOrderActivity.this, mData.getDetail().getMytipList(), ChatType.WITHMI.getValue());
                    break;
            }
        }

    }
}
