/*
 * A refreshable test screen that shows raw JSON from TestPresenter in a single TextView under a
 * toolbar with a back button. Injection through DaggerTestComponent supplies the presenter, whose
 * constructor already starts the first load. retryRequest reloads, and returnData replaces the
 * text.
 */
package com.wellero.dqxt.ui.test;

import android.view.View;
import android.widget.TextView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseRefreshViewFragment;
import com.wellero.dqxt.injector.components.fragment.DaggerTestComponent;
import com.wellero.dqxt.injector.modules.fragment.TestModule;

public class TestFragment extends MVPBaseRefreshViewFragment<TestPresenter,String> {


    TextView textView;
    @Override
    protected View bindTitleBarView() {
        View titleView =  View.inflate(getContext(),R.layout.layout_title_appbar,null);

        // The navigation icon delegates to the host activity's back handling, so getActivity()
        // must be non-null when it is tapped.
        new ToolBarBuilder(titleView)
                .setTitle("测试用")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return titleView;
    }

    @Override
    protected View bindContentView() {
        textView =  new TextView(getContext());

        textView.setText("hello World");

        return textView;
    }

    @Override
    protected void onViewInit() {
    }

    @Override
    protected void retryRequest() {
        mPresenter.getData();
    }

    @Override
    protected void returnData(String s) {
        textView.setText(s);
    }

    @Override
    protected void initInjector() {
         DaggerTestComponent.builder().testModule(new TestModule(this))
                                .build()
                                .inject(this);
    }


}
