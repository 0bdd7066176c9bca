/*
 * Keeps a list of open activities that callers push and pop, and finishes groups of them on
 * request. Both popOtherActivity and popAllActivityExcept keep only activities whose exact class
 * is among the arguments.
 */
package com.rennedex.vellenia.manager;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesManager {
     private static final String TAG = "ActivitiesManager";
    private static volatile ActivitiesManager instance;

    private List<Activity> list = new ArrayList<>();

    public static ActivitiesManager getInstance() {
        if (instance == null) {
            instance = new ActivitiesManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        list.add(activity);

        for (int i = 0; i < list.size(); i++) {
            // After each push, every activity in the list is logged at error level, oldest first.
            Log.e(TAG, "pushActivity: " + list.get(i).getLocalClassName());
        }
    }

    public void popActivity(Activity activity) {
        list.remove(activity);
    }

    /**
     * Called with no arguments, cls is an empty array and nothing matches, so every activity is
     * finished. Classes are compared with equals, so subclasses of a listed class are finished
     * too.
     */
    public void popOtherActivity(Class... cls) {
        if (cls != null) {
            List<Activity> survivor = new ArrayList<>();
            for (Activity activity : list) {
                int i = 0;
                for (; i < cls.length; i++) {
                    if (activity.getClass().equals(cls[i])) {
                        break;
                    }
                }
                if (i == cls.length) {
                    activity.finish();
                } else {
                    survivor.add(activity);
                }
            }
            // Building a new list avoids removing entries while the for-each iterator walks the
            // old one.
            list = survivor;
        }
    }

    public void popAllActivity() {
        for (Activity activity : list) {
            activity.finish();
        }
        list.clear();
    }

    public void popAllActivityExcept(Class... cls) {
        // Unlike popOtherActivity, an empty argument list leaves every activity open.
        if (cls == null || cls.length == 0) {
            return;
        }
        // Walking backwards lets entries be removed inside the loop without skipping the next one.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            boolean keep = false;
            for (Class aClass : cls) {
                if (aClass.equals(activity.getClass())) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                activity.finish();
                list.remove(activity);
            }
        }
    }
}
