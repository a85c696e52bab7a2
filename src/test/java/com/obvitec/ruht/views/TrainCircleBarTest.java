package com.obvitec.ruht.views;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainCircleBarTest {
    @Test
    public void aCaptionSetBeforeAnyValueAnimatesTheDefaultValue() {
        TrainCircleBar bar = new TrainCircleBar(RuntimeEnvironment.getApplication());
        bar.setDesText("今日完成");
        Animation animation = bar.getAnimation();
        // The first frame and the last one both read the default value as a number.
        animation.getTransformation(0, new Transformation());
        animation.getTransformation(60000, new Transformation());
    }
}
