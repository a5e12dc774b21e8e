/*
 * Binds training items to the item_traino2o_listview row, choosing what each row shows from the
 * adapter-wide type (1 or 2) and from the item's confirm, status and mode values. Each bind in
 * ViewHolder.setData looks up the views, sets their visibility and text, and attaches new click
 * listeners that capture the bound item. Clicks either open TrainO2ODetailActivity with the item's
 * tpid or post IntoGroupEvent, SignupEvent or NoJoinEvent on the default EventBus. The title
 * prefix is built in the adapter-wide mBuffer, which each bind replaces.
 */
package com.wellero.dqxt.ui.train.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.model.TrainO2OModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.train.TrainO2ODetailActivity;
import com.wellero.dqxt.ui.view.common.CustomTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的培训adapter
 */
public class AdapterTrainsO2O extends BaseRecyclerAdapter<TrainO2OModel> {

    /**
     * Fixed for the adapter and read on every bind: 1 runs the branch that hides the end time and
     * uses confirm codes, and 2 runs the branch that shows the end time and sign-up controls. Any
     * other value runs neither branch, so those views stay as the layout or an earlier bind left
     * them.
     */
    private int type;
    /**
     * Shared by all holders of this adapter; each bind replaces it with a new buffer holding the
     * plain title.
     */
    private StringBuffer mBuffer;

    public AdapterTrainsO2O(Context ct, List<TrainO2OModel> data, int type) {
        super(ct, data);
        this.type = type;
        status = PlaceHolderType.NO_TRAIN;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter may already supply a holder for this view type. Only when it returns
        // null is the training row inflated, not attached to the parent, because the RecyclerView
        // adds it itself.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_traino2o_listview, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    public class ViewHolder extends IViewHolder<TrainO2OModel> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ImageView imgBg, imgchat;
        public CustomTextView tvDesc;
        public TextView tvEndTime, tvStartTime, tvTitle, tvComein, tvNoJoin, tvJoin;
        public RelativeLayout rlTrain;

        /**
         * Runs on every bind of a possibly recycled row. The join and chat controls get their
         * visibility set on each path, and the click listeners are replaced so they act on the
         * current item rather than on an earlier one.
         */
        @Override
        public void setData(final TrainO2OModel data) {
            super.setData(data);
            imgBg = (ImageView) getView(R.id.img_traino2o_imgbg);
            tvDesc = (CustomTextView) getView(R.id.tv_traino2o_desc);
            tvEndTime = (TextView) getView(R.id.tv_traino2o_endtime);
            tvStartTime = (TextView) getView(R.id.tv_traino2o_starttime);
            tvTitle = (TextView) getView(R.id.tv_traino2o_title);
            tvComein = (TextView) getView(R.id.tv_traino2o_comein);
            tvNoJoin = (TextView) getView(R.id.tv_traino2o_notjoin);
            tvJoin = (TextView) getView(R.id.tv_traino2o_join);
            imgchat = (ImageView) getView(R.id.img_group_chat);
            rlTrain = (RelativeLayout) getView(R.id.rl_train);

            switch (type) {
                case 1:
                    tvEndTime.setVisibility(View.GONE);
                    tvNoJoin.setVisibility(View.GONE);

                    // Confirm 2 or 6 shows the status on a disabled tvJoin and shows the enter
                    // button and chat icon. Codes 3, 4 and any other value hide both: 4 shows a
                    // fixed text, 3 shows the status, and the rest show another fixed text.
                    if (data.getConfirm() == 2 || data.getConfirm() == 6) {
                        tvJoin.setText(data.getStatus());
                        tvJoin.setEnabled(false);
                        tvComein.setVisibility(View.VISIBLE);
                        imgchat.setVisibility(View.VISIBLE);
                    } else {
                        if (data.getConfirm() == 4) {
                            tvJoin.setText("被移除");
                        } else if (data.getConfirm() == 3) {
                            tvJoin.setText(data.getStatus());
                        } else {
                            tvJoin.setText("不参加");
                        }
                        tvComein.setVisibility(View.GONE);
                        imgchat.setVisibility(View.GONE);
                    }
                    rlTrain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only confirm 2, 3 or 6 opens the detail screen, with the item's tpid
                            // under the key "tpid"; for 4 and any other code, a row click does
                            // nothing.
                            if (data.getConfirm() == 2 || data.getConfirm() == 3 || data.getConfirm() == 6) {
                                Intent intent = new Intent(context, TrainO2ODetailActivity.class);
                                Bundle bl = new Bundle();
                                bl.putInt("tpid", data.getTpid());
                                intent.putExtras(bl);
                                context.startActivity(intent);
                            }
                        }
                    });
                    break;
                case 2:
                    tvNoJoin.setVisibility(View.VISIBLE);
                    // Joins the end_study resource text with the registration end time;
                    // String.concat throws NullPointerException if getRegendtime() returns null.
                    tvEndTime.setText((BaseApplication.getAppResources().getString(R.string.end_study).concat(data.getRegendtime())));
                    // A status equal to the literal "报名结束" greys out and disables tvJoin and hides
                    // the other action controls. Any other status shows the sign-up control, and
                    // shows tvNoJoin only when isappoint is 1.
                    if ("报名结束".equals(data.getStatus())) {
                        tvComein.setVisibility(View.GONE);
                        imgchat.setVisibility(View.GONE);
                        tvJoin.setText("报名结束");
                        tvJoin.setTextColor(BaseApplication.getAppResources().getColor(R.color.color_99));
                        tvJoin.setEnabled(false);
                        tvNoJoin.setVisibility(View.GONE);
                    } else {
                        tvComein.setVisibility(View.VISIBLE);
                        imgchat.setVisibility(View.VISIBLE);
                        imgchat.setBackgroundResource(R.drawable.signup);
                        tvComein.setText("立即报名");
                        tvJoin.setEnabled(true);
                        if (data.getIsappoint() == 1) {
                            tvNoJoin.setVisibility(View.VISIBLE);
                        } else {
                            tvNoJoin.setVisibility(View.GONE);
                        }
                        tvJoin.setText(data.getStatus());
                        tvJoin.setEnabled(false);
                    }
                    break;
            }
            // For type 1, a GroupBean built from the item (title, tpid, the O2O chat type value
            // and imgroupid) is saved through GroupUtil, and then an IntoGroupEvent with the same
            // title, tpid and group id is posted. For type 2 a SignupEvent is posted, unless the
            // status is the closed literal, in which case the click only hides tvNoJoin.
            tvComein.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (type == 1) {
                        Message msg = new Message();
                        msg.arg1 = 1;
                        GroupBean groupBean = new GroupBean();
                        groupBean.setName(data.getTitle());
                        groupBean.setId(data.getTpid());
                        groupBean.setType(ChatType.O2O.getValue());
                        groupBean.setExtraGid(data.getImgroupid());
                        GroupUtil.getInstance().saveGroup(groupBean);
                        IntoGroupEvent event = new IntoGroupEvent(data.getTitle(), data.getTpid(), data.getImgroupid());
                        EventBus.getDefault().post(event);
                    } else {
                        if ("报名结束".equals(data.getStatus())) {
                            tvNoJoin.setVisibility(View.GONE);
                        } else {
                            // getIPosition() from the base holder is passed as the event's
                            // listItemId.
                            SignupEvent signupEvent = new SignupEvent(data.getTpid(), data.getArranage(), getIPosition(), data.getAppoint(), data.getMode());
                            EventBus.getDefault().post(signupEvent);
                        }
                    }
                }
            });
            // Posts a NoJoinEvent with the item's tpid unless the status is the closed literal.
            tvNoJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (!"报名结束".equals(data.getStatus())) {
                        NoJoinEvent noJoinEvent = new NoJoinEvent(data.getTpid());
                        EventBus.getDefault().post(noJoinEvent);
                    }
                }
            });
            tvTitle.setText(data.getTitle());
            // The buffer starts from the plain title just set, so a prefix can be put in front of
            // it.
            mBuffer = new StringBuffer(tvTitle.getText().toString());
            tvStartTime.setText(BaseApplication.getAppResources().getString(R.string.open_study).concat(data.getStarttime()));
            tvDesc.setText(data.getIntro());
            // The round image is loaded from the item's memo value.
            ImageLoaderUtils.displayRound(context, imgBg, data.getMemo());
            // Example: with title "T" and mode 1, the buffer becomes the public_class text
            // followed by "T", and that replaces the shown title. Mode 2 uses the
            // internal_training text instead, and any other mode keeps the plain title.
            switch (data.getMode()) {
                case 1:
                    String publicClass = BaseApplication.getAppResources().getString(R.string.public_class);
                    mBuffer.insert(0, publicClass);
                    tvTitle.setText(mBuffer);
                    break;
                case 2:
                    String internalTraining = BaseApplication.getAppResources().getString(R.string.internal_training);
                    mBuffer.insert(0, internalTraining);
                    tvTitle.setText(mBuffer);
                    break;
            }
        }
    }
}
