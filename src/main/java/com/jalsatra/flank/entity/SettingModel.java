/*
 * Holds one member's settings as plain int fields, each read and written through a matching getter
 * and setter that stores or returns the value unchanged. No method validates or combines anything.
 * A setter accepts any int, and a field never set reads as 0, so a caller cannot tell an unset
 * flag from one set to 0.
 */
package com.jalsatra.flank.entity;

public class SettingModel {

	/**
	 * 会员id
	 */
	private int memberId;

	/**
	 * 接收消息类型
	 */
	private int receiveMsgType;

	/**
	 * 私聊消息通知开关
	 */
	private int privateChatNotify;

	/**
	 * 广播消息通知开关
	 */
	private int broadcastNotify;

	/**
	 * cardListHide, like every flag here, is a raw int with no range check, and this class
	 * enforces no set of allowed values.
	 */
	private int cardListHide;

	/**
	 * 距离隐藏
	 */
	private int distanceHide;

	/**
	 * 在线时长隐藏
	 */
	private int onlineTimeHide;

	/**
	 * 隐身
	 */
	private int isInvisible;

	/**
	 * receiveNotify is stored apart from the more specific receive...Notify fields below, and
	 * nothing in this class combines it with them.
	 */
	private int receiveNotify;

	private int receiveLikeNotify;

	private int receiveCommentNotify;

	private int receiveApplyNotify;

	private int receiveFollowNotify;

	private int receiveAtNotify;

	private int allowOutChatRemind;

	private int allowChatPopup;

	private int receiveFollowOpusNotify;

	private int receiveRcdOpusNotify;

	/**
	 * weixinNoHide is stored like every other field, and nothing here links it to the hide fields
	 * above.
	 */
	private int weixinNoHide;

	private int soundSwitch;

	private int vibrationSwitch;

	/**
	 * memberId is a primitive int, so an object whose id was never assigned reports 0 rather than
	 * null.
	 */
	public int getMemberId() {
		return memberId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public int getReceiveMsgType() {
		return receiveMsgType;
	}

	public void setReceiveMsgType(int receiveMsgType) {
		this.receiveMsgType = receiveMsgType;
	}

	public int getPrivateChatNotify() {
		return privateChatNotify;
	}

	public void setPrivateChatNotify(int privateChatNotify) {
		this.privateChatNotify = privateChatNotify;
	}

	public int getBroadcastNotify() {
		return broadcastNotify;
	}

	public void setBroadcastNotify(int broadcastNotify) {
		this.broadcastNotify = broadcastNotify;
	}

	public int getCardListHide() {
		return cardListHide;
	}

	public void setCardListHide(int cardListHide) {
		this.cardListHide = cardListHide;
	}

	public int getDistanceHide() {
		return distanceHide;
	}

	public void setDistanceHide(int distanceHide) {
		this.distanceHide = distanceHide;
	}

	public int getOnlineTimeHide() {
		return onlineTimeHide;
	}

	public void setOnlineTimeHide(int onlineTimeHide) {
		this.onlineTimeHide = onlineTimeHide;
	}

	/**
	 * The getter keeps the field's Is prefix, so bean introspection, which derives names from
	 * get/set pairs, sees a property named isInvisible rather than invisible.
	 */
	public int getIsInvisible() {
		return isInvisible;
	}

	public void setIsInvisible(int isInvisible) {
		this.isInvisible = isInvisible;
	}

	public int getReceiveNotify() {
		return receiveNotify;
	}

	public void setReceiveNotify(int receiveNotify) {
		this.receiveNotify = receiveNotify;
	}

	public int getReceiveLikeNotify() {
		return receiveLikeNotify;
	}

	public void setReceiveLikeNotify(int receiveLikeNotify) {
		this.receiveLikeNotify = receiveLikeNotify;
	}

	public int getReceiveCommentNotify() {
		return receiveCommentNotify;
	}

	public void setReceiveCommentNotify(int receiveCommentNotify) {
		this.receiveCommentNotify = receiveCommentNotify;
	}

	public int getReceiveApplyNotify() {
		return receiveApplyNotify;
	}

	public void setReceiveApplyNotify(int receiveApplyNotify) {
		this.receiveApplyNotify = receiveApplyNotify;
	}

	public int getReceiveFollowNotify() {
		return receiveFollowNotify;
	}

	public void setReceiveFollowNotify(int receiveFollowNotify) {
		this.receiveFollowNotify = receiveFollowNotify;
	}

	public int getReceiveAtNotify() {
		return receiveAtNotify;
	}

	public void setReceiveAtNotify(int receiveAtNotify) {
		this.receiveAtNotify = receiveAtNotify;
	}

	public int getAllowOutChatRemind() {
		return allowOutChatRemind;
	}

	public void setAllowOutChatRemind(int allowOutChatRemind) {
		this.allowOutChatRemind = allowOutChatRemind;
	}

	public int getAllowChatPopup() {
		return allowChatPopup;
	}

	public void setAllowChatPopup(int allowChatPopup) {
		this.allowChatPopup = allowChatPopup;
	}

	public int getReceiveFollowOpusNotify() {
		return receiveFollowOpusNotify;
	}

	public void setReceiveFollowOpusNotify(int receiveFollowOpusNotify) {
		this.receiveFollowOpusNotify = receiveFollowOpusNotify;
	}

	public int getReceiveRcdOpusNotify() {
		return receiveRcdOpusNotify;
	}

	public void setReceiveRcdOpusNotify(int receiveRcdOpusNotify) {
		this.receiveRcdOpusNotify = receiveRcdOpusNotify;
	}

	public int getWeixinNoHide() {
		return weixinNoHide;
	}

	public void setWeixinNoHide(int weixinNoHide) {
		this.weixinNoHide = weixinNoHide;
	}

	/**
	 * soundSwitch and vibrationSwitch are separate fields with no coupling, so setting one never
	 * changes the other.
	 */
	public int getSoundSwitch() {
		return soundSwitch;
	}

	public void setSoundSwitch(int soundSwitch) {
		this.soundSwitch = soundSwitch;
	}

	public int getVibrationSwitch() {
		return vibrationSwitch;
	}

	public void setVibrationSwitch(int vibrationSwitch) {
		this.vibrationSwitch = vibrationSwitch;
	}
}
