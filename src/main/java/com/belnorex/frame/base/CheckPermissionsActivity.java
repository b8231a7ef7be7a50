/*
 * A plain Activity subclass that adds no members or behavior.
 */
package com.belnorex.frame.base;

import android.app.Activity;

public class CheckPermissionsActivity extends Activity {
}
