/*
 * Shared int constants: activity request and result codes, home search tabs, numeric aliases, and
 * type codes passed between screens.
 */
package com.wellero.dqxt.untils;

public class Contact {
    /**
     * The eight request and result codes here all differ, so any two can be told apart in a result
     * callback.
     */
    public static final int SEARCH_BACK = 10123 ,
            RESULT_PRODUCT=11123,
            LABEL_SELECT = 12123, //确定标签
            SELECT_RESULT=13423, //确定标签
            SELECT_MORE=13424, //标签多选
            SELECT_SUC=13444, //选择成功，传递数据
            SELECT_PERSON = 13323, //创建群聊
            SELECT_TO=14323; //住院时选择病区
    public static final int ID_HOMACTIVITY = 10001;
    public static final int ID_SECRETARY = 10011;



    /**
     *HOME
     */
    public static final int HOME_SEARCH_CONTACT = 0;//联系人
    public static final int HOME_SEARCH_PRiVATE = 1;//私家计划
    public static final int HOME_SEARCH_PUBlIC = 2;//公众计划

    public static final int CONTACT_GOV = 1;
    public static final int CONTACT_COLLECT = 2;
    public static final int NUM_ZERO = 0;
    /**
     * NUM_ONE is the value that AppSplitUtils treats as a set flag.
     */
    public static final int NUM_ONE = 1;
    public static final int NUM_TWO = 2;
    public static final int NUM_THREE = 3;
    //定义展示模块大小
    public static final int ModuleMaxSize = 7;
    /**
     * Many TYPE_ codes share a value (TYPE_PERVIEW, TYPE_BUY, TYPE_ME, TYPE_DPSHARED and
     * TYPE_SECRETARY are all 1), so a code means something only within the screen or field that
     * uses it.
     */
    public static final int TYPE_SHOP = -1; //商店
    public static final int TYPE_PERVIEW = 1;//预览
    public static final int TYPE_UPLOAD = 2;//上传
    public static final int TYPE_BUY = 1;//购买
    public static final int TYPE_ME = 1;//自己
    public static final int TYPE_ME_FORPUB = 2;//公众号订单自己
    public static final int TYPE_ORDER = 3;//订单
    public static final int TYPE_ORDER_BTN = 4;//订单
    public static final int TYPE_DPSHARED = 1;//密码分享
    public static final int TYPE_EPVIP = 2;//全员分享
    public static final int TYPE_VIDEO = 2;//视频
    public static final int TYPE_SECRETARY = 1;//小秘书

    /**
     * 1.团队消息
     */
    public static final int TYPE_TEAMCHAT = 3;

    public static final int TYPE_JOIN = 2;//加入

    /**
     * 1.我的任务 - 已完成2.过期任务-已完成3.已完成团队任务
     */
    public static final int TASK_OLD_FINISH = 2;
    public static final int TASK_FINISH = 3;
    /**
     * 1.私家计划继续2.公众计划用户加入3.继续发布或者填写4.查看任务详情
     */
    public static final int EXAM_UPLAN = 1;
    /**
     * EXAM_CONTINUE, EXAM_GUP and EXAM_TESTMODE are all 2, so their values cannot tell them apart.
     */
    public static final int EXAM_CONTINUE = 2;
    public static final int EXAM_GUP = 2;
    public static final int EXAM_TESTMODE = 2;


}
