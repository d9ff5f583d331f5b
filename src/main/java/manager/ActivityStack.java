/*
 * Tracks the app's activities through the Application's lifecycle callbacks. An activity joins the
 * list on create and leaves on destroy, while a counter rises on start and falls on stop to tell
 * foreground from background. One shared instance holds this state, so register must run once with
 * the Application before the list or the counter mean anything. The finishing and recreating
 * methods walk a copy of the list, so callbacks that remove entries during the walk cannot disturb
 * it.
 */
package manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities (registered on the Application), so that screens of one class
 * can be finished, all screens recreated (after a language change) or the whole app closed.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Number of activities between start and stop; 0 with every screen stopped.
     */
    private int startedCount;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches the exact runtime class, so subclasses of clazz are left running.
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    public void recreateAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.recreate();
        }
    }

    /**
     * Finishes every screen, then ends the process.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared before the kill, so the list is empty even if the destroy callbacks never
        // arrive.
        activities.clear();
        Process.killProcess(Process.myPid());
    }

    /**
     * True when none of the app's screens is left.
     */
    public boolean isEmpty() {
        return activities.isEmpty();
    }

    /**
     * True when none of the app's screens is started (visible).
     */
    public boolean isInBackground() {
        // Uses <= rather than ==, so a count pushed below zero by a stop without a counted start
        // still reads as background.
        return startedCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only decrements; pairing with onActivityStarted keeps the count at the number of started
        // screens.
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
