/*
 * Checks the basal rate formula for a woman against a value worked out by hand.
 */
package com.lansatra.scale;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ScaleFormulaTest {

    @Test
    public void aWomansBasalRateTakesOffTheWomansConstant() {
        // 30 years, 1.65 m, 60 kg: −150 + 1031.25 + 600 − 161 = 1320.25.
        assertEquals(1320.25f, ScaleFormula.getBmr(60, 1.65f, 30, 0), 0.01f);
    }
}
