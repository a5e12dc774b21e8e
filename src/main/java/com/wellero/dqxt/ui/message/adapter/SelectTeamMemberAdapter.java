/*
 * Lists people and departments in one checkable list for picking chat group members, and keeps
 * every pick in the static CreateChatGroupActivity.createIds collection. Rows of type 100 are
 * people, whose checkbox toggles their own selected flag and adds or removes their ID in
 * createIds. Any other type is a department, whose checkbox state is computed from whether all of
 * its contacts' IDs are in createIds. Each selection tap posts a SelectEvent on the default
 * EventBus, while tapping a department's body hands its DepartmentBean to the OnClickDept
 * callback. getSelectedDatas reads the same flags and createIds to build the final id list.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alnora.common.utils.SpanUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.DepartmentBean;
import com.wellero.dqxt.entity.bean.SelectTeamMemberBean;
import com.wellero.dqxt.entity.event.SelectEvent;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTeamMemberAdapter extends BaseRecyclerAdapter<SelectTeamMemberBean> {
    /**
     * Optional; taps on a department's body do nothing while this is null.
     */
    public OnClickDept onClickDept;
    /**
     * ARGB colours for the two spans of a department label: the name in black and the member count
     * in grey.
     */
    int black = 0xff262626;
    int grey = 0xff9B9B9B;

    public SelectTeamMemberAdapter(Context context, List<SelectTeamMemberBean> list) {
        super(context, list);
        // Picks the NO_TEAMMEMBER placeholder type for the status field inherited from the base
        // adapter.
        status = PlaceHolderType.NO_TEAMMEMBER;
    }

    public void setOnClickDept(OnClickDept onClickDept) {
        this.onClickDept = onClickDept;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter may return its own holder for a view type; a checkable contact row is
        // inflated only when it returns null.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_contact_checkable, parent, false);
            holder = new ContactnHolder(v);
        }
        return holder;
    }

    /**
     * Person rows contribute their user id when selectable and selected. Each department row
     * contributes its team id once when the department is fully selected, so the count matches
     * the rows selected.
     */
    public List<Integer> getSelectedDatas() {
        List<Integer> ids = new ArrayList<>();

        // Membership in createIds is tested with each contact's getID, while person rows
        // contribute getUserid and department rows contribute getTmid.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 100) {//人
                if (list.get(i).getContactBean().isSelectable() && list.get(i).getContactBean().isSelected()) {
                    ids.add(list.get(i).getContactBean().getUserid());
                }
            } else {//部门
                SelectTeamMemberBean mSelectTeamMemberBean = list.get(i);
                // Starts true, so a department with an empty contact list counts as fully selected
                // and its team id is added. One missing ID clears it: 3 contacts with only 2 IDs
                // in createIds adds nothing.
                boolean isChecke = true;
                for (ContactBean mContactBean : mSelectTeamMemberBean.getDepartmentBean().getContacts()) {
                    if (!CreateChatGroupActivity.createIds.contains(mContactBean.getID())) {
                        isChecke = false;
                    }
                }
                if (isChecke) {
                    ids.add(mSelectTeamMemberBean.getDepartmentBean().getTmid());
                }
            }
        }
        return ids;
    }


    /**
     * Binds one row. Holders are recycled, so each branch sets the arrow, text, checkbox, enabled
     * state and listeners that it relies on.
     */
    private class ContactnHolder extends IViewHolder<SelectTeamMemberBean> {

        public ContactnHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SelectTeamMemberBean data) {
            super.setData(data);
            if (data.getType() == 100) {//人
                setVisible(R.id.img_arrow, false);
                // Shows the display name and falls back to the username when the name is empty.
                if (TextUtils.isEmpty(data.getContactBean().getName())) {
                    setText(R.id.tv_item_name, data.getContactBean().getUsername());
                } else {
                    setText(R.id.tv_item_name, data.getContactBean().getName());
                }
                setChecked(R.id.chk_item_select, data.getContactBean().isSelected());
                // A disabled content view receives no clicks, so a listener left on this recycled
                // holder by an earlier binding cannot fire for a non-selectable person.
                setEnable(R.id.ly_item_content, data.getContactBean().isSelectable());
                if (data.getContactBean().isSelectable()) {
                    setOnClickListener(R.id.ly_item_content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is toggled first and createIds follows it, which keeps the
                            // flag, the checkbox and the shared collection in step.
                            data.getContactBean().toggleSelected();
                            setChecked(R.id.chk_item_select, data.getContactBean().isSelected());

                            if (data.getContactBean().isSelected()) {
                                CreateChatGroupActivity.createIds.add(data.getContactBean().getID());
                            } else {
                                if (CreateChatGroupActivity.createIds.contains(data.getContactBean().getID())) {
                                    CreateChatGroupActivity.createIds.remove(data.getContactBean().getID());
                                }
                            }
                            // Posted only after createIds has changed, so subscribers see the new
                            // selection.
                            EventBus.getDefault().post(new SelectEvent());
                        }
                    });
                }
            } else {
                setVisible(R.id.img_arrow, true);

                // Builds a label such as name(5人): the team name in black, then the contact count
                // in grey.
                SpannableStringBuilder mSpannableStringBuilder = new SpanUtils()
                        .append(data.getDepartmentBean().getTmname())
                        .setForegroundColor(SelectTeamMemberAdapter.this.black)
                        .append("(" + data.getDepartmentBean().getContacts().size() + "人)")
                        .setForegroundColor(SelectTeamMemberAdapter.this.grey)
                        .create();
                setText(R.id.tv_item_name, mSpannableStringBuilder);

                // Checked only when every contact's ID is already in createIds. For example, 3
                // contacts with all 3 IDs present shows checked, and an empty department shows
                // checked as well.
                boolean isChecke = true;
                for (ContactBean mContactBean : data.getDepartmentBean().getContacts()) {
                    if (!CreateChatGroupActivity.createIds.contains(mContactBean.getID())) {
                        isChecke = false;
                    }
                }
                setChecked(R.id.chk_item_select, isChecke);
                CheckBox mCheckBox = (CheckBox) getView(R.id.chk_item_select);
                setOnClickListener(R.id.fl_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox's current state decides the action: checked removes every
                        // contact's ID, and unchecked adds every one. A partly selected department
                        // (2 of 3 picked) is therefore completed to 3 on tap.
                        if (mCheckBox.isChecked()) {
                            for (ContactBean mContactBean : data.getDepartmentBean().getContacts()) {
                                if (CreateChatGroupActivity.createIds.contains(mContactBean.getID())) {
                                    CreateChatGroupActivity.createIds.remove(mContactBean.getID());
                                }
                            }
                            mCheckBox.setChecked(false);
                        } else {
                            for (ContactBean mContactBean : data.getDepartmentBean().getContacts()) {
                                CreateChatGroupActivity.createIds.add(mContactBean.getID());
                            }
                            mCheckBox.setChecked(true);
                        }
                        EventBus.getDefault().post(new SelectEvent());
                    }
                });
                // Re-enabled because a recycled holder may have been disabled while it showed a
                // non-selectable person.
                setEnable(R.id.ly_item_content, true);
                // A tap on the row body outside fl_check opens the department through the callback
                // and does not change the selection.
                setOnClickListener(R.id.ly_item_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectTeamMemberAdapter.this.onClickDept != null) {
                            SelectTeamMemberAdapter.this.onClickDept.onClick(data.getDepartmentBean());
                        }
                    }
                });
            }
        }
    }


    /**
     * Callback for taps on a department row's body; it receives that row's DepartmentBean.
     */
    public interface OnClickDept {
        void onClick(DepartmentBean data);
    }
}
