/*
 * Lists group members as checkable rows for choosing whom to mention. Tapping a row's content area
 * flips that member's selected flag and redraws its checkbox. It then tells the registered
 * listener whether every member is now selected. Selection is stored on the member beans
 * themselves, so getAtMembers reads it back by scanning the shared list. Because setData redraws
 * the checkbox from the bean on each bind, the choice survives row recycling.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: @人Adapter
 */
public class AtMemberAdapter extends BaseRecyclerAdapter<GroupDetailBean.MembersBean> {

    String content;

    /**
     * Stays null until setCheckListener is called; the row click handler checks for null, so
     * toggling still works with no listener registered.
     */
    private OnCheckChangeListener mListener = null;

    public AtMemberAdapter(Context context, List<GroupDetailBean.MembersBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A non-null holder from the base class is returned as it is; a member row is inflated
        // only when the base class yields null.
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_contact_checkable, parent, false);
            v.setOnClickListener(this);
            return new ContactnHolder(v);
        } else {
            return holder;
        }

    }

    /**
     * Builds a new list in list order holding only the selected members; if none are selected, the
     * result is empty rather than null.
     */
    public List<GroupDetailBean.MembersBean> getAtMembers() {
        List<GroupDetailBean.MembersBean> members = new ArrayList<>();
        for (GroupDetailBean.MembersBean member : list) {
            if (member.isSelected()) {
                members.add(member);
            }
        }
        return members;
    }

    private class ContactnHolder extends IViewHolder<GroupDetailBean.MembersBean> {

        public ContactnHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(GroupDetailBean.MembersBean data) {
            super.setData(data);

            //头像加载
            UserUtil.getInstance().setUserAvatar(context, data.getImaccount(), ((ImageView) getView(R.id.img_item_avatar)));
            // Members whose USR_TYPE equals RoleType.EXPT take their sex and name from the RE_
            // fields, and all others use getSex and getName.
            if (RoleType.EXPT.getValue() == data.getUSR_TYPE()) {
                setUserAvatar(R.id.img_item_avatar, data.getCompressimg(), data.getUSR_TYPE(), data.getRE_SEX(), mContext)
                        .setText(R.id.tv_item_name, data.getRE_NAME());
            } else {
                setUserAvatar(R.id.img_item_avatar, data.getCompressimg(), data.getUSR_TYPE(), data.getSex(), mContext)
                        .setText(R.id.tv_item_name, data.getName());
            }
            // The checked state is re-applied on every bind, because a recycled row may still show
            // the previous member's state.
            setChecked(R.id.chk_item_select, data.isSelected());
            setCheckable(R.id.ly_item_content, true);
            setOnClickListener(R.id.ly_item_content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the bound bean, so getAtMembers and isCheckAll see the
                    // change without any copy being kept.
                    data.toggleSelected();
                    setChecked(R.id.chk_item_select, data.isSelected());
                    if (mListener != null) {
                        mListener.onCheckChange(isCheckAll());
                    }
                }
            });

        }
    }

    public void setCheckListener(OnCheckChangeListener listener) {
        mListener = listener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(boolean checked);
    }

    /**
     * @return true当前列表已全部被选中
     */
    private boolean isCheckAll() {
        // Starts at true, so an empty list counts as all selected; the loop stops at the first
        // unselected member.
        boolean result = true;
        for (GroupDetailBean.MembersBean member : list) {
            if (!member.isSelected()) {
                // 有一个没被选中
                result = false;
                break;
            }
        }
        return result;
    }
}
