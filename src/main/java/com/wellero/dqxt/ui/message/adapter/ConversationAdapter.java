/*
 * Binds each ConversationBean to a conversation-list row: unread badge, time, avatar and name,
 * mute state and a one-line preview. The avatar branch is chosen in order: fixed robot,
 * company-notice and government-notice rows by role, then single or expert chats resolved through
 * UserUtil, then everything else as a group resolved through GroupUtil. Shared helper singletons
 * supply the user, group, mute flag, draft and mention state. The group branch may write a newer
 * member count back through GroupUtil.saveGroup before reading it again. Rows send both taps and
 * long presses to the adapter.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.LogUtils;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.ConversationBean;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.AtMemberUtil;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.helper.chat.DraftUtil;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.message.ContactDetailActivity;
import com.wellero.dqxt.ui.message.GroupDetailActivity;

import java.util.List;
import java.util.Objects;

/**
 * Description: 会话列表Adapter
 */
public class ConversationAdapter extends BaseRecyclerAdapter<ConversationBean> {


    public ConversationAdapter(Context context, List<ConversationBean> list) {
        super(context, list);
        // Sets the base-class status field to the NO_CONVERSATION placeholder type for this
        // adapter.
        status = PlaceHolderType.NO_CONVERSATION;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_conversation, parent, false);
            v.setOnClickListener(this);
            // Passing this as the long-click listener requires the adapter to implement
            // View.OnLongClickListener as well as the click listener.
            v.setOnLongClickListener(this);
            return new ConversationHolder(v);
        } else {
            return holder;
        }
    }


    private class ConversationHolder extends IViewHolder<ConversationBean> {

        public ConversationHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ConversationBean data) {
            super.setData(data);

            //未读数
            int unReadCount = data.getUnread();
            setText(R.id.tv_item_unread, unReadCount + "");

            // Both badges start out visible for any positive count. The mute check further down
            // then hides one of them, and the robot and notice branches hide the silent one.
            if (unReadCount > 0) {
                setVisible(R.id.tv_item_unread, true);
                setVisible(R.id.tv_unread_silence, true);
            } else {
                setVisible(R.id.tv_item_unread, false);
                setVisible(R.id.tv_unread_silence, false);
            }

            //消息时间
            setText(R.id.tv_item_time, data.getTime());

            UserBean user = null;
            LogUtils.loge(data.getName());
            // Both branches look the user up by the conversation's IM account, so the message
            // direction does not change which user is found.
            if (data.getLastMessage().direct() == EMMessage.Direct.RECEIVE) {   //如果是接收到的消息

                user = UserUtil.getInstance().getUserByIM(data.getImaccount());

            } else {
                String im = data.getImaccount();
                user = UserUtil.getInstance().getUserByIM(im);
            }

            //用户头像名字
            if (data.getRole() == RoleType.ROBOT.getValue()) {  //小秘书
                setImageResource(R.id.img_item_avatar, R.mipmap.ic_avatar_robot)
                        .setText(R.id.tv_item_name, R.string.key_Enterprisesmallsecretary);
                setVisible(R.id.tv_unread_silence, false);
            } else if (data.getRole() == RoleType.COMPANY_NOTIFY.getValue()) {  //企业通知
                setImageResource(R.id.img_item_avatar, R.drawable.ic_mes_firm)
                        .setText(R.id.tv_item_name, "企业通知");
                setVisible(R.id.tv_unread_silence, false);
            } else if (data.getRole() == RoleType.GOV_NOTIFY.getValue()) {    //政府通知
                setImageResource(R.id.img_item_avatar, R.drawable.ic_mes_gov)
                        .setText(R.id.tv_item_name, "政府通知");
                setVisible(R.id.tv_unread_silence, false);
            } else if (Objects.equals(data.getType(), ChatType.SINGLE.getValue()) || Objects.equals(data.getType(), ChatType.WITHEXPERT.getValue())) { //单聊
                ImageView imageView = (ImageView) getView(R.id.img_item_avatar);
                if (user != null) {
                    if (user.getRole() == RoleType.EXPT.getValue()) {
                        Glide.with(context).load(R.mipmap.ic_avatar_expert).into(imageView);
                    } else {
                        // Names longer than two characters show only their last two characters in
                        // the text avatar; for example, a four-character name shows its third and
                        // fourth characters.
                        if (user.getName().length() > 2) {
                            String userName2 = user.getName();
                            setText(R.id.tv_head_name, userName2.substring(userName2.length() - 2, userName2.length()));
                        } else {
                            String userName2 = user.getName();
                            setText(R.id.tv_head_name, userName2);
                        }
                        ImageLoaderUtils.display(context, (ImageView) getView(R.id.img_item_avatar), user.getHeadImageUrl(), R.color.transparent, R.color.transparent);
                    }
                } else {
                    Glide.with(context).load(R.mipmap.ic_avatar_man).into(imageView);
                }

                if (user != null) {
                    // Student-role conversations get a name but no avatar click handler; for other
                    // roles, tapping the avatar opens ContactDetailActivity with the conversation
                    // id.
                    if (data.getRole() == RoleType.STUDENT.getValue()) {
                        setText(R.id.tv_item_name, TextUtils.isEmpty(user.getName()) ? "" : user.getName());
                    } else {
                        setText(R.id.tv_item_name, TextUtils.isEmpty(user.getName()) ? "" : user.getName())
                                .setOnClickListener(R.id.img_item_avatar, (View v) ->
                                        ContactDetailActivity.startAction((CommonActivity) mContext, data.getId()));
                    }
                }
            } else {    //群聊
                try {
                    // The last message carries the group size in its ChatGroupNumber attribute. A
                    // non-empty, non-zero value overwrites the cached group's count and is saved,
                    // so later binds see it.
                    String num = data.getLastMessage().getStringAttribute("ChatGroupNumber");
                    GroupBean group = GroupUtil.getInstance().getGroupByIM(data.getImaccount());
                    if (!TextUtils.isEmpty(num) && Integer.parseInt(num) != 0) {
                        group.setGroupNumber(Integer.parseInt(num));
                        GroupUtil.getInstance().saveGroup(group);
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                // The group is read again after the possible save. The label shows the current
                // count, so a count of 5 gives "name(5)" and the four-person icon, while 3 or less
                // gives the three-person icon.
                GroupBean group = GroupUtil.getInstance().getGroupByIM(data.getImaccount());
                setImageResource(R.id.img_item_avatar, group.getGroupNumber() > 3 ? R.drawable.ic_chat_group_4 : R.drawable.ic_chat_group_3)
                        .setText(R.id.tv_item_name, group.getName() + "(" + group.getGroupNumber() + ")")
                        .setOnClickListener(R.id.img_item_avatar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GroupDetailActivity.startAction((CommonActivity) mContext, data.getId());
                            }
                        });
            }

            // 免打扰，角标隐藏
            if (!TextUtils.isEmpty(data.getImaccount())) {
                Conversation conversation = ConversationUtil.getInstance().getConversationByIM(data.getImaccount());
                setVisible(R.id.img_item_novoice, conversation.getMask() == 1);
                if (unReadCount > 0) {
                    setVisible(R.id.tv_unread_silence, conversation.getMask() == 1);
                    setVisible(R.id.tv_item_unread, conversation.getMask() != 1);
                }
            }

            //消息内容
            Spannable content = EaseSmileUtils.getSmiledText(BaseApplication.getAppContext(), EaseCommonUtils.getMessageDigest(data.getLastMessage(), BaseApplication.getAppContext()));
            String draft = DraftUtil.getInstance().getDraft(data.getImaccount());
            String atMsg = "<font color='#FB3D86'>[有人@我]</font>";

            // A saved draft takes precedence over the last message and is shown after the title
            // tag, both rendered through Html.fromHtml.
            if (TextUtils.isEmpty(draft)) {
                // Only group conversations pass this test; single, expert, robot and notice chats
                // show the bare preview.
                if (!Objects.equals(data.getType(), ChatType.SINGLE.getValue())
                        && data.getRole() != RoleType.ROBOT.getValue()
                        && data.getRole() != RoleType.COMPANY_NOTIFY.getValue()
                        && data.getRole() != RoleType.GOV_NOTIFY.getValue()
                        && !Objects.equals(data.getType(), ChatType.WITHEXPERT.getValue())) {

                    // hasAtMe receives the message's ChatGroupIMId attribute, or an empty string
                    // when it is absent. When it returns true, the sender nick and preview are
                    // prefixed with the atMsg tag rendered as HTML.
                    if (AtMemberUtil.getInstance().hasAtMe(data.getLastMessage().getStringAttribute("ChatGroupIMId", ""))) {
                        setText(R.id.tv_item_content, Html.fromHtml(atMsg + data.getLastMessage().getStringAttribute("ChatUserNick", "") + " : " + content));
                    } else {
                        setText(R.id.tv_item_content, data.getLastMessage().getStringAttribute("ChatUserNick", "") + " : " + content);
                    }
                } else {
                    // The concatenation passes the preview on as the String from its toString.
                    setText(R.id.tv_item_content, "" + content);
                }
            } else {
                String title = "<font color='#B71C26'>[草稿]</font>";
                setText(R.id.tv_item_content, Html.fromHtml(title + draft));
            }


        }
    }
}
