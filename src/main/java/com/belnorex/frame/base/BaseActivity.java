/*
 * Base activity that screens extend to share setup, dialogs and a static registry of live
 * activities. onCreate stores the display size and density in static fields and, when control is
 * true, adds the activity to activityCache; onDestroy removes it again, while getActivity,
 * clearAll and clearAllExcept read or empty that list. Resume and pause are forwarded to TCAgent,
 * and onActivityResult turns the result codes written by goBackResultFinish into calls on the
 * login or VIP callback.
 */
package com.belnorex.frame.base;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.belnorex.frame.Constant;
import com.belnorex.frame.R;
import com.belnorex.frame.dialog.CustomProgressDlg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseActivity extends CheckPermissionsActivity {

    public static final String packageName = Constant.PACKAGE;

    /**
     * Overwritten by every onCreate, so they hold the metrics read by the most recently created
     * activity and stay 0 until the first one.
     */
    public static int mScreenWidth;
    public static int mScreenHeight;
    public static float mDensity;
    protected BaseActivity mBaseContext;
    /**
     * Decides whether the activity is tracked in activityCache; it must be set before
     * super.onCreate runs and keep that value until onDestroy, or the add and the remove will not
     * match.
     */
    protected boolean control = true;
    private ProgressDialog progressDialog = null;//进度框
    private CustomProgressDlg loadingDialog = null;//进度框

    public final int Login_RESULT_OK = 1001;
    public final String LOGIN_OK_TAG = "LOGIN_OK_TAG";
    public final int VIP_RESULT_OK = 2001;
    public final String VIP_OK_TAG = "VIP_OK_TAG";

    public interface LoginCallBack {
        void loginSuccess();
    }

    public interface VipCallBack {
        void vipSuccess();
    }

    /**
     * Called from onActivityResult when the matching result code arrives; left null, that result
     * is ignored.
     */
    public LoginCallBack loginCallBack = null;
    public VipCallBack vipCallBack = null;

    protected void showShortToast(int rs) {
        Toast.makeText(this, getString(rs), Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(String rs) {
        Toast.makeText(this, rs, Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(int rs) {
        Toast.makeText(this, getString(rs), Toast.LENGTH_LONG).show();
    }

    protected void showLongToast(String rs) {
        Toast.makeText(this, rs, Toast.LENGTH_LONG).show();
    }

    protected void startActivity(String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Any dialog already showing is dismissed first so only one stays on screen; the new one is
     * built on the passed context, not necessarily this activity.
     */
    public void showProgressDialog(String message, Context activity, boolean cancelOnTouch) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(cancelOnTouch);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing while this activity is finishing or before onCreate has set mBaseContext;
        // onDestroy then dismisses the dialog itself.
        if (progressDialog != null && mBaseContext != null && !mBaseContext.isFinishing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //显示/关闭加载中
    public void showLoadingDialog(Context baseContext) {
        // The dialog is built once with the first context passed and reused by later calls, even
        // with another context, until dismissLoadingDialog clears it.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDlg(baseContext, R.style.DialogStyle);
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                // Cleared only after a dismiss that did not throw, so the next show builds a fresh
                // dialog; on an exception the old one is kept.
                loadingDialog = null;
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }


    /**
     * activity管理:记录App中所有的Activity
     */
    public static final List<BaseActivity> activityCache = new ArrayList<BaseActivity>();

    /**
     * Scans in insertion order and returns the first activity whose class is activityClazz or a
     * subclass of it, or null when none matches.
     */
    public static <T> T getActivity(Class<T> activityClazz) {
        BaseActivity finalActivity = null;
        for (BaseActivity activity : activityCache) {
            if (activityClazz.isAssignableFrom(activity.getClass())) {
                finalActivity = activity;
                break;
            }
        }
        return (T) finalActivity;
    }

    public static void clearAll() {
        if (null != activityCache && activityCache.size() > 0) {
            // Removal goes through the iterator so the list can shrink during the loop; when each
            // finished activity later reaches onDestroy, its remove call finds nothing.
            for (Iterator<BaseActivity> itor = activityCache.iterator(); itor.hasNext(); ) {
                BaseActivity activity = itor.next();
                activity.finish();
                itor.remove();
            }
        }
    }

    public static void clearAllExcept(BaseActivity except) {
        if (null != activityCache && activityCache.size() > 0) {
            Log.d("baseActivity","before clear alive:" + activityCache.size());
            for (Iterator<BaseActivity> itor = activityCache.iterator(); itor.hasNext(); ) {
                BaseActivity activity = itor.next();
                // Compared by identity, so only that instance survives; passing null finishes
                // every cached activity.
                if( activity != except) {
                    activity.finish();
                    itor.remove();
                }
            }
            Log.d("baseActivity","after clear alive:" + activityCache.size());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseContext = this;
        DisplayMetrics metric = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metric);
        mScreenWidth = metric.widthPixels;  // 屏幕宽度（像素）
        mScreenHeight = metric.heightPixels;  // 屏幕高度（像素）
        mDensity = metric.density;  // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）

        if (control) {
            activityCache.add(this);
        }
    }

    @Override
    protected void onStart() {
        Log.d("baseActivity",this + " start");
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("baseActivity",this + " resume");
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("baseActivity",this + " pause");
        TCAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        Log.d("baseActivity",this + " stop");
        Glide.with(mBaseContext).onStop();
        if (!isRunningForeground()) {

        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        Log.d("baseActivity", this + "destory remove this from broadcast");

        // Dismissed directly instead of through dismissProgressDialog, which skips the dismiss
        // once the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dismissLoadingDialog();

        if (control) {
            activityCache.remove(this);
        }
        System.gc();
        super.onDestroy();
    }

    /**
     *
     * @return true 说明处于正常显示上
     */
    public boolean isRunningForeground() {
        // Returns true only when some process marked IMPORTANCE_FOREGROUND has the same name as
        // this app's process.
        ActivityManager activityManager = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager
                .getRunningAppProcesses();
        // 枚举进程
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcessInfo.processName.equals(getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 重写onActivityResult，根据resultCode值来进行回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode rather than requestCode, so any started activity that returns one
        // of these codes triggers the callback.
        switch (resultCode) {
            case Login_RESULT_OK:
                // Expects data with extras, as goBackResultFinish supplies; the login callback
                // runs only when the LOGIN_OK_TAG flag is true.
                boolean loginOk = data.getExtras().getBoolean(LOGIN_OK_TAG);
                if (loginCallBack != null && loginOk == true) {
                    loginCallBack.loginSuccess();
                }
                break;
            case VIP_RESULT_OK:
                if (vipCallBack != null) {
                    vipCallBack.vipSuccess();
                }
                break;
        }
    }

    /**
     * 直接关掉自己以跳转到先前baseactivity
     */
    public void goBackResultFinish() {
        // Writes Login_RESULT_OK with LOGIN_OK_TAG set to true, so the activity that started this
        // one calls its loginCallBack in onActivityResult.
        Intent it = new Intent();
        it.putExtra(LOGIN_OK_TAG, true);
        this.setResult(Login_RESULT_OK, it);
        this.finish();
    }
}
