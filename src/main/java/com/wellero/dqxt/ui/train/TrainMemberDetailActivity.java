/*
 * Shows one training member's unit, phone, email and avatar, all read from the launching intent's
 * extras "name", "unit", "phone", "email" and "headerimg". init builds the toolbar, binds the
 * views, fills them and then wires the rows: tapping the phone row asks for confirmation and
 * places a call, and tapping the email row opens a chooser of mail apps. The listeners read the
 * text views at click time, so they act on the values set later in init.
 */
package com.wellero.dqxt.ui.train;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.wellero.dqxt.untils.Session;

public class TrainMemberDetailActivity extends MVPBaseActivity {

    private TextView tvUnit,tvPhone,tvEmail;
    private LinearLayout lyPhone;
    private CircleImageView imgHeader;
    private LinearLayout lyEmail;
    /**
     * Kept as a field so the toolbar title can be replaced with the member's name after the extras
     * are read.
     */
    private ToolBarBuilder mToolBarBuilder;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trainmemberdetail;
    }

    @Override
    public void init() {
        // The title set here is only a placeholder; it is overwritten with the "name" extra
        // further down.
        mToolBarBuilder = new ToolBarBuilder(this)
                .setTitle(R.string.txt_name)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        tvUnit = (TextView) findViewById(R.id.tv_trainmemberdetail_unit);
        tvPhone = (TextView) findViewById(R.id.tv_trainmemberdetail_phone);
        tvEmail = (TextView) findViewById(R.id.tv_trainmemberdetail_email);
        lyPhone = (LinearLayout) findViewById(R.id.ly_trainmemberdetail_phone);
        imgHeader = (CircleImageView) findViewById(R.id.img_trainmemberdetail_userheader);
        lyEmail = (LinearLayout) findViewById(R.id.ly_trainmemberdetail_email);

        lyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone text is read when the row is tapped, not when the listener is
                // attached, so it sees the number set below; with an empty number the tap does
                // nothing.
                if (!"".equals(tvPhone.getText().toString())) {
                    new AlertDialog.Builder(TrainMemberDetailActivity.this).setTitle("拨打电话").setMessage
                            ("是否拨打" + getIntent().getExtras().getString("name") + "的电话").setPositiveButton("取消",
                            new DialogInterface.OnClickListener() {
                                // The button labelled "取消" is attached as the positive button and
                                // does nothing besides closing the dialog.
                                public void onClick(DialogInterface dialog, int whichButton) {}
                            }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        // The button labelled "确定" is attached as the negative button, and it is
                        // the one that starts the call.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which Android only allows when the app holds the CALL_PHONE
                            // permission.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                    .parse("tel:" + tvPhone.getText
                                            ().toString()));
                            startActivity(intent);
                        }
                    }).setCancelable(false).show();
                }
            }
        });
        // Replaces the placeholder title with the member's name.
        mToolBarBuilder.setTitle(getIntent().getExtras().getString("name"));
        tvUnit.setText(getIntent().getExtras().getString("unit"));
        tvPhone.setText(getIntent().getExtras().getString("phone"));
        tvEmail.setText(getIntent().getExtras().getString("email"));
        // The email row gets a click listener only when this check passes; otherwise tapping it
        // does nothing.
        if(!"".equals(tvEmail.getText())){
            lyEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String email = (String) tvEmail.getText();
                    // A mailto: URI with ACTION_SENDTO limits the chooser to apps that handle
                    // email.
                    Uri uri = Uri.parse("mailto:" + email);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    // 添加邮件抄送信息
                    intent.putExtra(Intent.EXTRA_CC, email);
                    // 添加邮件主题信息
                    intent.putExtra(Intent.EXTRA_SUBJECT, "这是邮件的主题部分");
                    // 添加邮件正文信息
                    intent.putExtra(Intent.EXTRA_TEXT, "这是邮件的正文部分");
                    // 启动系统发送邮件的Activity
                    startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
                }
            });
        }
        if (!"".equals(getIntent().getExtras().getString("headerimg"))) {
            // 追加随机数避免使用缓存的头像
            ImageLoaderUtils.display(mContext,imgHeader,getIntent().getExtras().getString("headerimg")+"?"+ String.valueOf(Session.initialize()
                    .getRandomnum
                    ()));
        }



    }
}
