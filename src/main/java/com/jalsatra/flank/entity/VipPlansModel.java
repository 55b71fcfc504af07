/*
 * Carries one plan's data: amounts, quantities and labels as Strings, ids and ordering numbers as
 * ints, plus a boolean selection flag. Every field except vipGrade is private and reached through
 * a getter and setter that return or store the value unchanged. No method parses, compares or
 * validates, so numeric text is never checked to be a number.
 */
package com.jalsatra.flank.entity;

public class VipPlansModel {

	/**
	 * Amounts are Strings, so the text is kept exactly as supplied: "12.00" stays "12.00", and any
	 * arithmetic must parse it first.
	 */
	private String amount;

	private int authVip;

	/**
	 * isCheck defaults to false. Its accessors are isCheck() and setCheck(boolean), so bean-style
	 * tools see a property named check, not isCheck.
	 */
	private  boolean isCheck;

	private String createTime;

	private int delFlag;

	private int id;

	private String originalAmount;

	private String originalUnitAmount;

	private String originalUnitVal;

	private String originalVal;

	private String osPlatform;

	/**
	 * plansCount is a String even though it reads like a number, so "3" and "03" are distinct
	 * values here.
	 */
	private String plansCount;

	private String plansLabel;

	private String plansName;

	private String plansUnit;

	private String plansVal;

	/**
	 * priorityLevel and sortNo are only stored: this class neither sorts by them nor implements
	 * Comparable.
	 */
	private int priorityLevel;

	private String productId;

	private String remark;

	private int sortNo;

	private int type;

	private String unitAmount;

	private String unitVal;

	private String updateTime;

	/**
	 * vipGrade is public and has no getter or setter, so callers assign it directly, and mapping
	 * that relies only on accessors will not see it. It defaults to 0.
	 */
	public int vipGrade; //等级

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public int getAuthVip() {
		return authVip;
	}

	public void setAuthVip(int authVip) {
		this.authVip = authVip;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(int delFlag) {
		this.delFlag = delFlag;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOriginalAmount() {
		return originalAmount;
	}

	public void setOriginalAmount(String originalAmount) {
		this.originalAmount = originalAmount;
	}

	public String getOriginalUnitAmount() {
		return originalUnitAmount;
	}

	public void setOriginalUnitAmount(String originalUnitAmount) {
		this.originalUnitAmount = originalUnitAmount;
	}

	public String getOriginalUnitVal() {
		return originalUnitVal;
	}

	public void setOriginalUnitVal(String originalUnitVal) {
		this.originalUnitVal = originalUnitVal;
	}

	public String getOriginalVal() {
		return originalVal;
	}

	public void setOriginalVal(String originalVal) {
		this.originalVal = originalVal;
	}

	public String getOsPlatform() {
		return osPlatform;
	}

	public void setOsPlatform(String osPlatform) {
		this.osPlatform = osPlatform;
	}

	public String getPlansCount() {
		return plansCount;
	}

	public void setPlansCount(String plansCount) {
		this.plansCount = plansCount;
	}

	public String getPlansLabel() {
		return plansLabel;
	}

	public void setPlansLabel(String plansLabel) {
		this.plansLabel = plansLabel;
	}

	public String getPlansName() {
		return plansName;
	}

	public void setPlansName(String plansName) {
		this.plansName = plansName;
	}

	public String getPlansUnit() {
		return plansUnit;
	}

	public void setPlansUnit(String plansUnit) {
		this.plansUnit = plansUnit;
	}

	public String getPlansVal() {
		return plansVal;
	}

	public void setPlansVal(String plansVal) {
		this.plansVal = plansVal;
	}

	public int getPriorityLevel() {
		return priorityLevel;
	}

	public void setPriorityLevel(int priorityLevel) {
		this.priorityLevel = priorityLevel;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getSortNo() {
		return sortNo;
	}

	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUnitAmount() {
		return unitAmount;
	}

	public void setUnitAmount(String unitAmount) {
		this.unitAmount = unitAmount;
	}

	public String getUnitVal() {
		return unitVal;
	}

	public void setUnitVal(String unitVal) {
		this.unitVal = unitVal;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
