/*
 * Lists a team's contacts with avatar and name, and opens the contact's detail screen when a row
 * is tapped. The constructor's type argument only decides which placeholder type the inherited
 * status field holds.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.message.ContactDetailActivity;

import java.util.List;

public class TeamMemberAdapter extends BaseRecyclerAdapter<ContactBean> {


    /**
     * A type of 1 selects the team-member placeholder; any other value, 0 included, selects the
     * expert placeholder.
     */
    public TeamMemberAdapter(Context context, List<ContactBean> list, int type) {
        super(context, list);
        if (type == 1) {
            status = PlaceHolderType.NO_TEAMMEMBER;
        } else {
            status = PlaceHolderType.NO_EXPERT;
        }
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_team_contact, parent, false);
            v.setOnClickListener(this);
            holder = new MemberHolder(v);
        }
        return holder;
    }

    private class MemberHolder extends IViewHolder<ContactBean> {
        public MemberHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final ContactBean data) {
            super.setData(data);
            // The avatar is looked up by IM account, not by user id.
            UserUtil.getInstance().setUserAvatar(context, data.getImaccount(), (ImageView) getView(R.id.img_item_avatar));
            // Prefers the username and falls back to the name when it is empty, the reverse of the
            // order used in SelectTeamMemberAdapter. setText returns the holder, so the click
            // listener chains on.
            setText(R.id.tv_item_name, TextUtils.isEmpty(data.getUsername()) ? data.getName() : data.getUsername())
                    .setOnClickListener(R.id.ly_contact, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mContext is cast to CommonActivity, so the adapter must be built
                            // with such an activity or the tap throws ClassCastException.
                            ContactDetailActivity.startAction((CommonActivity) mContext, data.getUserid());
                        }
                    });
        }
    }

}
