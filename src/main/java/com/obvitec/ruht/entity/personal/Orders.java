/*
 * Holds one client order, with its amounts, payment, delivery details and line items, as a mutable
 * bean that Android can pass between components through a Parcel. The setters fill the fields.
 * writeToParcel flattens every field in a fixed sequence. The protected Parcel constructor reads
 * them back in that same sequence, and CREATOR sends unparcelling to that constructor. Adding,
 * removing or reordering a field means changing both methods identically, or every later field is
 * read from the wrong position. The four enum fields travel as ordinals, so the writer and the
 * reader must see the same constant order.
 */
package com.obvitec.ruht.entity.personal;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvitec.ruht.entity.Client;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户端订单实体表
 */
public class Orders implements Parcelable
{
	private String id;//客户端订单主键
	
	private String orderscode;//订单交易流水

	private Integer ordersnums;//订单物品总数量
	
	private BigDecimal ordersoritotalmoney;//订单原始总金额
	
	private BigDecimal ordersmoney;//订单总金额
	
	private String ordersclientid;//订单所属客户的id
	
	private Client ordersclient;//订单所属客户
	
	private String ordersdatetime;//订单交易时间
	
	private String canceldatetime;//订单过期取消时间
	
	private OrdersStateEnum ordersstate;//订单状态
	
	private Integer healthymoneytousenum;//使用的运动币数量	
	
	private BigDecimal tousemoney;//实际使用的金额
	
	private PayModelEnum paymodel;//充值方式	
	
	private BigDecimal paymoney;//充值钱数
	
	private PayStateEnum paystate;//支付状态
	
	private String paydealserial;//支付交易流水
	
	private String paydatetime;//支付完成时间
	
	private String receiptname;//收件人
	
	private String receiptaddress;//收货地址
	
	private String receipttel;//收件电话
	
	private ReceiptStateEnum receiptstate;//物流状态
	
	private String receiptdatetime;//物流签收时间
	
	private String dealerrorlog;//支付异常原因
	
	/**
	 * The getter returns this list itself, not a copy, so a caller that edits it changes this
	 * order's items.
	 */
	private List<OrdersDetails> ordersdetailss;//订单明细集合

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getOrderscode()
	{
		return orderscode;
	}

	public void setOrderscode(String orderscode)
	{
		this.orderscode = orderscode;
	}

	public Integer getOrdersnums()
	{
		return ordersnums;
	}

	public void setOrdersnums(Integer ordersnums)
	{
		this.ordersnums = ordersnums;
	}

	public BigDecimal getOrdersoritotalmoney()
	{
		return ordersoritotalmoney;
	}

	public void setOrdersoritotalmoney(BigDecimal ordersoritotalmoney)
	{
		this.ordersoritotalmoney = ordersoritotalmoney;
	}

	public BigDecimal getOrdersmoney()
	{
		return ordersmoney;
	}

	public void setOrdersmoney(BigDecimal ordersmoney)
	{
		this.ordersmoney = ordersmoney;
	}

	public String getOrdersclientid()
	{
		return ordersclientid;
	}

	public void setOrdersclientid(String ordersclientid)
	{
		this.ordersclientid = ordersclientid;
	}

	public Client getOrdersclient()
	{
		return ordersclient;
	}

	public void setOrdersclient(Client ordersclient)
	{
		this.ordersclient = ordersclient;
	}

	public String getOrdersdatetime()
	{
		return ordersdatetime;
	}

	public void setOrdersdatetime(String ordersdatetime)
	{
		this.ordersdatetime = ordersdatetime;
	}

	public String getCanceldatetime()
	{
		return canceldatetime;
	}

	public void setCanceldatetime(String canceldatetime)
	{
		this.canceldatetime = canceldatetime;
	}

	public OrdersStateEnum getOrdersstate()
	{
		return ordersstate;
	}

	public void setOrdersstate(OrdersStateEnum ordersstate)
	{
		this.ordersstate = ordersstate;
	}

	public Integer getHealthymoneytousenum()
	{
		return healthymoneytousenum;
	}

	public void setHealthymoneytousenum(Integer healthymoneytousenum)
	{
		this.healthymoneytousenum = healthymoneytousenum;
	}

	public BigDecimal getTousemoney()
	{
		return tousemoney;
	}

	public void setTousemoney(BigDecimal tousemoney)
	{
		this.tousemoney = tousemoney;
	}

	public PayModelEnum getPaymodel()
	{
		return paymodel;
	}

	public void setPaymodel(PayModelEnum paymodel)
	{
		this.paymodel = paymodel;
	}

	public BigDecimal getPaymoney()
	{
		return paymoney;
	}

	public void setPaymoney(BigDecimal paymoney)
	{
		this.paymoney = paymoney;
	}

	public PayStateEnum getPaystate()
	{
		return paystate;
	}

	public void setPaystate(PayStateEnum paystate)
	{
		this.paystate = paystate;
	}

	public String getPaydealserial()
	{
		return paydealserial;
	}

	public void setPaydealserial(String paydealserial)
	{
		this.paydealserial = paydealserial;
	}

	public String getPaydatetime()
	{
		return paydatetime;
	}

	public void setPaydatetime(String paydatetime)
	{
		this.paydatetime = paydatetime;
	}

	public String getReceiptname()
	{
		return receiptname;
	}

	public void setReceiptname(String receiptname)
	{
		this.receiptname = receiptname;
	}

	public String getReceiptaddress()
	{
		return receiptaddress;
	}

	public void setReceiptaddress(String receiptaddress)
	{
		this.receiptaddress = receiptaddress;
	}

	public String getReceipttel()
	{
		return receipttel;
	}

	public void setReceipttel(String receipttel)
	{
		this.receipttel = receipttel;
	}

	public ReceiptStateEnum getReceiptstate()
	{
		return receiptstate;
	}

	public void setReceiptstate(ReceiptStateEnum receiptstate)
	{
		this.receiptstate = receiptstate;
	}

	public String getReceiptdatetime()
	{
		return receiptdatetime;
	}

	public void setReceiptdatetime(String receiptdatetime)
	{
		this.receiptdatetime = receiptdatetime;
	}

	public String getDealerrorlog() {
		return dealerrorlog;
	}

	public void setDealerrorlog(String dealerrorlog) {
		this.dealerrorlog = dealerrorlog;
	}

	public List<OrdersDetails> getOrdersdetailss()
	{
		return ordersdetailss;
	}

	public void setOrdersdetailss(List<OrdersDetails> ordersdetailss)
	{
		this.ordersdetailss = ordersdetailss;
	}

	/**
	 * Returning 0 declares that the parcel carries no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write sequence here is the read sequence in Orders(Parcel); the two must stay aligned
	 * field for field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.orderscode);
		// writeValue tags the value with its type, so a null Integer round-trips as null instead
		// of failing as writeInt would.
		dest.writeValue(this.ordersnums);
		// BigDecimal is not Parcelable, so it goes through Java serialization; readSerializable
		// later casts it back, and a null amount comes back as null.
		dest.writeSerializable(this.ordersoritotalmoney);
		dest.writeSerializable(this.ordersmoney);
		dest.writeString(this.ordersclientid);
		// The incoming flags are passed on so the nested client is written under the same rules as
		// this order.
		dest.writeParcelable(this.ordersclient, flags);
		dest.writeString(this.ordersdatetime);
		dest.writeString(this.canceldatetime);
		// Enums are stored as their ordinal, with -1 marking null. For example, ordersstate = pay
		// writes 3, and OrdersStateEnum.values()[3] restores pay on read.
		dest.writeInt(this.ordersstate == null ? -1 : this.ordersstate.ordinal());
		dest.writeValue(this.healthymoneytousenum);
		dest.writeSerializable(this.tousemoney);
		dest.writeInt(this.paymodel == null ? -1 : this.paymodel.ordinal());
		dest.writeSerializable(this.paymoney);
		dest.writeInt(this.paystate == null ? -1 : this.paystate.ordinal());
		dest.writeString(this.paydealserial);
		dest.writeString(this.paydatetime);
		dest.writeString(this.receiptname);
		dest.writeString(this.receiptaddress);
		dest.writeString(this.receipttel);
		dest.writeInt(this.receiptstate == null ? -1 : this.receiptstate.ordinal());
		dest.writeString(this.receiptdatetime);
		dest.writeString(this.dealerrorlog);
		// writeList writes each element with its type, so the reader below must supply a class
		// loader that can find OrdersDetails.
		dest.writeList(this.ordersdetailss);
	}

	/**
	 * Leaves every field null, including the details list, until the setters are called.
	 */
	public Orders() {
	}

	/**
	 * Must consume values in exactly the order writeToParcel produced them; each read advances the
	 * parcel position.
	 */
	protected Orders(Parcel in) {
		this.id = in.readString();
		this.orderscode = in.readString();
		this.ordersnums = (Integer) in.readValue(Integer.class.getClassLoader());
		this.ordersoritotalmoney = (BigDecimal) in.readSerializable();
		this.ordersmoney = (BigDecimal) in.readSerializable();
		this.ordersclientid = in.readString();
		this.ordersclient = in.readParcelable(Client.class.getClassLoader());
		this.ordersdatetime = in.readString();
		this.canceldatetime = in.readString();
		int tmpOrdersstate = in.readInt();
		// A stored -1 becomes null; any other value indexes values(), so a value outside the
		// enum's range would throw here.
		this.ordersstate = tmpOrdersstate == -1 ? null : OrdersStateEnum.values()[tmpOrdersstate];
		this.healthymoneytousenum = (Integer) in.readValue(Integer.class.getClassLoader());
		this.tousemoney = (BigDecimal) in.readSerializable();
		int tmpPaymodel = in.readInt();
		this.paymodel = tmpPaymodel == -1 ? null : PayModelEnum.values()[tmpPaymodel];
		this.paymoney = (BigDecimal) in.readSerializable();
		int tmpPaystate = in.readInt();
		this.paystate = tmpPaystate == -1 ? null : PayStateEnum.values()[tmpPaystate];
		this.paydealserial = in.readString();
		this.paydatetime = in.readString();
		this.receiptname = in.readString();
		this.receiptaddress = in.readString();
		this.receipttel = in.readString();
		int tmpReceiptstate = in.readInt();
		this.receiptstate = tmpReceiptstate == -1 ? null : ReceiptStateEnum.values()[tmpReceiptstate];
		this.receiptdatetime = in.readString();
		this.dealerrorlog = in.readString();
		// readList adds into the list it is given, so a fresh list is created first; after
		// unparcelling this field is therefore never null, even though it may have been null when
		// written.
		this.ordersdetailss = new ArrayList<OrdersDetails>();
		in.readList(this.ordersdetailss, OrdersDetails.class.getClassLoader());
	}

	/**
	 * Android looks up this static field by name to rebuild Orders instances and arrays of them
	 * from a parcel.
	 */
	public static final Parcelable.Creator<Orders> CREATOR = new Parcelable.Creator<Orders>() {
		@Override
		public Orders createFromParcel(Parcel source) {
			return new Orders(source);
		}

		@Override
		public Orders[] newArray(int size) {
			return new Orders[size];
		}
	};
}
