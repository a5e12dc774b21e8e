/*
 * Shows a list of Stage objects as an expandable list, with each stage as a group row and each
 * task from the stage's getTasklist as a child row under it. The list is kept by reference, so
 * group and child counts are read from it on every call. Both row kinds reuse recycled views
 * through a holder object stored in the view's tag. getChildView chooses the icon, time, score and
 * status text by task type, then fills the fields every task shares. Group titles join a Chinese
 * ordinal from intToZH with the stage title.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.Stage;
import com.wellero.dqxt.entity.bean.Task;

import java.text.DecimalFormat;
import java.util.List;

public class PlanTaskForPersonAdapter extends BaseExpandableListAdapter {
	/**
	 * Holds only the holder of the child row bound most recently; getChildView clears and
	 * reassigns it on every call.
	 */
	private ViewHolderChild mVhc;
	private Context mContext;
	/**
	 * Group positions index this list and child positions index each Stage's task list; the
	 * constructor keeps the caller's list without copying it.
	 */
	private List<Stage>listdata;
	private LayoutInflater mInflater;

	public PlanTaskForPersonAdapter(Context mContext, List<Stage>listdata) {
		this.mContext = mContext;
		this.listdata=listdata;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return listdata.get(groupPosition).getTasklist().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Child rows follow one path: take the task, get or build the holder, set the fields for the
	 * task's type in the switch, then set the shared fields below it.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		Task task=listdata.get(groupPosition).getTasklist().get(childPosition);
		mVhc = null;
		if (convertView == null) {
			convertView = mInflater.inflate (R.layout.item_plantask_child, null);
			mVhc = new ViewHolderChild();
			mVhc.tvChildHours = (TextView) convertView.findViewById(R.id.tv_task_hours);
			mVhc.tvChildTime = (TextView) convertView.findViewById(R.id.tv_task_time);
			mVhc.imgChild = (ImageView) convertView.findViewById(R.id.img_task);
			mVhc.tvChildStatus = (TextView) convertView.findViewById(R.id.tv_task_complete);
			mVhc.tvChildStutyPoint = (TextView) convertView.findViewById(R.id.tv_task_credit);
			mVhc.tvChildTitle = (TextView) convertView.findViewById(R.id.tv_task_title);
			mVhc.imgfinish = (ImageView) convertView.findViewById(R.id.img_fininsh);
			mVhc.tvChildScore=(TextView)convertView.findViewById(R.id.tv_task_score);
			// Storing the holder in the tag lets a recycled convertView skip the findViewById
			// lookups in the else branch.
			convertView.setTag(mVhc);
		} else {
			mVhc = (ViewHolderChild) convertView.getTag();
		}
		// 1 文档 2 测验 3 实践 4 视频
		switch (task.getType()){
			// Type 1 splits on fileType: a value of 1 gives the video layout with playback
			// percent, and anything else gives the document layout with finished or unfinished
			// text.
			case 1:
				//视频或是文档  1 视频
				if(task.getFileType()!=0&&task.getFileType().intValue()==1){//视频
					mVhc.imgChild.setImageResource(R.mipmap.ic_flash);
					if(task.getVideoLength()!=null&&task.getVideoLength().intValue()!=0){
						// Integer division turns seconds into whole minutes, so 150 seconds shows
						// as 2分钟.
						mVhc.tvChildTime.setText((task.getVideoLength().intValue()/60)+"分钟");
						mVhc.tvChildTime.setVisibility(View.VISIBLE);
					}
					double pre;
					if(task.getLasttime()==null||task.getVideoLength()==null){
						pre=0;
					}else{
						// Playback percent is last position over video length, e.g. 90 of 360
						// seconds gives 25.00; a zero length here is not guarded.
						pre=(task.getLasttime().intValue()*100.0)/task.getVideoLength().intValue();
					}
					// The pattern always gives two decimals and at least one integer digit, so 0
					// shows as "0.00" and 25 as "25.00".
					DecimalFormat df = new DecimalFormat("######0.00");

					mVhc.tvChildStatus.setText("已播放：" +df.format(pre)+"%");
				}else{
					// A status of 2 means finished for every task type here.
					if(task.getStatus().intValue()==2){
						mVhc.tvChildStatus.setText("完成");
					}else{
						mVhc.tvChildStatus.setText("未完成");
					}
					//文档
					mVhc.imgChild.setImageResource(R.mipmap.document);
					mVhc.tvChildTime.setVisibility(View.INVISIBLE);
				}
				mVhc.tvChildScore.setVisibility(View.GONE);

				break;
			// Tests show full marks in the score view, and show the marks earned only when the
			// status is 2.
			case 2:
				mVhc.imgChild.setImageResource(R.mipmap.ic_test);
				mVhc.tvChildScore.setVisibility(View.VISIBLE);
				mVhc.tvChildTime.setVisibility(View.GONE);
				mVhc.tvChildScore.setText(task.getExamfullmarks()+"分");
				if(task.getStatus().intValue()==2){
					mVhc.tvChildStatus.setText("我的得分："+task.getTruemarks());
				}else{
					mVhc.tvChildStatus.setText("未完成");

				}
				break;
			case 3:
				if(task.getStatus().intValue()==2){
					mVhc.tvChildStatus.setText("完成");
				}else{
					mVhc.tvChildStatus.setText("未完成");

				}
				mVhc.imgChild.setImageResource(R.mipmap.ic_practice);
				mVhc.tvChildTime.setVisibility(View.INVISIBLE);
				mVhc.tvChildScore.setVisibility(View.GONE);

				break;
			case 4:
				mVhc.tvChildTime.setVisibility(View.INVISIBLE);
				
				mVhc.imgChild.setImageResource(R.mipmap.ic_video);

				mVhc.tvChildScore.setVisibility(View.GONE);
				if(task.getStatus().intValue()==2){
					mVhc.tvChildStatus.setText("完成");
				}else{
					mVhc.tvChildStatus.setText("未完成");

				}
				break;
			default:
				break;
		}

		// These fields are set for every type, including types the switch's default branch does
		// not handle.
		mVhc.tvChildHours.setText(task.getClasstime() + "学时");
		mVhc.tvChildStutyPoint.setText(task.getCredit() + "学分");
		mVhc.tvChildTitle.setText(task.getTaskname());
		// The finished badge is reset in both branches, so a recycled row does not keep the
		// previous task's badge.
		if(task.getStatus().intValue()==2){
			mVhc.imgfinish.setVisibility(View.VISIBLE);
		}else{
			mVhc.imgfinish.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return listdata.get(groupPosition).getTasklist().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listdata.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return listdata.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, and hasStableIds returns false to match this.
		return groupPosition;
	}

	@Override
	public View getGroupView(int pos, boolean isExpanded, View convertView, ViewGroup parent) {
			ViewHodlerGroup vhg;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_plandetail_group, null);
				vhg = new ViewHodlerGroup();
				vhg.tvGroupName=(TextView)convertView.findViewById(R.id.tv_stage_title);
				vhg.imgGroup=(ImageView)convertView.findViewById(R.id.img_btn);
				convertView.setTag(vhg);
			} else {
				vhg = (ViewHodlerGroup) convertView.getTag();
			}
			if(isExpanded){
				vhg.imgGroup.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fold));
			}else{
				vhg.imgGroup.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_spread));
			}
		// Positions start at 0, so group 0 gets the title "第一阶段  " with the stage title appended
		// after it.
		String name="第"+intToZH(pos+1)+"阶段  ";
		vhg.tvGroupName.setText(name.concat(listdata.get(pos).getTitle()));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	//父布局
	class ViewHodlerGroup {
		public TextView tvGroupName;
		public ImageView imgGroup;
	}

	//孩子布局
	public class ViewHolderChild {
		public TextView tvChildStatus;
		public TextView tvChildTitle;
		public TextView tvChildHours;
		public TextView tvChildStutyPoint;
		public ImageView imgChild;
		public ImageView imgfinish;
		public TextView tvChildTime;
		public TextView tvChildScore;
	}

	/**
	 * Expects a non-negative num, because a minus sign would reach Integer.valueOf as a digit and
	 * throw NumberFormatException. The unit table covers ten places, which is enough for any int.
	 */
	public static String intToZH(int num) {
		String[] zh = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
		String[] unit = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};
		String str = "";
		/*******倒序*********/
		StringBuffer s1 = new StringBuffer(String.valueOf(num));
		// After reversing, index j is the decimal place, counting up from the ones digit at j = 0.
		s1 = s1.reverse();
		int l = 0;
		for (int j = 0; j < s1.length(); j++) {
			//获取当前数字
			int r = Integer.valueOf(s1.substring(j, j + 1));
			// l is the next lower digit. It is used to write a single 零 for a run of zeros.
			if (j != 0)
				//获得数字的前一个
				l = Integer.valueOf(s1.substring(j - 1, j));
			//个位数的处理
			if (j == 0) {
				// The ones digit is written only when it is nonzero or the number has one digit,
				// so 10 gives "一十" and 0 gives "零".
				if (r != 0 || s1.length() == 1)
					str = zh[r];
			} //处理十、百、千、十万、千万
			else if (j == 1 || j == 2 || j == 3 || j == 5 || j == 6 || j == 7 || j == 9) {
				// A zero digit is written as 零 only when the lower digit is nonzero. For 105
				// (reversed "501") this builds "五", then "零五", then "一百零五".
				if (r != 0)
					str = zh[r] + unit[j] + str;
				else {
					//前一位数不为零
					if (l != 0)
						str = zh[r] + str;
				}
			} //处理万、亿
			else if (j == 4 || j == 8) {
				// The 万 or 亿 unit is always added, and the digit goes in front when it is nonzero
				// or the lower digit is nonzero. For 10000 this gives "万" and then "一万".
				str = unit[j] + str;
				//当前位数不为零，或当前位数为零而前一位数不为零
				if (l != 0 && r == 0 || r != 0)
				{
					str = zh[r] + str;
				}
			}
		}

		return str;
	}
}
