/*
 * Describes feature entries, each holding a title string resource, an icon resource, the Activity
 * class to open and an integer code. getList assembles all 34 entries into a fresh list in a fixed
 * order, and getType walks that list to turn a code back into its entry, falling back to DEV when
 * nothing matches. Titles, icons and classes repeat across entries, so the code is the only field
 * that tells every entry apart.
 */
package com.wellero.dqxt.entity.type;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.cloud.CloudHomeActivity;
import com.wellero.dqxt.ui.demand.DemandListActivity;
import com.wellero.dqxt.ui.develop.DevelopActivity;
import com.wellero.dqxt.ui.exam.ExamActivity;
import com.wellero.dqxt.ui.features.CompanyEvaluationActivity;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.internet.InternetApplicationActivity;
import com.wellero.dqxt.ui.itandindustry.ItAndIndustryActivity;
import com.wellero.dqxt.ui.maturity.EconomicActivity;
import com.wellero.dqxt.ui.maturity.IotDetailActivity;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;
import com.wellero.dqxt.ui.mesorerp.APSActivity;
import com.wellero.dqxt.ui.mesorerp.MesActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityStartActivity;
import com.wellero.dqxt.ui.oa.actiity.OAActivity;
import com.wellero.dqxt.ui.product.ProductListActivity;
import com.wellero.dqxt.ui.project.ProjectActivity;
import com.wellero.dqxt.ui.secretary.SecretaryActivityT;
import com.wellero.dqxt.ui.straight.StraightActivity;
import com.wellero.dqxt.ui.train.TrainO2OActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 首页上的功能项
 */
public enum FunctionType {
    /**
     * Codes are unique across all entries but do not follow declaration order: DEMAND 17 and
     * PRODUCT 18 come before TRAINO2O 16, and 20 to 24 are unused.
     */
    MES(R.string.key_title_mes, R.drawable.ic_home_mes, MesActivity.class, 1),//MES
    APS(R.string.key_title_erp, R.drawable.ic_home_aps, APSActivity.class, 2),//ERP
    /**
     * IOT, like fourteen other entries, opens APSActivity, so the clazz field alone cannot tell
     * these entries apart.
     */
    IOT(R.string.key_title_iot, R.drawable.ic_iot, APSActivity.class, 3),//IOT
    EP(R.string.key_title_ep, R.drawable.ic_ep, IotDetailActivity.class, 4),//EP
    EC(R.string.key_title_ec, R.drawable.ic_ec, APSActivity.class, 5),//EC
    DEVICE(R.string.key_title_device, R.drawable.ic_device, APSActivity.class, 6),//DEVICE
    ORDER(R.string.key_title_order, R.drawable.ic_order, APSActivity.class, 7),//ORDER
    IUT(R.string.key_title_iut, R.drawable.ic_iut, APSActivity.class, 8),//IUT
    EBS(R.string.key_title_ebs, R.drawable.ic_ebs, APSActivity.class, 9),//EBS
    ECNOMIC(R.string.key_act_economic, R.drawable.ic_home_economic, EconomicActivity.class, 10),
    REPORT(R.string.key_title_report, R.drawable.ic_home_report, ProjectActivity.class, 11),//立项申报
    EXAM(R.string.title_act_exam, R.drawable.ic_home_exam, ExamActivity.class, 12),//在线考试
    MATURITY(R.string.key_act_maturity, R.drawable.ic_home_maturity, MaturityStartActivity.class, 13),//成熟度调查
    COURSEWARE(R.string.txt_home_courseware, R.drawable.ic_home_courseware, SecretaryActivityT.class, 14),//课件
    LIVE(R.string.txt_live, R.drawable.ic_home_live, LiveCenterActivity.class, 15),
    DEMAND(R.string.txt_demand, R.drawable.ic_request, DemandListActivity.class, 17),// 需求
    PRODUCT(R.string.txt_product, R.drawable.ic_investigate, ProductListActivity.class, 18),// 产品统计
    TRAINO2O(R.string.title_home_traino2o, R.drawable.ic_home_live, TrainO2OActivity.class, 16),//线上培训
    EVALUATION(R.string.title_home_evaluation, R.drawable.ic_home_evaluation, CompanyEvaluationActivity.class, 19),//企业评估
    /**
     * DATA, ERP and EVALUATION share the ic_home_evaluation icon, and LIVE and TRAINO2O share
     * ic_home_live.
     */
    DATA(R.string.title_home_DATA, R.drawable.ic_home_evaluation, APSActivity.class, 25),//数据采集
    ERP(R.string.title_home_ERP, R.drawable.ic_home_evaluation, APSActivity.class, 26),//ERP
    /**
     * CLOUD, INTERNET, IT_INDUSTRAILIZATION, DEV and STRAIGHT all reuse the home_cloud title and
     * pass 0 for the icon, which Android never assigns to a resource, so code showing them has to
     * handle the absent icon.
     */
    CLOUD(R.string.home_cloud, 0, CloudHomeActivity.class, 100),//企业云
    INTERNET(R.string.home_cloud, 0, InternetApplicationActivity.class, 101),//互联网应用
    IT_INDUSTRAILIZATION(R.string.home_cloud, 0, ItAndIndustryActivity.class, 102),
    KE(R.string.home_ke, R.drawable.ic_ke, APSActivity.class, 218),//KE
    SIDIANLING(R.string.home_sidianling, R.drawable.ic_sidianling, APSActivity.class, 203),
    NONG(R.string.home_nong, R.drawable.ic_nong, APSActivity.class, 219),
    OA(R.string.home_oa, R.drawable.ic_oa, OAActivity.class, 201),
    SUPERSET(R.string.home_superset, R.drawable.ic_superset, APSActivity.class, 202),
    WEICANG(R.string.home_weicang, R.drawable.ic_weicang, APSActivity.class, 216),
    YUN(R.string.home_yun, R.drawable.ic_yun, APSActivity.class, 217),
    /**
     * Code -1; DEV is also what getType returns for any code it cannot match.
     */
    DEV(R.string.home_cloud, 0, DevelopActivity.class, -1),//Dev
    STRAIGHT(R.string.home_cloud, 0, StraightActivity.class, 106),//智连
    MORE(R.string.txt_string_more, R.drawable.ic_menu_more, MenuCenterActivity.class, 0);

    public final int nameResId;
    public final int iconResId;
    public final int type;
    /**
     * Raw Class, so nothing at compile time limits it to Activity subclasses.
     */
    public final Class clazz;

    // 得到企业功能
    public static ArrayList<FunctionType> getList() {
        // Every one of the 34 constants is added once, but not in declaration order: MORE lands
        // twentieth, between EVALUATION and ERP, so list positions do not match ordinal().
        List<FunctionType> functions = new ArrayList<>();
        functions.add(MES);
        functions.add(APS);
        functions.add(IOT);
        functions.add(EP);
        functions.add(EC);
        functions.add(DEVICE);
        functions.add(ORDER);
        functions.add(IUT);
        functions.add(EBS);

        functions.add(ECNOMIC);
        functions.add(REPORT);
        functions.add(EXAM);
        functions.add(MATURITY);
        functions.add(COURSEWARE);
        functions.add(LIVE);
        functions.add(TRAINO2O);
        functions.add(DEMAND);
        functions.add(PRODUCT);
        functions.add(EVALUATION);
        functions.add(MORE);
        functions.add(ERP);
        functions.add(CLOUD);
        functions.add(DATA);
        functions.add(IT_INDUSTRAILIZATION);
        functions.add(INTERNET);
        functions.add(DEV);

        functions.add(KE);
        functions.add(SIDIANLING);
        functions.add(NONG);
        functions.add(OA);
        functions.add(SUPERSET);
        functions.add(WEICANG);
        functions.add(YUN);
        functions.add(STRAIGHT);
        return (ArrayList) functions;
    }

    // 找不到对应的type时返回DEV
    public static FunctionType getType(int type) {
        // getType(201) stops at OA; getType(20) matches nothing and keeps this DEV default. Each
        // call rebuilds the whole list through getList.
        FunctionType function = DEV;
        for (FunctionType it : getList()) {
            // Plain int comparison; because the codes are unique, the break only shortens the scan
            // and never changes which entry is found.
            if (it.type==type){
                function = it;
                break;
            }
        }
        return function;
    }

    /**
     * Arguments run title, icon, Activity class, then code, in that order for every constant
     * above.
     */
    FunctionType(int nameResId, int iconResId, Class clazz, int type) {

        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.clazz = clazz;
        this.type = type;
    }


}
