/*
 * Groups int message codes for Handler messages, with related screens or events sharing a numeric
 * range, such as 110 to 119 for connection state and 150 to 157 for the profile page list. Every
 * value here is distinct, so one handler can switch on several groups. None equals 120, the code
 * TimeThread sends each second. A number at the end of a name is not the constant's value; for
 * example, MY_PAGER_FRAGMENT_100 is 154.
 */
package com.obvitec.ruht.ui.train.dumbbell;

public class HandlerCodes {

	/**
	 * 关于手环设置界面更新
	 */
	public static final int ABOUT_BRACELET_UI = 10;
	/**
	 * 手环状态一：已婚
	 */
	public static final int BRACELET_STATE_1 = 21;
	/**
	 * 手环状态二：恋爱
	 */
	public static final int BRACELET_STATE_2 = 22;
	/**
	 * 手环状态三：单身
	 */
	public static final int BRACELET_STATE_3 = 23;
	/**
	 * 手环状态四：未定义
	 */
	public static final int BRACELET_STATE_4 = 24;
	/**
	 * 配置手环1.提示黄色提示
	 */
	public static final int CONFIG_BRACELET_0 = 31;
	/**
	 * 配置手环2.转到火灾报警设置界面
	 */
	public static final int CONFIG_BRACELET_1 = 32;
	/**
	 * 配置新手环0.提示黄色提示
	 */
	public static final int CONFIG_NEW_BRACELET_0 = 70;
	
	/**
	 * 监听连接事件1.已连接
	 */
	public static final int CONNECTED = 110;
	/**
	 * 监听连接事件2.未连接
	 */
	public static final int DISCONNECT = 111;

	/**
	 * 当前连接状态为0：设备正在连接
	 */
	public static final int CONNECTING = 112;
	/**
	 * 当前连接状态为1：打开蓝牙设备
	 */
	public static final int CONNECTING_1 = 113;
	/**
	 * 当前连接状态为2：查找设备
	 */
	public static final int CONNECTING_2 = 114;
	/**
	 * 当前连接状态为3：连接设备
	 */
	public static final int CONNECTING_3 = 115;
	/**
	 * 连接设备超时
	 */
	public static final int CONNECTING_TIMEOUT = 116;
	/**
	 * 连接设备未配对成功
	 */
	public static final int CONNECTING_UNPAIR = 117;
	/**
	 * 连接设备失败
	 */
	public static final int CONNECT_ERROR = 119;
	
	/**
	 * 配置地址0.添加Marker
	 */
	public static final int LOCATION_0 = 60;
	/**
	 * 配置地址1.图片下载
	 */
	public static final int LOCATION_1 = 61;
	
	/**
	 * 配置推送消息0.显示红色提示框
	 */
	public static final int PUSH_INFO_0 = 50;
	
	/**
	 * 配置主页8个按钮
	 */
	public static final int MAIN_0 = 80;
	/**
	 * 初始化地图坐标1.初始化地图
	 */
	public static final int MAIN_INIT_MAP_1 = 81;
	
	/**
	 * 配置资料界面(点击资料页面头像)显示提示框0
	 */
	public static final int MY_PAGER_FRAGMENT_0 = 90;
	/**
	 * 配置资料界面(更改手环模式)显示提示框1
	 */
	public static final int MY_PAGER_FRAGMENT_1 = 91;
	/**
	 * 配置资料界面(如果是手环则添加播控,如果不是手环则去掉播控)添加更多功能的图标2
	 */
	public static final int MY_PAGER_FRAGMENT_2 = 92;
	/**
	 * 配置资料界面(上传头像)上传头像3
	 */
	public static final int MY_PAGER_FRAGMENT_3 = 93;
	/**
	 * 配置资料界面(请求基本资料信息为4)回显用户基本资料信息4
	 */
	public static final int MY_PAGER_FRAGMENT_4 = 94;
	/**
	 * 开始刷新无数据
	 */
	public static final int MY_PAGER_FRAGMENT_UPLOAD_START_FRESHUI = 150;
	/**
	 * 开始刷新无数据头部刷新完成
	 */
	public static final int MY_PAGER_FRAGMENT_HeaderComplete = 151;
	/**
	 * 开始刷新无数据上拉完成
	 */
	public static final int MY_PAGER_FRAGMENT_FooterComplete = 152;
	/**
	 * 开始刷新无数据显示刷新头部
	 */
	public static final int MY_PAGER_FRAGMENT_UPLOAD_SHOWHEADER = 153;
	/**
	 * 提示名字重复
	 */
	public static final int MY_PAGER_FRAGMENT_100=154;
	/**
	 * 头像上传成功
	 */
	public static final int MY_PAGER_FRAGMENT_101=155;
	/**
	 * 头像上传失败
	 */
	public static final int MY_PAGER_FRAGMENT_102=156;
	/**
	 * 评分成功
	 */
	public static final int MY_PAGER_FRAGMENT_103=157;


	/**
	 * 断开后手动重连（通过service扫描连接）
	 */
	public static final int SCAN_RECONNECT_NORMAL=101;

	/**
	 * scan异常连接失败0
	 */
	public static final int SCAN_CONNECT=100;
	/**
	 * 拉力器上传1
	 */
	public static final int SCAN_EXTRA_1=103;
	/**
	 * 拉力器上传2(身体数据——>运动记录)
	 */
	public static final int SCAN_EXTRA_2=104;
	/**
	 * 拉力器上传3(点击完成和后台延时，都上传)
	 */
	public static final int SCAN_EXTRA_3=105;

	/**
	 * 手动完成（发送2进制）
	 */
	public static final int RECODE_1=45;

	/**
	 * 手环配戴位置提示1
	 */
	public static final int WEAR_PLACE_1=41;


	/**
	 * 手环配戴位置提示2
	 */
	public static final int WEAR_PLACE_2=42;

}
