/*
 * Shows one slide document for a live room in an embedded web page and opens a full document
 * screen when the page is tapped. newInstance stores the room id in the arguments, and init reads
 * it back, so the fragment must be created through newInstance. The presenter is injected in
 * initInjector and reads the id through getLrid. Each call to setPPTList builds the page address,
 * hosts a web view inside llWebView, fits the page to the screen and attaches a tap detector.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.injector.components.DaggerPPTListComponent;
import com.wellero.dqxt.injector.modules.fragment.PPTListMoudle;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.document.DocumentActivity;
import com.wellero.dqxt.ui.media.presenter.PPTPresenter;

import java.util.Calendar;

public class PPTFragment extends MVPBaseFragment<PPTPresenter> {
    @BindView(R.id.ll_web_view)
    public LinearLayout llWebView;
    private int lrid;

    /**
     * The id goes under the "live_id" key, which init reads; a fragment built without these
     * arguments has no bundle to read from.
     */
    public static PPTFragment newInstance(int lrid){
        PPTFragment fragment=new PPTFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("live_id", lrid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ppt;
    }

    @Override
    protected void init(View view) {
        lrid = getArguments().getInt("live_id");
    }

    public void setPPTList(VideoDetailModel.PptImg pptImg){
        // A null model or an empty source path leaves the view unchanged and loads nothing.
        if(pptImg==null || TextUtils.isEmpty(pptImg.getSourceUrl())){
            return;
        }

        // The source path is treated as relative and appended to a fixed host prefix; the variable
        // is final because the touch listener below captures it.
        final String realy = "http://docs.example" + pptImg.getSourceUrl();
        // The -1 values are MATCH_PARENT, so the web view fills llWebView in both directions
        // before loading the address.
        AgentWeb mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWebView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(realy);
        WebView mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings mSetting = mWebView.getSettings();
        //适应屏幕，内容将自动缩放
        mSetting.setUseWideViewPort(true);
        mSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Together with the wide viewport, overview mode starts the page zoomed out so its full
        // width fits the screen.
        mSetting.setLoadWithOverviewMode(true);

        mWebView.setOnTouchListener(new View.OnTouchListener() {
            // The limits are a duration in milliseconds and a distance in view pixels; a touch
            // counts as a tap only when it stays under both.
            private final int MAX_CLICK_DURATION = 400;
            private final int MAX_CLICK_DISTANCE = 5;
            private long startClickTime;
            private float x1;
            private float y1;
            private float x2;
            private float y2;
            private float dx;
            private float dy;
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        x1 = event.getX();
                        y1 = event.getY();
//                      点击开始
                        break;
                    // For example, down at (100, 200) at 0 ms and up at (103, 198) at 250 ms gives
                    // 250 < 400, |3| < 5 and |-2| < 5, so it is a tap; moving 20 px would make it
                    // a scroll.
                    case MotionEvent.ACTION_UP:
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                        x2 = event.getX();
                        y2 = event.getY();

                        dx = x2 - x1;
                        dy = y2 - y1;

                        if (clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE) {
                            // The host context must be an MVPBaseActivity, or this cast throws;
                            // the same full address that was loaded is passed on.
                            DocumentActivity.start((MVPBaseActivity) getContext(), realy);
                            //通过时间差和距离算出用户的行为是否为点击行为，相应处理
                        }
                        break;
                }
                // Returning false leaves the event to the web view, so scrolling and zooming keep
                // working alongside tap detection.
                return false;
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerPPTListComponent.builder()
                .pPTListMoudle(new PPTListMoudle(this))
                .mediaHttpModule(new MediaHttpModule())
                .build()
                .inject(this);
    }

    public int getLrid() {
        return lrid;
    }
}
