/*
 * Shows live sessions grouped by stage, adding a header with a title and icon wherever an item's
 * stage differs from the one before it, so the list is expected to arrive sorted by stage. Each
 * LiveHolder also sets the cover, name, start time and tag. It also sets a stage tip badge with
 * its background and a line of study hours and credits. An empty list uses the NO_LIVE
 * placeholder.
 */
package com.wellero.dqxt.ui.media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class LiveItemAdapter extends BaseRecyclerAdapter<LiveBean> {

    public LiveItemAdapter(Context context, List<LiveBean> list) {
        super(context, list);
        status = PlaceHolderType.NO_LIVE;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_live_center, parent, false);
            v.setOnClickListener(this);
            holder = new LiveHolder(v);
        }
        return holder;
    }

    /**
     * Indexed by stage 0..3, where 1 is live, 2 is preview and 3 is playback; slot 0 has a blank
     * title and no icon.
     */
    String[] strings = new String[]{"", "正在直播", "直播预告", "观看回放"};
    int[] iconRes = new int[]{0, R.mipmap.ic_playing, R.drawable.ic_live_advance, R.mipmap.ic_playback};
    /**
     * The first background marks the live stage and the second every other stage.
     */
    int[] tipRes = new int[]{R.drawable.bg_circle_live,R.drawable.bg_circle_live_other};
    public class LiveHolder extends IViewHolder<LiveBean> {

        public LiveHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LiveBean data) {
            super.setData(data);
            // Position comes from indexOf, so the bound item must be in the list; among equal
            // items the first match decides whether a header is shown.
            int index = list.indexOf(data);
            // With stages 1,1,2 headers appear at index 0 and index 2 only, and only the one at
            // index 2 also shows the divider.
            if (index == 0 || list.get(index).getStage() != list.get(index - 1).getStage()) {
                setVisible(R.id.ly_title, true)
                        .setText(R.id.tv_title, strings[data.getStage()])
                        .setImageResource(R.id.img_icon, iconRes[data.getStage()]);
                if (index != 0) {
                    setVisible(R.id.view_divider, true);
                }
            } else {
                setVisible(R.id.ly_title, false);
                setVisible(R.id.view_divider, false);
            }
            if(data.getStage() == 1){
                setVisible(R.id.gif_view,true);
                setBackgroundResource(R.id.tv_tip,tipRes[0]);
            }else{
                setVisible(R.id.gif_view,false);
                setBackgroundResource(R.id.tv_tip,tipRes[1]);
            }

            String imgUrl = data.getImgurl();
            if (imgUrl == null) {
                imgUrl = data.getCompressurl();
            }
            if (imgUrl == null) {
                imgUrl = "";
            }
            setImageLoderBlurAndRound(R.id.img_item_avatar, imgUrl, mContext, 20)
                    .setText(R.id.tv_item_name, data.getName())
                    .setText(R.id.tv_item_time, data.getStarttime());
            // Types 1 and 2 show differently worded tags, and other types hide a tag a recycled
            // row may still carry.
            if (data.getType() == 1) {
                setVisible(R.id.tv_item_tag, true)
                        .setText(R.id.tv_item_tag, R.string.key_livelist_tag_one);
            } else if (data.getType() == 2) {
                setVisible(R.id.tv_item_tag, true)
                        .setText(R.id.tv_item_tag, R.string.key_livelist_tag_two);
            } else {
                setVisible(R.id.tv_item_tag, false);
            }
            // For stage 3, status 97 hides the tip, while any other status shows 无回放.
            if(data.getStage() == 3){
                if(data.getStatus() == 97){
                    setVisible(R.id.tv_tip,false);
                }else{
                    setVisible(R.id.tv_tip,true);
                    setText(R.id.tv_tip,"无回放");
                }
            }
            // Stages 1 and 2 set their own tip text; other stages keep what the stage 3 branch or
            // the recycled row left.
            switch (data.getStage()){
                case 1:
                    setVisible(R.id.tv_tip,true);
                    setText(R.id.tv_tip,"Live");
                    break;
                case 2:
                    setVisible(R.id.tv_tip,true);
                    setText(R.id.tv_tip,"未开始");
                    break;
            }
            //学分学时
            setText(R.id.tv_study_time_and_grade,data.getLearnTime()+"学时 "+data.getGrade()+"学分");
        }
    }
}
