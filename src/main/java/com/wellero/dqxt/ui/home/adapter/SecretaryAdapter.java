/*
 * Shows FileModel entries in two row styles chosen per entry. A filetype of 1 gets the document
 * row bound by SecretaryViewHolder, and any other filetype gets the video row bound by
 * VideoViewHolder. getItemViewType maps each entry to view type 0 or 1, and onCreateViewHolder
 * builds the matching holder whenever BaseRecyclerAdapter does not supply one for that type. Both
 * row layouts use the adapter itself as click listener, and the inherited status is set to
 * NO_SECRETARY at construction.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.List;

public class SecretaryAdapter extends BaseRecyclerAdapter<FileModel> {
    /**
     * Icon per documenttype, used as a direct index into this array. Values 0 to 7 are valid and
     * null is read as 0; indices 5 and 6 share the same picture icon.
     */
    int[] listImg ={R.mipmap.document_all,R.mipmap.document_pdf,R.mipmap.document_word,R.mipmap.document_ppt,
            R.mipmap.document_excel,R.mipmap.document_pic,R.mipmap.document_pic,R.mipmap.document_txt
    };
    public SecretaryAdapter(Context context,List<FileModel> list) {
        super(context, list);
        status = PlaceHolderType.NO_SECRETARY;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter gets the first chance to create a holder; this method inflates its own
        // layouts only when that returns null.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view ;
            // View type 0 is what getItemViewType returns for filetype 1.
            if (viewType == 0) {
                view = mLayoutInflater.inflate(R.layout.item_recycleview_secretary_new, parent, false);
                // The adapter is the click listener for every row it inflates, so taps go to
                // BaseRecyclerAdapter's onClick handling.
                view.setOnClickListener(this);
                holder = new SecretaryViewHolder(view);
            }else {
                view = mLayoutInflater.inflate(R.layout.item_video, parent, false);
                view.setOnClickListener(this);
                holder = new VideoViewHolder(view);
            }
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        int resultType = EMPTY_TYPE;

        // An empty list returns EMPTY_TYPE before any lookup, so position is never read from an
        // empty list.
        if (list.size() <= 0) {
            resultType = EMPTY_TYPE;
        } else {
            FileModel fileModel = list.get(position);
            Integer type = fileModel.getFiletype();

            // getFiletype is an Integer, so this comparison unboxes it and a null filetype throws
            // NullPointerException. For example, filetype 1 gives type 0 and filetype 2 gives type
            // 1.
            if (type == 1) {
                resultType = 0;
            } else {
                resultType = 1;
            }
        }
        return resultType;
    }

    public class MainViewHolder extends IViewHolder<FileModel> {

        public MainViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FileModel data) {
            super.setData(data);
            // Null read, collect and comment counts are shown as 0 rather than as text built from
            // null.
            setText(R.id.tv_title, data.getName())
                    .setText(R.id.tv_creattime, FormatUtils.setCwTime(data.getDuration()))
                    .setImageLoder(R.id.iv_video, data.getResourceimg(), mContext, R.drawable.video, 1)
                    .setText(R.id.tv_video_new_watch,data.getReadnum()==null?"0":String.valueOf(data.getReadnum()))
                    .setText(R.id.tv_video_new_collect,data.getCltnum()==null?"0":String.valueOf(data.getCltnum()))
                    .setText(R.id.tv_video_new_comment,data.getCmmtnum()==null?"0":String.valueOf(data.getCmmtnum()));



            final ImageView ivVideo = getView(R.id.iv_video);
            ViewTreeObserver viewTreeObserver = ivVideo.getViewTreeObserver();

            final ViewGroup.LayoutParams layoutParams = ivVideo.getLayoutParams();
            // The measured width is only known after layout, so the height is set from a one-shot
            // global layout listener registered while binding.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //监听完成后需要移除，否则会重复调用
                    ivVideo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    //获取imageView的高度
                    int imageHeight = ivVideo.getMeasuredHeight();
                    //获取imageView的宽度
                    int imageWidth = ivVideo.getMeasuredWidth();
                    // Keeps a width to height ratio of 1.66, truncated toward zero: a 332 px wide
                    // image gets a 200 px tall frame.
                    layoutParams.height = (int) (imageWidth / 1.66);
                    ivVideo.setLayoutParams(layoutParams);

                }
            });
        }
    }
    public class VideoViewHolder extends IViewHolder<FileModel>{
        public VideoViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void setData(FileModel data) {
            super.setData(data);
            // Null counts show as 0, and the teacher label is always hidden. The business label is
            // shown only when lebusiness is not null.
            setText(R.id.tv_video_new_title, data.getName())
                    .setText(R.id.tv_video_new_watch,data.getReadnum()==null?"0":String.valueOf(data.getReadnum()))
                    .setText(R.id.tv_video_new_collect,data.getCltnum()==null?"0":String.valueOf(data.getCltnum()))
                    .setImageLoder(R.id.img_video_new,data.getResourceimg(),mContext,R.drawable.video,6)
                    .setText(R.id.tv_video_new_comment,data.getCmmtnum()==null?"0":String.valueOf(data.getCmmtnum()))
                    .setVisible(R.id.tv_video_new_teacher,false)
                    .setText(R.id.btn_video_type,data.getLebusiness())
                    .setVisible(R.id.btn_video_type,data.getLebusiness()!=null)
                    .setText(R.id.tv_video_time, FormatUtils.setCWTime(data.getDuration()));
        }
    }

    public class SecretaryViewHolder extends IViewHolder<FileModel> {
        public SecretaryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FileModel data) {
            super.setData(data);

            // A null documentsize shows 0; otherwise the size goes through FormatUtils.setBtoKB as
            // an int. documenttype picks the icon from listImg, and null falls back to the first
            // entry.
            setText(R.id.tv_secretary_new_title,data.getName())
                    .setText(R.id.tv_secretary_new_watch,data.getReadnum()==null?"0":""+data.getReadnum())
                    .setText(R.id.tv_secretary_new_kb,data.getDocumentsize()==null?"0": FormatUtils.setBtoKB( data.getDocumentsize().intValue()))
                    .setBackgroundResource(R.id.img_secretary_new,listImg[data.getDocumenttype()==null?0:data.getDocumenttype()])
                    ;

        }
    }
}
