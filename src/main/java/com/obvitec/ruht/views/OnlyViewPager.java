/*
 * A ViewPager subclass that only passes both standard constructors through to ViewPager.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public  class OnlyViewPager extends ViewPager{
        public OnlyViewPager(Context context) {
            super(context);
        }

        public OnlyViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);

        }
}
