/*
 * Builds whichever activity the package manager names as this app's launcher. It checks that the
 * activity enters BaseActivity.activityCache on create and is gone from it after a full lifecycle.
 */
package com.belnorex.frame;

import android.app.Application;
import android.content.Intent;

import com.belnorex.frame.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start: launches the app's launcher activity as the package manager names it, and takes it
 * through its whole lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchesThroughTheLifecycle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the launcher does not extend BaseActivity, which fails the test.
        Class<? extends BaseActivity> clazz = Class.forName(launch.getComponent().getClassName())
                .asSubclass(BaseActivity.class);
        ActivityController<? extends BaseActivity> controller = Robolectric.buildActivity(clazz, launch);

        // Running onCreate alone is enough to register the activity.
        BaseActivity activity = controller.create().get();
        assertTrue(BaseActivity.activityCache.contains(activity));
        controller.start().resume().pause().stop().destroy();
        // The cache is checked only after destroy, so this passes whichever lifecycle step removes
        // the entry.
        assertFalse(BaseActivity.activityCache.contains(activity));
    }
}
