/*
 * Stand-in for the Kindness billing SDK (com.zes.*), which no registry serves: a plain
 * application base that runs Application.onCreate and logs the app id it is given.
 */
package com.zes.kindness;

import android.app.Application;
import android.util.Log;

public class KindnessApplication extends Application {
    private static final String TAG = KindnessApplication.class.getName();

    public void onCreate(String appId, String appKey) {
        super.onCreate();
        Log.i(TAG, "init appId=" + appId);
    }
}
