/*
 * Lists twelve categories, each with a title resource, a coloured icon, a grey icon and a unique
 * code. getList returns them in code order, and getType searches that list to turn a code back
 * into its category.
 */
package com.wellero.dqxt.entity.type;

import com.wellero.dqxt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 成熟度分类
 */
public enum  MaturityType {
    /**
     * Each entry holds a title, a colour icon, a grey icon and a type code from 1 to 12.
     */
    STRATEGIC(R.string.key_strategic, R.mipmap.ic_strategic,  R.mipmap.ic_strategic_gray,1),//战略管理
    COMPANY(R.string.key_company_culture, R.mipmap.ic_culture,  R.mipmap.ic_culture_gray,2),//企业文化
    MARKETING(R.string.key_marketing, R.mipmap.ic_marketing,  R.mipmap.ic_marketing_gray,3),//市场管理
    FINANCIAL(R.string.key_financial, R.mipmap.ic_financial,  R.mipmap.ic_financial_gray,4),//财务管理
    HUMAN(R.string.key_human, R.mipmap.ic_human,  R.mipmap.ic_human_gray,5),//人力资源
    INFORMATION(R.string.key_information, R.mipmap.ic_information,  R.mipmap.ic_information_gray,6),//信息管理
    RANDD(R.string.key_randd, R.mipmap.ic_randd,  R.mipmap.ic_randd_gray,7),//研发管理
    PROCUREMENT(R.string.key_procurement, R.mipmap.ic_procurement,  R.mipmap.ic_procurement_gray,8),//采购管理
    PRODUCTION(R.string.key_production, R.mipmap.ic_production,  R.mipmap.ic_production_gray,9),//生产管理
    EQUIPMENT(R.string.key_equipment, R.mipmap.ic_equipment,  R.mipmap.ic_equipment_gray,10),//设备管理
    QUALITY(R.string.key_quality, R.mipmap.ic_quality,  R.mipmap.ic_quality_gray,11),//质量管理
    RISK(R.string.key_risk, R.mipmap.ic_risk,  R.mipmap.ic_risk_gray,12);//安全环保风险管理


    public final int nameResId;
    public final int iconResId;
    /**
     * Grey counterpart of iconResId for the same category.
     */
    public final int uniconResId;
    public final int type;

    /**
     * Builds a new list on each call, ordered like the declarations, so index i holds the entry
     * with code i+1; for example, index 8 is PRODUCTION, code 9.
     */
    public static ArrayList<MaturityType> getList() {
        List<MaturityType> functions = new ArrayList<>();
        functions.add(STRATEGIC);
        functions.add(COMPANY);
        functions.add(MARKETING);
        functions.add(FINANCIAL);
        functions.add(HUMAN);
        functions.add(INFORMATION);
        functions.add(RANDD);
        functions.add(PROCUREMENT);
        functions.add(PRODUCTION);
        functions.add(EQUIPMENT);
        functions.add(QUALITY);
        functions.add(RISK);
        return (ArrayList) functions;
    }
    public static MaturityType getType(int type) {
        // There is no fallback here, unlike FunctionType.getType: getType(0) or getType(13)
        // returns null, so the result needs a null check before its fields are read.
        MaturityType mMaturityType = null;
        for (MaturityType it : getList()) {
            // getType(4) stops at FINANCIAL, the fourth entry scanned.
            if (it.type==type){
                mMaturityType = it;
                break;
            }
        }
        return mMaturityType;
    }



    /**
     * The third argument is the grey icon and lands in uniconResId; the fields are assigned in a
     * different order from the parameters.
     */
    MaturityType(int nameResId, int iconResId, int uniconResId,int type) {

        this.nameResId = nameResId;
        this.uniconResId = uniconResId;

        this.iconResId = iconResId;
        this.type = type;
    }

}
