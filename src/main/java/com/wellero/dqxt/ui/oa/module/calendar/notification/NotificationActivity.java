package com.wellero.dqxt.ui.oa.module.calendar.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.helper.chat.MessageCompanyUtil;
import com.wellero.dqxt.helper.chat.MessageGovUtil;
import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;

public class NotificationActivity extends MVPBaseActivity {

    /**
     * type 2 opens company notices, 1 government notices; other values get the government title
     * and clear no unread count.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, NotificationActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_toolbar_fragment;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        // A missing extra reads as 0, which shows the government title and clears nothing.
        int type = getIntent().getIntExtra("type", 0);

        new ToolBarBuilder(this)
                .setTitle(type == 2 ? "企业通知" : "政府通知")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // The fragment is added unless one was restored; the same type decides what list it loads.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, NotificationCompanyFragment.newInstance(type, true)).commit();
        }
        // Opening the screen counts as reading, so the matching unread counter is reset.
        if (type == 2) {
            MessageCompanyUtil.getInstance().clearUnreadCount();
        } else if (type == 1) {
            MessageGovUtil.getInstance().clearUnreadCount();
        }
    }
}
