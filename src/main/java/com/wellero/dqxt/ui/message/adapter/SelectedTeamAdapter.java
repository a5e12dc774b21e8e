/*
 * Shows departments as checkable rows, where a department's checkbox selects or clears all of its
 * selectable contacts at once. Each bind recomputes the department's selected flag from its
 * contacts. Each checkbox tap updates the contacts, flips the flag and posts a SelectEvent on the
 * default EventBus.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.DepartmentBean;
import com.wellero.dqxt.entity.event.SelectEvent;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedTeamAdapter extends BaseRecyclerAdapter<DepartmentBean> {
    /**
     * Team id that marks the row shown with its tv_item_space view visible.
     */
    public static final int TYPE_COLLECT = -1;
    public static final int TYPE_EXPERT = 0;

    public SelectedTeamAdapter(Context context, List<DepartmentBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_team_selectable, parent, false);
            // Whole-row clicks go to the adapter itself as listener, while the checkbox gets its
            // own listener during binding.
            v.setOnClickListener(this);
            holder = new MemberHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when no list was given.
        return list == null ? 0 : list.size();
    }

    private class MemberHolder extends IViewHolder<DepartmentBean> {
        public MemberHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DepartmentBean data) {
            super.setData(data);
            setText(R.id.tv_item_name, data.getTmname());
            if (data.getTmid() == TYPE_COLLECT) {
                setVisible(R.id.tv_item_space, true);
            } else {
                setVisible(R.id.tv_item_space, false);
            }

            // Counts the contacts that are both selectable and selected. The department is
            // selected only when that count equals the size of a non-empty contact list, so one
            // non-selectable contact keeps it unselected: 4 contacts with 1 non-selectable and 3
            // selected gives 3 ≠ 4.
            int num = 0;
            for (ContactBean contact : data.getContacts()) {
                if (contact.isSelectable() && contact.isSelected()) {
                    num++;
                }
            }
            if (data.getContacts().size() != 0
                    && data.getContacts().size() == num) {
                data.setSelected(true);
            } else {
                data.setSelected(false);
            }

            setChecked(R.id.chk_item_select, data.isSelected());
            setOnClickListener(R.id.chk_item_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Contacts are set to the opposite of the current department flag before the
                    // flag itself is toggled, so both end in the same state.
                    if (data.isSelected()) {
                        checkAll(data.getContacts(), false);
                    } else {
                        checkAll(data.getContacts(), true);
                    }

                    data.toggleSelected();
                    setChecked(R.id.chk_item_select, data.isSelected());
                    EventBus.getDefault().post(new SelectEvent());
                }
            });
        }

        /**
         * Non-selectable contacts keep their current state.
         */
        private void checkAll(List<ContactBean> datas, boolean check) {
            for (ContactBean contact : datas) {
                if (contact.isSelectable()) {
                    contact.setSelected(check);
                }
            }
        }
    }

}
