package com.obvitec.ruht.ui.train.racecar.adapter;

import android.content.Context;

import com.obvitec.ruht.entity.Mequiment;
import com.obvitec.ruht.ui.train.shouhuang.BraceletListAdapter;

import java.util.ArrayList;

/**
 * 赛车列表: one row per race bike found, as BraceletListAdapter shows the bracelets found (name,
 * signal strength and its icon). It keeps the caller's list, so changes to that list need
 * notifyDataSetChanged.
 */
public class RacecarAdapter extends BraceletListAdapter {

    public RacecarAdapter(Context context, ArrayList<Mequiment> data) {
        super(data, context);
    }
}
