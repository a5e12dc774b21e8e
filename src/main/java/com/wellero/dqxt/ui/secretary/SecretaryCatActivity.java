/*
 * Lets the user pick search filters from two swipeable pages, a business-module page and a
 * document-type page, and collects the picks as tags in the activity's shared ViewTagGroup
 * (vtg_secretarycat). init sets up the toolbar, reads the intent type and builds the pager over
 * two fragment instances created in the constructor. onResume asks the presenter for the labels of
 * that type, and setList and setDatumList turn a flat label list into first- and second-level
 * models. The confirm button walks the tag group, packs type, a fileType sum and the business tags
 * into a Bundle and opens SearchResultActivity, while reset re-feeds the stored lists to both
 * pages and empties the tag group.
 */
package com.wellero.dqxt.ui.secretary;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.entity.model.SecretaryCatFirstModel;
import com.wellero.dqxt.entity.model.SecretaryCatSecondModel;
import com.wellero.dqxt.injector.components.DaggerSecretaryCatComponent;
import com.wellero.dqxt.injector.modules.activity.SecretaryCatModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryCatPresenter;
import com.wellero.dqxt.ui.view.Scrollview.Scrollview;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTag;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTagGroup;
import com.wellero.dqxt.ui.view.ViewPager.Viewpager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecretaryCatActivity extends MVPBaseActivity<SecretaryCatPresenter> implements View.OnClickListener {
    //业务模块 业务ID用1表示
    public static final Integer Type_Business = 1;
    //文档 文档ID用2表示
    public static final Integer Type_Content = 2;
    private Viewpager viewpager;
    /**
     * Tab titles for the indicator; their order must match mContents, because tab i is bound to
     * page i (0 is business, 1 is document).
     */
    private List<String> mTitles = Arrays.asList("业务模块", "文档类型");
    /**
     * Pages in pager order, filled once by initDatas; calling initDatas again would append the
     * same two fragments a second time.
     */
    private List<MVPBaseFragment> mContents = new ArrayList<MVPBaseFragment>();
    private FragmentPagerAdapter mAdapter;
    @BindView(R.id.vp_indicator)
    ViewPagerIndicator mVp_indicator;
    private TextView tvReaet, tvSure;
    private ViewTagGroup vtg;
    private Scrollview sv;
    /**
     * Label type taken from the launching intent, defaulting to 2 (the value of Type_Content); it
     * is sent to the presenter on every resume and forwarded to the search result page.
     */
    private int type;
    private SecretaryCatFirstModel mScfm;
    /**
     * Set only by setDatumList, which stores its input list here and its result in mScfm.
     */
    private List<ListLableModel.ComLableListBean> mLlm;
    //用于存储文档子元素
    public List<ListLableModel.ComLableListBean> document;
    //用于存储业务模块子元素
    public List<SecretaryCatFirstModel> listBusiness;
    //用于获取存储fragmentbusiness（业务模块）的对象
    public SecretaryCatBusinessFragment businessFragment;
    //用于获取存储fragmentdocument（文档类型）的对象
    public SecretaryCatDocumentFragment documentFragment;

    /**
     * Both fragments are created once per activity instance, so the adapter and the reset handler
     * reach the same objects; the lists start empty, so a reset before they are filled leaves both
     * pages empty.
     */
    public SecretaryCatActivity() {

        this.listBusiness = new ArrayList<>();
        this.document = new ArrayList<>();
        this.businessFragment = new SecretaryCatBusinessFragment();
        this.documentFragment = new SecretaryCatDocumentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secretarycat_3_1;
    }

    @Override
    protected void initInjector() {
        // The component is built with this activity and an HTTP module, and injection stores the
        // presenter into mPresenter, which onResume relies on.
        DaggerSecretaryCatComponent.builder()
                .secretaryCatModule(new SecretaryCatModule(this))
                .datumHttpModule(new DatumHttpModule())
                .build()
                .inject(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.txt_select_secretary)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());

        type = getIntent().getIntExtra("type", 2);
        tvReaet = (TextView) findViewById(R.id.tv_reset);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        vtg = (ViewTagGroup) findViewById(R.id.vtg_secretarycat);
        sv = (Scrollview) findViewById(R.id.sv_secretarycat);

        initViewPager();
        initEvent();
    }

    private void initEvent() {
        tvReaet.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    private void initViewPager() {
        viewpager = (Viewpager) findViewById(R.id.vp_secretarycat_3_1);

        mVp_indicator.setGravity(Gravity.CENTER);
        // The indicator shows exactly as many tabs as there are titles (two) and starts on page 0.
        mVp_indicator.setVisibleTabCount(mTitles.size());
        mVp_indicator.setTabItemTitiles(mTitles);
        mVp_indicator.setViewPager(viewpager, 0);

        // initDatas must run before setAdapter because it is what creates mAdapter; without it
        // null would be passed.
        initDatas();
        viewpager.setAdapter(mAdapter);
        viewpager.setOffscreenPageLimit(3);
    }

    private void initDatas() {
        mContents.add(businessFragment);
        mContents.add(documentFragment);

        // getItem hands out the instances kept in mContents rather than new ones, and getCount is
        // that list's size, 2.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are requested on every resume, not only on first start, using the type read in
        // init.
        mPresenter.getLabelList(type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // Reset re-feeds the stored lists to both pages (the document page rebuilds its
                // tags unselected), then removes every picked tag from the shared group.
                businessFragment.setData(this.listBusiness);
                documentFragment.setData(this.document);
                vtg.removeAllViews();
                break;
            case R.id.tv_sure:
                Bundle mBundle = new Bundle();
                // fileType is a sum over root tags (fatherID 0): each whose text equals the
                // literal "文档" adds 1, any other adds 2; for example one of each gives 3, two
                // document tags give 2, none gives 0.
                Integer fileType = 0;
                SecretaryCatSecondModel vtt;
                ViewTag vt;
                // This local list shadows the field of the same name and collects only picked
                // second-level business tags.
                List<SecretaryCatSecondModel> listBusiness = new ArrayList<>();
                //设置数据-返回到搜索结果页面
                for (int i = 0; i < vtg.getChildCount(); i++) {
                    vtt = new SecretaryCatSecondModel();
                    // Every child of the group is cast to ViewTag, so any other view type there
                    // would throw ClassCastException.
                    vt = (ViewTag) vtg.getChildAt(i);
                    if (vt.fatherID == 0) {
                        if ("文档".equals(vt.tvTag.getText().toString())) {
                            //处于文档类型
                            fileType += 1;
                        } else {
                            //处于业务模块
                            fileType += 2;
                        }
                    } else {
                        // Tags with a non-zero fatherID are copied as id and parent id, but only
                        // those whose type equals Type_Business are kept; the rest are dropped.
                        vtt.setId(vt.id);
                        vtt.setFatherId(vt.fatherID);
                        //下面判断vt产生于 业务模块 还是 文档类型
                        if (vt.type == Type_Business.intValue()) {
                            //来自业务模块肯定是二级标签，所以加入到listBusiness中
                            listBusiness.add(vtt);
                        }
                    }
                }
                mBundle.putInt("type", type);
                mBundle.putInt("filetype", fileType);
                // The list is an ArrayList, so the cast to Serializable succeeds; the keys type,
                // filetype and listBusiness travel to SearchResultActivity through startAction.
                mBundle.putSerializable("listBusiness", (Serializable) listBusiness);
                SearchResultActivity.startAction(this, mBundle);
                break;
        }
    }

    /**
     * Groups a flat label list into a two-level tree, tagging every node with the given type; for
     * example entries {id 5, layer 0}, {id 7, pid 5}, {id 8, pid 5} yield one first-level model 5
     * with children 7 and 8, and an empty list yields an empty result.
     */
    public List<SecretaryCatFirstModel> setList(List<ListLableModel.ComLableListBean> llm, int type) {
        List<SecretaryCatFirstModel> listScfm = new ArrayList<>();
        // The whole list is rescanned for each root, so the cost grows with roots times entries.
        int len = llm.size();
        for (int i = 0; i < len; i++) {
            // Only layer-0 entries become first-level models; any entry, whatever its layer,
            // becomes a child of each root whose id equals its pid.
            if (llm.get(i).getLayer() == 0) {
                SecretaryCatFirstModel scfm = new SecretaryCatFirstModel();
                int token = llm.get(i).getId();
                scfm.setId(token);
                scfm.setName(llm.get(i).getName());
                scfm.setType(type);
                List<SecretaryCatSecondModel> listSc = new ArrayList();
                for (int j = 0; j < len; j++) {
                    // The null check must come first: comparing token with a null Integer pid
                    // would unbox it and throw NullPointerException.
                    if ((llm.get(j).getPid() != null) && (token == llm.get(j).getPid())) {
                        SecretaryCatSecondModel scsm = new SecretaryCatSecondModel();
                        scsm.setName(llm.get(j).getName());
                        scsm.setId(llm.get(j).getId());
                        scsm.setType(type);
                        listSc.add(scsm);
                    }
                }
                scfm.setChildModel(listSc);
                listScfm.add(scfm);
            }
        }
        return listScfm;
    }

    /**
     * Builds one first-level model and keeps it in mScfm. The first pass takes the name and id of
     * the first layer-0 entry; the second adds every layer-1 entry as a child and each time sets
     * the model's id to that entry's rootid, so with layer-1 entries present the final id is the
     * last one's rootid. For example {id 4, layer 0}, {id 9, layer 1, rootid 4} gives id 4 with
     * child 9.
     */
    public SecretaryCatFirstModel setDatumList(List<ListLableModel.ComLableListBean> llm) {

        this.mScfm = new SecretaryCatFirstModel();

        this.mLlm = llm;
        List<SecretaryCatSecondModel> listScsm = new ArrayList<>();
        int len = llm.size();
        for (int i = 0; i < len; i++) {
            if (llm.get(i).getLayer() == 0) {
                mScfm.setName(llm.get(i).getName());
                mScfm.setId(llm.get(i).getId());
                break;
            }
        }

        //第二次遍历，取出所有的二级集合
        for (int i = 0; i < len; i++) {
            if (llm.get(i).getLayer() == 1) {
                SecretaryCatSecondModel scsm = new SecretaryCatSecondModel();
                scsm.setId(llm.get(i).getId());
                scsm.setName(llm.get(i).getName());
                mScfm.setId(llm.get(i).getRootid());
                listScsm.add(scsm);
            }

        }

        mScfm.setChildModel(listScsm);
        return mScfm;
    }

}
