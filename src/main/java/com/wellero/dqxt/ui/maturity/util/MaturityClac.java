/*
 * Turns a list of questionnaire answers into a MaturityCalcModel that holds a score array and a
 * coefficient array for each category. The answer list and the question list are read together by
 * index. The answer code picks the score, and the question's number picks which category's arrays
 * receive it. Each category keeps its own write counter, so its arrays fill from slot 0 in
 * question order. Slots that are never reached stay 0 in both arrays.
 */
package com.wellero.dqxt.ui.maturity.util;

import com.wellero.dqxt.entity.bean.QuestionBean;
import com.wellero.dqxt.entity.model.MaturityCalcModel;

import java.util.List;

public class MaturityClac {

    /**
     * listdata must hold at least as many entries as listDataQuestiont, or get(i) throws
     * IndexOutOfBoundsException. A null entry throws when the switch unboxes it. Answers beyond
     * the question count are never read.
     */
    public static MaturityCalcModel calc(List<Integer> listdata, List<QuestionBean> listDataQuestiont){

        MaturityCalcModel mMaturityModel = new MaturityCalcModel();////////////////////保存最后分数的
        // These lengths are fixed capacities: 30 for DevManage, 25 for Product and QualityControl,
        // 20 for Infointel and PurchaseManage, and 15 for the rest. If more questions carry a
        // category's number than its array holds, the store throws ArrayIndexOutOfBoundsException.
        mMaturityModel.setDevManageScore(new float[30]);
        mMaturityModel.setDevManageValue(new float[30]);
        mMaturityModel.setFinaceManageScore(new float[15]);
        mMaturityModel.setFinaceManageValue(new float[15]);
        mMaturityModel.setCorpCutureValue(new float[15]);
        mMaturityModel.setCorpCutureScore(new float[15]);
        mMaturityModel.setHrScore(new float[15]);
        mMaturityModel.setHrValue(new float[15]);
        mMaturityModel.setMarketingManageScore(new float[15]);
        mMaturityModel.setMarketingManageValue(new float[15]);
        mMaturityModel.setEquipmentScore(new float[15]);
        mMaturityModel.setEquipmentValue(new float[15]);
        mMaturityModel.setInfointelScore(new float[20]);
        mMaturityModel.setInfointelValue(new float[20]);
        mMaturityModel.setProductScore(new float[25]);
        mMaturityModel.setProductValue(new float[25]);
        mMaturityModel.setPurchaseManageScore(new float[20]);
        mMaturityModel.setPurchaseManageValue(new float[20]);
        mMaturityModel.setQualityControlScore(new float[25]);
        mMaturityModel.setQualityControlValue(new float[25]);
        mMaturityModel.setStrategyScore(new float[15]);
        mMaturityModel.setStrategyValue(new float[15]);
        mMaturityModel.setRiskManageScore(new float[15]);
        mMaturityModel.setRiskManageValue(new float[15]);

        // There is one write index per question number from 0 to 12: ss goes with number 0 and sN
        // with number N. Each index counts how many questions of that number have been stored so
        // far.
        int ss = 0;
        int s1 = 0;
        int s2 = 0;
        int s3 = 0;
        int s4 = 0;
        int s5 = 0;
        int s6 = 0;
        int s7 = 0;
        int s8 = 0;
        int s9 = 0;
        int s10 = 0;
        int s11= 0;
        int s12 = 0;
        for (int i = 0;i<listDataQuestiont.size();i++){

            // value stays 1, so every filled Value slot holds 1.0 whatever the answer. score
            // starts at 0, so any answer code other than 1 or 2 also scores 0.
            float score = 0,value = 1;
            // For example, answer codes [1, 2, 7] give scores 1.0, 0 and 0.
            switch (listdata.get(i)){
                case 1:  //勾选
                    score = 1.0f;   //评分1
                    break;
                case 2:
                    score = 0f;     //评分0
                    break;
            }

            // A number outside 0 to 12 matches no case, so its answer is dropped and no counter
            // moves. For example, numbers [2, 5, 2] with answers [1, 1, 2] give CorpCutureScore
            // [1.0, 0, ...], CorpCutureValue [1, 1, 0, ...] and HrScore[0] = 1.0.
            switch (listDataQuestiont.get(i).getNumber()){
                case 0:
                   mMaturityModel.getStrategyScore()[ss] = score;//数据评分
                   mMaturityModel.getStrategyValue()[ss] = value;//系数
                    ss++;
                    break;
                case 1:
                    mMaturityModel.getStrategyScore()[s1] = score;//数据评分
                    mMaturityModel.getStrategyValue()[s1] = value;//系数
                    s1++;
                    break;
                case 2:
                    mMaturityModel.getCorpCutureScore()[s2] = score;//数据评分
                    mMaturityModel.getCorpCutureValue()[s2] = value;//系数
                    s2++;
                    break;
                case 3:
                    mMaturityModel.getMarketingManageScore()[s3] = score;//数据评分
                    mMaturityModel.getMarketingManageValue()[s3] = value;//系数
                    s3++;
                    break;
                case 4:
                    mMaturityModel.getFinaceManageScore()[s4] = score;//数据评分
                    mMaturityModel.getFinaceManageValue()[s4] = value;//系数
                    s4++;
                    break;
                case 5:
                    mMaturityModel.getHrScore()[s5] = score;//数据评分
                    mMaturityModel.getHrValue()[s5] = value;//系数
                    s5++;
                    break;
                case 6:
                    mMaturityModel.getInfointelScore()[s6] = score;//数据评分
                    mMaturityModel.getInfointelValue()[s6] = value; //系数
                    s6++;
                    break;
                case 7:
                    mMaturityModel.getDevManageScore()[s7] = score;//数据评分
                    mMaturityModel.getDevManageValue()[s7] = value;//系数
                    s7++;
                    break;
                case 8:
                    mMaturityModel.getPurchaseManageScore()[s8] = score;//数据评分
                    mMaturityModel.getPurchaseManageValue()[s8] = value;//系数
                    s8++;
                    break;
                case 9:
                    mMaturityModel.getProductScore()[s9] = score;//数据评分
                    mMaturityModel.getProductValue()[s9] = value;//系数
                    s9++;
                    break;
                case 10:
                    mMaturityModel.getEquipmentScore()[s10] = score;//数据评分
                    mMaturityModel.getEquipmentValue()[s10] = value;//系数
                    s10++;
                    break;
                case 11:
                    mMaturityModel.getQualityControlScore()[s11] = score;//数据评分
                    mMaturityModel.getQualityControlValue()[s11] = value;//系数
                    s11++;
                    break;
                case 12:
                    mMaturityModel.getRiskManageScore()[s12] = score;//数据评分
                    mMaturityModel.getRiskManageValue()[s12] = value;//系数
                    s12++;
                    break;
            }

        }
        // The model carries no counts, so a reader tells an answered 0 from an unused slot only by
        // its Value entry being 1 rather than 0.
        return mMaturityModel;
    };
}
