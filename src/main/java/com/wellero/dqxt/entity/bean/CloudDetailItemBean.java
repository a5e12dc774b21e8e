/*
 * Holds a flat set of numeric and text values under fixed upper-case keys, plus four camelCase
 * values. There is no logic: every one of the 46 fields has a getter that returns it as is and a
 * setter that stores the argument unchecked, and nothing is derived from other fields. Any totals,
 * ratios or formatting across the groups must therefore be done by the callers that fill and read
 * an instance.
 */
package com.wellero.dqxt.entity.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one. There is no equals or
 * hashCode either, so two instances with identical values still compare unequal and hash apart in
 * sets and maps.
 */
public class CloudDetailItemBean {

    /**
     * Five BUSINESS prefixes each carry an N and an M double plus DM and DN Strings, declared in
     * interleaved order. The Strings stay null until set, so readers must handle null.
     */
    private String BUSINESS_SUPPLY_DM;
    private double BUSINESS_SUPPLY_N;
    private String BUSINESS_SUPPLY_DN;
    private double BUSINESS_SUPPLY_M;
    private double BUSINESS_RESEARCH_N;
    private String BUSINESS_PRODUCE_DM;
    private double BUSINESS_PRODUCE_N;
    private String BUSINESS_RESEARCH_DM;
    private double BUSINESS_RESEARCH_M;
    private String BUSINESS_RESEARCH_DN;
    private double BUSINESS_PRODUCE_M;
    private String BUSINESS_PRODUCE_DN;
    private double BUSINESS_SALES_N;
    private String BUSINESS_SALES_DM;
    private double BUSINESS_SALES_M;
    private String BUSINESS_SALES_DN;
    private double BUSINESS_OTHER_N;
    private String BUSINESS_OTHER_DM;
    private double BUSINESS_OTHER_M;
    private String BUSINESS_OTHER_DN;
    /**
     * The three MANAGE prefixes each carry an N and an M double. An unset double reads as 0.0,
     * which cannot be told apart from a zero that was actually set.
     */
    private double MANAGE_ADMIN_N;
    private double MANAGE_DESKTOP_M;
    private double MANAGE_ADMIN_M;
    private double MANAGE_ASSRTS_M;
    private double MANAGE_ASSRTS_N;
    private double MANAGE_DESKTOP_N;
    /**
     * The EFFECT and WORTH prefixes each hold two doubles, N1 and N2.
     */
    private double EXAMPLE_EFFECT_N2;
    private double EXAMPLE_EFFECT_N1;
    private double EXAMPLE_WORTH_N1;
    private double EXAMPLE_WORTH_N2;
    /**
     * SERVER and SAVE each hold four doubles (M, N, A, B), while SQL and SAFE hold two (M, N).
     */
    private double BASIS_SERVER_M;
    private double BASIS_SERVER_N;
    private double BASIS_SAVE_B;
    private double BASIS_SQL_M;
    private double BASIS_SAFE_N;
    private double BASIS_SERVER_A;
    private double BASIS_SERVER_B;
    private double BASIS_SAVE_N;
    private double BASIS_SAFE_M;
    private double BASIS_SAVE_A;
    private double BASIS_SQL_N;
    private double BASIS_SAVE_M;
    /**
     * The spelling costEvalution is used throughout, and its accessors match it, so the bean
     * property is named costEvalution.
     */
    private double costEvalution;

    /**
     * These accessors come before the field they use, which Java allows; declaration order changes
     * nothing here.
     */
    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * Separate from costEvalution: setting one leaves the other unchanged.
     */
    private double cost;
    /**
     * Separate from efficiency: each keeps its own value.
     */
    private double efficiencyEvaluation;
    private double efficiency;

    public double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(double efficiency) {
        this.efficiency = efficiency;
    }

    /**
     * When the first two letters of a name are capitals, java.beans introspection keeps the name
     * as is. The upper-case accessors therefore expose properties such as EXAMPLE_EFFECT_N2, not a
     * lower-cased form.
     */
    public double getEXAMPLE_EFFECT_N2() {
        return EXAMPLE_EFFECT_N2;
    }

    /**
     * Any double is stored as is, including NaN, infinities and negative values.
     */
    public void setEXAMPLE_EFFECT_N2(double EXAMPLE_EFFECT_N2) {
        this.EXAMPLE_EFFECT_N2 = EXAMPLE_EFFECT_N2;
    }

    public double getEXAMPLE_EFFECT_N1() {
        return EXAMPLE_EFFECT_N1;
    }

    public void setEXAMPLE_EFFECT_N1(double EXAMPLE_EFFECT_N1) {
        this.EXAMPLE_EFFECT_N1 = EXAMPLE_EFFECT_N1;
    }

    public double getEXAMPLE_WORTH_N1() {
        return EXAMPLE_WORTH_N1;
    }

    public void setEXAMPLE_WORTH_N1(double EXAMPLE_WORTH_N1) {
        this.EXAMPLE_WORTH_N1 = EXAMPLE_WORTH_N1;
    }

    public double getEXAMPLE_WORTH_N2() {
        return EXAMPLE_WORTH_N2;
    }

    public void setEXAMPLE_WORTH_N2(double EXAMPLE_WORTH_N2) {
        this.EXAMPLE_WORTH_N2 = EXAMPLE_WORTH_N2;
    }

    public double getMANAGE_ADMIN_M() {
        return MANAGE_ADMIN_M;
    }

    public void setMANAGE_ADMIN_M(double MANAGE_ADMIN_M) {
        this.MANAGE_ADMIN_M = MANAGE_ADMIN_M;
    }

    public double getMANAGE_DESKTOP_N() {
        return MANAGE_DESKTOP_N;
    }

    public void setMANAGE_DESKTOP_N(double MANAGE_DESKTOP_N) {
        this.MANAGE_DESKTOP_N = MANAGE_DESKTOP_N;
    }

    public double getMANAGE_ASSRTS_N() {
        return MANAGE_ASSRTS_N;
    }

    public void setMANAGE_ASSRTS_N(double MANAGE_ASSRTS_N) {
        this.MANAGE_ASSRTS_N = MANAGE_ASSRTS_N;
    }

    public double getMANAGE_DESKTOP_M() {
        return MANAGE_DESKTOP_M;
    }

    public void setMANAGE_DESKTOP_M(double MANAGE_DESKTOP_M) {
        this.MANAGE_DESKTOP_M = MANAGE_DESKTOP_M;
    }

    public double getMANAGE_ASSRTS_M() {
        return MANAGE_ASSRTS_M;
    }

    public void setMANAGE_ASSRTS_M(double MANAGE_ASSRTS_M) {
        this.MANAGE_ASSRTS_M = MANAGE_ASSRTS_M;
    }

    public double getMANAGE_ADMIN_N() {
        return MANAGE_ADMIN_N;
    }

    public void setMANAGE_ADMIN_N(double MANAGE_ADMIN_N) {
        this.MANAGE_ADMIN_N = MANAGE_ADMIN_N;
    }

    /**
     * SAVE_B's accessors come first although SAVE_B is the third of the SAVE fields declared.
     * Accessor order follows neither field order nor grouping.
     */
    public double getBASIS_SAVE_B() {
        return BASIS_SAVE_B;
    }

    public void setBASIS_SAVE_B(double BASIS_SAVE_B) {
        this.BASIS_SAVE_B = BASIS_SAVE_B;
    }

    public double getBASIS_SAVE_A() {
        return BASIS_SAVE_A;
    }

    public void setBASIS_SAVE_A(double BASIS_SAVE_A) {
        this.BASIS_SAVE_A = BASIS_SAVE_A;
    }

    public double getBASIS_SQL_M() {
        return BASIS_SQL_M;
    }

    public void setBASIS_SQL_M(double BASIS_SQL_M) {
        this.BASIS_SQL_M = BASIS_SQL_M;
    }

    public double getCostEvalution() {
        return costEvalution;
    }

    public void setCostEvalution(double costEvalution) {
        this.costEvalution = costEvalution;
    }

    public double getBASIS_SERVER_M() {
        return BASIS_SERVER_M;
    }

    public void setBASIS_SERVER_M(double BASIS_SERVER_M) {
        this.BASIS_SERVER_M = BASIS_SERVER_M;
    }

    public double getBASIS_SERVER_N() {
        return BASIS_SERVER_N;
    }

    public void setBASIS_SERVER_N(double BASIS_SERVER_N) {
        this.BASIS_SERVER_N = BASIS_SERVER_N;
    }

    public double getEfficiencyEvaluation() {
        return efficiencyEvaluation;
    }

    public void setEfficiencyEvaluation(double efficiencyEvaluation) {
        this.efficiencyEvaluation = efficiencyEvaluation;
    }

    public double getBASIS_SAFE_N() {
        return BASIS_SAFE_N;
    }

    public void setBASIS_SAFE_N(double BASIS_SAFE_N) {
        this.BASIS_SAFE_N = BASIS_SAFE_N;
    }

    public double getBASIS_SAFE_M() {
        return BASIS_SAFE_M;
    }

    public void setBASIS_SAFE_M(double BASIS_SAFE_M) {
        this.BASIS_SAFE_M = BASIS_SAFE_M;
    }

    public double getBASIS_SQL_N() {
        return BASIS_SQL_N;
    }

    public void setBASIS_SQL_N(double BASIS_SQL_N) {
        this.BASIS_SQL_N = BASIS_SQL_N;
    }

    public double getBASIS_SAVE_N() {
        return BASIS_SAVE_N;
    }

    public void setBASIS_SAVE_N(double BASIS_SAVE_N) {
        this.BASIS_SAVE_N = BASIS_SAVE_N;
    }

    public double getBASIS_SAVE_M() {
        return BASIS_SAVE_M;
    }

    public void setBASIS_SAVE_M(double BASIS_SAVE_M) {
        this.BASIS_SAVE_M = BASIS_SAVE_M;
    }

    public double getBASIS_SERVER_A() {
        return BASIS_SERVER_A;
    }

    public void setBASIS_SERVER_A(double BASIS_SERVER_A) {
        this.BASIS_SERVER_A = BASIS_SERVER_A;
    }

    public double getBASIS_SERVER_B() {
        return BASIS_SERVER_B;
    }

    public void setBASIS_SERVER_B(double BASIS_SERVER_B) {
        this.BASIS_SERVER_B = BASIS_SERVER_B;
    }

    /**
     * Returns null if the value was never set.
     */
    public String getBUSINESS_RESEARCH_DN() {
        return BUSINESS_RESEARCH_DN;
    }

    public void setBUSINESS_RESEARCH_DN(String BUSINESS_RESEARCH_DN) {
        this.BUSINESS_RESEARCH_DN = BUSINESS_RESEARCH_DN;
    }

    public String getBUSINESS_RESEARCH_DM() {
        return BUSINESS_RESEARCH_DM;
    }

    public void setBUSINESS_RESEARCH_DM(String BUSINESS_RESEARCH_DM) {
        this.BUSINESS_RESEARCH_DM = BUSINESS_RESEARCH_DM;
    }

    public String getBUSINESS_SALES_DN() {
        return BUSINESS_SALES_DN;
    }

    public void setBUSINESS_SALES_DN(String BUSINESS_SALES_DN) {
        this.BUSINESS_SALES_DN = BUSINESS_SALES_DN;
    }

    public String getBUSINESS_OTHER_DN() {
        return BUSINESS_OTHER_DN;
    }

    public void setBUSINESS_OTHER_DN(String BUSINESS_OTHER_DN) {
        this.BUSINESS_OTHER_DN = BUSINESS_OTHER_DN;
    }

    public String getBUSINESS_SALES_DM() {
        return BUSINESS_SALES_DM;
    }

    public void setBUSINESS_SALES_DM(String BUSINESS_SALES_DM) {
        this.BUSINESS_SALES_DM = BUSINESS_SALES_DM;
    }

    /**
     * Accessors for one prefix are spread through the class, so search by name rather than
     * position when changing a group.
     */
    public double getBUSINESS_PRODUCE_M() {
        return BUSINESS_PRODUCE_M;
    }

    public void setBUSINESS_PRODUCE_M(double BUSINESS_PRODUCE_M) {
        this.BUSINESS_PRODUCE_M = BUSINESS_PRODUCE_M;
    }

    public double getBUSINESS_OTHER_N() {
        return BUSINESS_OTHER_N;
    }

    public void setBUSINESS_OTHER_N(double BUSINESS_OTHER_N) {
        this.BUSINESS_OTHER_N = BUSINESS_OTHER_N;
    }

    public String getBUSINESS_OTHER_DM() {
        return BUSINESS_OTHER_DM;
    }

    public void setBUSINESS_OTHER_DM(String BUSINESS_OTHER_DM) {
        this.BUSINESS_OTHER_DM = BUSINESS_OTHER_DM;
    }

    public double getBUSINESS_SALES_N() {
        return BUSINESS_SALES_N;
    }

    public void setBUSINESS_SALES_N(double BUSINESS_SALES_N) {
        this.BUSINESS_SALES_N = BUSINESS_SALES_N;
    }

    public String getBUSINESS_PRODUCE_DN() {
        return BUSINESS_PRODUCE_DN;
    }

    public void setBUSINESS_PRODUCE_DN(String BUSINESS_PRODUCE_DN) {
        this.BUSINESS_PRODUCE_DN = BUSINESS_PRODUCE_DN;
    }

    public double getBUSINESS_SALES_M() {
        return BUSINESS_SALES_M;
    }

    public void setBUSINESS_SALES_M(double BUSINESS_SALES_M) {
        this.BUSINESS_SALES_M = BUSINESS_SALES_M;
    }

    public double getBUSINESS_OTHER_M() {
        return BUSINESS_OTHER_M;
    }

    public void setBUSINESS_OTHER_M(double BUSINESS_OTHER_M) {
        this.BUSINESS_OTHER_M = BUSINESS_OTHER_M;
    }

    public double getBUSINESS_PRODUCE_N() {
        return BUSINESS_PRODUCE_N;
    }

    public void setBUSINESS_PRODUCE_N(double BUSINESS_PRODUCE_N) {
        this.BUSINESS_PRODUCE_N = BUSINESS_PRODUCE_N;
    }

    public double getBUSINESS_RESEARCH_M() {
        return BUSINESS_RESEARCH_M;
    }

    public void setBUSINESS_RESEARCH_M(double BUSINESS_RESEARCH_M) {
        this.BUSINESS_RESEARCH_M = BUSINESS_RESEARCH_M;
    }

    public double getBUSINESS_SUPPLY_M() {
        return BUSINESS_SUPPLY_M;
    }

    public void setBUSINESS_SUPPLY_M(double BUSINESS_SUPPLY_M) {
        this.BUSINESS_SUPPLY_M = BUSINESS_SUPPLY_M;
    }

    public double getBUSINESS_RESEARCH_N() {
        return BUSINESS_RESEARCH_N;
    }

    public void setBUSINESS_RESEARCH_N(double BUSINESS_RESEARCH_N) {
        this.BUSINESS_RESEARCH_N = BUSINESS_RESEARCH_N;
    }

    public String getBUSINESS_PRODUCE_DM() {
        return BUSINESS_PRODUCE_DM;
    }

    public void setBUSINESS_PRODUCE_DM(String BUSINESS_PRODUCE_DM) {
        this.BUSINESS_PRODUCE_DM = BUSINESS_PRODUCE_DM;
    }

    public double getBUSINESS_SUPPLY_N() {
        return BUSINESS_SUPPLY_N;
    }

    public void setBUSINESS_SUPPLY_N(double BUSINESS_SUPPLY_N) {
        this.BUSINESS_SUPPLY_N = BUSINESS_SUPPLY_N;
    }

    public String getBUSINESS_SUPPLY_DN() {
        return BUSINESS_SUPPLY_DN;
    }

    public void setBUSINESS_SUPPLY_DN(String BUSINESS_SUPPLY_DN) {
        this.BUSINESS_SUPPLY_DN = BUSINESS_SUPPLY_DN;
    }

    public String getBUSINESS_SUPPLY_DM() {
        return BUSINESS_SUPPLY_DM;
    }

    /**
     * A String cannot be modified, so the value kept here cannot be changed through the caller's
     * reference.
     */
    public void setBUSINESS_SUPPLY_DM(String BUSINESS_SUPPLY_DM) {
        this.BUSINESS_SUPPLY_DM = BUSINESS_SUPPLY_DM;
    }
}
