/*
 * Binds ContactBean rows for a contact list whose look depends on a type fixed at construction. A
 * userid other than 0 marks a person, shown with the IM avatar and the username, falling back to
 * the name. A zero userid is drawn as a group icon or a department icon, depending on the type. In
 * any other type, this method sets nothing for such a row.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.message.SearchContactActivity;

import java.util.List;

/**
 * Description: 联系人列表
 */
public class ContactAdapter extends BaseRecyclerAdapter<ContactBean> {

    /**
     * Set once in a constructor and compared with SearchContactActivity's TYPE_ constants in
     * setData; any other value takes the person-only branch.
     */
    private int type; //联系人类型


    public ContactAdapter(Context context, List<ContactBean> list) {
        super(context, list);
        // The two-argument constructor defaults to people-and-group display.
        type = SearchContactActivity.TYPE_PEOPLE_AND_GROUP;

    }

    public ContactAdapter(Context context, List<ContactBean> list, int type) {
        super(context, list);
        this.type = type;
    }


    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_contact, parent, false);
            v.setOnClickListener(this);

            return new ContactnHolder(v);
        } else {
            return holder;
        }

    }

    private class ContactnHolder extends IViewHolder<ContactBean> {

        public ContactnHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ContactBean data) {
            super.setData(data);
            if (type == SearchContactActivity.TYPE_PEOPLE_AND_GROUP) {
                if (data.getUserid() != 0) {
                    UserUtil.getInstance().setUserAvatar(context, data.getImaccount(), ((ImageView) getView(R.id.img_item_avatar)));
                    // TextUtils.isEmpty treats both null and "" as empty, so in either case the
                    // row shows getName instead of getUsername.
                    setText(R.id.tv_item_name, TextUtils.isEmpty(data.getUsername()) ? data.getName() : data.getUsername());
                } else {
                    // A zero userid here is treated as a group, drawn with the plan-group icon and
                    // its name.
                    setImageResource(R.id.img_item_avatar, R.mipmap.ic_avatar_plan_group)
                            .setText(R.id.tv_item_name, data.getName());
                }
            } else if (type == SearchContactActivity.TYPE_PEOPLE_AND_UNIT) {
                if (data.getUserid() != 0) {
                    UserUtil.getInstance().setUserAvatar(context, data.getImaccount(), ((ImageView) getView(R.id.img_item_avatar)));
                    setText(R.id.tv_item_name, TextUtils.isEmpty(data.getUsername()) ? data.getName() : data.getUsername());
                } else {
                    // In the people-and-unit type, a zero userid is drawn with the department icon
                    // instead.
                    setImageResource(R.id.img_item_avatar, R.drawable.ic_bumen)
                            .setText(R.id.tv_item_name, data.getName());
                }
            } else {
                // In this branch a zero-userid row gets no image or text from this method and
                // keeps whatever its view already holds.
                if (data.getUserid() != 0) {
                    UserUtil.getInstance().setUserAvatar(context, data.getImaccount(), ((ImageView) getView(R.id.img_item_avatar)));

                    setText(R.id.tv_item_name, TextUtils.isEmpty(data.getUsername()) ? data.getName() : data.getUsername());
                }
            }

        }
    }
}
