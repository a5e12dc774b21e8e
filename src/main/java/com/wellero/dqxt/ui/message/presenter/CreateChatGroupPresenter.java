/*
 * Drives the screen for picking people to start a group chat or add members to an existing group.
 * Construction fetches the company contact tree and appends two extra departments with tmid 0 and
 * -1. It then gives the tree to the view and calls getDatas, which fills each department's
 * contacts with its own request chosen by tmid. Every fetched contact list passes through
 * initContact, which caches each contact, drops the signed-in user and marks ids already in
 * mView.selected as fixed picks. createGroup and invite later read the chosen user ids back from
 * the view and send them to the group model.
 */
package com.wellero.dqxt.ui.message.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.CompanyBean;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.DepartmentBean;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CreateChatGroupPresenter implements BasePresenter {
    /**
     * The activity doubles as the data holder: its mDatas and selected fields are read here, and
     * the department objects in mDatas get their contacts set from the callbacks below.
     */
    CreateChatGroupActivity mView;
    ChatGroupModel chatGroupModel;
    ChatUserModel chatUserModel;

    @Inject
    public CreateChatGroupPresenter(CreateChatGroupActivity view, ChatUserModel chatUserModel, ChatGroupModel chatGroupModel) {
        mView = view;
        this.chatGroupModel = chatGroupModel;
        this.chatUserModel = chatUserModel;
        // Loading starts in the constructor, so the view must be able to show a progress dialog as
        // soon as the injector creates this presenter.
        getDepartment();
    }

    /**
     * Called only from the contact-tree callback, after the view has received the company data. It
     * walks mView.mDatas by index and starts one request per department: tmid -1 reloads the
     * contact list for its favorites, 0 loads the expert list, and any other value is used as a
     * team id. The requests are independent, so departments fill in whatever order the responses
     * arrive.
     */
    private void getDatas() {
        for (int i = 0; i < mView.mDatas.size(); i++) {
            int tmid = mView.mDatas.get(i).getTmid();
            switch (tmid){
                case -1: // collected contacts
                    getContacts(i);
                    break;
                case 0: // experts
                    getExpertList(i);
                    break;
                default:
                    getTeamMember(i);
                    break;
            }
        }
    }

    /**
     * The progress dialog started here is closed in both callbacks, so success and failure each
     * leave the screen usable.
     */
    private void getDepartment() {
        mView.startProgressDialog();
        chatUserModel.getContactsList()
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        mView.stopProgressDialog();
                        CompanyBean companyBean = gson.fromJson(body, CompanyBean.class);
                        // Both extra entries go to the end of the team list, so three server teams
                        // end up as [t1, t2, t3, experts (0), collected (-1)], and getDatas picks
                        // their loaders by these tmid values.
                        companyBean.getTeam().add(new DepartmentBean(0, BaseApplication.getAppResources().getString(R.string.key_contact_expter)));
                        companyBean.getTeam().add(new DepartmentBean(-1, BaseApplication.getAppResources().getString(R.string.key_contact_collected)));
                        mView.setCompanyDatas(companyBean);
                        // Per-department loading starts only after setCompanyDatas, so the
                        // departments are already in place when their results arrive.
                        getDatas();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * Reuses the same contact-list request as getDepartment but keeps only its favorites array. A
     * missing or JSON-null favorites field parses to null, which is swapped for an empty list so
     * initContact and setContacts get a real list.
     */
    private void getContacts(int pos) {
        // Captured before the request so the result is attached to this department object rather
        // than looked up again by position when the callback runs.
        final DepartmentBean department = mView.mDatas.get(pos);
        mView.startProgressDialog();
        chatUserModel.getContactsList()
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        mView.stopProgressDialog();
                        List<ContactBean> datas = gson.fromJson(body.get("favorites"), new TypeToken<ArrayList<ContactBean>>() {
                        }.getType());
                        if (datas == null)
                            datas = new ArrayList<>();
                        initContact(datas);
                        department.setContacts(datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * Only RESULT_OK for request code 100 has an effect, asking the view to confirm; other codes
     * and cancelled results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(resultCode==Activity.RESULT_OK){
            switch (requestCode) {
                case 100:
                    mView.doConfirm();
                    break;
            }
        }
    }



    /**
     * Loads the members array for team tmid. Unlike getContacts it shows no progress dialog, so
     * team lists fill in behind the main load, and errors only show a toast.
     */
    private void getTeamMember(int pos) {
        final DepartmentBean department = mView.mDatas.get(pos);
        int tmid = department.getTmid();
        chatUserModel.teamMembers(tmid)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        List<ContactBean> datas = gson.fromJson(body.get("members"), new TypeToken<ArrayList<ContactBean>>() {
                        }.getType());
                        initContact(datas);
                        department.setContacts(datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });

    }

    /**
     * Same flow as getTeamMember, but the contacts come from the list array of the expert-list
     * request.
     */
    private void getExpertList(int pos) {
        final DepartmentBean department = mView.mDatas.get(pos);
        chatUserModel.getExpertList()
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        List<ContactBean> datas = gson.fromJson(body.get("list"), new TypeToken<ArrayList<ContactBean>>() {
                        }.getType());
                        initContact(datas);
                        department.setContacts(datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });

    }

    /**
     * Runs on each fetched list before it is attached to its department. Removal goes through the
     * iterator because removing from the list inside the loop would throw
     * ConcurrentModificationException. When mView.selected is set, contacts whose userid it
     * contains become selected and locked, and every other contact is reset to selectable and
     * unselected.
     */
    private void initContact(List<ContactBean> datas) {
        Iterator<ContactBean> iterator = datas.iterator();
        while (iterator.hasNext()) {
            ContactBean contact = iterator.next();
            //把成员信息保存
            UserUtil.getInstance().saveUser(contact);
            // TextUtils.equals compares the contact's IM account with the signed-in session's and
            // treats two nulls as equal.
            if (TextUtils.equals(contact.getImaccount(), Session.initialize().userInfo.getIminfo().getIm())) {
                // The save above runs first, so the current user is still cached but is not
                // offered for selection.
                iterator.remove();
                continue;
            }
            // With selected null, the selectable and selected flags stay as parsed from the JSON.
            if (mView.selected != null) {
                if (mView.selected.contains(contact.getUserid())) {
                    contact.setSelectable(false);
                    contact.setSelected(true);
                } else {
                    contact.setSelectable(true);
                    contact.setSelected(false);
                }
            }
        }
    }

    /**
     * An empty selection only shows a toast and sends nothing. Otherwise the returned group is
     * stamped as a DISCUSS chat, cached through GroupUtil, and the view opens the chat by its
     * extra rid.
     */
    public void createGroup() {
        final List<Integer> ids = mView.getCreateDatas();
        if (ids.size() == 0) {
            mView.showShortToast(R.string.tips_nobody_selected);
        } else {
            chatGroupModel.save(ids)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxDataScriber<GroupBean>() {
                        @Override
                        protected void _onNext(GroupBean group) {
                            group.setType(ChatType.DISCUSS.getValue());
                            // The member count is the number of ids sent, so three picks give 3;
                            // ids is final so this callback can read it.
                            group.setGroupNumber(ids.size());
                            GroupUtil.getInstance().saveGroup(group);
                            mView.toChat(group.getExtraRid(),ChatType.DISCUSS.getValue());
                        }

                        @Override
                        protected void _onError(String message) {
                            mView.stopProgressDialog();
                            mView.showShortToast(message);
                        }
                    });
        }
    }

    /**
     * Adds the chosen ids to group groupid. It uses io_main with RxMessageScriber instead of
     * handleResult, so success delivers only a message string and the view is told through
     * inviteSuccess.
     */
    public void invite(int groupid) {
        List<Integer> ids = mView.getCreateDatas();
        chatGroupModel.addMember(groupid,ids)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.inviteSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }
}
