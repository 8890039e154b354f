/*
 * Records user touches and back-key presses and broadcasts each one as a JSON string to a fixed
 * intent action. The single shared instance must get init with an Activity before any monitor
 * call, because sendAction broadcasts through that Activity. Each event is serialized first, with
 * delayTime measured from lastActionTime. Only then does sendAction move lastActionTime to the
 * current time, so every payload carries the gap since the previous broadcast.
 */
package com.alsatra.sdk;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionMonitor {
    private static final String TAG = ActionMonitor.class.getName();

    private static final int TYPE_TOUCH = 0;
    private static final int TYPE_KEY = 1;
    private static final String BROADCAST_ACTION_NAME = "com.lxd.test.Common.Receiver.ActionReceiver";
    private static final String EXTRA_ACTION = "action";

    private static ActionMonitor sInstance;

    private Activity mActivity;
    /**
     * Epoch milliseconds of the last broadcast; the lastActionTime > 0 guard reports delayTime 0
     * while it is still unset.
     */
    private long lastActionTime = 0;

    public static ActionMonitor getInstance() {
        if (sInstance == null) {
            synchronized (ActionMonitor.class) {
                if (sInstance == null) {
                    sInstance = new ActionMonitor();
                }
            }
        }
        return sInstance;
    }

    public void init(Activity activity) {
        mActivity = activity;
        // Backdates the clock by 3000 ms so the first event reports about that much delay: init at
        // 10000 stores 7000, and a touch at 10500 reports delayTime 3500.
        lastActionTime = System.currentTimeMillis() - 3000;
    }

    /**
     * 用于拦截touch事件的统计
     */
    public void monitorTouch(MotionEvent ev){
        LogUtil.i(TAG, "touch event: action=" + ev.getAction() + " x=" + ev.getX() + " y=" + ev.getY());
        // Every touch action is forwarded, including moves, not just presses.
        sendAction(actionTouchToJSONString(ev));
    }

    /**
     * 用于拦截key事件的统计
     */
    public void monitorKey(KeyEvent ev){
        LogUtil.i(TAG, "key event: action=" + ev.getAction() + "keycode=" + ev.getKeyCode());
        // Only the back key's down press is broadcast; other keys and the up event are only
        // logged.
        if (ev.getAction() == KeyEvent.ACTION_DOWN && ev.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            sendAction(actionKeyToJSONString(ev));
        }
    }

    private void sendAction(String paramJSONStr){
        Intent intent = new Intent();
        intent.setAction(BROADCAST_ACTION_NAME);
        intent.putExtra(EXTRA_ACTION, paramJSONStr);
        mActivity.sendBroadcast(intent);
        // Updated after the payload is built, so the next event measures its delay from this send.
        lastActionTime = System.currentTimeMillis();
    }

    /**
     * 日志的格式
     *
     */
    private String actionTouchToJSONString(MotionEvent event) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", TYPE_TOUCH);
            jsonObject.put("action", event.getAction());
            jsonObject.put("x", event.getX());
            jsonObject.put("y", event.getY());
            jsonObject.put("delayTime", lastActionTime > 0 ? System.currentTimeMillis() - lastActionTime : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 日志的格式
     */
    private String actionKeyToJSONString(KeyEvent event) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", TYPE_KEY);
            jsonObject.put("keyCode", event.getKeyCode());
            jsonObject.put("delayTime", lastActionTime > 0 ? System.currentTimeMillis() - lastActionTime : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
