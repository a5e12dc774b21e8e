/*
 * Stores maturity figures under a dmpid and a name, split across twelve dimensions such as
 * strategy, hr and qualityControl. Each dimension has a float scalar plus two float arrays, one
 * suffixed Value and one suffixed Score, and each of these has its own getter and setter. Nothing
 * here computes the scalar from the arrays or checks that the two arrays match in length, so
 * whatever fills the model must keep them consistent. Array setters store the caller's reference
 * and getters hand the same reference back, so edits made through either side change the stored
 * data.
 */
package com.wellero.dqxt.entity.model;

public class MaturityCalcModel {
    /**
     * Every dimension follows this three-field pattern; adding a dimension means adding a scalar,
     * a Value array and a Score array with six accessors.
     */
    private float strategy;
    /**
     * Arrays default to null, so reading one before its setter runs gives null, and indexing it
     * then throws NullPointerException.
     */
    private float[] strategyValue;
    private float[] strategyScore;

    /**
     * The name corpCuture is used identically in the field and its accessors, so any code that
     * matches on names must use it as written.
     */
    private float corpCuture;
    private float[] corpCutureValue;
    private float[] corpCutureScore;

    private float infointel;
    private float[] infointelValue;
    private float[] infointelScore;

    private float equipment;
    private float[] equipmentValue;
    private float[] equipmentScore;

    private float hr;
    private float[] hrValue;
    private float[] hrScore;

    /**
     * finaceManage, like corpCuture, appears with the same spelling in the field and its
     * accessors; keep them identical when editing.
     */
    private float finaceManage;
    private float[] finaceManageValue;
    private float[] finaceManageScore;

    private float riskManage;
    private float[] riskManageValue;
    private float[] riskManageScore;

    private float devManage;
    private float[] devManageValue;
    private float[] devManageScore;

    private float marketingManage;
    private float[] marketingManageValue;
    private float[] marketingManageScore;

    private float product;
    private float[] productValue;
    private float[] productScore;

    private float purchaseManage;
    private float[] purchaseManageValue;
    private float[] purchaseManageScore;

    private float qualityControl;
    private float[] qualityControlValue;
    private float[] qualityControlScore;
    /**
     * name and dmpid sit outside the dimension groups; dmpid is a primitive int and reads 0 until
     * set.
     */
    private String name;
    private int dmpid;

    /**
     * Accessors for dmpid and name come first, followed by each dimension in field order.
     */
    public int getDmpid() {
        return dmpid;
    }

    public void setDmpid(int dmpid) {
        this.dmpid = dmpid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getStrategy() {
        return strategy;
    }

    public void setStrategy(float strategy) {
        this.strategy = strategy;
    }

    /**
     * Returns the stored array itself, not a copy; writing to its elements changes this model's
     * strategyScore.
     */
    public float[] getStrategyScore() {
        return strategyScore;
    }

    /**
     * Stores the reference as given, so the caller keeps write access to the array, and null is
     * accepted.
     */
    public void setStrategyScore(float[] strategyScore) {
        this.strategyScore = strategyScore;
    }

    public float[] getStrategyValue() {
        return strategyValue;
    }

    public void setStrategyValue(float[] strategyValue) {
        this.strategyValue = strategyValue;
    }

    public float getCorpCuture() {
        return corpCuture;
    }

    public void setCorpCuture(float corpCuture) {
        this.corpCuture = corpCuture;
    }

    public float[] getCorpCutureScore() {
        return corpCutureScore;
    }

    public void setCorpCutureScore(float[] corpCutureScore) {
        this.corpCutureScore = corpCutureScore;
    }

    public float[] getCorpCutureValue() {
        return corpCutureValue;
    }

    public void setCorpCutureValue(float[] corpCutureValue) {
        this.corpCutureValue = corpCutureValue;
    }

    public float getInfointel() {
        return infointel;
    }

    public void setInfointel(float infointel) {
        this.infointel = infointel;
    }

    public float[] getInfointelScore() {
        return infointelScore;
    }

    public void setInfointelScore(float[] infointelScore) {
        this.infointelScore = infointelScore;
    }

    public float[] getInfointelValue() {
        return infointelValue;
    }

    public void setInfointelValue(float[] infointelValue) {
        this.infointelValue = infointelValue;
    }

    public float getEquipment() {
        return equipment;
    }

    public void setEquipment(float equipment) {
        this.equipment = equipment;
    }

    public float[] getEquipmentScore() {
        return equipmentScore;
    }

    public void setEquipmentScore(float[] equipmentScore) {
        this.equipmentScore = equipmentScore;
    }

    public float[] getEquipmentValue() {
        return equipmentValue;
    }

    public void setEquipmentValue(float[] equipmentValue) {
        this.equipmentValue = equipmentValue;
    }

    /**
     * hr is used as written; its scalar and arrays follow the same pass-through rules as strategy.
     */
    public float getHr() {
        return hr;
    }

    public void setHr(float hr) {
        this.hr = hr;
    }

    /**
     * Same shared-reference behaviour as strategyScore: the returned array is the stored one.
     */
    public float[] getHrValue() {
        return hrValue;
    }

    public void setHrValue(float[] hrValue) {
        this.hrValue = hrValue;
    }

    public float[] getHrScore() {
        return hrScore;
    }

    public void setHrScore(float[] hrScore) {
        this.hrScore = hrScore;
    }

    public float getFinaceManage() {
        return finaceManage;
    }

    public void setFinaceManage(float finaceManage) {
        this.finaceManage = finaceManage;
    }

    public float[] getFinaceManageValue() {
        return finaceManageValue;
    }

    public void setFinaceManageValue(float[] finaceManageValue) {
        this.finaceManageValue = finaceManageValue;
    }

    public float[] getFinaceManageScore() {
        return finaceManageScore;
    }

    public void setFinaceManageScore(float[] finaceManageScore) {
        this.finaceManageScore = finaceManageScore;
    }

    /**
     * The scalar setter replaces only this float; riskManageValue and riskManageScore stay as they
     * were.
     */
    public float getRiskManage() {
        return riskManage;
    }

    public void setRiskManage(float riskManage) {
        this.riskManage = riskManage;
    }

    public float[] getRiskManageValue() {
        return riskManageValue;
    }

    public void setRiskManageValue(float[] riskManageValue) {
        this.riskManageValue = riskManageValue;
    }

    public float[] getRiskManageScore() {
        return riskManageScore;
    }

    public void setRiskManageScore(float[] riskManageScore) {
        this.riskManageScore = riskManageScore;
    }

    public float getDevManage() {
        return devManage;
    }

    public void setDevManage(float devManage) {
        this.devManage = devManage;
    }

    public float[] getDevManageValue() {
        return devManageValue;
    }

    public void setDevManageValue(float[] devManageValue) {
        this.devManageValue = devManageValue;
    }

    public float[] getDevManageScore() {
        return devManageScore;
    }

    public void setDevManageScore(float[] devManageScore) {
        this.devManageScore = devManageScore;
    }

    /**
     * The marketingManage scalar is independent of its arrays; updating the arrays never
     * recomputes it.
     */
    public float getMarketingManage() {
        return marketingManage;
    }

    public void setMarketingManage(float marketingManage) {
        this.marketingManage = marketingManage;
    }

    public float[] getMarketingManageValue() {
        return marketingManageValue;
    }

    public void setMarketingManageValue(float[] marketingManageValue) {
        this.marketingManageValue = marketingManageValue;
    }

    public float[] getMarketingManageScore() {
        return marketingManageScore;
    }

    public void setMarketingManageScore(float[] marketingManageScore) {
        this.marketingManageScore = marketingManageScore;
    }

    /**
     * product follows the same pattern; nothing ties its scalar to productValue or productScore.
     */
    public float getProduct() {
        return product;
    }

    public void setProduct(float product) {
        this.product = product;
    }

    public float[] getProductValue() {
        return productValue;
    }

    public void setProductValue(float[] productValue) {
        this.productValue = productValue;
    }

    public float[] getProductScore() {
        return productScore;
    }

    public void setProductScore(float[] productScore) {
        this.productScore = productScore;
    }

    /**
     * purchaseManage's arrays may hold any length; this class assumes no index.
     */
    public float getPurchaseManage() {
        return purchaseManage;
    }

    public void setPurchaseManage(float purchaseManage) {
        this.purchaseManage = purchaseManage;
    }

    public float[] getPurchaseManageValue() {
        return purchaseManageValue;
    }

    public void setPurchaseManageValue(float[] purchaseManageValue) {
        this.purchaseManageValue = purchaseManageValue;
    }

    public float[] getPurchaseManageScore() {
        return purchaseManageScore;
    }

    public void setPurchaseManageScore(float[] purchaseManageScore) {
        this.purchaseManageScore = purchaseManageScore;
    }

    /**
     * qualityControl is the last of the twelve dimension groups.
     */
    public float getQualityControl() {
        return qualityControl;
    }

    public void setQualityControl(float qualityControl) {
        this.qualityControl = qualityControl;
    }

    public float[] getQualityControlValue() {
        return qualityControlValue;
    }

    public void setQualityControlValue(float[] qualityControlValue) {
        this.qualityControlValue = qualityControlValue;
    }

    public float[] getQualityControlScore() {
        return qualityControlScore;
    }

    /**
     * As with every array setter here, a null or differently sized array is stored without
     * complaint.
     */
    public void setQualityControlScore(float[] qualityControlScore) {
        this.qualityControlScore = qualityControlScore;
    }
}
