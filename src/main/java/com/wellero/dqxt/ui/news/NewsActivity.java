/*
 * Opens the news screen, which has a titled toolbar with a back arrow and a container holding a
 * NewsListFragment; the fragment does all the loading and showing of news.
 */
package com.wellero.dqxt.ui.news;

import android.content.Intent;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class NewsActivity extends MVPBaseActivity {


    /**
     * Takes a CommonActivity rather than any Context and starts the screen through it, with no
     * intent flags or extras added.
     */
    public static void start(CommonActivity context) {
        Intent starter = new Intent(context, NewsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold a container with id fragment, because init adds the list fragment
        // there.
        return R.layout.act_toolbar_fragment;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(getString(R.string.u_news))
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // add() runs only when the container does not already hold a restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, new NewsListFragment())
                    .commit();
        }
    }

    /**
     * Left empty: this activity needs nothing injected, while the fragment builds its own
     * component.
     */
    @Override
    protected void initInjector() {

    }
}
