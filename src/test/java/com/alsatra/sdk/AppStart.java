/*
 * Base for the SDK tests. It builds AppActivity under Robolectric, fakes the SIM through the
 * shadow TelephonyManager, then runs the lifecycle so that onCreate initialises the SDK against
 * that SIM. Helpers read the fee of the SDK's last order and its installed callback.
 */
package com.alsatra.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.AppActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Starts the app as Android does, with a SIM of the given operator in the given state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppStart {
    static final String CHINA_MOBILE = "46000";
    static final String CHINA_UNICOM = "46001";

    AppActivity activity;
    ShadowTelephonyManager sim;
    final SDKManager sdk = SDKManager.getInstance();

    void start(String simOperator, int simState) {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        activity = controller.get();
        sim = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        sim.setSimOperator(simOperator);
        // Set before setup(), so the SDK's init sees this SIM; tests may change it afterwards for
        // later pay calls.
        sim.setSimState(simState);
        // The manager is a singleton, so this clears any MG setting an earlier call left.
        sdk.setMG(false);
        controller.setup();
    }

    /** The fee that the SDK was last asked for. */
    String orderedFee() {
        final String[] fee = new String[1];
        // The one-element array lets the lambda hand the fee out; this relies on orderFail running
        // it before it returns.
        sdk.orderFail(orderFee -> fee[0] = orderFee);
        return fee[0];
    }

    SDKCallback callback() {
        return (SDKCallback) sdk.getSDKCallback();
    }
}
