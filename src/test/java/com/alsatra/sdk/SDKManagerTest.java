/*
 * Tests SDKManager as the activity start sets it up. It checks which handlers get installed and
 * which game switches get set, and how a fee the game asks for is mapped before it reaches the
 * SDK. It also covers how pay answers come back to the game, how props named by the SDK are
 * delivered, and how gift digits are fitted to four. paySuccess and daoJuId are reset before each
 * test, so null and 0 mean nothing reached the game.
 */
package com.alsatra.sdk;

import static android.telephony.TelephonyManager.SIM_STATE_ABSENT;
import static android.telephony.TelephonyManager.SIM_STATE_READY;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zes.callback.IssuePropListener;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SDKManagerTest extends AppStart {

    @Before
    public void clearGame() {
        AppActivity.paySuccess = null;
        AppActivity.daoJuId = 0;
    }

    @Test
    public void startHandsTheSdkItsPartsAndSetsTheGameSwitches() {
        // Preset opposite to what start should leave, because these statics keep values from other
        // tests.
        AppActivity.moreButtonEnable = true;
        AppActivity.sdkExitEnable = false;
        AppActivity.libaozifuHide = false;
        AppActivity.activityBtn = true;
        AppActivity.libaostr = null;
        AppActivity.gameBanBenHao = null;
        AppActivity.qqKaiguan = true;

        start(CHINA_MOBILE, SIM_STATE_READY);

        assertTrue(RuntimeEnvironment.getApplication() instanceof StartApplication);
        assertTrue(sdk.getSDKCallback() instanceof SDKCallback);
        assertTrue(sdk.getWebActivity() instanceof WebActivity);
        assertTrue(sdk.getIssuePropListener() != null);
        assertFalse(AppActivity.moreButtonEnable);
        assertTrue(AppActivity.sdkExitEnable);
        assertTrue(AppActivity.libaozifuHide);
        assertFalse(AppActivity.activityBtn);
        // Start alone, with no call from the test, sets the gift digits to 0, 0, 2, 9 and the
        // version name to "1.4.8".
        assertArrayEquals(new String[] {"0", "0", "2", "9"}, AppActivity.libaostr);
        assertEquals("1.4.8", AppActivity.gameBanBenHao);
        assertFalse(AppActivity.qqKaiguan);
    }

    @Test
    public void payReachesTheGameThroughTheSdkAnswer() {
        start(CHINA_MOBILE, SIM_STATE_READY);

        // With MG off on a ready China Mobile SIM, a requested "15" is ordered as "16"; the SDK
        // here answers every pay with orderFail, so paySuccess turns false.
        sdk.pay("15");
        assertEquals("16", orderedFee());
        assertEquals(Boolean.FALSE, AppActivity.paySuccess);

        // The test plays the SDK's later answers itself: success sets true, and cancel sets false
        // again.
        callback().orderSuccess();
        assertEquals(Boolean.TRUE, AppActivity.paySuccess);
        callback().orderCancel();
        assertEquals(Boolean.FALSE, AppActivity.paySuccess);
    }

    @Test
    public void feeMapping() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        sdk.setMG(true);
        sdk.pay("15");
        assertEquals("15", orderedFee());
        sdk.setMG(false);

        // Without a SIM, "15" is also kept.
        sim.setSimState(SIM_STATE_ABSENT);
        sdk.pay("15");
        assertEquals("15", orderedFee());

        sim.setSimState(SIM_STATE_READY);
        sim.setSimOperator(CHINA_UNICOM);
        // On Unicom, "15" stays, "16" becomes "199", "17" becomes "99" and an unlisted "5" passes
        // through; among these cases "15" turns into "16" only on a ready China Mobile SIM with MG
        // off.
        sdk.pay("15");
        assertEquals("15", orderedFee());

        sdk.pay("16");
        assertEquals("199", orderedFee());
        sdk.pay("17");
        assertEquals("99", orderedFee());
        sdk.pay("5");
        assertEquals("5", orderedFee());
    }

    @Test
    public void propDeliveryIssuesGiftsByName() {
        start(CHINA_MOBILE, SIM_STATE_READY);

        // This name, delivered outside a payment, issues gift 12, returns true and leaves the
        // payment result untouched.
        assertTrue(sdk.getIssuePropListener().issueProp("补满体力", false));
        assertEquals(12, AppActivity.daoJuId);
        assertNull(AppActivity.paySuccess);
    }

    @Test
    public void fullLevelAndRevivalPayOnlyWhilePaying() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        IssuePropListener listener = sdk.getIssuePropListener();

        // These two names are refused outside a payment: each returns false and touches neither
        // field.
        assertFalse(listener.issueProp("一键满级", false));
        assertFalse(listener.issueProp("猪猪侠复活大礼", false));
        assertNull(AppActivity.paySuccess);
        assertEquals(0, AppActivity.daoJuId);

        // During a payment the revival gift counts as a paid order rather than a gift id:
        // paySuccess becomes true and daoJuId stays 0.
        assertTrue(listener.issueProp("猪猪侠复活大礼", true));
        assertEquals(Boolean.TRUE, AppActivity.paySuccess);
        assertEquals(0, AppActivity.daoJuId);
    }

    @Test
    public void giftDigitsArePaddedOrCutToFour() {
        start(CHINA_MOBILE, SIM_STATE_READY);

        // "7" is left-padded with "0" to four entries, and "123456" keeps only its first four
        // characters.
        sdk.setCharacters("7");
        assertArrayEquals(new String[] {"0", "0", "0", "7"}, AppActivity.libaostr);
        sdk.setCharacters("123456");
        assertArrayEquals(new String[] {"1", "2", "3", "4"}, AppActivity.libaostr);
    }
}
