/*
 * Describes one step of a training session: texts, display order, creation time, media file names,
 * time, energy and reward numbers, device type, spoken text and a list of audio entries. It
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in the same order, and CREATOR rebuilds objects through that constructor.
 * Unlike TrainShedule, its numeric getters return null as stored; only the video and image getters
 * transform their value.
 */
package com.obvitec.ruht.entity;

import com.obvitec.ruht.config.Contents;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 训练步骤
 */
public class TrainStep implements Parcelable{

	private String id;
	private String name;
	private String description;
	private Integer displayOrder;
	private Long createTime;
	private String videoFile;
	private String imgFile;
	private String keyPoint;
	private String feel;
	private String usualError;
	private Integer minutes;
	private  Integer kcal;
	private Integer experience;
	private Integer healthyMoney;
	private DeviceType deviceType;
	private String audioText;			//语音播报
	private ArrayList<Auduio> audios;	//音频列表

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getVideoFile() {
		// Returns the stored name behind the server upload path, so a name v1.mp4 becomes
		// Contents.SERVER followed by /app/uploads/objectfile/v1.mp4. getVideoFileName gives the
		// bare name for saving back.
		String baseUri = Contents.SERVER + "/app/uploads/objectfile/";
		return baseUri + videoFile;
	}

	public String getVideoFileName() {
		return videoFile;
	}

	public void setVideoFile(String videoFile) {
		this.videoFile = videoFile;
	}

	public String getImgFile() {
		// Same path prefix as getVideoFile, with no bare-name getter for the image.
		String baseUri = Contents.SERVER + "/app/uploads/objectfile/";
		return baseUri + imgFile;
	}

	public void setImgFile(String imgFile) {
		this.imgFile = imgFile;
	}

	public String getKeyPoint() {
		return keyPoint;
	}

	public void setKeyPoint(String keyPoint) {
		this.keyPoint = keyPoint;
	}

	public String getFeel() {
		return feel;
	}

	public void setFeel(String feel) {
		this.feel = feel;
	}

	public String getUsualError() {
		return usualError;
	}

	public void setUsualError(String usualError) {
		this.usualError = usualError;
	}


	/**
	 * No null-to-0 default here, so callers get null when minutes was never set.
	 */
	public Integer getMinutes() {
		return minutes;
	}

	public void setMinutes(Integer minutes) {
		this.minutes = minutes;
	}

	public Integer getKcal() {
		return kcal;
	}

	public void setKcal(Integer kcal) {
		this.kcal = kcal;
	}

	public Integer getExperience() {
		return experience;
	}

	public void setExperience(Integer experience) {
		this.experience = experience;
	}

	public Integer getHealthyMoney() {
		return healthyMoney;
	}

	public void setHealthyMoney(Integer healthyMoney) {
		this.healthyMoney = healthyMoney;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public String getAudioText() {
		return audioText;
	}

	public void setAudioText(String audioText) {
		this.audioText = audioText;
	}

	public ArrayList<Auduio> getAudios() {
		return audios;
	}

	public void setAudios(ArrayList<Auduio> audios) {
		this.audios = audios;
	}

	public TrainStep() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.description);
		dest.writeValue(this.displayOrder);
		dest.writeValue(this.createTime);
		dest.writeString(this.videoFile);
		dest.writeString(this.imgFile);
		dest.writeString(this.keyPoint);
		dest.writeString(this.feel);
		dest.writeString(this.usualError);
		dest.writeValue(this.minutes);
		dest.writeValue(this.kcal);
		dest.writeValue(this.experience);
		dest.writeValue(this.healthyMoney);
		dest.writeParcelable(this.deviceType, flags);
		dest.writeString(this.audioText);
		// writeTypedList writes the list size and then each Auduio, or -1 for a null list, which
		// createTypedArrayList turns back into null.
		dest.writeTypedList(this.audios);
	}

	protected TrainStep(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		this.description = in.readString();
		// Cast back from readValue; the value written was an Integer or null, so the cast holds.
		this.displayOrder = (Integer) in.readValue(Integer.class.getClassLoader());
		this.createTime = (Long) in.readValue(Long.class.getClassLoader());
		this.videoFile = in.readString();
		this.imgFile = in.readString();
		this.keyPoint = in.readString();
		this.feel = in.readString();
		this.usualError = in.readString();
		this.minutes = (Integer) in.readValue(Integer.class.getClassLoader());
		this.kcal = (Integer) in.readValue(Integer.class.getClassLoader());
		this.experience = (Integer) in.readValue(Integer.class.getClassLoader());
		this.healthyMoney = (Integer) in.readValue(Integer.class.getClassLoader());
		this.deviceType = in.readParcelable(DeviceType.class.getClassLoader());
		this.audioText = in.readString();
		// Read last because it was written last; Auduio.CREATOR builds each element into a new
		// ArrayList.
		this.audios = in.createTypedArrayList(Auduio.CREATOR);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild TrainStep objects and arrays from a
	 * parcel.
	 */
	public static final Parcelable.Creator<TrainStep> CREATOR = new Parcelable.Creator<TrainStep>() {
		@Override
		public TrainStep createFromParcel(Parcel source) {
			return new TrainStep(source);
		}

		@Override
		public TrainStep[] newArray(int size) {
			return new TrainStep[size];
		}
	};
}
