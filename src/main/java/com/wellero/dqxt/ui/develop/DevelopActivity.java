/*
 * Shows a placeholder screen: it sets the act_develop layout, adds a toolbar titled "开发中" whose
 * back icon calls onBackPressed, and fills the placeholder image and text with a fixed icon and an
 * in-development message.
 */
package com.wellero.dqxt.ui.develop;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;

public class DevelopActivity extends CommonActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_develop);
        // The casts assume act_develop holds an ImageView and a TextView with these ids.
        ImageView img_placeholder = (ImageView) findViewById(R.id.img_placeholder);
        TextView tv_placeHolder = (TextView) findViewById(R.id.tv_placeholder);
        new ToolBarBuilder(this)
                .setTitle("开发中")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> {
                    onBackPressed();
                });
        img_placeholder.setImageResource(R.drawable.ic_no_code);
        tv_placeHolder.setText("正在开发中...");
    }
}
