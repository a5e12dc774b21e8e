/*
 * Shows a banner and two entry rows: one opens the news list, the other opens SecretaryActivityT
 * by an explicit intent. The banner gets a single drawable resource id, loaded through
 * GlideImageLoader. No presenter is injected.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.helper.GlideImageLoader;
import com.wellero.dqxt.ui.oa.module.news.AllNewsActivity;
import com.wellero.dqxt.ui.oa.module.pan.SecretaryActivityT;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class OAWorkFragment extends MVPBaseFragment {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.ll_pan)
    LinearLayout llPan;

    public OAWorkFragment() {
        // Required empty public constructor
    }

    public static OAWorkFragment newInstance() {

        Bundle args = new Bundle();

        OAWorkFragment fragment = new OAWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_oa_work;
    }

    @Override
    protected void init(View view) {

        //轮播图
        List<Integer> images = new ArrayList<>();

        // The list holds drawable resource ids, not URLs, so the image loader receives Integer
        // values.
        images.add(R.drawable.bg_oa_work);

        banner.setImageLoader(new GlideImageLoader(5));
        banner.setBannerStyle(0);
        banner.setImages(images);
        banner.start();
    }

    @Override
    protected void initInjector() {

    }

    @OnClick({R.id.ll_news, R.id.ll_pan})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; both rows share this handler through the id array
        // in @OnClick.
        switch (view.getId()) {
            // startAction needs the host to be an MVPBaseActivity; any other host throws
            // ClassCastException.
            case R.id.ll_news:
                //新闻资讯
                AllNewsActivity.startAction(((MVPBaseActivity) getContext()));
                break;
            // This entry starts its activity from the fragment with a plain explicit Intent rather
            // than a startAction helper.
            case R.id.ll_pan:
                //办事云盘
                Intent mIntent = new Intent(getContext(), SecretaryActivityT.class);
                startActivity(mIntent);
                break;
        }

    }
}
