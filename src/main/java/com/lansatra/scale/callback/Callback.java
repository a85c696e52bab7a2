/*
 * Base callback type; every scale callback below reports failures through error(ScaleError).
 */
package com.lansatra.scale.callback;

import com.lansatra.scale.ScaleError;

interface Callback {


    void error(ScaleError error);
}
