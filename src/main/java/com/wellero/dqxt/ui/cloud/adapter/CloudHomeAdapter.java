/*
 * Shows one row per year of cloud results, building on the shared recycler adapter. The adapter
 * creates a row holder only when the base class supplies none. Each holder fills the year, a rank
 * or pending label, and the score from a CloudYearBean, depending on its status code.
 */
package com.wellero.dqxt.ui.cloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.CloudYearBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class CloudHomeAdapter extends BaseRecyclerAdapter<CloudYearBean> {
    public int select=0;
    public CloudHomeAdapter(Context context, List<CloudYearBean> list) {
        super(context, list);
        // Replaces the inherited placeholder status with the no-cloud-data type; this class does
        // not read it again.
        status = PlaceHolderType.NO_CLOUD_DATA;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter is asked first, and only a null result makes this method inflate a year
        // row.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if(null == holder){
            View view = mLayoutInflater.inflate(R.layout.item_list_cloud_home, parent,
                    false);
            // The adapter itself is the click listener for every row it inflates.
            view.setOnClickListener(this);
            holder = new CloudHolder(view);
        }
        return holder;
    }
  public class CloudHolder extends IViewHolder<CloudYearBean>{

      public CloudHolder(View itemView) {
          super(itemView);
      }

      @Override
      public void setData(CloudYearBean data) {
          super.setData(data);
          setText(R.id.tv_year,data.getYear()+"年");
          // Status 3 shows rank and total score and status 2 shows a pending label; any other
          // status clears both texts.
          if(data.getStatus()==3){
              setText(R.id.tv_num,"第"+data.getRank()+"名").setText(R.id.tv_score,data.getSum()+"");
          }else if(data.getStatus()==2){
              setText(R.id.tv_num,"待打分").setText(R.id.tv_score,"");
          }else{
              setText(R.id.tv_num,"").setText(R.id.tv_score,"");
          }
      }
  }
}
