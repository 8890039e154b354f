/*
 * Drives the SDK's callback directly, as the SDK would, and checks the AppActivity static fields
 * it sets. It covers the on/off switches, the buy-button and cost-tip codes, complaint contacts
 * and sound. It also covers the discount mode that setHappiness picks from the SIM's operator and
 * state. Each test first starts the app so the callback is installed, and presets fields whose
 * static values may survive earlier tests.
 */
package com.alsatra.sdk;

import static android.content.Context.MODE_PRIVATE;
import static android.telephony.TelephonyManager.SIM_STATE_ABSENT;
import static android.telephony.TelephonyManager.SIM_STATE_READY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;

public class SDKCallbackTest extends AppStart {

    @Test
    public void switchesReachTheGame() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        // Preset to the opposite of what the calls should give, so each assertion proves a change.
        AppActivity.weakenCloseButton = true;
        AppActivity.complaintsButton = false;
        AppActivity.yiDongBaoYue = false;

        callback().controlClose(2);
        callback().controlComplaint(3);
        callback().setDropMobileMonthly(5);
        callback().controlScreen(1);
        callback().setDropGiftB(0);
        callback().showActivity();
        callback().setVersionInfo(7);

        // Reading the pairs: controlClose(2) clears weakenCloseButton, controlComplaint(3) sets
        // complaintsButton, setDropMobileMonthly(5) sets yiDongBaoYue, controlScreen(1) sets
        // halfScene, setDropGiftB(0) clears versionsB, showActivity sets externalBtn, and
        // setVersionInfo passes 7 through.
        assertFalse(AppActivity.weakenCloseButton);
        assertTrue(AppActivity.complaintsButton);
        assertTrue(AppActivity.yiDongBaoYue);
        assertTrue(AppActivity.halfScene);
        assertFalse(AppActivity.versionsB);
        assertTrue(AppActivity.externalBtn);
        assertEquals(7, AppActivity.banHaoAndGame);
    }

    @Test
    public void buyButtonInvertsZeroAndOneKeepsTwoAndIgnoresOthers() {
        start(CHINA_MOBILE, SIM_STATE_READY);

        callback().controlBuy(0);
        assertEquals(1, AppActivity.purchesButtonEnable);
        callback().controlBuy(1);
        assertEquals(0, AppActivity.purchesButtonEnable);
        callback().controlBuy(2);
        assertEquals(2, AppActivity.purchesButtonEnable);
        // 3 is not a known code, so the 2 left by the previous call stays.
        callback().controlBuy(3);
        assertEquals(2, AppActivity.purchesButtonEnable);
    }

    @Test
    public void costTipTakesTheLastCall() {
        start(CHINA_MOBILE, SIM_STATE_READY);

        // showTip(0) and showHDTip(0) both give 2, showHDTip(1) gives 1 and showTip(3) gives 0;
        // whichever of the two ran last decides the field.
        callback().showTip(0);
        assertEquals(2, AppActivity.showCostInfo);
        callback().showHDTip(0);
        assertEquals(2, AppActivity.showCostInfo);
        callback().showHDTip(1);
        assertEquals(1, AppActivity.showCostInfo);
        callback().showTip(3);
        assertEquals(0, AppActivity.showCostInfo);
    }

    @Test
    public void complaintContactsReplaceTheDefaultsUnlessEmpty() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        AppActivity.defaultPhoneNumber = "phone";
        AppActivity.defaultQQNumber = "qq";
        AppActivity.defaultMailNumber = "mail";
        SharedPreferences prefs = activity.getSharedPreferences(AppActivity.PREFS_NAME, MODE_PRIVATE);

        // Empty strings and null are both skipped, and no e-mail reaches the "complain"
        // preferences.
        callback().setComplaintInfo("", null, "");
        assertEquals("phone", AppActivity.defaultPhoneNumber);
        assertEquals("qq", AppActivity.defaultQQNumber);
        assertEquals("mail", AppActivity.defaultMailNumber);
        assertNull(prefs.getString("email", null));

        // Non-empty values replace all three defaults, and the e-mail is also persisted under
        // "email".
        callback().setComplaintInfo("4001234567", "10001", "kf@example.com");
        assertEquals("4001234567", AppActivity.defaultPhoneNumber);
        assertEquals("10001", AppActivity.defaultQQNumber);
        assertEquals("kf@example.com", AppActivity.defaultMailNumber);
        assertEquals("kf@example.com", prefs.getString("email", null));
    }

    @Test
    public void soundFollowsTheSdk() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        // Nothing in the game's bridge clears soundStopped, so it is cleared here to make
        // exitGame's effect visible.
        AppActivity.soundStopped = false;

        // closeSound pauses and openSound resumes through soundPaused; exitGame stops sound for
        // good.
        callback().closeSound();
        assertTrue(AppActivity.soundPaused);
        callback().openSound();
        assertFalse(AppActivity.soundPaused);
        callback().exitGame();
        assertTrue(AppActivity.soundStopped);
    }

    @Test
    public void happinessOnAMobileCardSetsDiscountModeTwoAndMg() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        AppActivity.teHuiZiFei = 0;

        // With a ready China Mobile SIM, (1, 1, 0) sets discount mode 2 and also turns MG on.
        callback().setHappiness(1, 1, 0);

        assertEquals(2, AppActivity.teHuiZiFei);
        // With MG on, "15" is ordered as requested; with MG off it would become "16", as the
        // manager test shows.
        sdk.pay("15");
        assertEquals("15", orderedFee());
    }

    @Test
    public void happinessWithoutSimOrRechargeTwoIsModeOneAndOtherOperatorsChangeNothing() {
        start(CHINA_UNICOM, SIM_STATE_READY);
        AppActivity.teHuiZiFei = 0;
        // On a Unicom SIM the same call changes nothing.
        callback().setHappiness(1, 1, 0);
        assertEquals(0, AppActivity.teHuiZiFei);

        // A second argument of 2 gives mode 1, even on the Unicom SIM.
        callback().setHappiness(1, 2, 0);
        assertEquals(1, AppActivity.teHuiZiFei);

        // After restarting with no SIM, (1, 1, 0) gives mode 1 instead of 2.
        start(CHINA_MOBILE, SIM_STATE_ABSENT);
        AppActivity.teHuiZiFei = 0;
        callback().setHappiness(1, 1, 0);
        assertEquals(1, AppActivity.teHuiZiFei);
    }
}
