/*
 * Computes training statistics, equipment lookups and body-metric advice, and saves training
 * sessions locally and sends them to the server. Instance methods read TrainTimesTable rows
 * through the shared DaoSession. They turn those rows into totals, day streaks and calorie bars
 * per day, week or month. New sessions are saved with isUpdate false and a fresh synckey; upData
 * later sends every pending row and marks as uploaded only the rows whose synckeys the server
 * returns. Static helpers map equipment types to server codes, names and icons, register a device,
 * and derive BMI, body fat, basal metabolism and intake suggestions; the calorie methods use the
 * age worked out once in the constructor.
 */
package com.obvitec.ruht.ui.train;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.entity.BarItem;
import com.obvitec.ruht.entity.DaoBracelct;
import com.obvitec.ruht.entity.DaoSession;
import com.obvitec.ruht.entity.Device;
import com.obvitec.ruht.entity.Equiment;
import com.obvitec.ruht.entity.TrainTimesTable;
import com.obvitec.ruht.entity.TrainTimesTableDao;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.outdoors.NewRunActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.TimeUtil;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.APIFactory;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainUitls {
	Context mContext;
	DaoSession mDaoSession;
	int lastDay;
	private UserInfo mUserInfo;
	/**
	 * Stays 20 whenever the constructor cannot parse the user's birth date, so the rope and
	 * dumbbell calorie formulas still get a usable age.
	 */
	private int age = 20;//根据当前日期和生日算出年龄
	/**
	 * Parses year and month only, so the birth Date is the first day of that month at midnight.
	 */
	DateFormat df = new SimpleDateFormat("yyyy-MM");

	/**
	 * Reads the session and the user once; every instance method below works on these, so a
	 * TrainUitls built before the user changes reflects the older user.
	 */
	public TrainUitls(Context context) {
		mContext = context;
		mDaoSession = DaoManager.getInstance().getDaoSession();
		mUserInfo = DaoManager.getInstance().getUserInfo();
		try {
			// Any exception here, including a null user or a birth date that does not match
			// yyyy-MM or lies after now, is caught, shows the birth_tip toast and leaves age at
			// its default.
			age = getAge(df.parse(mUserInfo.getBornDate()));
		} catch (Exception e) {
			ToastUtil.show(context,context.getString(R.string.birth_tip));
			e.printStackTrace();
		}
	}

	/**
	 * Loads every row and counts it; nothing is filtered by user, date or upload state.
	 */
	public int getTrainTimes() {
		return (int) mDaoSession.getTrainTimesTableDao().queryBuilder().list().size();
	}

	public DaoSession getmDaoSession() {
		return mDaoSession;
	}

	// 运动总天数
	public int getTrainTotalDay() {
		// Rows come newest first, so a new day is counted only when getIntervalDays2 reports a gap
		// above 0 from the last counted end time; rows it reports as 0 apart fall into the same
		// day.
		int dayCount = 0; // 运动天数计数
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.EndTime).list();
		Date mDate = null;
		Date nDate;
		for (int i = 0; i < list.size(); i++) {
			nDate = list.get(i).getEndTime();
			if (mDate == null || TimeUtil.getIntervalDays2(mDate, nDate) > 0) {
				dayCount++;
				mDate = nDate;
			}
		}
		return dayCount;
	}

	// 运动总次数
	public int getTrainTotalTimes() {
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.EndTime).list();

		// Gives the same result as getTrainTimes; the ordering has no effect on the count.
		return list.size();
	}

	// 运动总时间（分钟）
	public int getTrainTotalTime() {
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.Time).list();
		int sum = 0;
		for (int i = 0; i < list.size(); i++) {
			sum += list.get(i).getTime();
		}
		// Integer division truncates, so times that add up to 150 return 2 and anything under 60
		// returns 0.
		return sum / 60;
	}

	// 运动总卡路里
	public int getTrainTotalKcal() {
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.Kcal).list();
		int sum = 0;
		// Adds the kcal of every row; the ordering does not affect the sum.
		for (int i = 0; list != null && i < list.size(); i++) {
			sum += list.get(i).getKcal();
		}
		return sum;
	}

	// 最大连续运动天数
	public int getMaxTrainDay() {
		// day is the length of the streak being walked and maxDay the longest seen; with no rows
		// both stay 0.
		int maxDay = 0, day = 0;
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.EndTime).list();
		Date mDate = null;
		Date nDate;
		for (int i = 0; i < list.size(); i++) {
			nDate = list.get(i).getEndTime();
			// The newest row starts the first streak at length 1.
			if (mDate == null) {
				mDate = nDate;
				day = 1;
				maxDay = 1;
			} else {
				int tem = TimeUtil.getIntervalDays2(mDate, nDate);
				// Gap 0 means the same day and leaves the streak unchanged, gap 1 extends it, and
				// any other gap starts a new streak of 1; mDate moves to every row in turn, so
				// each gap is measured from the row just before it.
				switch (tem) {
				case 0:
					break;
				case 1:
					day++;
					if (maxDay < day) {
						maxDay = day;
					}
					break;
				default:
					// 中断后当天重新开始计数
					day = 1;
					break;
				}
				mDate = nDate;
			}
		}
		return maxDay;
	}

	// 最近连续运动天数
	public int getLastTrainDay() {
		int dayCount = 0;
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.EndTime).list();
		// The walk starts from the current time, so the streak must reach back from now rather
		// than from the newest record.
		Date mDate = new Date();
		Date nDate;
		for (int i = 0; i < list.size(); i++) {
			nDate = list.get(i).getEndTime();
			// Gap 1 counts the day and moves the anchor to this record; gap above 1 ends the
			// streak; any other gap, such as a second record on an already anchored day, is
			// skipped without moving the anchor.
			int tem = TimeUtil.getIntervalDays2(mDate, nDate);
			if (tem == 1) {
				dayCount++;
				mDate = nDate;
			} else if (tem > 1) {
				break;
			}
		}
		// One more day is added when the newest record is at gap 0 from today. With no records,
		// nothing is added.
		if (list.size() > 0 && TimeUtil.getIntervalDays2(new Date(), list.get(0).getEndTime()) == 0) {
			dayCount++;
		}
		return dayCount;
	}

	/**
	 * 遍历表格，把手环数据总和显示出来
	 * 
	 * @param tvKcal
	 */
	public void showBraceltData(TextView tvKcal, TextView tvTotailTime, TextView tvStepNum, TextView tvLenth) {
		// Adds every bracelet row and writes the totals into whichever views are non-null, so a
		// caller may pass null for any field it does not show.
		List<DaoBracelct> list = mDaoSession.getDaoBracelctDao().queryBuilder().list();
		long runTime = 0;
		long stepLenth = 0;
		long stepNum = 0;
		long cal = 0;

		for (int i = 0; i < list.size(); i++) {
			runTime += list.get(i).getRunTime();
			stepLenth += list.get(i).getStepLenth();
			stepNum += list.get(i).getStepNum();
			cal += list.get(i).getCal();
		}
		// The stored calorie total is divided by 100 before display, so a sum of 12345 shows as
		// 123.45.
		if (tvKcal != null)
			tvKcal.setText(String.valueOf(cal / 100f));
		if (tvTotailTime != null)
			tvTotailTime.setText(String.valueOf(runTime));
		if (tvStepNum != null)
			tvStepNum.setText(String.valueOf(stepNum));
		// The step count is turned into a length using integer steps first: 12345 steps give
		// 740700 / 100 = 7407, then / 1000f = 7.407.
		if (tvLenth != null)
			tvLenth.setText(String.valueOf(stepNum * 60 / 100 / 1000f));
	}

	public ArrayList<BarItem> getDayCal() {
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.EndTime).list();
		ArrayList<BarItem> listBarItem = new ArrayList<>();
		BarItem mBarItem;
		long value;

		// Rows are newest first, so each pass takes the head's day and removes rows from the front
		// while they fall on that same day; same-day rows are adjacent, so each day yields exactly
		// one bar.
		while (list.size() > 0) {
			Date mDate = list.get(0).getEndTime();
			value = 0;
			// i is decremented and incremented on every pass and stays 0, so each step reads the
			// new head after remove; the size check comes first so get(0) never runs on an empty
			// list.
			for (int i = 0; list.size() > 0 && (isSameDay(mDate, list.get(i).getEndTime())); i--, i++) {
				value += list.get(i).getKcal();
				list.remove(i);
			}
			mBarItem = new BarItem();
			mBarItem.setItemValue(value);
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(mDate);
			// Labels carry only the day of the month, so the same day number in different months
			// gives the same label; bars stay newest first.
			mBarItem.setItemName(String.valueOf(cal1.get(Calendar.DAY_OF_MONTH)) + mContext.getString(R.string.day));
			listBarItem.add(mBarItem);
		}
		return listBarItem;
	}

	public ArrayList<BarItem> getMonthCal() {
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.EndTime).list();
		ArrayList<BarItem> listBarItem = new ArrayList<>();
		BarItem mBarItem;
		new Date();
		long value;
		while (list.size() > 0) {
			Date mDate = list.get(0).getEndTime();
			value = 0;
			// Same head-consuming grouping as getDayCal, but a group lasts while the head is in
			// the same year and month as the group's first row.
			for (int i = 0; list.size() > 0 && (isSameMonth(mDate, list.get(i).getEndTime())); i--, i++) {
				value += list.get(i).getKcal();
				list.remove(i);
			}

			mBarItem = new BarItem();
			mBarItem.setItemValue(value);
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(mDate);
			// Calendar months are 0-based, hence the +1 to show January as 1.
			mBarItem
					.setItemName(String.valueOf((cal1.get(Calendar.MONTH) + 1)) + mContext.getString(R.string.month));
			listBarItem.add(mBarItem);
		}

		return listBarItem;
	}

	public ArrayList<BarItem> getWeekCal() {
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.orderDesc(TrainTimesTableDao.Properties.EndTime).list();
		ArrayList<BarItem> listBarItem = new ArrayList<>();
		BarItem mBarItem;
		new Date();
		long value;
		while (list.size() > 0) {

			Date mDate = list.get(0).getEndTime();
			value = 0;
			// Groups adjacent rows by year plus week of year, using the default Calendar's week
			// rules for the device locale.
			for (int i = 0; list.size() > 0 && (isSameWeek(mDate, list.get(i).getEndTime())); i--, i++) {
				value += list.get(i).getKcal();
				list.remove(i);
			}

			mBarItem = new BarItem();
			mBarItem.setItemValue(value);
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(mDate);
			// The label holds the week number only, without the year.
			mBarItem.setItemName(String.valueOf(cal1.get(Calendar.WEEK_OF_YEAR)) + mContext.getString(R.string.week));
			listBarItem.add(mBarItem);
		}

		return listBarItem;
	}

	/**
	 * Compares year, month and day in the default time zone, so two times an hour apart across
	 * midnight are different days.
	 */
	private static boolean isSameDay(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
		boolean isSameMonth = isSameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
		return isSameMonth && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
	}

	private static boolean isSameMonth(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
		return isSameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
	}

	/**
	 * The YEAR field is compared as well, so dates around New Year that Calendar places in the
	 * same week of year still count as different weeks when their calendar years differ.
	 */
	private static boolean isSameWeek(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
		return isSameYear && cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * 获取器材图标
	 * 
	 * @param type
	 * @return
	 */
	public static int getEquimentIMG(int type) {
		// Only type 7 has its own icon; every other type, including unknown ones, gets the default
		// icon.
		int id = R.drawable.equip_run_r20;
		switch (type) {
		case 7:
			id = R.drawable.equip_racecar_c60;
			break;

		default:
			break;
		}
		return id;
	}

	/**
	 * 获取器材名称
	 * 
	 * @param type
	 * @return
	 */
	public static int getEquimentName(int type) {
		// Types 1 to 8 each have a name; 0 and any other value fall back to the purifier string.
		int id = R.string.purifier;
		switch (type) {
		case 1:
			id = R.string.bracelet;
			break;
		case 2:
			id = R.string.treadmill;
			break;
		case 3:
			id = R.string.scale;
			break;
		case 4:
			id = R.string.rope;
			break;
		case 5:
			id = R.string.dumbbell;
			break;
		case 6:
			id = R.string.exercise_bike;
			break;
		case 7:
			id = R.string.racing_car;
			break;
		case 8:
			id = R.string.grip;
			break;
		default:
			break;
		}
		return id;
	}

	/**
	 * 获取器材类型
	 * 
	 * @param code
	 * @return
	 */
	public static int getEquimentType(String code) {
		// Reverse of getEquimentCode for types 1 to 8; any other code, including the ones
		// getEquimentCode returns for 0 and for unknown types, gives 0.
		int type = 0;
		// A switch on a String throws NullPointerException when code is null, so callers must pass
		// a non-null code.
		switch (code) {
		case "d796c669-3f80-4751-acd6-d2ccaf77966f":
			type = 1;
			break;
		case "1780d431-28e5-4f28-9655-5d3f1f0525b7":
			type = 2;
			break;
		case "d796c669-3f80-4751-acd6-d2ccaf779354":
			type = 3;
			break;
		case "d796c669-3f80-4751-a5456-d2ccafsadfa":
			type = 4;
			break;
		case "d796c669-3f80-4751-acd6-d2ccasdggre4":
			type = 5;
			break;
		case "21vfsdfgdfdfgdfgdsfg54545asdf5sd5s66":
			type = 6;
			break;
		case "d6a362c2-3191-4aa9-bd7d-a76a7c5704ed":
			type = 7;
			break;
		case "f28dd99b-d92a-483b-8c78-9e7f3eaf3695":
			type = 8;
			break;
		default:
			break;
		}
		return type;
	}

	/**
	 * 获取器材编码
	 * 
	 * @param type
	 * @return
	 */
	public static String getEquimentCode(int type) {
		String code;
		switch (type) {
		// Type 0 and the default branch each have a code of their own, so every int yields some
		// code for the server.
		case 0:
			code = "d796c669-3f80-4751-acd6-d2ccaf77933f";
			break;
		case 1:
			code = "d796c669-3f80-4751-acd6-d2ccaf77966f";
			break;
		case 2:
			code = "1780d431-28e5-4f28-9655-5d3f1f0525b7";
			break;
		case 3:
			code = "d796c669-3f80-4751-acd6-d2ccaf779354";
			break;
		case 4:
			code = "d796c669-3f80-4751-a5456-d2ccafsadfa";
			break;
		case 5:
			code = "d796c669-3f80-4751-acd6-d2ccasdggre4";
			break;
		case 6:
			code = "21vfsdfgdfdfgdfgdsfg54545asdf5sd5s66";
			break;
		case 7:
			code = "d6a362c2-3191-4aa9-bd7d-a76a7c5704ed";
			break;
		case 8:
			code = "f28dd99b-d92a-483b-8c78-9e7f3eaf3695";
			break;
		default:
			code = "06152e94-1634-476f-9093-4ceb6ac6d053";
			break;
		}
		return code;
	}

	/**
	 * 跳绳的卡路里计算
	 */
	public Double getRopecal(int durTime){
		Double cal;
		// When getGender() is true the first formula applies; with age 20, weight 70 and durTime
		// 60 it gives (4.034 + 13.916 - 7.7794) * 60 / 251.04, about 2.43.
		if (mUserInfo.getGender()) {
			cal = (0.2017 * age + 0.1988 * mUserInfo.getWeight() - 7.7794) * durTime / 251.04;
		} else {
			// With age 20, weight 50 and durTime 60 this branch gives (1.48 + 6.315 + 8.6658) * 60
			// / 251.04, about 3.93.
			cal= (0.074* age + 0.1263* mUserInfo.getWeight()+8.6658) * durTime / 251.04;
		}
		return cal;
	}
	/**
	 * 哑铃卡路里计算
	 */
	public Double getDumbellecal(int durTime){
		Double cal;
		// Same structure as getRopecal with different coefficients; in the other branch, age 20,
		// weight 50 and durTime 60 give (1.88 + 5.315 + 8.6658) * 60 / 251.04, about 3.79.
		if (mUserInfo.getGender()) {
			cal = (0.2117 * age + 0.1288 * mUserInfo.getWeight() - 7.7794) * durTime / 251.04;
		} else {
			cal= (0.094* age + 0.1063* mUserInfo.getWeight()+8.6658) * durTime / 251.04;
		}
		return cal;
	}
	/**
	 * 身体BMI数据算出
	 */
	public Double getScaleBMI(){
		int weight = mUserInfo.getWeight();
		int height = mUserInfo.getHeight();
		Double bmi=(double) 0;
		// A zero weight or height returns 0 instead of dividing; weight 70 and height 175 give 70
		// / 1.75² = 70 / 3.0625, about 22.86.
		if(weight!=0&&height!=0){
			bmi = weight / Math.pow((height / 100.0), 2);
		}
		return bmi;
	}
	/**
	 * 根据出生日期计算年龄
	 * 
	 * @param birthD
	 *            出生日期
	 * @return 年龄
	 * @throws Exception
	 */
	public static int getAge(Date birthD) throws Exception {
		Calendar cal = Calendar.getInstance();
 
		// A birth date after now throws, which the constructor catches so that age keeps its
		// default.
		if (cal.getTime().before(birthD)) {
			throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
		}
		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH);
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
		cal.setTime(birthD);
 
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH);
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
 
		int age = yearNow - yearBirth;
 
		// One year is taken off when this year's birthday has not yet come: a later birth month,
		// or the same month with a later day; with the yyyy-MM birth dates from the constructor
		// the birth day is 1, so the age goes up at the start of the birth month.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if(dayOfMonthNow<dayOfMonthBirth) age--;
			}else{
				age--;
			}
		}
		System.out.println("age:"+age);
		return age;
	}
	/**
	 * 上传运动
	 * 
	 * @param context
	 * @param retrofitUtil
	 */
	public void upData(Context context, APIFactory retrofitUtil) {
		List<HashMap<String, Object>> listMap = new ArrayList<>();
		/* 上传未上传过的数据 */
		List<TrainTimesTable> list = mDaoSession.getTrainTimesTableDao().queryBuilder()
				.where(TrainTimesTableDao.Properties.IsUpdate.eq(false)).list();
		// With no pending rows nothing is sent and no handler message goes to NewRunActivity.
		if (list.size() == 0) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			HashMap<String, Object> param = new HashMap<String, Object>();
			// getDeviceId needs the phone-state permission; the value is also stored in the shared
			// Contents.IMEI for code that reads it elsewhere.
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			Contents.IMEI = tm.getDeviceId();
			param.put("clientId", mUserInfo.getId());
			param.put("sporttype", list.get(i).getSporttype());
			param.put("courseId", list.get(i).getCourseId());
			param.put("movementId", list.get(i).getMovementId());
			param.put("deviceId", list.get(i).getDeviceId());
			Log.e("TrainUtils", "deviceId = " + list.get(i).getDeviceId());
			param.put("terminalId", Contents.IMEI);
			Log.e("TrainUtils", "deviceId = " + Contents.IMEI);
			param.put("startTime", TimeUtil.ConverToString2(list.get(i).getStartTime()));
			param.put("finishTIme", TimeUtil.ConverToString2(list.get(i).getEndTime()));
			param.put("kcal", list.get(i).getKcal());
			param.put("distance", list.get(i).getDistance());
			param.put("count", list.get(i).getCount());
			param.put("deviceWeight", list.get(i).getDeviceWeight());
			param.put("weight", list.get(i).getWeight());
			param.put("height", list.get(i).getHeight());
			param.put("bmi", list.get(i).getBmi());
			// The server receives 1 or 0 for the course-finished flag instead of a boolean.
			param.put("courseFinish", list.get(i).getCourseFinish()?1:0);
			param.put("courseBn", list.get(i).getCourseBn());
			param.put("synckey", list.get(i).getSynckey());
			param.put("movementSeq", list.get(i).getMovementSeq());
			listMap.add(param);
		}

		// The whole batch goes as one JSON string under jsonlist, wrapped by BaseModel.getParam
		// with the sync action name.
		String json = new Gson().toJson(listMap);
		Log.e("TrainUtils", "json = " + json);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("jsonlist", json);
		Call<HttpResult<List<String>>> call = retrofitUtil.getService()
				.sportUpDate(BaseModel.getParam("sportDataSyncController_sportDataSync", map));
		call.enqueue(new Callback<HttpResult<List<String>>>() {

			@Override
			public void onResponse(Call<HttpResult<List<String>>> call, Response<HttpResult<List<String>>> response) {
				// A missing body or a body whose isSuccess is false is treated like a network
				// failure and sends message 4.
				if (response.body() != null && response.body().isSuccess()) {
					List<String> list = response.body().getDatasource();
					// The server returns the synckeys it accepted; only those rows get isUpdate
					// true, so rows it leaves out stay pending and are sent again by the next
					// upData.
					for (int i = 0; i < list.size(); i++) {
						/* 标记为已上传 */
						List<TrainTimesTable> listTrainTimesTable = mDaoSession.getTrainTimesTableDao().queryBuilder()
								.where(TrainTimesTableDao.Properties.Synckey.eq(list.get(i))).list();
						if (listTrainTimesTable.size() > 0) {
							listTrainTimesTable.get(0).setIsUpdate(true);
							mDaoSession.getTrainTimesTableDao().save(listTrainTimesTable.get(0));
						}
					}
				// Message 3 is sent once all returned keys are marked, and only while
				// NewRunActivity is open and not finishing.
				if (NewRunActivity.instance != null && !NewRunActivity.instance.isFinishing())	NewRunActivity.instance.mHandler.sendEmptyMessage(3);

				} else {
				if (NewRunActivity.instance != null && !NewRunActivity.instance.isFinishing())	NewRunActivity.instance.mHandler.sendEmptyMessage(4);
				}
			}

			@Override
			public void onFailure(Call<HttpResult<List<String>>> call, Throwable t) {
			if (NewRunActivity.instance != null && !NewRunActivity.instance.isFinishing())	NewRunActivity.instance.mHandler.sendEmptyMessage(4);
			}
		});

	}
	/**
	 * 保存手环数据到DB
	 * @param Kcal
	 * @param type
	 * @param mac
	 * @param weight
	 * @param date
	 */
	public void saveIMData(Long Kcal,int type,String mac,int weight,Date date) {
		// Bracelet sessions saved through this overload store a null distance.
		saveIMData(Kcal, type, mac, weight, date, null);
	}

	/**
	 * As above, with the session's distance in metres (outdoor sessions).
	 */
	public void saveIMData(Long Kcal,int type,String mac,int weight,Date date,Long distance) {
		Log.e("TrainUtils", "mac = " + mac);
		TrainTimesTable mTrainTimesTable = new TrainTimesTable();
		mTrainTimesTable.setDeviceId(mac);
		mTrainTimesTable.setType(type);
		// Sporttype 1 marks bracelet records, as opposed to the 0 used by saveData.
		mTrainTimesTable.setSporttype(1);
		mTrainTimesTable.setKcal(Kcal);
		mTrainTimesTable.setWeight(weight);
		mTrainTimesTable.setDistance(distance);
		// upData unboxes courseFinish; a device session is no course.
		mTrainTimesTable.setCourseFinish(false);
		mTrainTimesTable.setIsUpdate(false);
		mTrainTimesTable.setStartTime(date);
		// The end time is taken when the call is made, so call this when the session finishes;
		// date is its start.
		mTrainTimesTable.setEndTime(new Date());
		// The random synckey is what the server sends back in upData, which lets the row be
		// matched and marked uploaded.
		mTrainTimesTable.setSynckey(UUID.randomUUID().toString());
		mDaoSession.getTrainTimesTableDao().save(mTrainTimesTable);
	}
	/**
	 * 保存除了手环外的数据到DB
	 * @param Kcal
	 * @param type
	 * @param mac
	 * @param date
     */
	public void saveData(Long Kcal,int type,String mac,Date date,String courseID,String stepID,String courseBn,boolean isFinish,int movementSeq){
		// Unlike saveIMData, this path stores course, movement and finish details but no weight or
		// distance.
		TrainTimesTable mTrainTimesTable = new TrainTimesTable();
		mTrainTimesTable.setDeviceId(mac);
		mTrainTimesTable.setType(type);
		// Sporttype 0 marks non-bracelet records.
		mTrainTimesTable.setSporttype(0);
		mTrainTimesTable.setKcal(Kcal);
		mTrainTimesTable.setIsUpdate(false);
		mTrainTimesTable.setStartTime(date);
		mTrainTimesTable.setCourseId(courseID);
		mTrainTimesTable.setMovementId(stepID);
		mTrainTimesTable.setEndTime(new Date());
		mTrainTimesTable.setCourseBn(courseBn);
		mTrainTimesTable.setCourseFinish(isFinish);
		mTrainTimesTable.setSynckey(UUID.randomUUID().toString());
		mTrainTimesTable.setMovementSeq(movementSeq);
		mDaoSession.getTrainTimesTableDao().save(mTrainTimesTable);
	}

	/**
	 * 添加器材
	 * 
	 * @param mContext
	 * @param retrofitUtil
	 * @param mEquiment
	 */
	public static void addDivice(final Context mContext, APIFactory retrofitUtil, final Equiment mEquiment) {
		// The equipment is inserted into the local table only after the server accepts it, so a
		// failed request leaves no local row.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("name", mEquiment.getName());
		map.put("address", mEquiment.getMac());
		map.put("devicetypeid", TrainUitls.getEquimentCode(mEquiment.getType()));
		Call<HttpResult<Device>> addCall = retrofitUtil.getService()
				.sportAddDevice(BaseModel.getParam("sportDeviceController_addMySportDevice", map));
		addCall.enqueue(new Callback<HttpResult<Device>>() {

			@Override
			public void onResponse(Call<HttpResult<Device>> call, Response<HttpResult<Device>> response) {
				HttpResult<Device> body = response.body();
				if (body == null) {
					ToastUtil.show(mContext, mContext.getString(R.string.net_error));
				} else if (body.getResultstate() == 0) {
					Device device = body.getDatasource();
					mEquiment.setDeviceId(device.getId());
					DaoManager.getInstance().getDaoSession().getEquimentDao().insert(mEquiment);
					ToastUtil.show(mContext, mContext.getString(R.string.add_success));
				} else {
					ToastUtil.show(mContext, response.body().getMessage());
				}
			}

			@Override
			public void onFailure(Call<HttpResult<Device>> call, Throwable t) {
				ToastUtil.show(mContext, mContext.getString(R.string.net_error));
			}
		});
	}
	/**
	 * 获取BMI值并给出说明
	 * @param mContext
	 * @param weight
	 * @param high
	 * @return
     */
	public static HashMap<String, Object> getBMI(Context mContext,int weight, int high) {
		HashMap<String, Object> map = new HashMap<>();
		// high is in centimetres and must be non-zero; weight / (1.75 * 1.75) for 70 and 175 gives
		// about 22.857.
		float high_m = Float.valueOf(high)/100;
		float bmi = weight/(high_m*high_m);//计算BMI值
		DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		// Formatting with US symbols keeps a dot as the decimal separator so parseFloat can read
		// it back; 22.857 becomes 22.86, which falls in the normal band.
		bmi = Float.parseFloat(df.format(bmi));
		map.put("value1", bmi);
		// Below 18.5 is low, 18.5 to 24.99 normal and anything higher high; after rounding to two
		// decimals no value lies between 24.99 and 25.
		if (bmi< 18.5) {
			map.put("value2",mContext.getString(R.string.bmi_low));
		} else if ((bmi >= 18.5) && (bmi <= 24.99)) {
			map.put("value2",mContext.getString( R.string.bmi_normal));
		} else {
			map.put("value2",mContext.getString( R.string.bmi_high));
		}
		return map;
	}
	/**
	 * 获取脂肪率的值并给出说明
	 * @param mContext
	 * @param bmi
	 * @param age
	 * @param sex
     * @return
     */
	public static HashMap<String,Object> getBIA(Context mContext,float bmi, int age, boolean sex) {
		HashMap<String,Object> map = new HashMap<>();
		// BIA：体脂百分比标准
		if (sex) { // 男性
			// Worked example for sex true, with bmi 22 and age 30: 26.4 + 6.9 - 5.4 - 10.8 = 17.1.
			double fat = (1.20 * bmi) + (0.23 * age) - 5.4 - 10.8;
			map.put("value1", fat);
			if (fat < 17) {// 偏低
				map.put("value2",mContext.getString( R.string.tizhishuoming_low));
			} else if ((fat >= 17) && (fat <= 23)) {// 正常
				map.put("value2",mContext.getString(R.string.tizhishuoming_normal));
			} else {// 偏高
				map.put("value2",mContext.getString(R.string.tizhishuoming_high));
			}
		} else { // 女性

			// With bmi 22 and age 30 this branch gives 26.4 + 6.9 - 5.4 = 27.9, which is above 27
			// and so gets the high text.
			double fat = (1.20 * bmi) + (0.23 * age) - 5.4;
			map.put("value1", fat);
			if (fat < 20) { // 偏低
				map.put("value2",mContext.getString(R.string.tizhishuoming_low));
			} else if ((fat >= 20) && (fat <= 27)) {// 正常
				map.put("value2",mContext.getString(R.string.tizhishuoming_normal));
			} else {// 偏高
				map.put("value2",mContext.getString(R.string.tizhishuoming_high));
			}
		}
		return map;
	}
	/**
	 * 获取基础代谢并给出说明
	 * @param mContext
	 * @param high
	 * @param weight
	 * @param age
	 * @param sex
     * @return
     */
	public static HashMap<String,Object> getBasic(Context mContext,int high,int weight,int age,boolean sex) {
		HashMap<String, Object> map = new HashMap<>();
		if (sex) { // 男生
			// With weight 70, high 175 and age 30: 67 + 961.1 + 875 - 207 = 1696.1, rounded to
			// 1696, which is inside 1275 to 1725 for ages 30 to 49 and so normal.
			int basic = (int) Math.round(67 + (13.73 * weight) + (5 * high) - (6.9 * age));//计算基础代谢
			map.put("value1", basic);
			// The four age bands are up to 29, 30 to 49, 50 to 69, and 70 or more; each band has
			// its own low and high limits.
			if (age <= 29) {
				if (basic < 1317) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 1317) && (basic <= 1782)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			} else if ((age > 29) && (age <= 49)) {
				if (basic < 1275) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 1275) && (basic <= 1725)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			} else if ((age > 49) && (age <= 69)) {
				if (basic < 1147) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 1147) && (basic <= 1552)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			} else {
				if (basic < 1037) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 1037) && (basic <= 1403)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			}
		} else { // 女生
			// With weight 55, high 162 and age 25: 661 + 528 + 278.64 - 117.5 = 1350.14, rounded
			// to 1350, which is normal in the 1028 to 1391 band.
			int basic = (int) Math.round(661 + (9.6 * weight) + (1.72 * high) - (4.7 * age));//计算基础代谢
			map.put("value1", basic);
			if (age <= 29) {
				if (basic < 1028) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 1028) && (basic <= 1391)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			} else if ((age > 29) && (age <= 49)) {
				if (basic < 994) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 994) && (basic <= 1345)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			} else if ((age > 49) && (age <= 69)) {
				if (basic < 943) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 943) && (basic <= 1276)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			} else {
				if (basic < 858) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_low));
				} else if ((basic >= 858) && (basic <= 1161)) {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_normal));
				} else {
					map.put("value2",mContext.getString( R.string.base_cal_shuoming_high));
				}
			}

		}
		return map;
	}
	/**
	 * 获取一天的活动量并给出说明
	 * @param mContext
	 * @param basic
	 * @param position
     * @return
     */
	public static HashMap<String,Object> getAll(Context mContext,int basic,int position){
		HashMap<String,Object> map = new HashMap<>();
		double all=0;
		// Positions 1 to 4 pick a multiplier; any other position leaves all at 0, so value1
		// becomes 0.
		switch (position) {
			case 1:
				all = basic * 1.3;
				break;
			case 2:
				all = basic * 1.4;
				break;
			case 3:
				all = basic * 1.6;
				break;
			case 4:
				all = basic * 1.8;
				break;
		}
		// Math.round on a double gives a long, so value1 is a Long; basic 1696 at position 3 gives
		// 2713.6, stored as 2714.
		map.put("value1", Math.round(all));
		map.put("value2",mContext.getString(R.string.all_cal_shuoming));
		return map;
	}
	/**
	 * 减脂建议
	 * @param targetWeight
	 * @param time
     * @return
     */
	public static HashMap<String,Integer> getTargetCal(int targetWeight, int time) {
		HashMap<String, Integer> calMap = new HashMap<String, Integer>();
		// With targetWeight 5 and time 3: 5 * 1839 / 90 is about 102.17 per day; a time of 0 makes
		// this float division infinite instead of throwing.
		float suggestKcal = (Float.valueOf(targetWeight) * 1839) / ((time) * 30); // 每日摄入热量
		// Each time divides the same value by a different rate: 102.17 * 60 = 6130, giving 9.36,
		// 11.04, 13.74 and 14.77, which round to 9, 11, 14 and 15.
		float manpaoTime = (suggestKcal * 60) / 655;
		float jianzouTime = (suggestKcal * 60) / 555;
		float tiaoshengTime = (suggestKcal * 60) / 446;
		float dancheTime = (suggestKcal * 60) / 415;
		// Math.round on a float returns an int, which is what the Integer map holds.
		calMap.put("suggestKcal", Math.round(suggestKcal));
		calMap.put("manpaoTime", Math.round(manpaoTime));
		calMap.put("jianzouTime", Math.round(jianzouTime));
		calMap.put("tiaoshengTime", Math.round(tiaoshengTime));
		calMap.put("dancheTime", Math.round(dancheTime));
		return calMap;
	}


	/**
	 * 全天饮食
	 * @param weight
	 * @return
     */
	public static int getEatCal(int weight) {
		// A weight of 60 gives 1800.
		return weight*30; // 基础代谢
	}

}
