/*
 * Checks that AppActivity passes input to ActionMonitor and that the monitor reports it as a
 * broadcast whose "action" extra is a JSON object. Touches come out as type 0 with the motion
 * action and coordinates, and back-key presses as type 1 with the key code. Other keys and key
 * releases send nothing. Broadcasts are read from Robolectric's record of intents the application
 * sent.
 */
package com.alsatra.sdk;

import static android.telephony.TelephonyManager.SIM_STATE_READY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class ActionMonitorTest extends AppStart {
    /**
     * Every monitor broadcast must carry this action string.
     */
    private static final String RECEIVER = "com.lxd.test.Common.Receiver.ActionReceiver";

    private List<Intent> broadcasts() {
        return shadowOf(activity.getApplication()).getBroadcastIntents();
    }

    private JSONObject lastAction() throws Exception {
        // Only the newest broadcast is inspected, so each check must come right after the event it
        // is about.
        Intent intent = broadcasts().get(broadcasts().size() - 1);
        assertEquals(RECEIVER, intent.getAction());
        return new JSONObject(intent.getStringExtra("action"));
    }

    @Test
    public void touchesAndBackKeyAreBroadcast() throws Exception {
        start(CHINA_MOBILE, SIM_STATE_READY);

        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        JSONObject touch = lastAction();
        assertEquals(0, touch.getInt("type"));
        assertEquals(MotionEvent.ACTION_DOWN, touch.getInt("action"));
        assertEquals(12.0, touch.getDouble("x"), 0.01);
        assertEquals(34.0, touch.getDouble("y"), 0.01);
        // The test only bounds delayTime: the first touch after start reports at least 3000, and
        // the key pressed right after it reports less.
        assertTrue(touch.getLong("delayTime") >= 3000);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        JSONObject key = lastAction();
        assertEquals(1, key.getInt("type"));
        assertEquals(KeyEvent.KEYCODE_BACK, key.getInt("keyCode"));
        assertTrue(key.getLong("delayTime") < 3000);
    }

    @Test
    public void onlyBackKeyPressesAreBroadcast() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        // Counts broadcasts before and after rather than expecting none, because starting the app
        // may already have sent some.
        int before = broadcasts().size();

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(before, broadcasts().size());
    }
}
