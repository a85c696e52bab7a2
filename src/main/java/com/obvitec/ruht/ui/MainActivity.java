/*
 * Hosts four tabs in one frame container and switches between them by hiding every tab fragment
 * created so far and then showing, or lazily adding, the chosen one in a single transaction. Tab
 * clicks go through onClick to setTabSelection with indexes 0 to 3, and each fragment's tag string
 * equals its index, which lets onCreate take back fragments the manager restored. On creation it
 * also asks for missing runtime permissions, runs TrainUitls.upData and sets a tip badge from a
 * database query. Results of the Bluetooth enable dialog are passed on as a GloabState posted on
 * RxBus.
 */
package com.obvitec.ruht.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.MyApplication;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragmentActivity;
import com.obvitec.ruht.entity.GloabState;
import com.obvitec.ruht.entity.MessageTip;
import com.obvitec.ruht.entity.MessageTipDao;
import com.obvitec.ruht.service.LocationService;
import com.obvitec.ruht.ui.me.MeFragment;
import com.obvitec.ruht.ui.outdoors.OutDoorFragment;
import com.obvitec.ruht.ui.target.TargetFragment;
import com.obvitec.ruht.ui.train.TrainFragment;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.RxBus;
import com.obvitec.ruht.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Set to the activity in onCreate and null before the first onCreate; it is passed to
     * TrainUitls.upData as the activity.
     */
    public static MainActivity instance = null;

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_sport)
    ImageView ivSport;
    @BindView(R.id.tv_sport)
    TextView tvSport;
    @BindView(R.id.rl_sport)
    RelativeLayout rlSport;
    @BindView(R.id.iv_outdoors)
    ImageView ivOutdoors;
    @BindView(R.id.tv_outdoors)
    TextView tvOutdoors;
    @BindView(R.id.rl_outdoors)
    RelativeLayout rlOutdoors;
    @BindView(R.id.iv_target)
    ImageView ivTarget;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;
    @BindView(R.id.iv_personal)
    ImageView ivPersonal;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;


    /**
     * Each tab fragment stays null until its tab is first opened or until onCreate finds it by
     * tag; hideFragments and setTabSelection test for null to choose between hide/show and add.
     */
    private TrainFragment mSportFragment;
    private OutDoorFragment mOutdoorFragment;
    private TargetFragment mTargetFragment;
    private MeFragment mMeFragment;
    private FragmentManager fragmentManager;
    private TrainUitls mTrainUitls;

    /**
     * Request codes. requrePower sends its one request under READ_PHONE_STATE_CODE; the result
     * comes back through onRequestPermissionsResult into doNext, which only looks at
     * ACCESS_COARSE_LOCATION_CODE.
     */
    private final int CAMERA_CODE = 1;
    private final int READ_PHONE_STATE_CODE = 2;
    private final int RECORD_AUDIO_CODE = 3;
    private final int ACCESS_COARSE_LOCATION_CODE = 4;
    private final int WRITE_EXTERNAL_STORAGE = 5;
    private final int READ_CONTACTS = 6;

    /**
     * 初始化Broadcast广播接收
     */
    private class LocationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            @SuppressWarnings("unused") String latitudeAndLongitudeInfo =
                    intent.getStringExtra("location");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the listener calls below, because the bound view fields are
        // null until this runs.
        ButterKnife.bind(this);
        instance = this;

        rlSport.setOnClickListener(this);
        rlOutdoors.setOnClickListener(this);
        rlTarget.setOnClickListener(this);
        rlPersonal.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        // After a restart the manager has brought back the tabs it held; they are taken over here,
        // so that setTabSelection shows them instead of adding a second copy.
        mSportFragment = (TrainFragment) fragmentManager.findFragmentByTag("0");
        mOutdoorFragment = (OutDoorFragment) fragmentManager.findFragmentByTag("1");
        mTargetFragment = (TargetFragment) fragmentManager.findFragmentByTag("2");
        mMeFragment = (MeFragment) fragmentManager.findFragmentByTag("3");
        // Every creation opens tab 0, even after a restart in which another tab was showing.
        setTabSelection(0);

        requrePower();

        mTrainUitls = new TrainUitls(this);
        // retrofitUtil is inherited from BaseFragmentActivity.
        mTrainUitls.upData(instance, retrofitUtil);

        // Sets the badge once at start; it is refreshed again each time tab 3 opens.
        upTip();

    }

    /**
     * Runtime permission requests exist only from Android M (API 23); below that nothing is asked
     * here. Android takes one request at a time, so the missing permissions go in one request.
     */
    private void requrePower() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Entries keep the order of the checks below; for example, if only CAMERA and
            // ACCESS_COARSE_LOCATION are denied, the request array is {CAMERA,
            // ACCESS_COARSE_LOCATION}.
            List<String> missing = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // When all five are granted, no request is made and onRequestPermissionsResult is not
            // called.
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), READ_PHONE_STATE_CODE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A view id other than the four tab containers leaves the current tab unchanged.
        switch (view.getId()) {
            case R.id.rl_sport: {
                setTabSelection(0);
                break;
            }
            case R.id.rl_outdoors: {
                setTabSelection(1);
                break;
            }
            case R.id.rl_target: {
                setTabSelection(2);
                break;
            }
            case R.id.rl_personal: {
                setTabSelection(3);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Index 0 is sport, 1 outdoors, 2 target and 3 personal; any other index greys all tabs, hides
     * every fragment and still commits.
     */
    private void setTabSelection(int index) {
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                ivSport.setSelected(true);
                tvSport.setTextColor(getResources().getColor(R.color.text_green));
                if (mSportFragment == null) {
                    mSportFragment = new TrainFragment();
                    // The tag must match the one onCreate looks up, or a restored fragment would
                    // be missed and a second copy added.
                    transaction.add(R.id.fl_content, mSportFragment, "0");
                } else {
                    transaction.show(mSportFragment);
                }
                break;
            case 1:
                ivOutdoors.setSelected(true);
                tvOutdoors.setTextColor(getResources().getColor(R.color.text_green));
                if (mOutdoorFragment == null) {
                    mOutdoorFragment = new OutDoorFragment();
                    transaction.add(R.id.fl_content, mOutdoorFragment, "1");
                } else {
                    transaction.show(mOutdoorFragment);
                }
                break;
            case 2:
                ivTarget.setSelected(true);
                tvTarget.setTextColor(getResources().getColor(R.color.text_green));
                if (mTargetFragment == null) {
                    mTargetFragment = new TargetFragment();
                    transaction.add(R.id.fl_content, mTargetFragment, "2");
                } else {
                    transaction.show(mTargetFragment);
                }
                break;
            case 3:
                ivPersonal.setSelected(true);
                tvPersonal.setTextColor(getResources().getColor(R.color.text_green));
                if (mMeFragment == null) {
                    mMeFragment = new MeFragment();
                    transaction.add(R.id.fl_content, mMeFragment, "3");
                } else {
                    transaction.show(mMeFragment);
                }
                // Opening the personal tab re-runs the unread-tip query so the badge reflects the
                // current rows.
                upTip();
                break;
            default:
                break;
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

    /**
     * Resets all four icons and labels to the unselected grey state so that setTabSelection can
     * then mark exactly one.
     */
    private void clearSelection() {
        ivSport.setSelected(false);
        tvSport.setTextColor(getResources().getColor(R.color.text_grey));
        ivOutdoors.setSelected(false);
        tvOutdoors.setTextColor(getResources().getColor(R.color.text_grey));
        ivTarget.setSelected(false);
        tvTarget.setTextColor(getResources().getColor(R.color.text_grey));
        ivPersonal.setSelected(false);
        tvPersonal.setTextColor(getResources().getColor(R.color.text_grey));
    }

    /**
     * Hiding the fragment that is about to be shown is harmless, because show comes later in the
     * same transaction and wins.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mSportFragment != null) {
            transaction.hide(mSportFragment);
        }
        if (mOutdoorFragment != null) {
            transaction.hide(mOutdoorFragment);
        }
        if (mTargetFragment != null) {
            transaction.hide(mTargetFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
    }

    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * One instance is reused, so each RxBus post sends this same object with its fields changed.
     */
    GloabState mGloabState = new GloabState();
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * BluetoothManager exists only from API 18, so older devices get a toast instead. A null
     * adapter means the device has no Bluetooth. An adapter that is already on leads to no dialog
     * and no post.
     */
    private void openBLE() {
        mGloabState.setWhat(0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter == null) {
                Toast.makeText(MyApplication.getInstatnce(), R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            }
        } else {
            ToastUtil.show(MyApplication.getInstatnce(), getString(R.string.nonsupport_bluetooth));
        }
    }

    /**
     * For example, a result of RESULT_OK on API 23 or later posts nothing; on API 22 it posts
     * state 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            mGloabState.setState(-1);
            RxBus.getDefault().post(mGloabState);
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            mGloabState.setState(0);
            RxBus.getDefault().post(mGloabState);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call registers a new receiver instance before starting LocationService.
     */
    public void location() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("locationAction");
        registerReceiver(new LocationBroadcastReceiver(), filter); //注册广播
        Intent intent = new Intent(this, LocationService.class);
        startService(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // An empty result array comes back when the permission request was interrupted, so nothing
        // is checked.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case ACCESS_COARSE_LOCATION_CODE:
                /*
                这里不做处理
                 */
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//有权限
                }
                break;
        }
    }

    /**
     * Counts MessageTip rows whose IsShow is false. Three such rows make the badge visible. Zero
     * rows set it to GONE, which also removes it from layout.
     */
    public void upTip() {
        List<MessageTip> list = DaoManager.getInstance().getDaoSession().getMessageTipDao()
                .queryBuilder().where(MessageTipDao.Properties.IsShow.eq(false)).list();
        if (list.size() > 0) {
            ivTip.setVisibility(View.VISIBLE);
        } else {
            ivTip.setVisibility(View.GONE);
        }
    }

}
