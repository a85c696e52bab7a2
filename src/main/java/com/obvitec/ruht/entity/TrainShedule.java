/*
 * Describes a training course plan: its time and energy figures, reward text, media file names,
 * device, difficulty and linked coach. It moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * rebuilds objects through that constructor. The minute and kcal getters turn null into 0, while
 * the music and image getters return a full server path built from the stored file name.
 */
package com.obvitec.ruht.entity;

import com.obvitec.ruht.config.Contents;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 训练计划
 */
public class TrainShedule implements Parcelable{

	private String id;					//课程计划表ID
	private String name;			//课程计划名称
	private Integer minutes;		//耗时时长
	private Integer kcal;				//耗能
	private String experience;	//经验值
	private String extraExperience;
	private String healthyMoney;
	private String audioFile;		//音乐文件ID
	private String musicFile;		//陪练音频
	private String imgFile;		//封面图片文件
	private String price;
	private String user;
	private DeviceType deviceType;
	private String description;
	private Difficulty difficulty;
	private String muscle;			//肌肉成分
	private Coach client;				//课程关联客户端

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

	public Integer getMinutes() {
		// A null count is replaced by 0 and written back to the field, so later reads and
		// writeToParcel see 0 instead of null.
		if (minutes == null) {
			minutes = 0;
		}
		return minutes;
	}

	public void setMinutes(Integer minutes) {
		this.minutes = minutes;
	}

	public Integer getKcal() {
		// Same null-to-0 write-back as getMinutes.
		if (kcal == null) {
			kcal = 0;
		}
		return kcal;
	}

	public void setKcal(Integer kcal) {
		this.kcal = kcal;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getExtraExperience() {
		return extraExperience;
	}

	public void setExtraExperience(String extraExperience) {
		this.extraExperience = extraExperience;
	}

	public String getHealthyMoney() {
		return healthyMoney;
	}

	public void setHealthyMoney(String healthyMoney) {
		this.healthyMoney = healthyMoney;
	}

	public String getAudioFile() {
		return audioFile;
	}

	public void setAudioFile(String audioFile) {
		this.audioFile = audioFile;
	}

	public String getMusicFile() {
		// Returns a full path, not the stored value: a name abc.mp3 becomes Contents.SERVER
		// followed by /app/uploads/objectfile/abc.mp3. Passing this result back to setMusicFile
		// would therefore prefix the path twice; getMusicFileName gives the bare name.
		String baseUri = Contents.SERVER + "/app/uploads/objectfile/";
		return baseUri + musicFile;
	}

	public String getMusicFileName() {
		return musicFile;
	}

	public void setMusicFile(String musicFile) {
		this.musicFile = musicFile;
	}

	public String getImgFile() {
		// Same path prefix as getMusicFile; there is no getter for the bare image name.
		String baseUri = Contents.SERVER + "/app/uploads/objectfile/";
		return baseUri + imgFile;
	}

	public void setImgFile(String imgFile) {
		this.imgFile = imgFile;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * getDesc and setDesc read and write the description field.
	 */
	public String getDesc() {
		return description;
	}

	public void setDesc(String desc) {
		this.description = desc;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public String getMuscle() {
		return muscle;
	}

	public void setMuscle(String muscle) {
		this.muscle = muscle;
	}

	public Coach getClient() {
		return client;
	}

	public void setClient(Coach client) {
		this.client = client;
	}

	public TrainShedule() {
	}

	@Override
	public int describeContents() {
		// 0 marks that the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		// writeValue is used for the boxed numbers so that null survives the round trip. It reads
		// the fields directly, so a null is sent unless a getter has already replaced it with 0.
		dest.writeValue(this.minutes);
		dest.writeValue(this.kcal);
		dest.writeString(this.experience);
		dest.writeString(this.extraExperience);
		dest.writeString(this.healthyMoney);
		dest.writeString(this.audioFile);
		dest.writeString(this.musicFile);
		dest.writeString(this.imgFile);
		dest.writeString(this.price);
		dest.writeString(this.user);
		dest.writeParcelable(this.deviceType, flags);
		dest.writeString(this.description);
		dest.writeParcelable(this.difficulty, flags);
		dest.writeString(this.muscle);
		dest.writeParcelable(this.client, flags);
	}

	/**
	 * Each read mirrors a write in writeToParcel; the class loaders let the nested Parcelable
	 * types be found.
	 */
	protected TrainShedule(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		this.minutes = (Integer) in.readValue(Integer.class.getClassLoader());
		this.kcal = (Integer) in.readValue(Integer.class.getClassLoader());
		this.experience = in.readString();
		this.extraExperience = in.readString();
		this.healthyMoney = in.readString();
		this.audioFile = in.readString();
		this.musicFile = in.readString();
		this.imgFile = in.readString();
		this.price = in.readString();
		this.user = in.readString();
		this.deviceType = in.readParcelable(DeviceType.class.getClassLoader());
		this.description = in.readString();
		this.difficulty = in.readParcelable(Difficulty.class.getClassLoader());
		this.muscle = in.readString();
		this.client = in.readParcelable(Coach.class.getClassLoader());
	}

	public static final Parcelable.Creator<TrainShedule> CREATOR = new Parcelable.Creator<TrainShedule>() {
		@Override
		public TrainShedule createFromParcel(Parcel source) {
			return new TrainShedule(source);
		}

		@Override
		public TrainShedule[] newArray(int size) {
			return new TrainShedule[size];
		}
	};
}
