/*
 * Tracks an outdoor workout (three modes, picked by the "position" extra) on a map and shows live
 * time, distance, pace or steps, and calories. onCreate binds views, then initData, initUI and
 * setListener prepare the data lists, the map, the dialogs and MyThread, and startRun begins the
 * countdown once GPS is on. MyThread ticks into mHandler, which runs the countdown and then
 * refreshes the figures from the recorded track. Location fixes reach the map through
 * locationSource and aMapLocationListener, which grow points and speedPoint and redraw a
 * speed-coloured line only while isStop is false. Ending goes through the confirm dialog, which
 * saves and uploads through TrainUitls, or through mHandler messages 3 and 4, which hand the track
 * to ShareRunActivity and close.
 */
package com.obvitec.ruht.ui.outdoors;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.dialog.DialogCommon;
import com.obvitec.ruht.dialog.FinishRunDialog;
import com.obvitec.ruht.dialog.GpsDialog;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.train.MyThread;
import com.obvitec.ruht.ui.train.TrainFragment;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.CommonUtil;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.utils.GPSUtil;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.TimeUtil;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.LockView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRunActivity extends BaseActivity {

    public static final String TAG = "NewRunActivity";
    /**
     * Static handle to the live screen, used for dialogs, GPS checks and size conversion;
     * onDestroy clears it only if it still points at this object.
     */
    public static NewRunActivity instance;
    @BindView(R.id.iv_close_map)
    ImageView ivCloseMap;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.iv_continue)
    ImageView ivContinue;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.ll_stop)
    LinearLayout llStop;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.lock_view)
    LockView lockView;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ll_lock)
    LinearLayout llLock;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.tv_run_time)
    TextView tvRunTime;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_pace_unit)
    TextView tvPaceUnit;
    @BindView(R.id.tv_run_distance)
    TextView tvRunDistance;
    @BindView(R.id.tv_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_control)
    RelativeLayout rlControl;

    /**
     * Workout mode from the intent, defaulting to 1; 2 shows an estimated step count instead of a
     * pace, and any value other than 1 or 2 uploads with the third id string.
     */
    private int position;


    /**
     * Recording gate: while true, location fixes move the camera but are not added to the track.
     * It starts true and only turns false when the countdown reaches its fourth tick, or when the
     * user continues after a pause.
     */
    private boolean isStop = true;
    /**
     * While true, the back key and the finish and back buttons do nothing; the LockView's doNext
     * callback sets it false again.
     */
    private boolean isLock = false;
    /**
     * Stays true until startRun actually starts MyThread with GPS on, so back and finish before
     * that just close the screen without the confirm dialog.
     */
    private boolean isFirst = true;
    public LocationSource.OnLocationChangedListener onLocationChangedListener;
    private TrainUitls mTrainUitls;
    private AMap aMap;
    private UiSettings mUiSettings;
    private LatLng localLatLng;
    private UserInfo mUserInfo;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * startDate is set when the run starts, endDate only on a confirmed finish over 10 m; date and
     * date1 hold the times of the latest and previous recorded fixes for the segment speed.
     */
    private Date startDate, endDate, date1, date;
    /**
     * pauseStartTime is non-zero only while paused; pausedTime sums finished pauses in
     * milliseconds so getSportTime can leave them out.
     */
    private long pauseStartTime, pausedTime;
    private List<Integer> colorList;
    private MyThread myThread;
    private GpsDialog gpsDialog;
    private FinishRunDialog finishRunDialog;
    private DialogCommon mDialogCommon;
    /**
     * Maps a speed bucket 5 to 9 from getSpeerDateList to one of the five track colours; drawLine
     * looks up every point here, so buckets must stay in that range.
     */
    public HashMap<Integer, Integer> agrSpeerColorHashMap;
    ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run);
        ButterKnife.bind(this);
        instance = this;
        // The MapView needs its own onCreate with the saved state before getMap is used in initUI.
        map.onCreate(savedInstanceState);
        initData();
        initUI();
        setListener();
        // Must come after initUI, because it uses myThread and gpsDialog, which initUI creates.
        startRun();
    }

    /**
     * Called from onCreate and on return from the location settings while isFirst is still true,
     * so the first branch runs when GPS is on. If GPS is off, isFirst stays true and the finish and
     * back actions simply close the screen.
     */
    private void startRun() {
        if (GPSUtil.isOpen(instance)) {
            startDate = new Date();
            if (isFirst) {
                // Runs myThread on the cached pool and then calls its start, so ticks begin
                // reaching mHandler as message 110.
                executorService.execute(myThread);
                isFirst = false;
                tvNumber.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.VISIBLE);
                myThread.start();
            } else {
                isStop = true;
                llStop.setVisibility(View.VISIBLE);
                llMap.setVisibility(View.INVISIBLE);
                llLock.setVisibility(View.INVISIBLE);
                myThread.stop();
            }
        } else {
            gpsDialog.show();
        }
    }

    /**
     * Loads the mode, title and user, creates the empty track lists, and builds the
     * speed-to-colour table from five colour resources.
     */
    @Override
    protected void initData() {
        mTrainUitls = new TrainUitls(this);
        position = getIntent().getIntExtra("position", 1);
        // setTitle reads position, so it has to follow the line above.
        setTitle();
        // The stored user's weight feeds every calorie figure on this screen.
        mUserInfo = DaoManager.getInstance().getUserInfo();
        points = new ArrayList<>();
        speedPoint = new ArrayList<>();
        colorList = new ArrayList<Integer>();
        colorList.add(getResources().getColor(R.color.fd1));
        colorList.add(getResources().getColor(R.color.fd2));
        colorList.add(getResources().getColor(R.color.fd3));
        colorList.add(getResources().getColor(R.color.fd4));
        colorList.add(getResources().getColor(R.color.fd5));
        agrSpeerColorHashMap = new HashMap<>();
        agrSpeerColorHashMap.put(5, colorList.get(0));
        agrSpeerColorHashMap.put(6, colorList.get(1));
        agrSpeerColorHashMap.put(7, colorList.get(2));
        agrSpeerColorHashMap.put(8, colorList.get(3));
        agrSpeerColorHashMap.put(9, colorList.get(4));

    }

    @Override
    protected void initUI() {
        if (aMap == null) {
            aMap = map.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        // Location updates for the map style every 5 seconds; the fixes themselves come from the
        // client set up in locationSource.
        myLocationStyle.interval(5 * 1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_wo));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0);
        aMap.setMyLocationStyle(myLocationStyle);
        // Handing the map our own locationSource makes it call activate once location is enabled
        // in setListener, which starts the AMapLocationClient.
        aMap.setLocationSource(locationSource);
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        // MyThread reports to mHandler, so the handler must exist before this line; it is an
        // instance field and is set before onCreate runs.
        myThread = new MyThread(mHandler);
        gpsDialog = new GpsDialog(instance, gpsOnclickListener);
        finishRunDialog = new FinishRunDialog(instance, finishRunClickListener);
        // Shows the GPS prompt at once if location is off; startRun checks again and shows the
        // same dialog.
        if (!GPSUtil.isOpen(instance)) {
            gpsDialog.show();
        }
        mDialogCommon = new DialogCommon(this, getString(R.string.training_is_still)
                , getString(R.string.end_training), getString(R.string.to_practice_for_a_while));
    }

    @Override
    protected void setListener() {
        // Enabling location triggers locationSource.activate, which starts the location client and
        // so the fixes.
        aMap.setMyLocationEnabled(true);
        lockView.setDoNextListener(new LockView.OnDoNextListener() {
            @Override
            public void doNext() {
                isLock = false;
                rlControl.setVisibility(View.VISIBLE);
                lockView.setVisibility(View.GONE);
            }
        });
        // The first listener ends the run. Over 10 m it computes calories from the weight and
        // distance, picks an id string by mode, and saves and uploads the workout through
        // TrainUitls. At 10 m or less it swaps this dialog for finishRunDialog, which offers to
        // quit without saving or keep going.
        mDialogCommon.setOnclickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Distance is in whole metres from getDistance, so 10 means ten metres of recorded
                // track.
                float distance = getDistance();
                if (distance > 10) {
                    // endDate must be set before anything calls getSportTime, which subtracts
                    // startDate from it.
                    endDate = new Date();
                    int weight = DaoManager.getInstance().getUserInfo().getWeight();
                    int cal = CommonUtil.getCalorie(weight, distance);
                    String mac;
                    if (position == 1) {
                        mac = "run_0c4ed078-ce08-4061-b643-9f1a6c433bbd";
                    } else if (position == 2) {
                        mac = "striding_d69964f8-fe2d-447e-8e84-7360e2bbfe28";
                    } else {
                        mac = "ride_0e4f1c98-b105-40e3-9522-67b5673a7e9c";
                    }
                    mTrainUitls.saveIMData((long) cal, 0, mac, weight, startDate, (long) distance);
                    mTrainUitls.upData(instance, retrofitUtil);
                } else {
                    finishRunDialog.show();
                    mDialogCommon.dismiss();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second listener only closes the dialog and the run carries on.
                mDialogCommon.dismiss();
            }
        });
    }

    /**
     * Sets the title and units for the mode and resets the speed field to the zero form the
     * handler later writes: "00:00" for a pace, "0" for steps.
     */
    private void setTitle() {
        switch (position) {
            case 1:
                titleCenterText.setText(getResources().getString(R.string.paobu));
                tvDistanceUnit.setText(getResources().getString(R.string.kilometre));
                tvPaceUnit.setText(getResources().getString(R.string.pace_km_hour));
                tvSpeed.setText("00:00");
                break;
            case 2:
                titleCenterText.setText(getResources().getString(R.string.jianbu));
                tvDistanceUnit.setText(getResources().getString(R.string.kilometre));
                tvPaceUnit.setText(getResources().getString(R.string.step));
                tvSpeed.setText("0");
                break;
            case 3:
                titleCenterText.setText(getResources().getString(R.string.qixing));
                tvDistanceUnit.setText(getResources().getString(R.string.kilometre));
                tvPaceUnit.setText(getResources().getString(R.string.pace_km_hour));
                tvSpeed.setText("00:00");
                break;
        }
    }

    /**
     * The MapView must get onResume, onPause, onSaveInstanceState and onDestroy from the activity
     * to keep its rendering in step.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static field, so only this object's own
        // reference is cleared.
        if (instance == this) {
            instance = null;
        }
        // Stops the tick source so no more messages reach mHandler after the views are gone.
        myThread.finish();
        map.onDestroy();
        // The client is also torn down in deactivate, which sets it to null; the check here covers
        // the case where that has already happened.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @OnClick({R.id.ll_map, R.id.iv_pause, R.id.iv_close_map, R.id.layout_back, R.id.iv_location, R.id.iv_continue,
            R.id.iv_finish, R.id.rl_close, R.id.ll_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                if (!isLock) {
                    mDialogCommon.show();
                }
                break;
            case R.id.iv_location:
                if (localLatLng != null) {
                    // Recentres on the last successful fix; before the first fix there is nowhere
                    // to go.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(localLatLng));
                }
                break;
            case R.id.iv_close_map:
                llMain.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_map:
                // Hiding llMain leaves the full map visible; iv_close_map brings the figures back.
                llMain.setVisibility(View.GONE);
                break;
            case R.id.iv_pause:
                isStop = true;
                // The pause start is kept so a later continue, or getSportTime during a pause, can
                // count how long the pause lasted.
                pauseStartTime = System.currentTimeMillis();
                ivPause.setVisibility(View.GONE);
                llStop.setVisibility(View.VISIBLE);
                llMap.setVisibility(View.INVISIBLE);
                llLock.setVisibility(View.INVISIBLE);
                myThread.stop();
                break;
            case R.id.iv_continue:
                isStop = false;
                if (pauseStartTime > 0) {
                    // Adds the finished pause to the running total, e.g. a pause from 100000 ms to
                    // 130000 ms adds 30000 ms, and clears pauseStartTime so getSportTime won't
                    // count it twice.
                    pausedTime += System.currentTimeMillis() - pauseStartTime;
                    pauseStartTime = 0;
                }
                llStop.setVisibility(View.GONE);
                ivPause.setVisibility(View.VISIBLE);
                llMap.setVisibility(View.VISIBLE);
                llLock.setVisibility(View.VISIBLE);
                myThread.start();
                break;
            case R.id.iv_finish:
                // Before the run has started there is no data to save, so the screen just closes.
                if (isFirst) {
                    finish();
                    return;
                }
                if (!isLock) {
                    mDialogCommon.show();
                }
                break;
            case R.id.ll_lock:
                // Locking hides the control row and shows the LockView; only its doNext callback
                // unlocks.
                isLock = true;
                rlControl.setVisibility(View.GONE);
                lockView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Receives MyThread's ticks as 110 and end signals as 3 or 4. A tick first drives the
     * countdown, then refreshes time, distance, speed or steps and calories from the track.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    // MyThread's count includes the 4 countdown ticks, so running seconds are that
                    // count minus 4.
                    int time = myThread.getTime();
                    if (time > 4) {
                        time -= 4;
                        int distance = getDistance();
                        // Below 10 m the figures stay at zero, which also keeps the pace division
                        // away from a zero distance.
                        if (distance != 0 && distance >= 10) {
                            String str = CompanyUtil.getKMOrMI(NewRunActivity.this, distance);
                            tvDistance.setText(str);
                            tvRunDistance.setText(str);
                            if (position == 2) {
                                // Walking mode shows a step estimate of 1.5 steps per metre, e.g.
                                // 1000 m shows 1500.
                                tvSpeed.setText(String.valueOf(Math.round(distance * 1.5)));
                            } else {
                                // Pace is seconds of running divided by the displayed distance
                                // string, so str must parse as a plain number. For example, 600 s
                                // over "2.00" gives 300 s, shown as 05:00.
                                tvSpeed.setText(CommonUtil.secToTime((int) (time / Float.valueOf(str))));
                            }
                        } else {
                            tvDistance.setText("0.00");
                            tvRunDistance.setText("0.00");
                            switch (position) {
                                case 1:
                                    tvSpeed.setText("00:00");
                                    break;
                                case 2:
                                    tvSpeed.setText("0");
                                    break;
                                case 3:
                                    tvSpeed.setText("00:00");
                                    break;
                            }
                        }
                        tvTime.setText(String.valueOf(CommonUtil.secToTime(time)));
                        tvRunTime.setText(String.valueOf(CommonUtil.secToTime(time)));
                        // Calories are recomputed each tick from the stored weight and the current
                        // distance in metres.
                        tvKcal.setText(String.valueOf(CommonUtil.getCalorie(mUserInfo.getWeight(), distance)));
                        Log.e("RunActivity", "体重：" + mUserInfo.getWeight() + "，距离：" + distance + "，时间：" + time +
                                "，卡路里：" + CommonUtil.getCalorie(mUserInfo.getWeight(), distance));
                    } else {
                        // 倒计时：3、2、1、GO
                        switch (time) {
                            case 3:
                                tvNumber.setText("GO");
                                break;
                            case 4:
                                tvNumber.setVisibility(View.GONE);
                                isStop = false;
                                break;
                            default:
                                // Ticks 0, 1 and 2 show 3, 2 and 1; tick 3 shows GO, and tick 4
                                // hides the number and opens recording.
                                tvNumber.setText(String.valueOf(3 - time));
                                break;
                        }
                    }
                    break;
                case 3:
                case 4:
                    // Messages 3 and 4 end the screen: stop the ticks, ask the training fragment
                    // to refresh, pass the track to the share screen if any point was recorded,
                    // and close.
                    myThread.finish();
                    // 通知训练页刷新数据
                    if (TrainFragment.instance != null && !TrainFragment.instance.isRemoving()) {
                        Message message = new Message();
                        // Message 2 is what TrainFragment's handler receives here as the request
                        // to reload its data.
                        message.what = 2;
                        TrainFragment.instance.handler.sendMessage(message);
                    }
                    if (points.size() > 0) {
                        Bundle b = new Bundle();
                        b.putParcelableArrayList("points", (ArrayList<? extends Parcelable>) points);
                        b.putParcelableArrayList("speeds", (ArrayList<? extends Parcelable>) speedPoint);
                        // getSportTime reads endDate, so this needs a finish path that has set it.
                        b.putInt("time", getSportTime());
                        Intent starRun = new Intent(NewRunActivity.this, ShareRunActivity.class);
                        starRun.putExtras(b);
                        startActivity(starRun);
                    }
                    finish();
                    break;
            }
        }
    };

    /**
     * Back from the location settings that GpsDialog opened: starts the run if GPS is on now.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one gpsOnclickListener uses to open the location settings; once
        // the run has started, coming back does nothing.
        if (requestCode == 0 && isFirst) {
            startRun();
        }
    }

    /**
     * 计算运动时间（减去开启时间4秒）
     */
    private int getSportTime() {
        // Pauses are taken out of the elapsed time, counting a pause still open at endDate up to
        // that moment. Example: start at 0, end at 700000 ms, 60000 ms paused gives (700000 -
        // 60000) / 1000 - 4 = 636 seconds.
        long paused = pausedTime + (pauseStartTime > 0 ? endDate.getTime() - pauseStartTime : 0);
        int time = (int) ((endDate.getTime() - startDate.getTime() - paused) / 1000) - 4;
        return time;
    }

    /**
     * Recorded fixes in order, added only while isStop is false; getDistance, setBeginMarker and
     * the share screen all read it.
     */
    List<LatLng> points;

    /**
     * Returns the track length in whole metres as the sum of the straight segments between
     * consecutive fixes. The segments are summed as floats and the total is rounded once. For
     * example, segments of 2.6 m and 2.6 m give 5.
     */
    private int getDistance() {
        float distance = 0;
        if (points.size() < 2) {
            distance = 0;
        } else {
            for (int i = 1; i < points.size(); i++) {
                distance += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
            }
        }
        return Math.round(distance);
    }


    /**
     * One entry per recorded fix with its coordinates and speed; drawLine rewrites each speed into
     * a bucket 5 to 9.
     */
    List<LatLongData> speedPoint;

    /**
     * Speed in km/h over the last segment: the distance between the two newest points in km
     * divided by the time between the two dates in hours. Example: 10 m in 5 s gives 0.01 / (5 /
     * 3600) = 7.2. With fewer than two points it returns "0", and date1 is never read then.
     */
    private String getLatLonSpeed(Date date1, Date date2) {
        String str = "0";
        if (points.size() < 2) {
            str = "0";
        } else {
            float distance = AMapUtils.calculateLineDistance(points.get(points.size() - 2), points.get(points.size() - 1)) / 1000f;
            float time = (date2.getTime() - date1.getTime()) / 1000f / 60f / 60f;
            // Equal dates make the time zero, so the string becomes Infinity or NaN;
            // getSpeerDateList puts either into bucket 9.
            str = String.valueOf(distance / time);
        }
        return str;
    }

    /**
     * Rewrites each item's speed in place into a bucket and returns the same list, or null for a
     * null or empty list. Under 6 gives 5, then one bucket per km/h up to 8.x giving 8, and 9 or
     * more, Infinity or NaN gives 9; e.g. 7.2 becomes 7. A bucket already set is left as it is on
     * later calls, since each bucket value falls in its own range.
     */
    public static List<LatLongData> getSpeerDateList(List<LatLongData> list) {
        List<LatLongData> mListItem = null;
        if (list != null && list.size() != 0) {
            mListItem = list;
            for (LatLongData item : mListItem) {
                if (Float.parseFloat(item.getSpeer()) < 6) {
                    item.setSpeer(String.valueOf(5));
                } else if (Float.parseFloat(item.getSpeer()) < 7 && Float.parseFloat(item.getSpeer()) >= 6) {
                    item.setSpeer(String.valueOf(6));
                } else if (Float.parseFloat(item.getSpeer()) < 8 && Float.parseFloat(item.getSpeer()) >= 7) {
                    item.setSpeer(String.valueOf(7));
                } else if (Float.parseFloat(item.getSpeer()) < 9 && Float.parseFloat(item.getSpeer()) >= 8) {
                    item.setSpeer(String.valueOf(8));
                } else {
                    item.setSpeer(String.valueOf(9));
                }
            }
        }
        return mListItem;
    }

    /**
     * Bridges the map to AMapLocationClient: activate keeps the map's listener and starts the
     * client once, and deactivate stops and drops it so a later activate builds a new one.
     */
    LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {

            instance.onLocationChangedListener = onLocationChangedListener;
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                mLocationOption = new AMapLocationClientOption();
                mLocationClient.setLocationListener(aMapLocationListener);
                // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Network location requests give up after 10 seconds.
                mLocationOption.setHttpTimeOut(10 * 1000);
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            }
        }

        @Override
        public void deactivate() {
            onLocationChangedListener = null;
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = null;
        }
    };
    /**
     * Handles each fix. Only an error code of 0 is used, which recentres the camera. While
     * recording, it also saves the fix, its time and the speed since the previous fix, then
     * refreshes the start marker and the line.
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (onLocationChangedListener != null && aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    localLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(localLatLng));
                    if (!isStop) {
                        if (date != null) {
                            // The previous fix time moves to date1 before date takes the current
                            // time, so getLatLonSpeed gets the span between the last two fixes.
                            date1 = date;
                        }
                        points.add(localLatLng);
                        date = new Date();
                        LatLongData data = new LatLongData();
                        data.setLattitude(localLatLng.latitude);
                        data.setLongitude(localLatLng.longitude);
                        data.setSpeer(getLatLonSpeed(date1, date));
                        speedPoint.add(data);
                        setBeginMarker();
                        drawLine();
                    }
                    // 显示系统小蓝点
                    onLocationChangedListener.onLocationChanged(aMapLocation);
                } else {
                    String errText = "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                    // A failed fix is only logged; the track and the camera stay as they were.
                    Log.e("AmapError", errText);
                }
            }
        }
    };
    View.OnClickListener gpsOnclickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Opens the system location settings with request code 0, which onActivityResult
                // checks before it calls startRun.
                case R.id.ll_open:
                    gpsDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.ll_cancel:
                    gpsDialog.dismiss();
                    break;
            }

        }
    };

    View.OnClickListener finishRunClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Quitting a run that is too short to save: shows a notice, stops the ticks and
                // closes without saving.
                case R.id.ll_cancel:
                    finishRunDialog.dismiss();
                    ToastUtil.show(instance, getString(R.string.run_tip1));
                    myThread.finish();
                    finish();
                    break;
                case R.id.ll_keep:
                    finishRunDialog.dismiss();
                    break;
            }

        }
    };


    /**
     * Stays null until the start marker is placed, so it is added only once.
     */
    MarkerOptions markerOption = null;

    private void setBeginMarker() {
        // The marker waits for a second point, then goes on the first one.
        if (points.size() > 1 && markerOption == null) {
            markerOption = new MarkerOptions();
            markerOption.position(points.get(0));
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.icon_kaishi)));
            markerOption.setFlat(false);
            aMap.addMarker(markerOption);
        }
    }

    /**
     * 按速度分段着色绘制轨迹
     */
    private void drawLine() {
        // Adds a polyline through every recorded point, with one colour per point from its speed
        // bucket and a gradient between them.
        PolylineOptions po = new PolylineOptions();
        LatLng point;
        // Must run before the colour lookup, because the parse below needs every speed rewritten
        // into a bucket 5 to 9.
        List<LatLongData> mListItem = getSpeerDateList(speedPoint);

        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < mListItem.size(); i++) {
            point = new LatLng(mListItem.get(i).getLattitude(), mListItem.get(i).getLongitude());
            po.add(point);
            // Appends the colour for this point's bucket, so the colour list lines up one to one
            // with the points added to po.
            colorList.add(colorList.size(), agrSpeerColorHashMap.get(Integer.parseInt(mListItem.get(i).getSpeer())));
        }
        // 5 dp is converted to pixels for the line width on this screen's density.
        po.width(DensityUtil.dip2px(instance, 5));
        po.setDottedLine(false);
        po.useGradient(true);
        po.colorValues(colorList);
        po.zIndex(10);
        aMap.addPolyline(po);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the back button: close outright before the run starts, otherwise ask
        // to confirm unless locked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFirst) {
                finish();
                return false;
            }
            if (!isLock) {
                mDialogCommon.show();
            }
        }
        return false;
    }

    /**
     * 数据同步
     */
    private void sportDataSync(float distance) {
        // Builds a one-item JSON list with the user, mode id string, device id, a new sync key,
        // start and finish times, calories and the rounded distance, then posts it as "jsonlist".
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        //获取硬件id
        Contents.IMEI = tm.getDeviceId();
        List<HashMap<String, Object>> listMap = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> param = new HashMap<>();
        param.put("clientId", mUserInfo.getId());
        param.put("sporttype", "1");
        if (position == 1) {
            param.put("deviceId", "run_0c4ed078-ce08-4061-b643-9f1a6c433bbd");
        } else if (position == 2) {
            param.put("deviceId", "striding_d69964f8-fe2d-447e-8e84-7360e2bbfe28");
        } else {
            param.put("deviceId", "ride_0e4f1c98-b105-40e3-9522-67b5673a7e9c");
        }
        param.put("terminalId", Contents.IMEI);
        param.put("synckey", CommonUtil.getUUID());
        param.put("startTime", TimeUtil.ConverToString2(startDate));
        param.put("finishTIme", TimeUtil.ConverToString2(endDate));
        param.put("kcal", CommonUtil.getCalorie(mUserInfo.getWeight(), distance));
        // Distance is rounded to whole metres, e.g. 1234.6 becomes 1235.
        param.put("distance", Integer.valueOf(String.valueOf(Math.round(distance))));
        listMap.add(param);
        String json = new Gson().toJson(listMap);
        HashMap<String, Object> map = new HashMap<>();
        map.put("jsonlist", json);
        Call<HttpResult<List<String>>> call = retrofitUtil.getService().sportUpDate(BaseModel.getParam("sportDataSyncController_sportDataSync", map));
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<List<String>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<String>>> call, Response<HttpResult<List<String>>> response) {
                HttpResult<List<String>> result = response.body();
                // A result state of 0 is success, which ends the screen the same way as mHandler
                // messages 3 and 4; any other state shows the server's message and leaves the
                // screen open.
                if (result.getResultstate() == 0) {
                    List<String> data = result.getDatasource();
                    myThread.finish();
                    // 通知训练页刷新数据
                    if (TrainFragment.instance != null && !TrainFragment.instance.isRemoving()) {
                        Message message = new Message();
                        message.what = 2;
                        TrainFragment.instance.handler.sendMessage(message);
                    }
                    if (points.size() > 0) {
                        Bundle b = new Bundle();
                        b.putParcelableArrayList("points", (ArrayList<? extends Parcelable>) points);
                        b.putParcelableArrayList("speeds", (ArrayList<? extends Parcelable>) speedPoint);
                        b.putInt("time", getSportTime());
                        Intent starRun = new Intent(NewRunActivity.this, ShareRunActivity.class);
                        starRun.putExtras(b);
                        startActivity(starRun);
                    }
                    finish();
                } else {
                    ToastUtil.show(NewRunActivity.this, result.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<List<String>>> call, Throwable t) {
                // On a network failure the run stays on screen, so the user can finish again.
                ToastUtil.show(NewRunActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

}
