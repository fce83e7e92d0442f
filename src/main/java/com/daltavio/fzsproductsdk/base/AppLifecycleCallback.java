package com.daltavio.fzsproductsdk.base;

import app.log.AppLogger;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.daltavio.fzsproductsdk.util.AppManager;

import java.util.ArrayList;
import java.util.List;

// 通过Application.ActivityLifecycleCallbacks监听的activity生命周期回调
public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Log tag for this class.
     */
    private static final String TAG = "AppLifecycleCallback";

    /**
     * Static, so shared by every instance; like mPausedCount it only ever grows and is compared,
     * never reset.
     */
    private static int mResumedCount;

    private static int mPausedCount;

    /**
     * Counts activities that are started but not yet stopped. The 0→1 and 1→0 changes fire the
     * foreground and background callbacks.
     */
    private int mActivityCount;   //当前正在显示的activity数量

    private OnAppBackgroundListener mOnAppBackgroundListener;


    /**
     * Activities in creation order, with no duplicates. Entries are removed on destroy, so the
     * last entry is the most recently created live activity.
     */
    private final List<Activity> mActivityStacks = new ArrayList<>();



    // 获取最顶层Activity的名字
    public static String getAppTaskTopActivityName() {
        ActivityManager activityManager =
            (ActivityManager) AppManager.getAppManager().getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        String topActivityName = "";
        try {
            topActivityName = getAppTaskTopActivityNameOverM(activityManager);
        } catch (Exception e) {
            topActivityName = "";
        }
        return topActivityName;
    }

    private static String getAppTaskTopActivityNameBelowM(ActivityManager activityManager) {
        String topActivityName = "";
        List<ActivityManager.RunningTaskInfo> runningTasksInfo;
        if (null != activityManager) {
            runningTasksInfo = activityManager.getRunningTasks(100);
        } else {
            return topActivityName;
        }
        if (null != runningTasksInfo) {
            for (int i = 0; i < runningTasksInfo.size(); i++) {
                ComponentName componentName = runningTasksInfo.get(i).topActivity;
                if (componentName == null) {
                    continue;
                }
                if (AppManager.getAppManager().getApplication().getPackageName().equals(componentName.getPackageName())) {
                    topActivityName = componentName.getClassName();
                    break;
                }
            }
        }
        return topActivityName;
    }

    /**
     * Takes the first app task whose top activity belongs to this package. Tasks with no top
     * activity are skipped.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static String getAppTaskTopActivityNameOverM(ActivityManager activityManager) {
        String topActivityName = "";
        List<ActivityManager.AppTask> appTaskInfo;
        if (null != activityManager) {
            appTaskInfo = activityManager.getAppTasks();
        } else {
            return topActivityName;
        }
        if (null != appTaskInfo) {
            for (int i = 0; i < appTaskInfo.size(); i++) {
                ComponentName componentName = appTaskInfo.get(i).getTaskInfo().topActivity;
                if (componentName == null) {
                    continue;
                }
                if (AppManager.getAppManager().getApplication().getPackageName().equals(componentName.getPackageName())) {
                    topActivityName = componentName.getClassName();
                    break;
                }
            }
        }
        return topActivityName;
    }

    /**
     * True while resume calls outnumber pause calls, e.g. 3 resumes and 2 pauses.
     */
    public static boolean isApplicationInForeground() {
        return mResumedCount > mPausedCount;
    }

    /**
     * 获取当前 activity 栈
     */
    public List<Activity> getActivityStack() {
        return mActivityStacks;
    }

    /**
     * 获取当前栈最顶层的activity
     */
    public Activity getCurrentActivity() {

        int stackSize = mActivityStacks.size();  //记录activity 栈的 长度

        if (stackSize < 1) {
            AppLogger.info(TAG, "getCurrentActivity： activity栈为空, 无topActivity");
            return null;
        }

        String className = getAppTaskTopActivityName();

        Activity topActivity = null;

        if (!TextUtils.isEmpty(className)) {

            for (int i = stackSize - 1; i > -1; i--) {

                Activity activity = mActivityStacks.get(i);

                String activityClassName;

                if (activity != null) {
                    activityClassName = activity.getClass().getName();
                } else {
                    // Null entries get a placeholder that no class name can equal, so they never
                    // match.
                    activityClassName = "null";
                }

                if (className.equals(activityClassName)) {
                    topActivity = activity;
                    break;
                }
            }
        }

        if (topActivity == null) {
            topActivity = mActivityStacks.get(stackSize - 1);
        }

        return topActivity;
    }


    /**
     * Called when the activity is first created.
     * An Activity will be Created before it will be Shown
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        AppLogger.info("当前组件=" ,activity.getClass().getSimpleName());

        // Prevents a second entry if the same activity is reported twice.
        if (!mActivityStacks.contains(activity)) {
            mActivityStacks.add(activity);
        }

    }

    /**
     * Called when the activity has become invisible.
     * The current Activity is Shown and will be Stopped when another one is Resumed
     */
    @Override
    public void onActivityStopped(Activity activity) {

        AppLogger.info(TAG, "onActivityStopped: " + activity);

        // When A opens B, B starts before A stops, so moving between activities in the app never
        // drops the count to 0.
        mActivityCount--;

        if (mActivityCount == 0) { //所有activity 都已经退到后台，切换到后台运行了
            if (mOnAppBackgroundListener != null) {
                mOnAppBackgroundListener.onBackground();
            }
        }

    }

    /**
     * Called as part of the activity lifecycle when an activity is going into
     * the background, but has not (yet) been killed.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        AppLogger.info(TAG, "onActivityPaused: " + activity);
        mPausedCount++;
    }

    /**
     * Called when the activity is about to start interacting with the user.
     * The current Activity is Shown or was Paused
     */
    @Override
    public void onActivityResumed(Activity activity) {
        mResumedCount++;
    }

    /**
     * Called when the activity has become visible.
     * The current Activity is Shown and Added to TaskStack
     */
    @Override
    public void onActivityStarted(Activity activity) {

        AppLogger.info(TAG, "onActivityStarted: " + activity);

        // Also fires on first launch, because the count starts at 0.
        mActivityCount++;

        if (mActivityCount == 1) {  //至少一个activity 已经显示出来（该应用从后台切换为前台）
            if (mOnAppBackgroundListener != null) {
                mOnAppBackgroundListener.onForeground();
            }
        }
    }

    /**
     * Called to retrieve per-instance state from an activity before being
     * killed so that the state can be restored later.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Called when the activity is destroyed; removes it from the stack.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityStacks.remove(activity);
    }


    /**
     * Holds a single listener; a new call replaces it, and null turns the callbacks off.
     */
    public void setOnAppBackgroundListener(OnAppBackgroundListener onAppBackgroundListener) {
        mOnAppBackgroundListener = onAppBackgroundListener;
    }

    public interface OnAppBackgroundListener {

        void onForeground();   //从后台切换到前台

        void onBackground();   //从前台切换到后台

    }

}
