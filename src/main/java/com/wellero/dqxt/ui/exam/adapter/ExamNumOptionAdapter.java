/*
 * Backs a ListView-style adapter with numbered answer-sheet cells, one per ExamOptionModel,
 * keeping the holder in the view's tag so reused views skip findViewById. Each cell's background
 * reflects the model's type and its text the model's index; replaceAll swaps the whole list and
 * redraws.
 */
package com.wellero.dqxt.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.exam.ExamOptionModel;

import java.util.List;

/**
 * @name 答题
 * @class 答题编号 定位
 */
public class ExamNumOptionAdapter extends BaseAdapter{

	private LayoutInflater mInflater; // 生成器
	private List<ExamOptionModel> listdata;
	public ExamNumOptionAdapter(Context context, List<ExamOptionModel> listdata) {
		mInflater = LayoutInflater.from(context);
		this.listdata = listdata;
	}

	@Override
	public int getCount() {
		return listdata.size();
	}

	@Override
	public Object getItem(int position) {
		return listdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	class ViewHoder {
		public TextView tv;
	}

	/**
	 * Clears and refills the list given to the constructor in place, so the caller's list changes
	 * too; passing that same list back would clear it before the copy and leave it empty.
	 */
	public void replaceAll(List<ExamOptionModel> datas) {
		listdata.clear();
		listdata.addAll(datas);

		notifyDataSetChanged();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoder vh = null;
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.item_exam_numoption, null);
			vh = new ViewHoder();
			vh.tv = (TextView) convertView
					.findViewById(R.id.tv_item_examnumoption);
			convertView.setTag(vh);
		} else {
			vh = (ViewHoder) convertView.getTag();
		}
		// Types 0, 1 and 2 each pick a drawable; any other type leaves whatever background the
		// reused view already had.
		if(listdata.get(position).getType() == 0){
			vh.tv.setBackgroundResource(R.drawable.style_bg_exam_option_uncheck);
		}
		else if(listdata.get(position).getType() == 1){
			vh.tv.setBackgroundResource(R.drawable.style_bg_exam_numcheck_true);
		}
		else if(listdata.get(position).getType() == 2){
			vh.tv.setBackgroundResource(R.drawable.style_bg_testnumcheck_false);
		}
		vh.tv.setText(listdata.get(position).getIndex()); //设置显示文本

		return convertView;
	}



}
