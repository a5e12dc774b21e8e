/*
 * Decides which app features a user may see from the logged-in user and the AppSplitBean held in
 * Session. Every check reads Session.initialize() afresh and the singleton keeps no state of its
 * own. With no user, everything is off (NONE or false). With a user but no bean, everything is on
 * (ALL or true). Otherwise the bean's int flags decide, and a flag counts as set only when it
 * equals 1.
 */
package com.wellero.dqxt.untils;

import static com.wellero.dqxt.untils.Contact.NUM_ONE;

/**
 * 业务切分的工具类，所有业务状态从session里面的这个工具和登录验证信息考量（是否登录影响ALL/NONE）
 * 封装：获取专家类型参数
 */

public class AppSplitUtils {
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static AppSplitUtils appSplitUtils = new AppSplitUtils();

    private AppSplitUtils() {
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static AppSplitUtils getInstance() {
        return appSplitUtils;
    }
    //获取专家身份类型
    public ExpertType getExpertStatus() {
        // The checks run in this order: no user gives NONE and no bean gives ALL. Then the two
        // flags decide: both 1 gives ALL, neither gives NONE, only exptIsexist gives EXPERT and
        // only serviceIsexist gives SERVICE. For example, expt 1 and service 0 give EXPERT; expt 2
        // counts as unset, so expt 2 with service 1 gives SERVICE.
        return Session.initialize().user == null ? ExpertType.NONE  //验证登录先
                : Session.initialize().appSplitBean == null ? ExpertType.ALL
                : Session.initialize().appSplitBean.getExptIsexist() == NUM_ONE
                && Session.initialize().appSplitBean.getServiceIsexist() == NUM_ONE ? ExpertType.ALL
                : Session.initialize().appSplitBean.getExptIsexist() != NUM_ONE
                && Session.initialize().appSplitBean.getServiceIsexist() != NUM_ONE ? ExpertType.NONE//都没的
                : Session.initialize().appSplitBean.getExptIsexist() == NUM_ONE
                && Session.initialize().appSplitBean.getServiceIsexist() != NUM_ONE ? ExpertType.EXPERT
                : Session.initialize().appSplitBean.getExptIsexist() != NUM_ONE
                && Session.initialize().appSplitBean.getServiceIsexist() == NUM_ONE ? ExpertType.SERVICE
                : ExpertType.ALL;
    }

    //获取专家身份类型,医生私人计划
    public boolean getMyUPlanStatus() {
        // The literal 1 here is the same value as NUM_ONE used by the other checks.
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                : Session.initialize().appSplitBean.getUplanIsexist() == 1;
    }
    //获取专家身份类型,医生推荐U计划
    public boolean getRecommandUPlanStatus() {
        // This method, getPolicyStatus, getBannerStatus, getActivityStatus, getCaseStatus and
        // getNewsStatus all apply the same deptIsexist test, so all six always return the same
        // result.
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                : Session.initialize().appSplitBean.getDeptIsexist() == NUM_ONE;
    }
    //获取专家身份类型,专家的学术政策（国卫+地方）
    public boolean getPolicyStatus() {
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                : Session.initialize().appSplitBean.getDeptIsexist() == NUM_ONE;
    }

    //获取专家身份类型, U商城
    public boolean getUMallStatus() {
        // The first two branches repeat those in getMyUPlanStatus, so this method always returns
        // the same value as that one.
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                :getMyUPlanStatus();
    }
    //获取专家身份类型, DQAPP 的广告Banner
    public boolean getBannerStatus() {
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                : Session.initialize().appSplitBean.getDeptIsexist() == NUM_ONE;
    }

    //获取专家身份类型, DQAPP30分钟电话
    public boolean getActivityStatus() {
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                : Session.initialize().appSplitBean.getDeptIsexist() == NUM_ONE;
    }

    //获取专家身份类型, DQAPP病例档案
    public boolean getCaseStatus() {
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                : Session.initialize().appSplitBean.getDeptIsexist() == NUM_ONE;
    }

    //获取专家身份类型, DQAPP新闻中心
    public boolean getNewsStatus() {
        return Session.initialize().user == null ? false
                : Session.initialize().appSplitBean == null ? true
                : Session.initialize().appSplitBean.getDeptIsexist() == NUM_ONE;
    }

    /**
     * Holds the int flags read by the checks above, and each flag is compared with 1. This is a
     * non-static inner class, so creating one needs an enclosing AppSplitUtils instance.
     */
    public class AppSplitBean {
        private int govIsexist;//是否是官方账号
        private int exptIsexist;//是否是医疗专家
        private int serviceIsexist;//是否是服务专家
        private int deptIsexist;//是否是药厂专家
        private int uplanIsexist;//U计划是否开启

        public int getUplanIsexist() {
            return uplanIsexist;
        }

        public void setUplanIsexist(int uplanIsexist) {
            this.uplanIsexist = uplanIsexist;
        }

        public int getExptIsexist() {
            return exptIsexist;
        }

        public void setExptIsexist(int exptIsexist) {
            this.exptIsexist = exptIsexist;
        }

        public int getServiceIsexist() {
            return serviceIsexist;
        }

        public void setServiceIsexist(int serviceIsexist) {
            this.serviceIsexist = serviceIsexist;
        }

        public int getGovIsexist() {
            return govIsexist;
        }

        public void setGovIsexist(int govIsexist) {
            this.govIsexist = govIsexist;
        }

        public int getDeptIsexist() {
            return deptIsexist;
        }

        public void setDeptIsexist(int deptIsexist) {
            this.deptIsexist = deptIsexist;
        }

    }

    public enum ExpertType {
        ALL,
        NONE,
        EXPERT,
        SERVICE;
    }
}
