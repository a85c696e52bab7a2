/*
 * Lets the user pick a training device. initData reads every cached device type row from the local
 * database, turns each id into a type number with TrainUitls and keeps each usable type once. The
 * list adapter draws an icon and a name for each kept type, and a tap hands the type to
 * startDevice, which opens the matching screen. types is filled only in initData and read
 * afterwards, so onCreate must call initData before initUI and setListener.
 */
package com.obvitec.ruht.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.EquimentType;
import com.obvitec.ruht.ui.train.dumbbell.DumbBellActivity;
import com.obvitec.ruht.ui.train.racecar.RacecarListActivity;
import com.obvitec.ruht.ui.train.run_machine.RunmachineActivity;
import com.obvitec.ruht.ui.train.scales.ScalesActivity;
import com.obvitec.ruht.ui.train.shouhuang.BraceletActivity;
import com.obvitec.ruht.utils.DaoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器材: lists the device types the app cached at start (sportDeviceController_getDeviceTypeList)
 * and opens the screen of the chosen one.
 */
public class SelectDeviceActivity extends BaseActivity {

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.lv_device)
    ListView lvDevice;

    /**
     * The device types (TrainUitls' numbering) in the order the server lists them.
     */
    private List<Integer> types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_device);
        ButterKnife.bind(this);
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        types = new ArrayList<>();
        // All rows are read with no filter or ordering; the rows' order decides the list order,
        // taking the first row of each type.
        List<EquimentType> rows = DaoManager.getInstance().getDaoSession().getEquimentTypeDao().queryBuilder().list();
        for (EquimentType row : rows) {
            int type = TrainUitls.getEquimentType(row.getId());
            // 0 (purifier or unknown) and 6 (exercise bike) have no screen to train with.
            if (type != 0 && type != 6 && !types.contains(type)) {
                // The contains check keeps one entry per type, so several rows whose ids map to
                // the same type give a single list row.
                types.add(type);
            }
        }
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.select_device));
        lvDevice.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public Object getItem(int position) {
                return types.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position is also the id, since the items have no other key.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused; the image and the text are both set on every call, so
                // a reused row never shows an earlier device.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_select_device, parent, false);
                }
                int type = types.get(position);
                ((ImageView) convertView.findViewById(R.id.iv_device)).setImageResource(TrainUitls.getEquimentIMG(type));
                ((TextView) convertView.findViewById(R.id.tv_device)).setText(getString(TrainUitls.getEquimentName(type)));
                return convertView;
            }
        });
    }

    @Override
    protected void setListener() {
        lvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same types list backs getView, so the position maps to the type drawn in
                // that row.
                startDevice(types.get(position));
            }
        });
    }

    /**
     * Opens the training screen of a device type with the extras that screen reads.
     */
    private void startDevice(int type) {
        Intent intent = null;
        // Types 4, 5 and 8 all open DumbBellActivity and differ only in the "flag" extra: 4 sends
        // 1, 5 sends 0, 8 sends 2. Tapping a type-5 row opens DumbBellActivity with flag 0.
        switch (type) {
            case 1:
                intent = new Intent(this, BraceletActivity.class);
                break;
            case 2:
                intent = new Intent(this, RunmachineActivity.class);
                break;
            case 3:
                intent = new Intent(this, ScalesActivity.class);
                break;
            case 4:
                intent = new Intent(this, DumbBellActivity.class);
                intent.putExtra("flag", 1);
                break;
            case 5:
                intent = new Intent(this, DumbBellActivity.class);
                intent.putExtra("flag", 0);
                break;
            case 7:
                intent = new Intent(this, RacecarListActivity.class);
                break;
            case 8:
                intent = new Intent(this, DumbBellActivity.class);
                intent.putExtra("flag", 2);
                break;
            // A type without a case leaves intent null, so the tap opens nothing.
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // layout_back is the only view bound to this method, so each call closes the screen.
        finish();
    }
}
