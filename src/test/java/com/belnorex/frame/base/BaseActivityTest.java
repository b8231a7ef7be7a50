/*
 * Exercises BaseActivity through MainActivity under Robolectric. It covers the static screen
 * metrics and activityCache, the static finishing helpers, toasts, starting by action, the
 * progress and loading dialogs, login and VIP result callbacks, and the foreground check. Because
 * activityCache is static, each test starts from an emptied cache so earlier activities cannot
 * disturb its order or lookups. Most tests only run onCreate, and the dialog tests keep the
 * controller so they can destroy the activity and see what that closes.
 */
package com.belnorex.frame.base;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.belnorex.frame.MainActivity;
import com.belnorex.frame.R;
import com.belnorex.frame.dialog.CustomProgressDlg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Keeps itself out of activityCache, as a subclass may. */
    public static class UncachedActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Cleared before super.onCreate; the expectations below show that an activity that
            // does this is never added to activityCache.
            control = false;
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void emptyCache() {
        BaseActivity.activityCache.clear();
    }

    /**
     * Runs only onCreate, which is where the activity joins the cache.
     */
    private MainActivity create() {
        return Robolectric.buildActivity(MainActivity.class).create().get();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void onCreateRecordsScreenMetrics() {
        // The statics are zeroed first, so the assertions pass only if onCreate writes them; under
        // xhdpi the density read back is 2.0.
        BaseActivity.mScreenWidth = BaseActivity.mScreenHeight = 0;
        BaseActivity.mDensity = 0;
        DisplayMetrics metrics = create().getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, BaseActivity.mScreenWidth);
        assertEquals(metrics.heightPixels, BaseActivity.mScreenHeight);
        assertEquals(metrics.density, BaseActivity.mDensity, 0f);
    }

    @Test
    public void cacheKeepsCreatedActivitiesInOrderAndFindsByClass() {
        MainActivity first = create();
        MainActivity second = create();
        // Built after the two MainActivity instances, yet absent from the expected list.
        Robolectric.buildActivity(UncachedActivity.class).create();
        assertEquals(Arrays.asList(first, second), BaseActivity.activityCache);
        // When several instances match, the earliest one created is returned.
        assertSame(first, BaseActivity.getActivity(MainActivity.class));
        // Asking for the base class still finds the MainActivity, so lookup also matches
        // subclasses.
        assertSame(first, BaseActivity.getActivity(BaseActivity.class));
        // No cached instance of the class gives null.
        assertNull(BaseActivity.getActivity(UncachedActivity.class));
    }

    @Test
    public void clearAllExceptThenClearAllFinishAndDrop() {
        MainActivity first = create();
        MainActivity second = create();
        // Every other cached activity is finished and dropped, leaving only the one passed in.
        BaseActivity.clearAllExcept(second);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertEquals(Arrays.asList(second), BaseActivity.activityCache);

        MainActivity third = create();
        // With nothing excepted, both remaining activities are finished and the cache ends empty.
        BaseActivity.clearAll();
        assertTrue(second.isFinishing() && third.isFinishing());
        assertTrue(BaseActivity.activityCache.isEmpty());
    }

    @Test
    public void toastsShowTextForTheirLength() {
        MainActivity activity = create();
        activity.showShortToast("short");
        assertToast("short", Toast.LENGTH_SHORT);
        activity.showLongToast("long");
        assertToast("long", Toast.LENGTH_LONG);
        // The resource-id overloads show the resolved string, with the same durations as the text
        // overloads.
        activity.showShortToast(android.R.string.ok);
        assertToast(activity.getString(android.R.string.ok), Toast.LENGTH_SHORT);
        activity.showLongToast(android.R.string.cancel);
        assertToast(activity.getString(android.R.string.cancel), Toast.LENGTH_LONG);
    }

    private void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void startActivityCarriesActionAndExtras() {
        MainActivity activity = create();
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        activity.startActivity("some.ACTION", bundle);
        // The next started intent carries the action and a copy of the bundle's extras.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("some.ACTION", started.getAction());
        assertEquals("value", started.getStringExtra("key"));

        activity.startActivity("some.ACTION", null);
        // A null bundle leaves the intent with no extras at all, not an empty set.
        assertNull(shadowOf(activity).getNextStartedActivity().getExtras());
    }

    @Test
    public void progressDialogShowsAndIsKeptWhileFinishingUntilDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // The third argument true makes the dialog cancel when touched outside.
        activity.showProgressDialog("wait", activity, true);
        ProgressDialog shown = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("wait", shadowOf(shown).getMessage());
        assertTrue(shadowOf(shown).isCancelableOnTouchOutside());
        activity.dismissProgressDialog();
        assertFalse(shown.isShowing());

        activity.showProgressDialog("wait", activity, false);
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Showing again replaces the earlier dialog, and that earlier one is dismissed.
        activity.showProgressDialog("wait", activity, false);
        shown = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        activity.finish();
        // Once the activity is finishing, dismissProgressDialog leaves the dialog showing; only
        // destroy closes it.
        activity.dismissProgressDialog();
        assertTrue(shown.isShowing());
        controller.destroy();
        assertFalse(shown.isShowing());
    }

    @Test
    public void loadingDialogShowsOnceInDialogStyleAndDismissesUntilDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        activity.showLoadingDialog(activity);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof CustomProgressDlg);
        assertTrue(shown.isShowing());
        // The dialog's context is a ContextThemeWrapper, so its theme id shows which style the
        // loading dialog used.
        assertEquals(R.style.DialogStyle, ((ContextThemeWrapper) shown.getContext()).getThemeResId());
        // While a loading dialog is showing, a second call reuses it rather than creating another.
        activity.showLoadingDialog(activity);
        assertSame(shown, ShadowDialog.getLatestDialog());
        activity.dismissLoadingDialog();
        assertFalse(shown.isShowing());

        activity.showLoadingDialog(activity);
        shown = ShadowDialog.getLatestDialog();
        // Destroy also dismisses a loading dialog still on screen.
        controller.destroy();
        assertFalse(shown.isShowing());
    }

    @Test
    public void goBackResultFinishReturnsLoginOk() {
        MainActivity activity = create();
        activity.goBackResultFinish();
        assertTrue(activity.isFinishing());
        // Finishing this way reports Login_RESULT_OK with LOGIN_OK_TAG set true.
        assertEquals(activity.Login_RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(activity.LOGIN_OK_TAG, false));
    }

    @Test
    public void resultsCallBackOnlyForTheirCode() {
        MainActivity activity = create();
        int[] calls = new int[2];
        Intent loginOk = new Intent().putExtra(activity.LOGIN_OK_TAG, true);
        // With both callbacks still null these results must pass without throwing.
        activity.onActivityResult(0, activity.Login_RESULT_OK, loginOk);
        activity.onActivityResult(0, activity.VIP_RESULT_OK, null);

        // calls[0] counts login callbacks and calls[1] counts VIP callbacks.
        activity.loginCallBack = () -> calls[0]++;
        activity.vipCallBack = () -> calls[1]++;
        activity.onActivityResult(0, activity.Login_RESULT_OK, loginOk);
        assertArrayEquals(new int[]{1, 0}, calls);
        // A login result whose LOGIN_OK_TAG is false does not trigger the login callback.
        activity.onActivityResult(0, activity.Login_RESULT_OK, new Intent().putExtra(activity.LOGIN_OK_TAG, false));
        assertArrayEquals(new int[]{1, 0}, calls);
        // A VIP result triggers its callback even with null data.
        activity.onActivityResult(0, activity.VIP_RESULT_OK, null);
        assertArrayEquals(new int[]{1, 1}, calls);
        // A result code that is neither value reaches no callback.
        activity.onActivityResult(0, -1, loginOk);
        assertArrayEquals(new int[]{1, 1}, calls);
    }

    @Test
    public void runningForegroundOnlyWhenOwnProcessIsForeground() {
        MainActivity activity = create();
        String own = activity.getApplicationInfo().processName;
        // The two false cases show that the process name and the foreground importance must both
        // match.
        assertForeground(activity, false, own, RunningAppProcessInfo.IMPORTANCE_CACHED);
        assertForeground(activity, false, "other", RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertForeground(activity, true, own, RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    private void assertForeground(MainActivity activity, boolean expected, String process, int importance) {
        RunningAppProcessInfo info = new RunningAppProcessInfo(process, 1, null);
        info.importance = importance;
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow's process list is replaced with just this one entry.
        shadowOf(manager).setProcesses(Arrays.asList(info));
        assertEquals(expected, activity.isRunningForeground());
    }
}
