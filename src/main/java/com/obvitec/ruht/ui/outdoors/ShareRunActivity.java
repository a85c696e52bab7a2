/*
 * Shows a finished outdoor run and lets the user share it as an image. The launching intent
 * supplies the route points, per-point speed data and the run time. onCreate calls initData,
 * initUI and setListener in that order, because each step needs what the step before it filled in:
 * first the data, then the map and the stat views, then the markers and the speed-coloured route
 * line. The share button hides the on-screen controls, shows the branding views and requests a map
 * screenshot. The screenshot listener puts the map image into the layout, captures the layout into
 * a file and opens the share popup. Each popup item then calls share(int), which reads the saved
 * file path.
 */
package com.obvitec.ruht.ui.outdoors;

import com.obvitec.ruht.config.Contents;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.onekeyshare.ShareUtil;
import cn.sharesdk.tencent.qq.QQ;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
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
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.GpsDialog;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.popupwindow.SharePopupWindow;
import com.obvitec.ruht.utils.CommonUtil;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.utils.FileUtils;
import com.obvitec.ruht.utils.ImageLoader;
import com.obvitec.ruht.utils.PermissionUtil;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 户外跑步分享页
 */
public class ShareRunActivity extends BaseActivity {

    /**
     * Path of the saved share image, set by the screenshot listener. An empty string means saving
     * failed, and share(int) then falls back to the generic link share.
     */
    String imagePath;

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.tv_sport_pace)
    TextView tvSportPace;

    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;

    @BindView(R.id.tv_sport_kcal)
    TextView tvSportKcal;

    @BindView(R.id.iv_map)
    ImageView ivMap;

    @BindView(R.id.iv_share_logo)
    ImageView ivShareLogo;

    @BindView(R.id.iv_share_qr)
    ImageView ivShareQr;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.iv_location)
    ImageView ivLocation;

    @BindView(R.id.iv_rank)
    ImageView ivRank;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.iv_3d_map)
    ImageView iv3dMap;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.map)
    MapView map;

    /**
     * Loaded in initData and read by initUI for the avatar, the nickname and the weight used in
     * the calorie figure.
     */
    private static UserInfo userInfo;
    /**
     * Set in onCreate and used as the Context throughout. onDestroy clears it only if it still
     * points at this activity, so a newer instance keeps its reference.
     */
    public static ShareRunActivity instance;

    /**
     * Maps speed band keys 5 to 9 to the five route colours. The keys are exactly the values
     * getSpeerDateList writes, so drawLine's lookup always finds an entry.
     */
    public HashMap<Integer, Integer> agrSpeerColorHashMap;
    /**
     * Route from the intent. The first point is the camera centre and the start marker; the last
     * point is the end marker.
     */
    private List<LatLng> points;
    private List<Integer> colorList;
    private LatLng localLatLng;
    /**
     * Passed straight to CommonUtil.secToTime for the time display, and divided by the displayed
     * distance to get the pace.
     */
    private int time;// 运动时间
    SharePopupWindow sharePopWindow;
    private GpsDialog tipDialog;
    private AMap aMap;
    private UiSettings mUiSettings;// 定义一个UiSettings对象
    // 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Stored by locationSource.activate; nothing in this class pushes locations to it.
     */
    private LocationSource.OnLocationChangedListener onLocationChangedListener;// 用于监听返回的定位坐标
    /**
     * Speed data from the intent. drawLine passes it to getSpeerDateList, which overwrites each
     * item's speed string with its band number in place.
     */
    private ArrayList<LatLongData> speedPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_run);
        // Binding must come before map.onCreate, because the map field is one of the bound views.
        ButterKnife.bind(this);
        // MapView needs the saved state forwarded here before getMap is used. The other lifecycle
        // overrides below forward to it in the same way.
        map.onCreate(savedInstanceState);
        // Assigned before initData and initUI, because both use instance as their Context.
        instance = this;
        initData();
        initUI();
        setListener();
        // The popup's item clicks go to shareClick, which maps each item to a platform code.
        sharePopWindow = new SharePopupWindow(instance, language, shareClick);
        sharePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the popup is shown, for every way the popup
                // can close.
                DensityUtil.setBackgroundAlpha(ShareRunActivity.this, 1f);
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the extras "points", "speeds" and "time". A failure is shown as a toast containing
        // the exception text.
        Bundle bundle = getIntent().getExtras();
        try {
            points = bundle.getParcelableArrayList("points");
            speedPoint = bundle.getParcelableArrayList("speeds");
            time = bundle.getInt("time");
        } catch (Exception e) {
            ToastUtil.show(instance, e.toString());
        }

        localLatLng = points.get(0);
        userInfo = DaoManager.getInstance().getUserInfo();
        colorList = new ArrayList<>();
        // The five band colours in order, from the slowest band (under 6) to the fastest (9 and
        // above).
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

        //设置定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_wo));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0f);
        // The source only stores the map's listener, so no location updates reach the map from
        // here.
        aMap.setLocationSource(locationSource); // 设置定位资源

        //缩放地图
        aMap.moveCamera(CameraUpdateFactory.zoomBy(10));

        //设置指南针
        mUiSettings.setCompassEnabled(false);
        //设置缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
        //设置个人信息
        ImageLoader.load_head(instance, Contents.SERVER + "/app/uploads/objectfile/" + userInfo.getHeadImgFile(), ivUserHead);
        tvUserName.setText(userInfo.getNickName());
        tvTime.setText(getTime());

        // Metres, from getDistance.
        int distance = getDistance();
        // The display string, in km or miles, is parsed back below so that the pace matches the
        // unit shown.
        String distanceStr = CompanyUtil.getKMOrMI(instance, distance);
        tvDistance.setText(distanceStr); // 设置运动公里数

        // 配速
        try {
            // Pace is the time divided by the shown distance, e.g. a time of 1800 with "5.00"
            // gives 360, which secToTime formats. A zero distance, or a string that does not parse
            // as a float, shows "00:00".
            float shownDistance = Float.valueOf(distanceStr);
            tvSportPace.setText(shownDistance == 0 ? "00:00" : CommonUtil.secToTime((int) (time / shownDistance)));
        } catch (Exception e) {
            tvSportPace.setText("00:00");
        }
        tvSportTime.setText(String.valueOf(CommonUtil.secToTime(time)));
        // Calories come from the user's weight and the distance in metres, not the displayed unit.
        tvSportKcal.setText(String.valueOf(CommonUtil.getCalorie(userInfo.getWeight(), distance)));
    }

    @Override
    protected void setListener() {
        //设置中心点
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(localLatLng));
        //绘制轨迹
        setBeginMarker();
        drawLine();
    }

    /* 定位资源 */
    LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
            instance.onLocationChangedListener = onLocationChangedListener;
        }

        @Override
        public void deactivate() {
        }
    };

    private void setBeginMarker() {
        // Both markers are added only when there are at least two points, so a single-point route
        // has no markers.
        if (points.size() > 1) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(points.get(0));
            markerOption.draggable(false);//设置Marker不可拖动
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.icon_kaishi)));
            markerOption.setFlat(false);//marker不平贴地图

            aMap.addMarker(markerOption);

            MarkerOptions markerOption1 = new MarkerOptions();
            markerOption1.position(points.get(points.size() - 1));
            markerOption1.draggable(false);//设置Marker不可拖动
            markerOption1.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.icon_jieshu)));
            markerOption1.setFlat(false);//marker不平贴地图

            aMap.addMarker(markerOption1);
        }
    }

    private void drawLine() {
        PolylineOptions po = new PolylineOptions();
        // Bands speedPoint in place; it returns null for null or empty data, leaving a polyline
        // with no points.
        List<LatLongData> mListItem = getSpeerDateList(speedPoint);
        // A local list that shadows the field, holding one colour per vertex at the same index as
        // its point, as colorValues needs.
        List<Integer> colorList = new ArrayList<>();
        if (mListItem != null) {
            for (int i = 0; i < mListItem.size(); i++) {
                LatLng point = new LatLng(mListItem.get(i).getLattitude(),
                        mListItem.get(i).getLongitude());
                po.add(point);
                // The band string is "5" to "9", so parseInt and the map lookup both succeed.
                colorList.add(colorList.size(),
                        agrSpeerColorHashMap.get(Integer.parseInt(mListItem.get(i)
                                .getSpeer())));
            }
        }
        po.width(DensityUtil.dip2px(instance, 5));
        po.setDottedLine(false);
        // With gradient on, the line blends between the colours of adjacent vertices rather than
        // changing in steps.
        po.useGradient(true);
        po.colorValues(colorList);
        po.zIndex(10);
        aMap.addPolyline(po);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        map.onDestroy();
    }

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

    private String getTime() {
        SimpleDateFormat sdf;
        // The boolean preference "language" chooses the month/day pattern with Chinese unit
        // characters. The date shown is the current time, not the run's start.
        if (PreferencesUtils.getBooleanFromSPMap(instance, "language")) {
            sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        } else {
            sdf = new SimpleDateFormat("MM-dd HH:mm");
        }
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Sums straight-line segment lengths in metres as a float and rounds only the total, as
     * NewRunActivity does. For example, segments of 12.7 and 8.6 give 21. Fewer than two points
     * give 0.
     */
    private int getDistance(){
        float distance = 0;
        // Empty branch: fewer than two points leaves the sum at 0.
        if (points.size() < 2) {

        } else {
            for (int i = 1; i < points.size(); i++) {
                distance += AMapUtils.calculateLineDistance(points.get(i-1), points.get(i));
            }
        }
        return Math.round(distance);
    }

    // 配速数据更改
    public static List<LatLongData> getSpeerDateList(List<LatLongData> list) {
        // Null or empty input returns null, and drawLine then adds no vertices.
        if (list == null || list.size() == 0) {
            list = null;
            return list;
        }

        // Rewrites each item's speed in place as a band: below 6 becomes 5, [6,7) becomes 6, [7,8)
        // becomes 7, [8,9) becomes 8, and anything else becomes 9. For example "6.4" becomes "6"
        // and "12" becomes "9". A non-numeric string throws NumberFormatException.
        for (LatLongData item : list) {
            if (Float.parseFloat(item.getSpeer()) < 6) {
                item.setSpeer(String.valueOf(5));
            } else if (Float.parseFloat(item.getSpeer()) < 7
                    && Float.parseFloat(item.getSpeer()) >= 6) {
                item.setSpeer(String.valueOf(6));
            } else if (Float.parseFloat(item.getSpeer()) < 8
                    && Float.parseFloat(item.getSpeer()) >= 7) {
                item.setSpeer(String.valueOf(7));
            } else if (Float.parseFloat(item.getSpeer()) < 9
                    && Float.parseFloat(item.getSpeer()) >= 8) {
                item.setSpeer(String.valueOf(8));
            } else {
                item.setSpeer(String.valueOf(9));
            }
        }
        return list;
    }

    /**
     * Buttons of the permission dialog. "Open" dismisses the dialog and opens this app's system
     * settings so the storage permissions can be granted.
     */
    View.OnClickListener dialogOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_cancel:
                    tipDialog.dismiss();
                    break;
                case R.id.ll_open:
                    tipDialog.dismiss();
                    PermissionUtil.getAppDetailSettingIntent(instance);
                    break;
            }
        }
    };

    /**
     * The single-argument callback does nothing; the two-argument overload does all the work.
     */
    AMap.OnMapScreenShotListener mapScreenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {

        }

        @Override
        public void onMapScreenShot(Bitmap bitmap, int status) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String date = sdf.format(new java.util.Date());

            // A null bitmap means the screenshot failed. The controls are restored and the
            // share-only views hidden, matching the state before the share button was pressed.
            if (bitmap == null) {
                // 保存失败
                ToastUtil.show(ShareRunActivity.this,
                        getString(R.string.save_picture_fail));
                ivBack.setVisibility(View.VISIBLE);
                ivRank.setVisibility(View.INVISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                iv3dMap.setVisibility(View.INVISIBLE);
                ivLocation.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                tvLocation.setVisibility(View.VISIBLE);
                ivShareLogo.setVisibility(View.GONE);
                ivShareQr.setVisibility(View.GONE);
                ivMap.setVisibility(View.GONE);
                dismissLoadDialog();
            } else {
                // A map view renders on its own surface, which a view's drawing cache does not
                // include. Placing the snapshot in ivMap makes the map appear in the capture of
                // llMain.
                ivMap.setImageBitmap(bitmap);
                llMain.setDrawingCacheEnabled(true);
                Bitmap tBitmap = llMain.getDrawingCache();// 获取截屏
                // Copied before the cache is disabled, because disabling the cache releases the
                // cached bitmap.
                tBitmap = Bitmap.createBitmap(tBitmap);
                llMain.setDrawingCacheEnabled(false);
                // An empty return means saving failed, which both branches below and share(int)
                // check.
                imagePath = FileUtils.saveImage(ShareRunActivity.this, tBitmap);
                if (imagePath.equals("")) { // 判断是否保存成功
                    ToastUtil.show(ShareRunActivity.this, getString(R.string.save_picture_fail));
                    // Fallback share that uses the server's app picture and the app share link
                    // instead of the run image.
                    ShareUtil.showShare(
                            ShareRunActivity.this,
                            getString(R.string.finish_sport_in_ruht),
                            Contents.SERVER + "/app/uploads/sharePic/app.png",
                            getString(R.string.paobu),
                            Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
                } else {
                    // 截屏成功
                    sharePopWindow.showPopupWindow(llMain);
                    DensityUtil.setBackgroundAlpha(ShareRunActivity.this, 0.5f);
                }
                // Restores the on-screen controls after either outcome, undoing what the share
                // button hid, and closes the load dialog opened there.
                ivBack.setVisibility(View.VISIBLE);
                ivRank.setVisibility(View.INVISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                iv3dMap.setVisibility(View.INVISIBLE);
                ivLocation.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                tvLocation.setVisibility(View.VISIBLE);
                ivShareLogo.setVisibility(View.GONE);
                ivShareQr.setVisibility(View.GONE);
                ivMap.setVisibility(View.GONE);
                dismissLoadDialog();
            }
        }
    };

    /** 分享 */
    View.OnClickListener shareClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Maps each popup item to the platform code that share(int) switches on, then closes
            // the popup, which also resets the dimming.
            switch (v.getId()) {
                case R.id.ll_wechat:// 微信好友
                    share(2);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_friend:// 微信朋友圈
                    share(3);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_qq:// qq好友
                    share(4);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_qzone:// qq空间
                    share(5);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_weibo:// 新浪微博
                    share(1);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_twitter:// Twitter推特
                    share(6);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_facebook:// Facebook
                    share(7);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_email:// 邮件
                    share(8);
                    sharePopWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.iv_location, R.id.iv_back, R.id.iv_share, R.id.iv_rank, R.id.iv_3d_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Both storage permissions are required before the screenshot is taken and saved.
                // Otherwise the permission dialog is shown.
                boolean per1 = PermissionUtil.havePermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean per2 = PermissionUtil.havePermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (per1 && per2) {
                    // The load dialog stays up until the screenshot listener dismisses it.
                    showLoadDialog();
                    // Hides the buttons and shows the logo, the QR code and the map image view, so
                    // the captured layout contains branding instead of controls.
                    ivBack.setVisibility(View.INVISIBLE);
                    ivRank.setVisibility(View.INVISIBLE);
                    ivShare.setVisibility(View.INVISIBLE);
                    iv3dMap.setVisibility(View.INVISIBLE);
                    ivLocation.setVisibility(View.INVISIBLE);
                    tvBack.setVisibility(View.INVISIBLE);
                    tvShare.setVisibility(View.INVISIBLE);
                    tvLocation.setVisibility(View.INVISIBLE);
                    ivShareLogo.setVisibility(View.VISIBLE);
                    ivShareQr.setVisibility(View.VISIBLE);
                    ivMap.setVisibility(View.VISIBLE);

                    // The screenshot is delivered later; mapScreenShotListener finishes the
                    // capture and opens the popup.
                    aMap.getMapScreenShot(mapScreenShotListener);
                } else {
                    // The dialog is created once and reused on later presses.
                    if (tipDialog == null) {
                        tipDialog = new GpsDialog(instance, dialogOnclickListener);
                        tipDialog.setTvMessage(getString(R.string.null_permision1));
                    }
                    tipDialog.show();
                }
                break;
            case R.id.iv_location:
                // Recentres on the route's first point without changing the zoom.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(localLatLng));
                break;
        }
    }

    private void share(int type) {
        // An empty path means the image was not saved, so the generic link share is used instead
        // of the chosen platform.
        if (imagePath.equals("")) { // 判断是否保存成功
            ToastUtil.show(instance, getString(R.string.save_picture_fail));
            ShareUtil.showShare(
                    instance,
                    getString(R.string.finish_sport_in_ruht),
                    Contents.SERVER + "/app/uploads/sharePic/app.png",
                    getString(R.string.paobu),
                    Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        } else {
            // Codes come from shareClick: 1 Weibo, 2 and 3 WeChat, 4 and 5 QQ, 6 Twitter, 7
            // Facebook, 8 email.
            switch (type) {
                case 1:// 新浪微博
                    ShareUtil.sinaShare(instance,
                            getString(R.string.finish_sport_in_ruht),
                            imagePath);
                    break;
                case 2:// 微信好友
                    // The boolean chooses between a WeChat friend and Moments, going by the case
                    // comments; both calls pass 2.
                    ShareUtil.WechatShare(instance, true, 2,
                            getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 3:// 微信朋友圈
                    ShareUtil.WechatShare(instance, false, 2,
                            getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 4:// qq好友
                    ShareUtil.qqShare(instance, imagePath);
                    break;
                case 5:// qq空间
                    ShareUtil.qZoneShare(instance,
                            getString(R.string.finish_sport_in_ruht),
                            getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 6:// Twitter推特
                    ShareUtil.twitterShare(instance, imagePath);
                    break;
                case 7:// Facebook
                    ShareUtil.facebookShare(instance, imagePath);
                    break;
                case 8:// 邮件
                    ShareUtil.emailShare(instance,
                            getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
            }
        }
    }

    /**
     * Builds a OnekeyShare edit dialog that carries the title, the text, the given image path and
     * the app share link for every platform.
     */
    private void share(String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        // 显示编辑页面
        oks.setSilent(false);
        // 设置主题
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 令编辑页面显示为Dialog模式
        oks.setDialogMode();
        // 禁用使用SSO授权方式分享
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.finish_sport_in_ruht));// 分享消息标题
        oks.setTitleUrl(Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        oks.setText(getString(R.string.paobu));// 分享消息内容
        oks.setImagePath(imageUrl); // 分享图片
        oks.setUrl(Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");// 链接
        oks.setComment(getString(R.string.share));// 评论
        oks.setSite(getString(R.string.app_name));// 分享此内容的网站或应用程序名称
        oks.setSiteUrl(Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");// 分享此内容的网站地址
        oks.setVenueName(getString(R.string.app_name));// 分享的位置或场地
        oks.setVenueDescription(getString(R.string.finish_sport_in_ruht));// 对位置的描述
        oks.show(instance);
    }

    private void share2(String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        // 显示编辑页面
        oks.setSilent(false);
        // 设置主题
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 令编辑页面显示为Dialog模式
        oks.setDialogMode();
        // 禁用使用SSO授权方式分享
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.finish_sport_in_ruht));// 分享消息标题
        oks.setTitleUrl(Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        oks.setText(getString(R.string.paobu));// 分享消息内容
        oks.setImagePath(imageUrl); // 分享图片
        // For QQ only, the title, text and link are cleared, so just the image is sent; other
        // platforms get the full content set below.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform,
                                Platform.ShareParams paramsToShare) {
                // 分享到QQ时只发送图片
                if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(imageUrl);
                }
            }
        });
        oks.setComment(getString(R.string.share));// 评论
        oks.setSite(getString(R.string.app_name));// 分享此内容的网站或应用程序名称
        oks.setSiteUrl(Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");// 分享此内容的网站地址
        oks.setVenueName(getString(R.string.app_name));// 分享的位置或场地
        oks.setVenueDescription(getString(R.string.finish_sport_in_ruht));// 对位置的描述
        oks.show(instance);
    }

}
