package com.wellero.dqxt.ui.train.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.model.TrainO2OModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.ui.train.TrainO2ODetailActivity;
import com.wellero.dqxt.ui.view.common.CustomTextView;

import java.util.List;

/**
 * Adapter for O2O training rows. type 1 is the "my training" list and type 2 is the course home
 * page; any other value skips the per-type setup. Row clicks are reported to the handler through
 * Message.arg1 codes: 1 opens the discussion group, 2 declines, 3 signs up.
 */
@SuppressLint("NewApi")
public class AdapterTrainO2O extends BaseAdapter {
    private List<TrainO2OModel> listdata;

    private LayoutInflater mInflater;
    private Handler handle;
    private Context context;
    private StringBuffer mBuffer;
    /**
     * Fixed at construction; it also chooses the branch taken in the tvComein click listener.
     */
    private int type = 0;

    public AdapterTrainO2O(Context context, List<TrainO2OModel> list, int type, Handler han) {
        this.listdata = list;
        this.mInflater = LayoutInflater.from(context);
        this.type = type;
        this.handle = han;
        this.context = context;
    }

    public int getCount() {

        return listdata.size();

    }


    public Object getItem(int position) {

        return listdata.get(position);

    }


    public long getItemId(int position) {

        return position;

    }


    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_traino2o_listview, null);
            holder = new ViewHolder();
            holder.imgBg = (ImageView) convertView
                    .findViewById(R.id.img_traino2o_imgbg);
            holder.tvDesc = (CustomTextView) convertView
                    .findViewById(R.id.tv_traino2o_desc);
            holder.tvEndTime = (TextView) convertView
                    .findViewById(R.id.tv_traino2o_endtime);
            holder.tvStartTime = (TextView) convertView
                    .findViewById(R.id.tv_traino2o_starttime);
            holder.tvTitle = (TextView) convertView
                    .findViewById(R.id.tv_traino2o_title);
            holder.tvComein = (TextView) convertView
                    .findViewById(R.id.tv_traino2o_comein);
            holder.tvNoJoin = (TextView) convertView
                    .findViewById(R.id.tv_traino2o_notjoin);
            holder.tvJoin = (TextView) convertView
                    .findViewById(R.id.tv_traino2o_join);
            holder.imgchat = (ImageView) convertView
                    .findViewById(R.id.img_group_chat);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch sets visibility only for some views and leaves the others as they are. A
        // recycled row can therefore keep the visibility, enabled state or text color set for an
        // earlier item.
        switch (type) {
            case 1: //我的培训
                holder.tvEndTime.setVisibility(View.GONE);
                // Confirm values 2, 3 and 6 count as joined: the row shows the server status and
                // keeps the group entry visible. Any other value hides the group controls, and 4
                // is labelled as removed.
                if (listdata.get(position).getConfirm() == 2 || listdata.get(position).getConfirm() == 3 || listdata.get(position).getConfirm() == 6) {
                    holder.tvJoin.setText(listdata.get(position).getStatus());
                    holder.tvJoin.setEnabled(false);
                }else {
                    if (listdata.get(position).getConfirm() == 4){
                        holder.tvJoin.setText("被移除");
                    }else{
                        holder.tvJoin.setText("不参加");
                    }

                    holder.tvComein.setVisibility(View.GONE);
                    holder.imgchat.setVisibility(View.GONE);
                }
                /**
                 * 跳转到活动页
                 */
                holder.imgBg.setOnClickListener(v -> {
                    // The detail page opens only for the same joined confirm values. Other rows
                    // still get a listener that does nothing.
                    if (listdata.get(position).getConfirm() == 2|| listdata.get(position).getConfirm() == 3
                            || listdata.get(position).getConfirm() == 6){
                        Intent intent = new Intent(context, TrainO2ODetailActivity.class);
                        Bundle bl = new Bundle();
                        bl.putInt("tpid", listdata.get(position).getTpid());
                        intent.putExtras(bl);
                        context.startActivity(intent);
                    }

                });

                break;
            case 2: //课程首页
                // getRegendtime is appended with concat, so a null value throws
                // NullPointerException.
                holder.tvEndTime.setText(BaseApplication.getAppResources().getString(R.string.end_study).concat(listdata.get(position).getRegendtime()));
                if("报名结束".equals(listdata.get(position).getStatus())){
                    holder.tvComein.setVisibility(View.GONE);
                    holder.imgchat.setVisibility(View.GONE);
                    holder.tvJoin.setText("报名结束");
                    holder.tvJoin.setTextColor(BaseApplication.getAppResources().getColor(R.color.color_99));
                    holder.tvJoin.setEnabled(false);
                    holder.tvNoJoin.setVisibility(View.GONE);
                }else{
                    holder.tvComein.setVisibility(View.VISIBLE);
                    holder.imgchat.setVisibility(View.VISIBLE);
                    holder.imgchat.setBackgroundResource(R.drawable.signup);
                    holder.tvComein.setText("立即报名");
                    holder.tvJoin.setEnabled(true);
                    if(listdata.get(position).getIsappoint()==1){
                        holder.tvNoJoin.setVisibility(View.VISIBLE);
                    }else{
                        holder.tvNoJoin.setVisibility(View.GONE);
                    }

                    // This overrides the setEnabled(true) a few lines above, so in this branch the
                    // join label always ends up disabled.
                    holder.tvJoin.setText(listdata.get(position).getStatus());
                    holder.tvJoin.setEnabled(false);
                }
                break;
            default:
                break;
        }

        // Captured as final so the click listeners below use this row's item, not whatever
        // position the recycled view shows later.
        final TrainO2OModel tom = listdata.get(position);

        /**
         * 讨论组按钮监听事件
         */
        holder.tvComein.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The group is saved locally before the handler is notified, so the receiver can
                // look it up by tpid or group id.
                if (type == 1) { //我的培训-讨论组
                    Message msg = new Message();
                    msg.arg1 = 1;

                    GroupBean groupBean = new GroupBean(); //添加讨论组
                    groupBean.setName(tom.getTitle());
                    groupBean.setId(tom.getTpid());
                    groupBean.setType(ChatType.O2O.getValue());
                    groupBean.setExtraGid(tom.getImgroupid());
                    GroupUtil.getInstance().saveGroup(groupBean);

                    Bundle bl = new Bundle();
                    bl.putString("title", tom.getTitle());
                    bl.putInt("tpid", tom.getTpid());
                    bl.putString("groupid", tom.getImgroupid());
                    msg.setData(bl);
                    handle.sendMessage(msg);
                } else { //课程首页-立即报名
                    // The status is checked again at click time, because the listener is attached
                    // even when the button is hidden.
                    if (!"报名结束".equals(tom.getStatus())) {
                        Message msg = new Message();
                        msg.arg1 = 3;
                        Bundle bl = new Bundle();
                        bl.putInt("tpid", tom.getTpid());
                        bl.putInt("arranage", tom.getArranage());
                        // The row position is sent so the receiver can update this list entry
                        // after signing up.
                        bl.putInt("listItemId", position);
                        bl.putInt("appoint", tom.getAppoint());
                        bl.putInt("mode", tom.getMode());
                        // Sets the same key a second time with the same value, so it has no
                        // effect.
                        bl.putInt("arranage", tom.getArranage());
                        msg.setData(bl);
                        handle.sendMessage(msg);
                    }
                }
            }
        });

        /**
         * 课程首页-不参加
         */
        holder.tvNoJoin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(!"报名结束".equals(tom.getStatus())){
                    Message msg = new Message();
                    msg.arg1 = 2;
                    Bundle bl = new Bundle();
                    bl.putInt("tpid", tom.getTpid());
                    msg.setData(bl);

                    handle.sendMessage(msg);
                }
            }
        });

        holder.tvTitle.setText(listdata.get(position).getTitle());
        // The buffer is a copy of the title text. It is reused below to prefix the title with the
        // class type.
        mBuffer = new StringBuffer(holder.tvTitle.getText().toString());
        // Like the end time above, a null start time makes concat throw.
        holder.tvStartTime.setText(BaseApplication.getAppResources().getString(R.string.open_study).concat(listdata.get(position).getStarttime()));
        holder.tvDesc.setText(listdata.get(position).getIntro());

        holder.tvDesc.getViewTreeObserver();
        //noinspection unused
        CustomTextView tvDesc = holder.tvDesc;

        ImageLoaderUtils.displayRound(context, holder.imgBg,
                listdata.get(position).getMemo(), R.drawable.bg_oto_item_defult);

        // For mode 1 the prefixed title is written back to the view. For mode 2 only the buffer
        // changes, so the visible title shows no prefix. Other modes show the plain title.
        switch (listdata.get(position).getMode()) {
            case 1:
                String publicClass = BaseApplication.getAppResources().getString(R.string.public_class);
                mBuffer.insert(0, publicClass);
                holder.tvTitle.setText(mBuffer);
                break;
            case 2:
                String internalTraining = BaseApplication.getAppResources().getString(R.string.internal_training);
                mBuffer.insert(0, internalTraining);
                break;
        }

        return convertView;
    }


    class ViewHolder {
        public TextView tvTitle;
        public TextView tvStartTime;
        public CustomTextView tvDesc;
        public TextView tvEndTime;
        public ImageView imgBg;
        public TextView tvComein;
        public TextView tvNoJoin;
        public TextView tvJoin;
        public ImageView imgchat;
    }

}
