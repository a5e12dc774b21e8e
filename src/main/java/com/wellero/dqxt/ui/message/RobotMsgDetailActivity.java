/*
 * Detail screen with no presenter: initInjector is empty, and init only sets up the toolbar title
 * from strTitle and a back button that calls onBackPressed. startAction opens it with an Intent
 * that carries no extras. Nothing about a tapped message is passed in, and every launch shows the
 * same screen.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.view.View;

import butterknife.BindString;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class RobotMsgDetailActivity extends MVPBaseActivity {
    /**
     * Filled by RobotMsgDetailActivity_ViewBinding from title_system_message_detail. init reads it
     * as the toolbar title, so binding must happen first.
     */
    @BindString(R.string.title_system_message_detail)
    String strTitle;

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, RobotMsgDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_robot_msg_detail;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        onBackPressed();
                    }
                });
    }
}
