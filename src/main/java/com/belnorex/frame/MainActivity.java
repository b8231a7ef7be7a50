/*
 * An activity that takes all of its behavior from BaseActivity unchanged.
 */
package com.belnorex.frame;

import com.belnorex.frame.base.BaseActivity;

public class MainActivity extends BaseActivity {
}
