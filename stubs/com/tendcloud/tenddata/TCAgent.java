/*
 * Stand-in for TalkingData's analytics SDK (TCAgent), which no registry here serves. It sends
 * nothing: it writes each page resume and pause to android.util.Log, so a run shows what would be
 * reported.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.util.Log;

public class TCAgent {

    public static void onResume(Activity activity) {
        Log.d("TCAgent", "page resume " + activity.getClass().getName());
    }

    public static void onPause(Activity activity) {
        Log.d("TCAgent", "page pause " + activity.getClass().getName());
    }
}
