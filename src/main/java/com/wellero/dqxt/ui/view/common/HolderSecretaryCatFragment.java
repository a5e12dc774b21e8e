/*
 * Binds one first-level category row in a RecyclerView: a header that expands or collapses its tag
 * group, and tags for the category itself plus each second-level child. Tapping a tag adds a copy
 * into the external ViewTagGroup passed to setData and marks the source tag selected, so it cannot
 * be added twice; removing the copy clears that mark. The adapter must store the row position as
 * an Integer tag on itemView before calling setData, which uses it for row striping.
 */
package com.wellero.dqxt.ui.view.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.util.DensityUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.model.SecretaryCatFirstModel;
import com.wellero.dqxt.entity.model.SecretaryCatSecondModel;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTag;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTagGroup;

import java.util.List;

/**
 * 秘书分类列表项的ViewHolder
 */
public class HolderSecretaryCatFragment extends RecyclerView.ViewHolder {
    private LinearLayout lyItemFather;
    private TextView tvFatherName;
    private ImageView imgSign;
    private ViewTagGroup vtgChild;
    private LinearLayout lyVtgChild;
    private List<SecretaryCatSecondModel> childListData;
    /**
     * Id of the bound category, copied into every tag and every copy created for this row.
     */
    private int fatherID;

    private Context context;


    public HolderSecretaryCatFragment(View itemView) {
        super(itemView);
        context = itemView.getContext();
        lyItemFather = (LinearLayout) itemView.findViewById(R.id.ly_secretary_item);
        tvFatherName = (TextView) itemView.findViewById(R.id.tv_secretary_item);
        imgSign = (ImageView) itemView.findViewById(R.id.img_secretary_item);
        vtgChild = (ViewTagGroup) itemView.findViewById(R.id.vtg_secretary_item);
        lyVtgChild = (LinearLayout) itemView.findViewById(R.id.ly_vtg_secretary_item);

        // Toggles the child tag group; the 10dp bottom padding is present only while it is
        // expanded.
        lyItemFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vtgChild.getVisibility() == View.GONE) {
                    vtgChild.setVisibility(View.VISIBLE);
                    lyVtgChild.setPadding(DensityUtil.dip2px(context, 15), 0, DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10));
                    imgSign.setImageResource(R.drawable.search_item_fold);
                } else {
                    vtgChild.setVisibility(View.GONE);
                    lyVtgChild.setPadding(DensityUtil.dip2px(context, 15), 0, DensityUtil.dip2px(context, 15), 0);
                    imgSign.setImageResource(R.drawable.search_item_spread);
                }
            }
        });
    }

    public void setData(final SecretaryCatFirstModel model, final ViewTagGroup vtg) {
        tvFatherName.setText("" + model.getName());
        fatherID = model.getId();
        childListData = model.getChildModel();
        // Odd rows get item_color and even rows white, e.g. position 3 is tinted.
        int position = (int) itemView.getTag();
        if (position % 2 == 1) {
            lyItemFather.setBackgroundColor(BaseApplication.getAppResources().getColor(R.color.item_color));
        } else {
            lyItemFather.setBackgroundColor(BaseApplication.getAppResources().getColor(R.color.white));
        }
        //创建tag并初始化
        vtgChild.removeAllViews();
        // The holder is reused across rows, which is why vtgChild was emptied above; this first
        // tag stands for the parent category itself.
        ViewTag vtFirst = new ViewTag(context, 1);
        vtFirst.setTitle(model.getName());
        vtFirst.fatherID = fatherID;
        final ViewTag finalVtFirst = vtFirst;
        final int fType = model.getType();
        vtFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // beSelected guards against adding the same category to vtg twice.
                if (!finalVtFirst.beSelected) {
                    final ViewTag vttFirst = new ViewTag(context);
                    vttFirst.setTitle(model.getName());
                    vttFirst.fatherID = fatherID;
                    vttFirst.id = fatherID;
                    vttFirst.type = fType;
                    // For the parent copy a tap anywhere on its ly removes it, while child copies
                    // below react only to imgTag.
                    vttFirst.ly.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finalVtFirst.beSelected = false;
                            finalVtFirst.ly.setBackgroundResource(R.drawable.style_tag_noselected);
                            vtg.removeView(vttFirst);
                        }
                    });
                    finalVtFirst.beSelected = true;
                    finalVtFirst.ly.setBackgroundResource(R.drawable.style_tag_bg);
                    vtg.addView(vttFirst);
                    // Making the copy focusable in touch mode lets requestFocus succeed while the
                    // user is touching the screen.
                    vttFirst.setFocusable(true);
                    vttFirst.setFocusableInTouchMode(true);
                    vttFirst.requestFocus();
                }
            }
        });
        vtgChild.addView(vtFirst);
        // One tag per child; name, id and type are copied into finals so each listener keeps its
        // own child's values.
        for (int i = 0; i < childListData.size(); i++) {
            ViewTag vt = new ViewTag(context, 1);
            final String name = childListData.get(i).getName();
            vt.setTitle("" + name);
            vt.fatherID = fatherID;
            final int id = childListData.get(i).getId();
            final ViewTag finalVt = vt;
            final int type = childListData.get(i).getType();
            vt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!finalVt.beSelected) {
                        final ViewTag vtt = new ViewTag(context);
                        vtt.setTitle("" + name);
                        vtt.fatherID = fatherID;
                        vtt.id = id;
                        vtt.type = type;
                        // Removing the copy also resets the source tag's selected flag and
                        // background, so it can be chosen again.
                        vtt.imgTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finalVt.beSelected = false;
                                finalVt.ly.setBackgroundResource(R.drawable.style_tag_noselected);
                                vtg.removeView(vtt);
                            }
                        });
                        finalVt.beSelected = true;
                        finalVt.ly.setBackgroundResource(R.drawable.style_tag_bg);
                        vtg.addView(vtt);
                        vtt.setFocusable(true);
                        vtt.setFocusableInTouchMode(true);
                        vtt.requestFocus();
                    }
                }
            });
            vtgChild.addView(vt);
        }
    }


}
