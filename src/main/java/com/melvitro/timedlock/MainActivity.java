/*
 * Declares an empty activity that the widget's click intent must launch.
 */
package com.melvitro.timedlock;

import android.app.Activity;

public class MainActivity extends Activity {
}
