/*
 * Describes one line of an order: the goods ids and info, the price and quantity kept as strings,
 * the purchase time, the chosen goods properties and a boolean flag. It parcels itself field by
 * field in a fixed sequence that the Parcel constructor mirrors, so both must change together.
 * Orders writes its list of these with writeList, which relies on this class's CREATOR.
 */
package com.obvitec.ruht.entity.personal;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvitec.ruht.entity.mall.GoodsInfo;
import com.obvitec.ruht.entity.mall.OrdersDetailsProperty;

import java.util.List;

/**
 * 客户端订单明细实体表
 */
public class OrdersDetails implements Parcelable
{
	private String id;//订单明细主键
	
	private String ordersid;//订单明细所在订单
	
	private String goodsid;//订单明细所属商品id
	
	private GoodsInfo goodsInfo;//商品信息
	
	private String buyprice;//订单明细商品出售价格
	
	private String buynum;//订单明细商品购买数量
	
	private String buydatetime;//商品购买时间
	
	private List<OrdersDetailsProperty> ordersdetailspropertys;//订单明细商品属性集合

    /**
     * Starts false on both constructors' paths unless a parcel carries a nonzero byte.
     */
    private boolean isFlag = false;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getOrdersid()
	{
		return ordersid;
	}

	public void setOrdersid(String ordersid)
	{
		this.ordersid = ordersid;
	}

	public String getGoodsid()
	{
		return goodsid;
	}

	public void setGoodsid(String goodsid)
	{
		this.goodsid = goodsid;
	}

	public GoodsInfo getGoodsInfo() {
		return goodsInfo;
	}

	public void setGoodsInfo(GoodsInfo goodsInfo) {
		this.goodsInfo = goodsInfo;
	}

	public String getBuyprice() {
		return buyprice;
	}

	public void setBuyprice(String buyprice) {
		this.buyprice = buyprice;
	}

	/**
	 * A null quantity is reported as "0", so code parsing it as a number gets 0 instead of a null;
	 * the field itself stays null, and a null is what gets parcelled.
	 */
	public String getBuynum()
	{
		return buynum != null ? buynum : "0";
	}

	public void setBuynum(String buynum)
	{
		this.buynum = buynum;
	}

	public String getBuydatetime()
	{
		return buydatetime;
	}

	public void setBuydatetime(String buydatetime) {
		this.buydatetime = buydatetime;
	}

	public List<OrdersDetailsProperty> getOrdersdetailspropertys()
	{
		return ordersdetailspropertys;
	}

	public void setOrdersdetailspropertys(List<OrdersDetailsProperty> ordersdetailspropertys) {
		this.ordersdetailspropertys = ordersdetailspropertys;
	}

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ordersid);
        dest.writeString(this.goodsid);
        dest.writeParcelable(this.goodsInfo, flags);
        dest.writeString(this.buyprice);
        dest.writeString(this.buynum);
        dest.writeString(this.buydatetime);
        // writeTypedList omits per-element class names, so it must be paired with
        // createTypedArrayList and OrdersDetailsProperty's CREATOR on the read side.
        dest.writeTypedList(this.ordersdetailspropertys);
        // The boolean travels as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.isFlag ? (byte) 1 : (byte) 0);
    }

    public OrdersDetails() {
    }

    protected OrdersDetails(Parcel in) {
        this.id = in.readString();
        this.ordersid = in.readString();
        this.goodsid = in.readString();
        this.goodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
        this.buyprice = in.readString();
        this.buynum = in.readString();
        this.buydatetime = in.readString();
        this.ordersdetailspropertys = in.createTypedArrayList(OrdersDetailsProperty.CREATOR);
        // Any nonzero byte reads as true, which matches the 1 written above.
        this.isFlag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrdersDetails> CREATOR = new Parcelable.Creator<OrdersDetails>() {
        @Override
        public OrdersDetails createFromParcel(Parcel source) {
            return new OrdersDetails(source);
        }

        @Override
        public OrdersDetails[] newArray(int size) {
            return new OrdersDetails[size];
        }
    };
}
