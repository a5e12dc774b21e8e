/*
 * Lists a plan's detail images in a RecyclerView. onCreateViewHolder lets the base adapter supply
 * a holder first. Only when the base returns none does it inflate an image row whose clicks go to
 * the adapter. ImageHolder then loads each item's source URL into that row's image view.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * 计划详情图片
 */
public class ImageAdapter extends BaseRecyclerAdapter<NewPlanDetailModel.ImglistBean> {

    public ImageAdapter(Context context, List<NewPlanDetailModel.ImglistBean> datas) {
        super(context, datas);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies the layout params.
            View view = mLayoutInflater.inflate(R.layout.item_plan_image, parent, false);
            view.setOnClickListener(this);
            holder = new ImageHolder(view);
        }
        return holder;
    }

    public class ImageHolder extends IViewHolder<NewPlanDetailModel.ImglistBean> {

        public ImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(NewPlanDetailModel.ImglistBean data) {
            super.setData(data);
            // data must not be null, since getSourceurl is called on it directly; the URL goes
            // straight to the image loader.
            ImageLoaderUtils.display(mContext, (ImageView) getView(R.id.img_item), data.getSourceurl());
        }
    }
}
