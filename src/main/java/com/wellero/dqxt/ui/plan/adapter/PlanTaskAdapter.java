/*
 * Supplies an expandable list of a plan's stages, where each group is a Stage and each child is
 * one Task from that stage's getTasklist. Group rows show a stage ordinal built by intToZH,
 * followed by the stage title. Child rows show a type icon, a duration or size, completion or
 * score, hours, credit and a finished badge. Both views reuse convertView with a holder kept in
 * its tag, so any field that differs between task kinds has to be set on every call. Counts and
 * items are read from listdata on each call, so the list must not change without the adapter being
 * notified.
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
import com.wellero.dqxt.untils.FormatUtils;

import java.text.DecimalFormat;
import java.util.List;

public class PlanTaskAdapter extends BaseExpandableListAdapter {

    private Context mContext;// 上下文
    private List<Stage> listdata;

    /**
     * Holder for the child row being bound. It is reassigned on every getChildView call, so it
     * only has meaning during that call.
     */
    private ViewHolderChild mVhc;
    private LayoutInflater mInflater;

    public PlanTaskAdapter(Context context, List<Stage> listdata) {
        this.mContext = context;
        this.listdata = listdata;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listdata.get(groupPosition).getTasklist().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group, which fits hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        Task task = listdata.get(groupPosition).getTasklist().get(childPosition);
        mVhc = null;
        // A new row is inflated and its views looked up once; a recycled row brings its holder
        // back through the tag.
        if (convertView == null) {

            // 导入布局并赋值给convertview
            convertView = mInflater.inflate(R.layout.item_plantask_child, null);
            mVhc = new ViewHolderChild();
            mVhc.tvChildHours=(TextView) convertView.findViewById(R.id.tv_task_hours);
            mVhc.tvChildTime=(TextView) convertView.findViewById(R.id.tv_task_time);
            mVhc.imgChild=(ImageView) convertView.findViewById(R.id.img_task);
            mVhc.tvChildStatus=(TextView)convertView.findViewById(R.id.tv_task_complete);
            mVhc.tvChildStutyPoint=(TextView) convertView.findViewById(R.id.tv_task_credit);
            mVhc.tvChildTitle=(TextView) convertView.findViewById(R.id.tv_task_title);
            mVhc.imgfinish=(ImageView) convertView.findViewById(R.id.img_fininsh);
            mVhc.tvChildScore=(TextView) convertView.findViewById(R.id.tv_task_score);
            convertView.setTag(mVhc);
        } else {
            mVhc = (ViewHolderChild) convertView.getTag();
        }

        // Type 1 is a learning item and 2 a test. Any other type skips both cases and gets only
        // the shared fields below.
        switch (task.getType()){
            case 1:

                // Filetype 1 is a document: the document icon is set and the time view hidden, and
                // the status reads "完成" only for status 3.
                if(task.getFiletype()==1){
                    if(task.getFilesize()!=0){

                        mVhc.tvChildTime.setText(FormatUtils.setBtoKB(task.getFilesize()));
                    }
                    mVhc.imgChild.setImageResource( R.mipmap.document);
                    mVhc.tvChildTime.setVisibility(View.INVISIBLE);
                    mVhc.tvChildStatus.setText(task.getStatus()!=null && task.getStatus()==3 ? "完成" : "未完成");

                }
                else{
                    if(task.getLength()!=0){

                        // The length is divided by 60 with integer division, so a length of 150
                        // shows "2分钟".
                        mVhc.tvChildTime.setText(task.getLength()/60+"分钟");
                        mVhc.tvChildTime.setVisibility(View.VISIBLE);
                    }

                    mVhc.imgChild.setImageResource( R.mipmap.ic_flash);
                    double timee=0;
                    if(task.getLasttime()!=null){
                        // Played share of the length as a percent: lasttime 45 of length 180 gives
                        // 25.0, shown as "25.00%" because the pattern keeps two decimals and at
                        // least one integer digit.
                        timee = (task.getLasttime()*100.0)/ task.getLength();
                    }
                    DecimalFormat df = new DecimalFormat("######0.00");
                    mVhc.tvChildStatus.setText("已播放："+ df.format(timee) +"%");

                }
                // The score view is hidden for learning items and shown again in case 2, since the
                // row may be recycled from a test.
                mVhc.tvChildScore.setVisibility(View.GONE);


                break;
            case 2:

                mVhc.imgChild.setImageResource( R.mipmap.ic_test);
                mVhc.tvChildScore.setVisibility(View.VISIBLE);
                mVhc.tvChildTime.setVisibility(View.GONE);
                // Every test shows its fraction with "分"; truemarks replaces the status text only
                // once status is 3.
                mVhc.tvChildScore.setText(task.getFraction()+"分");

                if(task.getStatus()!=null && task.getStatus()==3){

                    mVhc.tvChildStatus.setText("我的得分："+ task.getTruemarks());
                }
                else {
                    mVhc.tvChildStatus.setText("未完成");
                }

                break;
        }

        mVhc.tvChildHours.setText(task.getClasstime()+"学时");
        mVhc.tvChildStutyPoint.setText(task.getCredit()+"学分");
        mVhc.tvChildTitle.setText(task.getTitle());
        mVhc.tvChildTitle.setText(task.getTitle());

        // getStatus can be null, so it is null-checked before the comparison, which would
        // otherwise unbox null and throw. Status 3 counts as finished for every task type.
        if(task.getStatus()!=null && task.getStatus()==3){
            mVhc.imgfinish.setVisibility(View.VISIBLE);
        }
        else {
            mVhc.imgfinish.setVisibility(View.GONE);
        }


        return convertView;
    }





    public class ViewHolderChild{
        public TextView tvChildTitle;
        public TextView tvChildTime;
        public ImageView imgChild;
        public TextView tvChildStatus;
        public TextView tvChildStutyPoint;
        public TextView tvChildHours;
        public TextView tvChildScore;
        public ImageView imgfinish;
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
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {


        ViewHodlerGroup vg;

        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_plandetail_group, null);
            vg = new ViewHodlerGroup();
            vg.tvGroupName = (TextView) convertView.findViewById(R.id.tv_stage_title);
            convertView.setTag(vg);
        } else {
            vg = (ViewHodlerGroup) convertView.getTag();
        }

        // Group 0 gets "第一阶段  "; the two trailing spaces separate the ordinal from the stage
        // title.
        String stage = "第"+intToZH(groupPosition+1)+"阶段  ";
        vg.tvGroupName.setText(stage.concat(listdata.get(groupPosition).getTitle()));// 显示阶段标题


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;// 返回true表示子列表项可以响应点击事件。
    }

    class ViewHodlerGroup {
        public TextView tvGroupName;
    }

    /**
     * Converts a non-negative int to Chinese numerals one digit at a time, from the ones place
     * upward, adding each digit's place unit from num_pos (万 at place 4, 亿 at place 8). For a
     * negative value, Integer.valueOf would be handed the '-' sign and throw.
     */
    public static String intToZH(int num) {
        String[] num_ch = {"零","一","二","三","四","五","六","七","八","九"};
        String[] num_pos = {"","十","百","千","万","十","百","千","亿","十"};
        String result = "";
        StringBuffer numStr = new StringBuffer(String.valueOf(num));
        // Reversing puts the ones digit at index 0, so i is the place and lastNum is the next
        // lower digit.
        numStr = numStr.reverse();

        // Trace for 12: the reversed string is "21", place 0 writes "二", and place 1 prepends
        // "一十", giving "一十二".
        for(int i = 0,len=numStr.length();i<len;i++){
            int tempNum = Integer.valueOf(numStr.substring(i, i+1));
            int lastNum = 0;
            if (i!=0) {
                lastNum = Integer.valueOf(numStr.substring(i-1, i));
            }

            if(i==0){
                if(tempNum!=0||numStr.length()==1)//个位为零时不写，只有一位时除外
                    result = num_ch[tempNum];
            }else if(i==1 || i ==2 || i==3 || i==5 || i==6 || i==7 || i==9){
                if(tempNum!=0){
                    result = num_ch[tempNum]+num_pos[i] +result;
                }else {
                    if(lastNum != 0){
                        result = num_ch[tempNum]+ result;     //两个零不能连加
                    }
                }
            }else if(i==4 || i==8){
                // 万 or 亿 is always prepended before the digit is considered, so 10000 gives "一万".
                result = num_pos[i]+ result;
                if ((lastNum != 0 && tempNum == 0) || tempNum != 0)//为零时仅在低一位非零时补零
                    result = num_ch[tempNum]+result;


            }

        }
        return result;
    }
}
