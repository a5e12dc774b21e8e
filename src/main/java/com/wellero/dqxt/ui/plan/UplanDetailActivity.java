/*
 * Shows one U-plan's detail screen: a pager with detail, catalog and an optional lecturer page, a
 * header image, learning score and hour counters, and one action button whose role depends on the
 * data returned. init reads the intent extras and builds the pager, and onResume asks the injected
 * presenter for data through getTypeData. The view-contract callbacks returnAllData, returnMeData,
 * returnOrderData and returnPubData fill the fragments and set btnType. toUplan then branches on
 * btnType to buy, join, open the group chat or handle invoices, while setGroupChat registers the
 * chat group and keeps an unread badge on the button.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.BadgeView;
import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.InvoiceBean;
import com.wellero.dqxt.entity.bean.Stage;
import com.wellero.dqxt.entity.bean.Task;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.DaggerUplanDetailComponent;
import com.wellero.dqxt.injector.modules.activity.UplanDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.plan.contract.UplanDetailContract;
import com.wellero.dqxt.ui.plan.fragment.PlanDetailFragment;
import com.wellero.dqxt.ui.plan.fragment.PlanExpertFragment;
import com.wellero.dqxt.ui.plan.fragment.PlanMenuFragment;
import com.wellero.dqxt.ui.plan.presenter.NPlanDetailPresenter;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;
import com.wellero.dqxt.ui.view.share.ShareDialog;
import com.wellero.dqxt.untils.JugeUtils;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * u计划 详情页面
 */
public class UplanDetailActivity extends MVPBaseActivity<NPlanDetailPresenter> implements
        UplanDetailContract.View ,Toolbar.OnMenuItemClickListener{
    /**
     * Image type codes compared with ImglistBean.getType(): 1 marks the header image loaded into
     * imgBg, and 2 marks mobile detail images that are forwarded to the detail fragment.
     */
    public static final int IMAGE_TYPE_HEAD = 1;
    public static final int IMAGE_TYPE_DETAIL_MOBILE =2;

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.vpi_detail)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.vp_detail)
    ViewPager mViewPager;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_uplan)
    Button btnUplan;
    @BindView(R.id.ly_btn)
    LinearLayout lyBtn;
    @BindView(R.id.tv_learn_score_me)
    TextView tvLearnScoreMe;
    @BindView(R.id.tv_learn_score_all)
    TextView tvLearnScoreAll;
    @BindView(R.id.tv_learn_time_me)
    TextView tvLearnTimeMe;
    @BindView(R.id.tv_learn_time_all)
    TextView tvLearnTimeAll;

    private FragmentPagerAdapter mAdapter;
    /**
     * Tab titles, one per page in mContents; initFragment swaps in mTitles2 when there is no
     * lecturer page, so titles and pages stay equal in count (3 with a lecturer, 2 without).
     */
    private List<String> mTitles = Arrays.asList("详情", "目录", "讲师");

    private List<String> mTitles2 = Arrays.asList("详情", "目录");
    /**
     * Pages backing the adapter, in tab order: detail at 0, catalog at 1, lecturer at 2 when
     * present; the setCurrentItem(1) calls below rely on index 1 being the catalog.
     */
    private List<MVPBaseFragment> mContents = new ArrayList<>();

    PlanDetailFragment detailFragment;
    PlanMenuFragment menuFragment;
    PlanExpertFragment expertFragment;
    UplanDetailModel mData;
    NewPlanDetailModel mData2;
    /**
     * Constructed empty and never filled in this class; it is handed as it is to InvoiceActivity
     * when an invoice is requested.
     */
    private InvoiceBean mInvoiceBean = new InvoiceBean();

    /**
     * Read from the intent in init with a default of 0, so expertid 0 means no lecturer page, and
     * aoid is 0 when the launcher did not supply one.
     */
    Integer puid;
    Integer type;
    Integer expertid;
    Integer aoid;
    /**
     * In toUplan, 1 opens InvoiceActivity and any other value opens InvoiceDetailActivity;
     * returnOrderData overwrites it from the server's invoice flag.
     */
    Integer invioceStatus ;

    BadgeView bvMsg;
    /**
     * Chooses what toUplan does: 1 buy, 2 join for free, 3 open group chat, 4 invoice; it stays
     * -1, which matches no case, until a data callback or toJoin sets it.
     */
    int btnType = -1;

    /**
     * init defaults this to true when the extra is missing, so only the startAction overload that
     * takes isJoin can give returnAllData its not-joined path.
     */
    boolean isJoin = false;

    /**
     * Passes no isJoin, so init treats the user as already joined.
     */
    public static void startAction(CommonActivity activity, int puid,int type,Integer expertid) {
        Intent intent = new Intent(activity, UplanDetailActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("type", type);
        intent.putExtra("expertid", expertid);
        activity.startActivity(intent);
    }

    public static void startAction(CommonActivity activity, int puid,int type,Integer expertid,boolean isJoin) {
        Intent intent = new Intent(activity, UplanDetailActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("type", type);
        intent.putExtra("expertid", expertid);
        intent.putExtra("isJoin",isJoin);
        activity.startActivity(intent);
    }

    /**
     * Launch path for an order: supplies aoid and invioceStatus, which getAoid and the invoice
     * branch of toUplan read.
     */
    public static void startAction(CommonActivity activity, int puid,int type,Integer expertid,Integer aoid,Integer invioceStatus) {
        Intent intent = new Intent(activity, UplanDetailActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("type", type);
        intent.putExtra("aoid", aoid);
        intent.putExtra("expertid", expertid);
        intent.putExtra("invioceStatus", invioceStatus);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_plan_detail_buy;
    }

    @Override
    protected void init() {
        puid = getIntent().getIntExtra("puid",0);
        type = getIntent().getIntExtra("type",0);
        expertid = getIntent().getIntExtra("expertid",0);
        aoid = getIntent().getIntExtra("aoid",0);
        invioceStatus = getIntent().getIntExtra("invioceStatus",0);
        isJoin = getIntent().getBooleanExtra("isJoin",true);
        ToolBarBuilder mTool = new ToolBarBuilder(this)
                .setTitle("U计划详情")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed());
        // The share menu is added only for type -1; onMenuItemClick handles its share item.
        if(type == -1 ) {
            mTool.inflateMenu(R.menu.menu_share).setOnMenuItemClickListener(this);
        }
        // Must run after puid and expertid are read above, since initFragment passes them to the
        // fragments.
        initFragment();
    }


    public void initFragment() {

        detailFragment = PlanDetailFragment.newInstance();
        mContents.add(detailFragment);
        menuFragment = PlanMenuFragment.newInstance(puid);
        mContents.add(menuFragment);
        // With no lecturer the titles are cut to two so the tab count matches getCount.
        if(expertid != 0 ) {
            expertFragment = PlanExpertFragment.newInstance(expertid);
            mContents.add(expertFragment);
        }else {
            mTitles = mTitles2;
        }

        // getItem returns the instances held in mContents, the same ones the callbacks reach
        // through detailFragment and menuFragment.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };

// 设置Tab上的标题
        mIndicator.setTextTypeBold(true);
        mIndicator.setColorTextNormal(getResources().getColor(R.color.txt_color_33));
        // One visible tab per title, so two or three tabs share the width.
        mIndicator.setVisibleTabCount(mTitles.size());
        mIndicator.setTabItemTitiles(mTitles);
        mIndicator.setViewPager(mViewPager, 0);
        mIndicator.setTextSize(30);
        mViewPager.setAdapter(mAdapter);
        // A limit of 3 covers all pages, so every fragment stays alive and keeps its state while
        // another tab is shown.
        mViewPager.setOffscreenPageLimit(3);
    }


    @Override
    protected void initInjector() {
        // Builds the component with the HTTP module and a module wrapping this view, then injects
        // the presenter into this activity.
        DaggerUplanDetailComponent.builder().planactHttpModule(
                new PlanactHttpModule()).uplanDetailModule(new UplanDetailModule(this)).build().inject(this);
    }

    /**
     * Fills the screen from the plan data, then picks the button. With isJoin true the button
     * opens the group chat, the catalog becomes clickable (click type 1) and page 1 is shown.
     * Otherwise a fee of 0 gives the free join button (btnType 2) and any other fee the buy button
     * (btnType 1); both keep click type 0 and stay on page 0.
     */
    @Override
    public void returnAllData(UplanDetailModel model) {
        mData = model;
        menuFragment.setStageNo(model.getStageNo());
        detailFragment.sendData(model.getTitle(),model.getFee(),UplanDetailActivity.IMAGE_TYPE_HEAD,model.getImglist(),model.getTaskNum());
        menuFragment.sendDatas(model.getStagelist());
        ImageLoaderUtils.display(this,imgBg,model.getSourceurl());
        /**
         * 不管是点击教程中心的  点击  公开 还是 保密计划进来的，一旦进入就视为报名了
         */

        if(isJoin){
            btnUplan.setText("进入群聊");
            btnType = 3;
            menuFragment.setClickType(1);
            mViewPager.setCurrentItem(1);
            setGroupChat(model.getGroupid(),model.getCgid(), model.getTitle());
        }else {
            //如果为0则为免费
            if(model.getFee() == 0) {
                btnType = 2;
                btnUplan.setText("加入学习");
                menuFragment.setClickType(0);
                mViewPager.setCurrentItem(0);
            }else {
                btnType = 1;
                btnUplan.setText("立即购买");
                menuFragment.setClickType(0);
                mViewPager.setCurrentItem(0);
            }
        }
        // Every data callback re-registers the customer-service chat user from the tip account.
        setMiChat(model.getMytipList());
    }

    /**
     * Fills the screen for a plan the user already follows: the catalog is clickable, the button
     * opens the group chat, the header image is hidden, and the learning score and hours are shown
     * as the user's own value against the total.
     */
    @Override
    public void returnMeData(UplanDetailModel model) {
        mData = model;
        menuFragment.setStageNo(model.getStageNo());
        menuFragment.setClickType(1);
        detailFragment.sendData(model.getTitle(),model.getFee(),UplanDetailActivity.IMAGE_TYPE_HEAD,model.getImglist(),model.getTaskNum());
        menuFragment.sendDatas(model.getStagelist());
        ImageLoaderUtils.display(this,imgBg,model.getSourceurl());
        btnUplan.setText("进入群聊");
        btnType = 3;
        mViewPager.setCurrentItem(1);
        setBtnText(model.getFinishTask() >=1 ? true : false);
        setMiChat(model.getMytipList());
        imgBg.setVisibility(View.GONE);
        // Appending "" hands setText a string whatever type the getter returns.
        tvLearnScoreAll.setText(model.getCredit()+"");
        tvLearnScoreMe.setText(model.getFinishCredit()+"");

        tvLearnTimeAll.setText(model.getClasshour()+"");
        tvLearnTimeMe.setText(model.getFinishClasshour()+"");
        //小红点
        setGroupChat(model.getGroupid(),model.getCgid(), model.getTitle());

    }


    private void setBtnText(boolean flag) {
        if(flag) {
            btnUplan.setText("进入群聊");
            menuFragment.setClickType(1);
        }else {
            btnUplan.setText("进入群聊");
            menuFragment.setClickType(1);
        }
    }


    /**
     * Fills the screen from an order. Images are split by type: a header image is loaded into
     * imgBg, with a later one replacing an earlier one, and mobile detail images are collected for
     * the detail fragment. Invoice flag 1 shows the invoice-info label and sets invioceStatus 2,
     * so toUplan opens InvoiceDetailActivity; any other value offers an invoice request and sets 1
     * for InvoiceActivity.
     */
    @Override
    public void returnOrderData(NewPlanDetailModel model) {
        mData2 = model;
        menuFragment.sendDatas(model.getStagelist());

        List<NewPlanDetailModel.ImglistBean> mImglistBeen = new ArrayList<>();
        // A null image list leaves the header as it was and sends an empty detail list.
        if(model.getImglist()!= null) {
            for (NewPlanDetailModel.ImglistBean img : model.getImglist()) {
                if (img.getType() == UplanDetailActivity.IMAGE_TYPE_HEAD) {
                    ImageLoaderUtils.display(this, imgBg, img.getSourceurl());
                } else if (img.getType() == UplanDetailActivity.IMAGE_TYPE_DETAIL_MOBILE) {
                    mImglistBeen.add(img);
                }
            }
        }
        detailFragment.sendData(model.getDetail().getTitle(), model.getFee(), UplanDetailActivity.IMAGE_TYPE_HEAD, mImglistBeen, model.getDetail().getTasknum());
        if(model.getInvioce() == 1) {
            btnUplan.setText("发票信息");
            invioceStatus = 2;
        }else {
            btnUplan.setText("索取发票");
            invioceStatus = 1;
        }
        btnType = 4;
        setMiChat(model.getDetail().getMytipList());
    }

    /**
     * Before display, each task whose filetype is null has its values copied into the fields the
     * catalog reads. fileType 1 becomes filetype 0 and any other value becomes 1; title, filename,
     * size and length are copied from their alternate getters, and doctype is set to 8.
     */
    @Override
    public void returnPubData(NewPlanDetailModel model) {
        for(Stage stage : model.getStagelist()){
            for(Task task :  stage.getTasklist()){
                // Only tasks without a filetype are converted, so a task converted once is left
                // alone on a later reload.
                if(task.getFiletype()== null) {
                    if(task.getFileType() ==1){
                        task.setFiletype(0);
                    }else {
                        task.setFiletype(1);
                    }
                    task.setTitle(task.getTaskname());
                    task.setFilename(task.getName());
                    task.setFilesize(task.getFileLength());
                    task.setLength(task.getVideoLength());
                    task.setDoctype(8);
                }
            }
        }

        mData2 = model;
        menuFragment.setClickType(1);
        menuFragment.setStageNo(model.getDetail().getStageNo());
        menuFragment.sendDatas(model.getStagelist());
        List<NewPlanDetailModel.ImglistBean> mImglistBeen = new ArrayList<>();
        if(model.getImglist()!= null) {
            for (NewPlanDetailModel.ImglistBean img : model.getImglist()) {
                if (img.getType() == UplanDetailActivity.IMAGE_TYPE_HEAD) {
                    ImageLoaderUtils.display(this, imgBg, img.getSourceurl());
                } else if (img.getType() == UplanDetailActivity.IMAGE_TYPE_DETAIL_MOBILE) {
                    mImglistBeen.add(img);
                }
            }
        }
        // This header image is then hidden a few lines below, as in returnMeData.
        detailFragment.sendData(model.getDetail().getTitle(),model.getFee(),UplanDetailActivity.IMAGE_TYPE_HEAD,mImglistBeen,model.getDetail().getTasknum());
        setBtnText(model.getDetail().getFinishTask()>=1 ? true : false);
        setMiChat(model.getDetail().getMytipList());
        imgBg.setVisibility(View.GONE);
        // Score and hour totals come from the model's finish part here, not from detail.
        tvLearnScoreAll.setText(model.getFinish().getCredit()+"");
        tvLearnScoreMe.setText(model.getFinish().getFinishCredit()+"");

        tvLearnTimeAll.setText(model.getFinish().getClasshour()+"");
        tvLearnTimeMe.setText(model.getFinish().getFinishClasshour()+"");
        setGroupChat(model.getDetail().getGroupid(),model.getDetail().getCgid(), model.getDetail().getTitle());
    }

    /**
     * Saves through UserUtil a user named customer service whose IM account is chatName.
     */
    public void setMiChat(String chatName) {
        UserBean mUserBean = new UserBean();
        mUserBean.setName("客服");
        mUserBean.setImaccount(chatName);
        UserUtil.getInstance().saveUser(mUserBean);
    }

    /**
     * Group of the last setGroupChat call; toUplan opens the chat with it, so it is null until a
     * data callback sets it.
     */
    String groupId;

    public void setGroupChat(String groupId,Integer cgId,String title) {
        this.groupId = groupId;
        // The group is saved only when both groupId and cgId are non-null, with groupId used for
        // both extra ids; the badge code below runs either way.
        if(!(groupId == null) &&  !(cgId == null)) {
            GroupBean mGroupBean = new GroupBean();
            mGroupBean.setName(title);
            mGroupBean.setExtraGid(groupId);
            mGroupBean.setExtraRid(groupId);
            mGroupBean.setId(cgId);
            mGroupBean.setType(ChatType.PUBLICUPLAN.getValue());
            GroupUtil.getInstance().saveGroup(mGroupBean);
        }
        // The badge is created once and attached to btnUplan; later data returns reuse it.
        if (bvMsg == null) {
            bvMsg = new BadgeView(this);
            bvMsg.setWidth(30);
            bvMsg.setHeight(30);
            bvMsg.setTargetView(btnUplan);
            bvMsg.setBadgeGravity(Gravity.RIGHT);
            bvMsg.setBadgeMargin(0, 5, 20, 0);
            bvMsg.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.bg_tips_red));
        }
        // With no conversation yet, the badge keeps its previous count.
        if(EMClient.getInstance().chatManager().getConversation(groupId) != null) {
            int count = EMClient.getInstance().chatManager().getConversation(groupId).getUnreadMsgCount();
            bvMsg.setBadgeCount(count);
        }
    }


    @Override
    public void toJoin() {

        isJoin = true;
        btnUplan.setText("进入群聊");
        btnType = 3;
        menuFragment.setStageNo(1);
        mViewPager.setCurrentItem(1);
        menuFragment.setClickType(1);
        //刷新课程
        startProgressDialog();
        mPresenter.getTypeData();

    }

    /**
     * Contract getters the presenter reads; they unbox the fields set in init, which are never
     * null after init.
     */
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
        return aoid;
    }

    /**
     * Dispatches on btnType. Buying needs a role that JugeUtils.hasPermission accepts and loaded
     * mData, and it closes this screen. The free case jumps to the catalog when status is 1, and
     * otherwise asks the presenter to join this puid.
     */
    @OnClick(R.id.btn_uplan)
    public void toUplan() {
        switch (btnType){
            case 1:
                if (JugeUtils.hasPermission(Session.initialize().user.getRole())) {
                    if (mData != null) {
                        BuyUplanActivity.startAction((CommonActivity) mContext, mData);
                        finish();
                    }
                } else {
                    showShortToast("通知管理员购买");
                }
                break;
            case 2:
                if(mData.getStatus() == 1){
                    mViewPager.setCurrentItem(1);
                } else {
                    mPresenter.join(mData.getPuid());
                }
                break;
            case 3:
                ChatActivity.startAction(this, groupId, ChatType.PUBLICUPLAN.getValue());
                break;
            case 4:
                // Status 1 requests a new invoice with the empty bean; any other value shows the
                // existing invoice for aoid.
                if (invioceStatus == 1) { //申请发票
                    InvoiceActivity.startAction(UplanDetailActivity.this,mInvoiceBean,aoid);
                }else {
                    InvoiceDetailActivity.startAction(UplanDetailActivity.this,aoid);
                }

                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from buying, chatting or invoicing requests this
        // screen's data again.
        mPresenter.getTypeData();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_share:
                if(mData != null){
                    String realURL = "http://share.example/iext/mobile/uplan/pubuplan/shareUplan.do?puid=" + mData.getPuid();
                    String Url = realURL;
                    Url = Url.replace("https", "http");
                    imgBg.setDrawingCacheEnabled(true);
                    // createBitmap copies the cached bitmap before the cache is disabled, which
                    // releases it.
                    Bitmap mBitmap = Bitmap.createBitmap(imgBg.getDrawingCache());
                    imgBg.setDrawingCacheEnabled(false);
                    new ShareDialog(this, mData.getIntro(), Url, mData.getTitle(), mBitmap).show();

                    break;
                }
                return true;
        }
        return false;
    }
}
