package com.obvitec.ruht.utils.retrofit;

import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.ClientExperienceRankingOutBo;
import com.obvitec.ruht.entity.Coach;
import com.obvitec.ruht.entity.Device;
import com.obvitec.ruht.entity.EquimentType;
import com.obvitec.ruht.entity.FriendRank;
import com.obvitec.ruht.entity.HistoryDetail;
import com.obvitec.ruht.entity.HistoryDetailItem;
import com.obvitec.ruht.entity.HomeData;
import com.obvitec.ruht.entity.ListMode;
import com.obvitec.ruht.entity.ListModeMoment;
import com.obvitec.ruht.entity.ListModeMoment2;
import com.obvitec.ruht.entity.MusleExp;
import com.obvitec.ruht.entity.MyCoach;
import com.obvitec.ruht.entity.MyEmblem;
import com.obvitec.ruht.entity.MyTrainData;
import com.obvitec.ruht.entity.SportGoalSet;
import com.obvitec.ruht.entity.SportManager;
import com.obvitec.ruht.entity.SportStateData;
import com.obvitec.ruht.entity.TrainData;
import com.obvitec.ruht.entity.TrainShedule;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.entity.circle.ClientDynamicArticleStatusDto;
import com.obvitec.ruht.entity.circle.ClientPKRankingOutBo;
import com.obvitec.ruht.entity.handpick.ChoiceCategory;
import com.obvitec.ruht.entity.handpick.ChoiceCategoryArticle;
import com.obvitec.ruht.entity.personal.ExpRankNum;
import com.obvitec.ruht.entity.personal.HelpFeedback;
import com.obvitec.ruht.entity.personal.HelpFeedbackResources;
import com.obvitec.ruht.entity.sport.Shedule;
import com.obvitec.ruht.entity.sport.WeightHistory;
import com.obvitec.ruht.stepcount.entity.QueryDataOutboData;
import com.obvitec.ruht.ui.me.history.HistoryAll;
import com.obvitec.ruht.ui.me.history.HistoryAllItem;
import com.obvitec.ruht.ui.train.shouhuang.BraceletAlarm;
import com.obvitec.ruht.ui.train.shouhuang.entity.BraceletHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 接口
 */

public interface APIService {

	//登录
	@FormUrlEncoded
	@POST("/cowell/app/client/api.shtml")
	Call<HttpResult<UserInfo>> client(@FieldMap HashMap<String, String> map);

	//获取验证码
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Object>> getSmsCode(@FieldMap HashMap<String, String> map);

	//账号验证
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Object>> validationAccount(@FieldMap HashMap<String, String> map);

	//忘记密码
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Object>> forgetPwd(@FieldMap HashMap<String, String> map);

	//第三方注册
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Client>> thirdLogin(@FieldMap HashMap<String, String> map);

	/**
	 * 二维码扫描
	 */
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Object>> scanQrCode(@FieldMap HashMap<String, String> map);

	//已有设备列表
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ArrayList<Device>>> getMySportDeviceList(@FieldMap HashMap<String, String> map);

	//添加设备列表
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListMode<EquimentType>>> sportGetDeviceList(@FieldMap HashMap<String, String> map);

	//最后一次扫的设备
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Device>> getLastScan(@FieldMap HashMap<String, String> map);

	/**
	 * 版本设置
	 */
	@FormUrlEncoded
	@POST("/cowell/app/basisset/api.shtml")
	Call<HttpResult<Object>> setting(@FieldMap HashMap<String, String> map);

	//轮播图
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<List<String>>> sportUpDate(@FieldMap HashMap<String, String> map);

	//顶部教练
	@FormUrlEncoded
	@POST("/cowell/app/sport/api.shtml")
	Call<HttpResult<ListMode<Coach>>> sportCoach(@FieldMap HashMap<String, String> map);

	//运动教练
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<ListMode<Coach>>> apicTopCoach(@FieldMap HashMap<String, String> map);

	//我的成就
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<MyEmblem>> sportMyEmblem(@FieldMap HashMap<String, String> map);

	//我的私人教练
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ArrayList<SportManager>>> sportMyManager(@FieldMap HashMap<String, String> map);

	//我的教练
	@FormUrlEncoded
	@POST("/cowell/app/sport/api.shtml")
	Call<HttpResult<ArrayList<MyCoach>>> sportMyCoach(@FieldMap HashMap<String, String> map);

	//我的教练
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ArrayList<MyCoach>>> sportMyCoachMessage(@FieldMap HashMap<String, String> map);

	//夺标
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<MyTrainData>> sportWeekData(@FieldMap HashMap<String, String> map);

	//夺标排行榜订单详情
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ArrayList<SportStateData>>> sportMouthData(@FieldMap HashMap<String, String> map);

	//首页大数据
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<HomeData>> sportHomeData(@FieldMap HashMap<String, String> map);

	//时间表
	@FormUrlEncoded
	@POST("/cowell/app/sport/api.shtml")
	Call<HttpResult<ListMode<Shedule>>> sportTrainShedule(@FieldMap HashMap<String, String> map);

	//历史记录
	@FormUrlEncoded
	@POST("/cowell/app/sport/api.shtml")
	Call<HttpResult<ListMode<TrainShedule>>> sportTrainShedule1(@FieldMap HashMap<String, String> map);

	//历史记录
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListMode<TrainShedule>>> sportTrainShedule2(@FieldMap HashMap<String, String> map);

	//获取七天历史记录数据
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ArrayList<HistoryAllItem>>> getSevenDaysTrainData(@FieldMap HashMap<String, String> map);

	//历史记录上拉加载更多
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListModeMoment2<TrainData,ExpRankNum>>> trainRanking2(@FieldMap HashMap<String, String> map);

	//历史记录
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListMode<TrainData>>> trainRanking(@FieldMap HashMap<String, String> map);

	//历史记录
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<TrainData>> sportAllData(@FieldMap HashMap<String, String> map);

	//历史记录 获取该用户解锁了那三个肌肉解锁的人数
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListModeMoment2<TrainData,ClientExperienceRankingOutBo>>> trainRank(@FieldMap HashMap<String, String> map);

	//历史记录
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<HistoryAll>> sportHistoryAll(@FieldMap HashMap<String, String> map);

	//历史记录
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<List<HistoryDetail>>> sportHistoryData(@FieldMap HashMap<String, String> map);

	//历史记录详情
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListMode<TrainData>>> sportHistoryDataDetail(@FieldMap HashMap<String, String> map);

	//历史记录详情
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListModeMoment2<HistoryDetailItem,Object>>> sportHistoryDeatail(@FieldMap HashMap<String, String> map);

	//注册
	@Multipart
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Object>> register(@Part List<MultipartBody.Part> part);

	//上传头像
	@Multipart
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Client>> clientChange(@Part List<MultipartBody.Part> part);

	//删除设备
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<Object>> sportDelDevice(@FieldMap HashMap<String, String> map);

	//新增设备参数
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<Device>> sportAddDevice(@FieldMap HashMap<String, String> map);

	//同步数据参数
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<Object>> syncData(@FieldMap HashMap<String, String> map);

	//获取个人数据
	@FormUrlEncoded
	@POST("/cowell/app/basisset/api.shtml")
	Call<HttpResult<Client>> getClientData(@FieldMap HashMap<String, String> map);

	//保存个人历史信息
	@FormUrlEncoded
	@POST("/cowell/app/client/apic.shtml")
	Call<HttpResult<Object>> saveClientHisInfo(@FieldMap HashMap<String, String> map);

	//设置人物靶标
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<String>> setTargetData(@FieldMap HashMap<String, String> map);

	//获取人物靶标
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<SportGoalSet>> getTargetData(@FieldMap HashMap<String, String> map);

	//获取计步数据
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<QueryDataOutboData>> getStepData(@FieldMap HashMap<String, String> map);

	//所选会员相关数据
	@FormUrlEncoded
	@POST("/cowell/app/mall/api.shtml")
	Call<HttpResult<Object>> wechatPrepayMall(@FieldMap HashMap<String, String> map);

	//所选会员相关数据
	@FormUrlEncoded
	@POST("/cowell/app/mall/api.shtml")
	Call<HttpResult<Object>> alipayMall(@FieldMap HashMap<String, String> map);

	//提交反馈内容
	@FormUrlEncoded
	@POST("/cowell/app/service/api.shtml")
	Call<HttpResult<Object>> submitFeedback(@FieldMap HashMap<String, String> map);

	//首页求助与反馈选项
	@FormUrlEncoded
	@POST("/cowell/app/mall/api.shtml")
	Call<HttpResult<ListMode<HelpFeedback>>> helpFeedbackForHotList(@FieldMap HashMap<String, String> map);

	//上传反馈需要的资源图片返回url
	@Multipart
	@POST("/cowell/app/service/api.shtml")
	Call<HttpResult<HelpFeedbackResources>> uploadPictureResource(@Part List<MultipartBody.Part> part);

	//添加手环闹钟
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<Object>> addBraceletAlarm(@FieldMap HashMap<String, String> map);


	//删除手环闹钟
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<Object>> delBraceletAlarm(@FieldMap HashMap<String, String> map);

	//获取手环闹钟
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<List<BraceletAlarm>>> getBraceletAlarm(@FieldMap HashMap<String, String> map);


	//获取手环历史数据
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListModeMoment2<BraceletHistory,Object>>> braceletHistoryData(@FieldMap HashMap<String, String> map);

	//pk的排名
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ListModeMoment2<FriendRank,ClientPKRankingOutBo>>> pkRanking(@FieldMap HashMap<String, String> map);

	//获取所有的被你解锁的人的排名
	@FormUrlEncoded
	@POST("/cowell/app/group/api.shtml")
	Call<HttpResult<ArrayList<MusleExp>>> myMusleExp(@FieldMap HashMap<String, String> map);

	//课程支付微信创建订单
	@FormUrlEncoded
	@POST("/cowell/app/livebroadcast/apic.shtml")
	Call<HttpResult<Object>> lbWechatPrepay(@FieldMap HashMap<String, String> map);

	//课程支付支付宝创建订单
	@FormUrlEncoded
	@POST("/cowell/app/livebroadcast/apic.shtml")
	Call<HttpResult<Object>> lbAliPrepay(@FieldMap HashMap<String, String> map);

	//首页精选-精选分类
	@FormUrlEncoded
	@POST("/cowell/app/moments/api.shtml")
	Call<HttpResult<ArrayList<ChoiceCategory>>> choiceCategoryList(@FieldMap HashMap<String, String> map);

	//首页精选-精选分类文章列表
	@FormUrlEncoded
	@POST("/cowell/app/moments/api.shtml")
	Call<HttpResult<ListModeMoment<ChoiceCategoryArticle,ClientDynamicArticleStatusDto>>> choiceCategoryArticleList(@FieldMap HashMap<String, String> map);

	//体重历史数据
	@FormUrlEncoded
	@POST("/cowell/app/sport/apic.shtml")
	Call<HttpResult<ArrayList<WeightHistory>>> weightHistoryData(@FieldMap HashMap<String, String> map);
}
