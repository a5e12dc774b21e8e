/*
 * Shows one expert's profile and a chat button. newInstance stores the expert id in the arguments,
 * and init reads it. Every onResume calls getData, which requests the expert detail through
 * ExpertService with RxResultHelper.io_main, parses the expertInfo object and saves a contact
 * record through UserUtil. While the fragment is still added, getData then hands the bean to
 * setData. setData fills the views and enables the chat button from the session user's role, and
 * onViewClicked then opens a single chat or shows a no-permission dialog.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.ExpertDetailsBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.service.ExpertService;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.untils.Session;

public class PlanExpertFragment extends MVPBaseFragment{

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_good_field)
    TextView tvGoodField;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_qualifications_detail)
    TextView tvQualificationsDetail;
    @BindView(R.id.tv_industry_detail)
    TextView tvIndustryDetail;
    @BindView(R.id.tv_theme_detail)
    TextView tvThemeDetail;
    @BindView(R.id.tv_service_witness)
    TextView tvServiceWitness;
    @BindView(R.id.btn_chat)
    Button btnChat;
    private Integer expertid;
    /**
     * Kept as a field so the dialog's button lambdas can reach the builder to dismiss it.
     */
    private CustomDialog.Builder mBuilder;
    private ExpertDetailsBean mData;
    /**
     * Holds the expert's im account from the last setData, which onViewClicked uses to open the
     * chat.
     */
    private String im;

    @Override
    public int getLayoutId() {
        return R.layout.frag_plan_expert;
    }

    @Override
    protected void init(View view) {
        // Bundle.getInt gives 0 when the "expertid" key is absent from the arguments.
        expertid = getArguments().getInt("expertid");
    }

    @Override
    protected void initInjector() {

    }

    public static PlanExpertFragment newInstance(int expertid) {
        PlanExpertFragment fragment = new PlanExpertFragment();
        Bundle args = new Bundle();
        args.putInt("expertid", expertid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume reloads the profile and the button state whenever the fragment
        // comes back into view.
        getData();

    }

    public void setData(ExpertDetailsBean bean) {
        mData = bean;

        ImageLoaderUtils.displayCircleAvatar(mContext, imgHead, mData.getHeadImg() , ContextCompat.getDrawable(mContext, R.mipmap.ic_avatar_expert));

        tvName.setText(mData.getExpertName());
        // The region is optional, and when it is null the address keeps its previous text.
        // Otherwise the parent and child names are joined by two spaces, for example "A  B".
        if (mData.getExpertRegion() != null){
            tvAddress.setText(mData.getExpertRegion().getRegFatName().concat("  " + mData.getExpertRegion().getRegSonName()));
        }
        StringBuffer buffer = new StringBuffer();
        // Each adept name gets a trailing space, so names X and Y show "X Y ", and an empty list
        // sets an empty string.
        for (int i = 0; i < mData.getExpertAdeptList().size(); i++) {
            buffer.append(mData.getExpertAdeptList().get(i).getAdaptName() + " ");
        }
        tvGoodField.setText(buffer.toString());
        // For 3 enterprises and 12 persons this reads "3家企业  12名员工".
        tvServiceCount.setText(String.valueOf(mData.getEnterpriseCount()).concat("家企业  ").concat(String.valueOf(mData.getPersonCount())).concat("名员工"));

        tvQualificationsDetail.setText(mData.getExperienceText());
        tvIndustryDetail.setText(mData.getIndustryText());
        tvThemeDetail.setText(mData.getConsultationText());
        tvServiceWitness.setText(mData.getServiceText());

        // 聊天按钮判断 role是否有权限访问
        im = mData.getIm();
        // Without a logged-in user the button is disabled and the role is never read.
        if(Session.initialize().user == null){
            btnChat.setEnabled(false);
        } else {
            btnChat.setEnabled(hasPermission(Session.initialize().user.getRole()));
        }

        // The label is chosen from the enabled state just set, so it matches the hasPermission
        // result.
        if (btnChat.isEnabled()){
            btnChat.setText("立即沟通");
        }else {
            btnChat.setText("暂无权限");
        }
    }

    /**
     * 判断是否有权限
     */
    public boolean hasPermission(int role) {
        // Only the SYSADMIN, HR and PLATFORM role values pass, and every other role, EXPT
        // included, gets false.
        return (role == RoleType.SYSADMIN.getValue()||  role == RoleType.HR.getValue() || role == RoleType.PLATFORM.getValue()) ? true : false;
    }

    @OnClick(R.id.btn_chat)
    public void onViewClicked() {
        // The role is read again from the session at click time instead of relying on the button's
        // enabled state.
        if (hasPermission(Session.initialize().user.getRole())) {
            // With an empty or null im account the tap does nothing.
            if (!TextUtils.isEmpty(im)) {
                ChatActivity.startAction((CommonActivity) mContext, im, ChatType.SINGLE.getValue());
            }
        } else {
            mBuilder = new CustomDialog.Builder(mContext, R.style.CustomDialog)
                    .setTitle(R.string.title_tips)
                    .setMessage(R.string.role_prompt)
                    .setNegativeButton(R.string.btn_cancel, v -> mBuilder.dismiss())
                    .setPositiveButton(R.string.btn_confirm, v -> {
                        mBuilder.dismiss();
                    });
            CustomDialog customDialog = mBuilder.create();
            // A tap outside the dialog does not close it, so it is closed through its buttons, and
            // both buttons only dismiss.
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        }
    }

    public void getData(){
        Api.getApi(ApiType.DOMAIN, ExpertService.class).getExpertDetail(expertid)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
            @Override
            protected void _onNext(ResponseInfo<JsonObject> body) {
                Gson gson = new Gson();
                // Only the expertInfo member of the response body is parsed into the bean.
                ExpertDetailsBean bean = gson.fromJson(body.getBody().get("expertInfo"),new TypeToken<ExpertDetailsBean>() {}.getType());
                // The contact is saved with role EXPT whether or not the fragment is still added,
                // since only setData is guarded.
                ContactBean contactBean = new ContactBean();
                contactBean.setHeadimg(bean.getHeadImg());
                contactBean.setUserid(bean.getExpteruserid());
                contactBean.setUsername(bean.getExpertName());
                contactBean.setImaccount(bean.getIm());
                contactBean.setSex(bean.getExpertSex());
                contactBean.setRole(RoleType.EXPT.getValue());
                UserUtil.getInstance().saveUser(contactBean);
                // Skips view updates when a late response arrives after the fragment has been
                // removed from its activity.
                if (isAdded())
                    setData(bean);
            }
            @Override
            protected void _onError(String message) {
                // A null error message is not shown, and the request is not repeated. Any other
                // message is shown as a toast.
                if (message != null){
                    showShortToast(message);
                }

            }
        });
    }

}
