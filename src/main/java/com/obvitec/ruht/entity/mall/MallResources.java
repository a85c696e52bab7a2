/*
 * Media resource record attached to a product or a product category. It describes its business
 * model, media kind, original upload name, stored file id and path, and creation time. It
 * implements Parcelable so that GoodsClassify and GoodsInfo can parcel their resource lists.
 * writeToParcel and the Parcel constructor share one field order, and CREATOR lets the framework
 * rebuild each element.
 */
package com.obvitec.ruht.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class MallResources implements Parcelable {
	private String id;
	private ResBizModelEnum bizmodel;//资源业务模型
	private ResModelEnum resmodel;		//资源模型（picture：图片、video：视频）
	private String goodsid;//	资源关联的商品ID
	private String goodsclassifyid;//	所属的商品分类ID
	private String resoriname;	//	上传资源的原始名称
	private String resuploadfileid;	//	上传后的唯一文件标识
	private String resuploadfilepath;//	上传后的资源路径
	private String rescreatedatatime;	//	资源的生成时间

	public ResBizModelEnum getBizmodel() {
		return bizmodel;
	}

	public void setBizmodel(ResBizModelEnum bizmodel) {
		this.bizmodel = bizmodel;
	}

	public ResModelEnum getResmodel() {
		return resmodel;
	}

	public void setResmodel(ResModelEnum resmodel) {
		this.resmodel = resmodel;
	}

	public String getResoriname() {
		return resoriname;
	}

	public void setResoriname(String resoriname) {
		this.resoriname = resoriname;
	}

	public String getResuploadfileid() {
		return resuploadfileid;
	}

	public void setResuploadfileid(String resuploadfileid) {
		this.resuploadfileid = resuploadfileid;
	}

	public String getResuploadfilepath() {
		return resuploadfilepath;
	}

	public void setResuploadfilepath(String resuploadfilepath) {
		this.resuploadfilepath = resuploadfilepath;
	}

	public String getRescreatedatatime() {
		return rescreatedatatime;
	}

	public void setRescreatedatatime(String rescreatedatatime) {
		this.rescreatedatatime = rescreatedatatime;
	}

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	public String getGoodsclassifyid() {
		return goodsclassifyid;
	}

	public void setGoodsclassifyid(String goodsclassifyid) {
		this.goodsclassifyid = goodsclassifyid;
	}

	@Override
	public int describeContents() {
		// Zero: no file descriptors are stored.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor; one swap
		// misassigns every later string.
		dest.writeString(this.id);
		// Both enums are written as ordinals, or -1 when null. The value read back is values()[n],
		// so the constants must keep their declared order.
		dest.writeInt(this.bizmodel == null ? -1 : this.bizmodel.ordinal());
		dest.writeInt(this.resmodel == null ? -1 : this.resmodel.ordinal());
		dest.writeString(this.goodsid);
		dest.writeString(this.goodsclassifyid);
		dest.writeString(this.resoriname);
		dest.writeString(this.resuploadfileid);
		dest.writeString(this.resuploadfilepath);
		// Nine values in all: one string, two ints, then six strings, which is the same sequence
		// the constructor reads.
		dest.writeString(this.rescreatedatatime);
	}

	public MallResources() {
	}

	protected MallResources(Parcel in) {
		this.id = in.readString();
		int tmpBizmodel = in.readInt();
		// -1 maps back to null; any other int indexes ResBizModelEnum.values(), so 0 is its first
		// constant.
		this.bizmodel = tmpBizmodel == -1 ? null : ResBizModelEnum.values()[tmpBizmodel];
		int tmpResmodel = in.readInt();
		this.resmodel = tmpResmodel == -1 ? null : ResModelEnum.values()[tmpResmodel];
		this.goodsid = in.readString();
		this.goodsclassifyid = in.readString();
		this.resoriname = in.readString();
		this.resuploadfileid = in.readString();
		this.resuploadfilepath = in.readString();
		this.rescreatedatatime = in.readString();
	}

	/**
	 * Used by Parcel.readList in GoodsClassify and GoodsInfo, through the MallResources class
	 * loader, to rebuild each resource element.
	 */
	public static final Creator<MallResources> CREATOR = new Creator<MallResources>() {
		@Override
		public MallResources createFromParcel(Parcel source) {
			return new MallResources(source);
		}

		@Override
		public MallResources[] newArray(int size) {
			return new MallResources[size];
		}
	};
}
