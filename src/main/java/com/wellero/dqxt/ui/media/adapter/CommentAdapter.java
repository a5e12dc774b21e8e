/*
 * Shows comments or questions for a live room in a RecyclerView. The list kind is fixed at
 * construction by a CommentType value, which also picks the empty-list placeholder. Each
 * CommentHolder binds author, time, text and avatar, collapses long text to three lines behind an
 * expand control, and on question lists shows a vote toggle whose click goes to the MediaActivity
 * presenter. A delete confirmation dialog reports the confirmed comment id through the optional
 * CommentDeleteListener, and rows report both clicks and long clicks to the adapter.
 */
package com.wellero.dqxt.ui.media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnora.common.utils.TimeUtil;
import com.alnora.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.entity.type.CommentType;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.entity.type.SexType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;

import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<LiveCommentModel> {

    /**
     * Numeric CommentType value for the whole list; it decides the placeholder, the vote toggle's
     * visibility and the default type of items whose own type is null.
     */
    private int commentType = CommentType.COMMENT.getValue();
    /**
     * Optional; while it is null a confirmed delete only closes the dialog.
     */
    CommentDeleteListener deleteListener = null;

    public void setDeleteListener(CommentDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Receives the id of a comment the user confirmed for deletion.
     */
    public interface CommentDeleteListener {
        void delete(int dpid);
    }

    public CommentAdapter(Context context, List<LiveCommentModel> list, int type) {
        super(context, list);
        commentType = type;
        // Any type other than COMMENT is treated as a question list for the empty-state
        // placeholder.
        if (commentType == CommentType.COMMENT.getValue()) {
            status = PlaceHolderType.NO_COMMENT;
        } else {
            status = PlaceHolderType.NO_QUESTION;
        }
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_comment, parent, false);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
            holder = new CommentHolder(v);
        }
        return holder;
    }

    public class CommentHolder extends IViewHolder<LiveCommentModel> {

        private static final int MAX_LINE = 3;

        public CommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LiveCommentModel data) {
            super.setData(data);

            TextView tvContent = (TextView) getView(R.id.tv_item_content);
            // Line count is only known after layout, so the check is posted to the view; text over
            // three lines shows the expand control, and the text is capped at three lines either
            // way.
            tvContent.post(()->{
                //根据总行数控制展开,收缩
                setVisible(R.id.tv_item_expand, tvContent.getLineCount() > MAX_LINE);
                    tvContent.setMaxLines(MAX_LINE);
            });

            // Items without a type take the list's type, and the model itself is changed, so later
            // reads such as the delete dialog see that value.
            if (data.getType() == null) {
                data.setType(commentType);
            }
            // The question block follows the item's own type while the vote toggle follows the
            // list's type. The vote click casts mContext to MediaActivity, so the adapter must be
            // built with that activity as its context.
            setVisibleOrNot(R.id.ly_question, data.getType().intValue() == CommentType.QUESTION.getValue().intValue())
                    .setText(R.id.tv_item_name, data.getName())
                    .setText(R.id.tv_item_time, TimeUtil.formatDateStr2Desc(data.getTime(), TimeUtil.dateFormat))
                    .setText(R.id.tv_item_content, data.getText())
                    .setUserAvatar(R.id.img_item_avatar,data.getHeadimgUrl(), RoleType.STUDENT.getValue() , SexType.MAN.getValue(),mContext)
                    .setOnClickListener(R.id.tv_item_expand, v -> {
                        // Swapping the line cap for an unbounded height shows the full text; the
                        // expand control then stays hidden until the next bind.
                        tvContent.setMaxHeight(Integer.MAX_VALUE);
                        setVisible(R.id.tv_item_expand, false);
                    })
                    .setVisible(R.id.chk_item_vote, commentType == CommentType.QUESTION.getValue())
                    .setChecked(R.id.chk_item_vote, data.isVote())
                    .setOnClickListener(R.id.chk_item_vote, v -> {
                        ((MediaActivity) mContext).getPresenter().vote(this, data);
                    })
            ;

            // Set after the chain so the label carries state and count, e.g. a voted item with 5
            // votes reads 已同问(5), an unvoted one 同问(5).
            setText(R.id.chk_item_vote, (data.isVote() ? "已同问" : "同问") + "(" + data.getVoteNum() + ")");

        }


        private void displayDeleteDialog() {
            CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
            // The prompt follows the item's own type, so a question found in a comment list still
            // gets the question wording.
            String s = (data.getType().intValue() == CommentType.QUESTION.getValue().intValue()) ? mContext.getString(R.string.tips_delete_question) : mContext.getString(R.string.tips_delete_comment);
            dialog.setTitle(R.string.title_tips)
                    .setMessage(s)
                    .setNegativeButton(R.string.btn_cancel, v -> dialog.dismiss())
                    .setPositiveButton(R.string.btn_confirm, v -> {
                        //确定删除
                        dialog.dismiss();
                        // The dialog is dismissed before the listener runs; with no listener
                        // nothing else happens.
                        if (deleteListener != null) {
                            deleteListener.delete(data.getId());
                        }
                    }).create().show();

        }
    }
}
