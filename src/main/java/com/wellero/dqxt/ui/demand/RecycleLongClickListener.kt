package com.wellero.dqxt.ui.demand

import android.view.View
import com.wellero.dqxt.dialog.BottomTipDialogHandler
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter

/**
 * A long press on a demand's comment offers to delete it; the server deletes only the user's own.
 */
class RecycleLongClickListener(private val activity: DemandDetailActivity) : BaseRecyclerAdapter.OnRecyclerViewItemLongClickListener {

    override fun onItemLongClick(view: View, position: Int) {
        // Read before the dialog opens, so sure deletes this comment even if the list changes
        // meanwhile. A position outside mCommentDatas throws.
        val comment = activity.mCommentDatas[position]
        BottomTipDialogHandler().setListener(object : BottomTipDialogHandler.TokePhotoDialogListener {
            override fun sure() {
                activity.presenter.delete(comment.ddpid, comment.userid)
            }

            // Dismissing the dialog leaves the comment as it is.
            override fun cancel() {
            }
        }).showDialog(activity, "确定要删除这条评论吗？")
    }
}
