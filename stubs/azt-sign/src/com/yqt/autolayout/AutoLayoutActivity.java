/*
 * Stand-in for the autolayout library's AutoLayoutActivity (com.yqt.autolayout): an Activity
 * whose findBaseViewById finds a view of its layout (laid out as written, not rescaled).
 */
package com.yqt.autolayout;

import android.app.Activity;
import android.view.View;

public class AutoLayoutActivity extends Activity {
    public View findBaseViewById(int id) {
        return findViewById(id);
    }
}
