/*
 * Builds each row from its position as well as from its bean. The position picks the item name
 * from ITEMS[type] and the score figures from values. The bean supplies the value and, when
 * present, the description. Every setter except setListDescs only stores its value, so those
 * setters must run before the rows are bound, or be followed by a refresh.
 */
package com.wellero.dqxt.ui.cloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.DetailItemListBean;
import com.wellero.dqxt.entity.bean.ValueBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Detail rows of one cloud report category. The presenter hands the items in pairs (the _N and _M
 * figures of one item), so row i belongs to item i / 2 of the category, whose ValueBean (goal of
 * value) is shown on the first row of the pair. The business category also has level descriptions.
 */
public class CloudDetailAdapter extends BaseRecyclerAdapter<DetailItemListBean> {
    // 0 基础设施类  1 管理类  2 业务类    3 标杆要素
    private static final String[][] ITEMS = {
            {"云存储", "云服务器", "云安全", "云数据库"},
            {"桌面云", "行政办公云", "资产管理云"},
            {"研发上云", "生产上云", "供应链上云", "营销上云", "其他"},
            {"标杆效应", "推广价值"}};
    private int type;
    private List<ValueBean> values;
    private List<String> listDescs;
    private double costEva;
    private double effectEva;
    private double cost;
    private double effect;

    public CloudDetailAdapter(Context context, List<DetailItemListBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Falls back to the detail layout when the base adapter returns no holder for this view
        // type.
        if (null == holder) {
            holder = new DetailHolder(mLayoutInflater.inflate(R.layout.item_list_cloud_detail, parent, false));
        }
        return holder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValues(List<ValueBean> values) {
        this.values = values;
    }

    public void setListDescs(List<String> listDescs) {
        this.listDescs = listDescs;
        // The only setter that refreshes the list itself.
        notifyDataSetChanged();
    }

    public void setCostEva(double costEva) {
        this.costEva = costEva;
    }

    public void setEffectEva(double effectEva) {
        this.effectEva = effectEva;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setEffect(double effect) {
        this.effect = effect;
    }

    class DetailHolder extends IViewHolder<DetailItemListBean> {
        DetailHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DetailItemListBean data) {
            super.setData(data);
            int position = getLayoutPosition();
            // Position 5 gives item 2 on an odd row, so its title stays empty and its value gets
            // the second-row label. Position 4 shows ITEMS[type][2] with the score text from
            // values.get(2).
            int item = position / 2;
            // type must be 0 to 3, the rows of ITEMS; any other value throws here.
            String[] names = ITEMS[type];
            // Rows past the category's names get a blank title.
            String title = item < names.length ? names[item] : "";
            if (position % 2 == 0 && values != null && item < values.size()) {
                title += "（配分" + values.get(item).getValue() + "分 得分" + values.get(item).getGoal() + "分）";
            }
            setText(R.id.tv_title, position % 2 == 0 ? title : "")
                    .setText(R.id.tv_value, (position % 2 == 0 ? "现状：" : "目标：") + data.getValue());
            String desc = data.getContent();
            // The bean's own content wins. listDescs is indexed by row position, not by item, so
            // it needs one entry per row.
            if (desc == null && listDescs != null && position < listDescs.size()) {
                desc = listDescs.get(position);
            }
            // The description view is hidden when neither source has text.
            setText(R.id.tv_desc, desc == null ? "" : desc).setVisible(R.id.tv_desc, desc != null);
        }
    }
}
