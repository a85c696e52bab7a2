/*
 * Records one training session: device, sport and course identifiers, start and end times, energy,
 * duration, count, distance, body measures, sync data, and change and finish flags. It can be
 * filled all at once through the full constructor, or field by field after the empty one. All
 * getters return the stored value except getCourseFinish, which reports null as false.
 */
package com.obvitec.ruht.entity;

import java.util.Date;

public class TrainTimesTable {

	/**
	 * Boxed Long, so it is null until assigned.
	 */
	private Long id;
	private java.util.Date updateDate;
	/**
	 * A separate field from sportType further down, which differs only in letter case. Each has
	 * its own getter, setter and constructor slot.
	 */
	private java.lang.Integer sporttype;
	private String deviceId;
	private java.lang.Integer type;
	/**
	 * 0:骑行
	 1:登山
	 2:跑步
	 3:课程
	 */
	private java.lang.Integer sportType;
	/**
	 * 卡路里
	 */
	private java.lang.Long kcal;
	private String courseId;
	private String movementId;
	private java.util.Date asyncTime;
	private java.util.Date startTime;
	private java.util.Date endTime;
	private java.lang.Long time;
	private java.lang.Integer count;
	private java.lang.Long distance;
	/**
	 * Integer, kept apart from the Float deviceWeight below; nothing in this class derives one
	 * from the other.
	 */
	private java.lang.Integer weight;
	private java.lang.Integer height;
	private java.lang.Integer movementSeq;
	private java.lang.Double bmi;
	/**
	 * 设备设置体重
	 */
	private java.lang.Float deviceWeight;
	private String synckey;
	private String courseBn;
	/**
	 * 是否变化过,默认否(0)
	 */
	private Boolean isUpdate;
	/**
	 * May hold null; getCourseFinish reads that as false.
	 */
	private Boolean courseFinish;

	/**
	 * Parameters follow field declaration order, so sporttype is third and sportType sixth. Many
	 * neighbours share a type, such as Long time, Integer count and Long distance, so swapped
	 * arguments still compile and are stored in the wrong fields.
	 */
	public TrainTimesTable(Long id, java.util.Date updateDate, java.lang.Integer sporttype, String deviceId,
                           java.lang.Integer type, java.lang.Integer sportType, java.lang.Long kcal, String courseId, String movementId,
                           java.util.Date asyncTime, java.util.Date startTime, java.util.Date endTime, java.lang.Long time,
                           java.lang.Integer count, java.lang.Long distance, java.lang.Integer weight, java.lang.Integer height, java.lang.Integer movementSeq,
                           java.lang.Double bmi, java.lang.Float deviceWeight, String synckey, String courseBn, Boolean isUpdate, Boolean courseFinish) {
		this.id = id;
		this.updateDate = updateDate;
		this.sporttype = sporttype;
		this.deviceId = deviceId;
		this.type = type;
		this.sportType = sportType;
		this.kcal = kcal;
		this.courseId = courseId;
		this.movementId = movementId;
		this.asyncTime = asyncTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.time = time;
		this.count = count;
		this.distance = distance;
		this.weight = weight;
		this.height = height;
		this.movementSeq = movementSeq;
		this.bmi = bmi;
		this.deviceWeight = deviceWeight;
		this.synckey = synckey;
		this.courseBn = courseBn;
		this.isUpdate = isUpdate;
		this.courseFinish = courseFinish;
	}

	/**
	 * Leaves every field null; values come from the setters afterwards.
	 */
	public TrainTimesTable() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public java.util.Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.util.Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Reads the lower-case sporttype field, not sportType.
	 */
	public java.lang.Integer getSporttype() {
		return sporttype;
	}

	public void setSporttype(java.lang.Integer sporttype) {
		this.sporttype = sporttype;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public java.lang.Integer getType() {
		return type;
	}

	public void setType(java.lang.Integer type) {
		this.type = type;
	}

	/**
	 * Reads the camel-case sportType field, which the constructor takes as its sixth argument.
	 */
	public java.lang.Integer getSportType() {
		return sportType;
	}

	public void setSportType(java.lang.Integer sportType) {
		this.sportType = sportType;
	}

	public java.lang.Long getKcal() {
		return kcal;
	}

	public void setKcal(java.lang.Long kcal) {
		this.kcal = kcal;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getMovementId() {
		return movementId;
	}

	public void setMovementId(String movementId) {
		this.movementId = movementId;
	}

	public java.util.Date getAsyncTime() {
		return asyncTime;
	}

	public void setAsyncTime(java.util.Date asyncTime) {
		this.asyncTime = asyncTime;
	}

	public java.util.Date getStartTime() {
		return startTime;
	}

	public void setStartTime(java.util.Date startTime) {
		this.startTime = startTime;
	}

	public java.util.Date getEndTime() {
		return endTime;
	}

	public void setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
	}

	public java.lang.Long getTime() {
		return time;
	}

	public void setTime(java.lang.Long time) {
		this.time = time;
	}

	public java.lang.Integer getCount() {
		return count;
	}

	public void setCount(java.lang.Integer count) {
		this.count = count;
	}

	public java.lang.Long getDistance() {
		return distance;
	}

	public void setDistance(java.lang.Long distance) {
		this.distance = distance;
	}

	public java.lang.Integer getWeight() {
		return weight;
	}

	public void setWeight(java.lang.Integer weight) {
		this.weight = weight;
	}

	public java.lang.Integer getHeight() {
		return height;
	}

	public void setHeight(java.lang.Integer height) {
		this.height = height;
	}

	public java.lang.Integer getMovementSeq() {
		return movementSeq;
	}

	public void setMovementSeq(java.lang.Integer movementSeq) {
		this.movementSeq = movementSeq;
	}

	public java.lang.Double getBmi() {
		return bmi;
	}

	public void setBmi(java.lang.Double bmi) {
		this.bmi = bmi;
	}

	public java.lang.Float getDeviceWeight() {
		return deviceWeight;
	}

	public void setDeviceWeight(java.lang.Float deviceWeight) {
		this.deviceWeight = deviceWeight;
	}

	public String getSynckey() {
		return synckey;
	}

	public void setSynckey(String synckey) {
		this.synckey = synckey;
	}

	public String getCourseBn() {
		return courseBn;
	}

	public void setCourseBn(String courseBn) {
		this.courseBn = courseBn;
	}

	/**
	 * Returns the stored Boolean as is, so it is null when never set; unlike getCourseFinish, it
	 * is not mapped to false.
	 */
	public Boolean getIsUpdate() {
		return isUpdate;
	}

	public void setIsUpdate(Boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

	public Boolean getCourseFinish() {
		// A null field gives false and any set value is returned as is. The field itself stays
		// null, unlike the write-back in TrainShedule.getMinutes.
		return courseFinish == null ? false : courseFinish;
	}

	public void setCourseFinish(Boolean courseFinish) {
		this.courseFinish = courseFinish;
	}
}
