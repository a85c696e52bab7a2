/*
 * Shows a two-page history screen: a ViewPager holds a HistoryDayFragment at index 0 and a
 * HistoryAllFragment at index 1, with two title tabs above it. Tapping a tab moves the pager to
 * that index, and scrolling the pager restyles the tabs through resetTitle, so the highlighted tab
 * follows the page. The back area finishes the activity, and the latest instance is kept in a
 * static field.
 */
package com.obvitec.ruht.ui.me.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_title_day)
    TextView tvTitleDay;
    @BindView(R.id.tv_title_year)
    TextView tvTitleYear;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private FragmentPagerAdapter mAdapter;
    private LayoutInflater mInflater;
    private List<View> mViews;
    List<Fragment> fragmentList;
    HistoryDayFragment dayFragment;
    HistoryAllFragment allFragment;

    int position = 0;

    /**
     * Set in onCreate to the latest created instance, and cleared in onDestroy while it still
     * refers to the destroyed one.
     */
    public static HistoryActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        instance = this;
        initUI();
        // The pager starts on page 0 before any scroll event has fired, so the day tab is
        // highlighted by hand.
        resetTitle(0);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * List order fixes the page indexes that resetTitle and onViewClicked rely on: the day
     * fragment must stay at 0 and the all fragment at 1.
     */
    private void initUI() {
        fragmentList = new ArrayList<>();
        mViews = new ArrayList<>();
        mInflater = getLayoutInflater();

        dayFragment = new HistoryDayFragment();
        allFragment = new HistoryAllFragment();

        fragmentList.add(dayFragment);
        fragmentList.add(allFragment);

        // Both methods read fragmentList, so the page count is its size, two, and page i is its
        // i-th fragment.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };


        viewPager.setAdapter(mAdapter);

        // ViewPager reports onPageScrolled with the index of the left-most visible page. While
        // dragging from page 0 to page 1, the day tab stays highlighted until page 1 fills the
        // view, but a drag back from page 1 switches to the day tab at once.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                resetTitle(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Index 0 gives the day tab the filled drawable and light text, and any other index does the
     * same for the year tab. Each branch restyles both tabs, so no old highlight is left behind.
     */
    private void resetTitle(int postion) {
        if (postion == 0) {
            tvTitleDay.setBackground(getResources().getDrawable(R.drawable.bg_equip_day));
            tvTitleDay.setTextColor(getResources().getColor(R.color.gray_fe));
            tvTitleYear.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvTitleYear.setTextColor(getResources().getColor(R.color.text_green_61ba82));
        } else {
            tvTitleYear.setBackground(getResources().getDrawable(R.drawable.bg_equip_all));
            tvTitleYear.setTextColor(getResources().getColor(R.color.gray_fe));
            tvTitleDay.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvTitleDay.setTextColor(getResources().getColor(R.color.text_green_61ba82));
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_title_day, R.id.tv_title_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_title_day:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_title_year:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
