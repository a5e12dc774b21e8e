/*
 * Binds exam list rows in a RecyclerView, in one of two modes fixed at construction by type. With
 * type 1 a row shows the exam's name, duration, whether it is compulsory and its attempt limit.
 * Any other type shows an attempt record instead: time spent, submission status, best score and
 * attempts used. In that mode the row is marked ended once the attempt limit is used up or the
 * exam's end time has passed. The base adapter supplies the inflater, click handling and the
 * inherited status field, and gets first chance to build each holder.
 */
package com.wellero.dqxt.ui.exam.adapter;

import android.content.Context;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.model.exam.ExamListDetailModel;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExamAdapter extends BaseRecyclerAdapter<ExamListDetailModel> {
    private int type;

    /**
     * The type argument only picks between the two row modes in setData; status is set to the
     * NO_EXAM placeholder type on the base adapter.
     */
    public ExamAdapter(Context context, List<ExamListDetailModel> datas,int type) {
        super(context, datas);
        this.type=type;
        this.status = PlaceHolderType.NO_EXAM;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base class is returned as is; only a null result inflates
        // item_exam, whose root view forwards clicks to this adapter.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_exam, parent, false);
            view.setOnClickListener(this);
            holder = new ViewHolder(view);
        }
        return holder;
    }


    public class ViewHolder extends IViewHolder<ExamListDetailModel> {

        private TextView mTv_item_exam_name, mTv_item_exam_time, mTv_item_exam_must, mTv_item_exam_timescount, mTv_item_exam_mark;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ExamListDetailModel data) {
            super.setData(data);

            mTv_item_exam_name = (TextView) getView(R.id.tv_item_exam_name);
            mTv_item_exam_time = (TextView) getView(R.id.tv_item_exam_time);
            mTv_item_exam_must = (TextView) getView(R.id.tv_item_exam_must);
            mTv_item_exam_timescount = (TextView) getView(R.id.tv_item_exam_timescount);
            mTv_item_exam_mark = (TextView) getView(R.id.tv_item_exam_mark);
            mTv_item_exam_name.setText(data.getTST_NAME());
            if(type==1){
                mTv_item_exam_time.setText("时长：" + data.getTST_TIMELENGTH()+"分钟   ");
                mTv_item_exam_must.setText(data.getTST_COMPULSORY()==1?"必考   ":"选考   ");
                mTv_item_exam_timescount.setText(data.getTST_ONETIME()<=0?"可考次数无限制":"可考"+data.getTST_ONETIME()+"次");
            }else {
                String status = "";
                // The status suffix carries the minutes unit: with OVERTIME 1, AP_STATUS 3 and a
                // cost time of 25, the time line reads 耗时：25分钟   待阅卷. An AP_STATUS outside 1 to 4
                // leaves the suffix empty, so no unit follows the number.
                if(data.getOVERTIME()==1){
                        switch (data.getAP_STATUS()){
                            case 1:
                                status="分钟   未交卷";
                                break;
                            case 2:
                                status="分钟   超时";
                                break;
                            case 3:
                                status="分钟   待阅卷";
                                break;
                            case 4:
                                status="分钟   已阅卷";
                                break;
                        }
                }else {
                    status="分钟   答题中";
                }

                // A non-null best score swaps the mark view in for the compulsory and count views.
                // The count text is still written below, and the compulsory view ends up invisible
                // on this branch either way.
                if(data.getTG_MAXPOINT()!=null) {
                    mTv_item_exam_mark.setText(BaseApplication.getAppResources().getString(R.string.max_point).concat(data.getTG_MAXPOINT()));
                    mTv_item_exam_mark.setVisibility(View.VISIBLE);
                    mTv_item_exam_must.setVisibility(View.GONE);
                    mTv_item_exam_timescount.setVisibility(View.GONE);
                } else {
                    mTv_item_exam_mark.setVisibility(View.GONE);
                    mTv_item_exam_must.setVisibility(View.VISIBLE);
                    mTv_item_exam_timescount.setVisibility(View.VISIBLE);
                }

                mTv_item_exam_time.setText("耗时："+data.getAP_COSTTIME()+ status);
                // Attempts taken are only shown when attempts are limited: a limit of 3 with 2
                // taken gives "   可考3次   已考2次", while a limit of 0 gives the unlimited text.
                mTv_item_exam_timescount.setText(data.getTST_ONETIME()<=0?"   可考次数无限制":"   可考"+data.getTST_ONETIME()+"次"+"   已考"+data.getTG_TIMES()+"次");
                mTv_item_exam_must.setVisibility(View.INVISIBLE);
                // Having used exactly the allowed attempts marks the exam ended; with unlimited
                // attempts (0 or less) this never fires.
                if(data.getTST_ONETIME()>0 && data.getTG_TIMES()==data.getTST_ONETIME()){
                    mTv_item_exam_time.setText("已结束");
                    mTv_item_exam_must.setVisibility(View.INVISIBLE);
                }
                //测试已结束
                Time t=new Time();
                t.setToNow(); // 取得系统时间。
                // The current time is formatted to the minute in the same pattern as TST_ENDTIME,
                // so one formatter parses both; Time.month counts from 0, hence the +1.
                SimpleDateFormat CurrentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String datenow = t.year+"-"+(t.month+1) +"-"+t.monthDay+" "+t.hour+":"+t.minute;//现在
                String date2 = data.getTST_ENDTIME();  //之后的一个 String 类型的时间
                    try {
                        Date beginTime = CurrentTime.parse(datenow);
                        Date endTime = CurrentTime.parse(date2);
                        //endTime.getTime() 用于将 Date 类型转换为毫秒数比较
                        if (endTime.getTime() - beginTime.getTime() < 0){
                            mTv_item_exam_time.setText("已结束");
                            mTv_item_exam_must.setVisibility(View.INVISIBLE);
                            mTv_item_exam_timescount.setVisibility(View.INVISIBLE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

            }





        }
    }


}
