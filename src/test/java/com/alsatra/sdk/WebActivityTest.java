/*
 * Exercises the game's handler for the SDK's web page. Redeem codes and prize-wheel results issue
 * props to AppActivity and show a dialog listing them. Input with no known prop, or JSON that
 * cannot be parsed, shows a "获取失败" toast instead. The dialog only exists after the main looper has
 * idled for half a second, which shownNote does before it reads the latest dialog's text view.
 */
package com.alsatra.sdk;

import static android.os.Looper.getMainLooper;
import static android.telephony.TelephonyManager.SIM_STATE_READY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class WebActivityTest extends AppStart {
    private WebActivity web;

    @Before
    public void startApp() {
        start(CHINA_MOBILE, SIM_STATE_READY);
        web = (WebActivity) sdk.getWebActivity();
        AppActivity.issuedPropId = 0;
        AppActivity.issuedPropNum = 0;
    }

    private String shownNote() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) shadowOf(dialog).getView()).getText().toString();
    }

    @Test
    public void redeemCodeIssuesItsPropsAndShowsThem() {
        web.getDuiHuanProp("0210,0105");

        assertEquals(1, AppActivity.issuedPropId);
        assertEquals(5, AppActivity.issuedPropNum);
        // Each entry is a two-character id followed by its count, listed in code order with a
        // trailing space: 02 is diamonds x10 and 01 is gold x5, and the fields keep the last prop
        // issued.
        assertEquals("恭喜您获得钻石x10 金币x5 ", shownNote());
    }

    @Test
    public void redeemCodeWithNoKnownPropFails() {
        // Ids 07 and 09 match no prop, so nothing is issued and no dialog appears even after
        // idling.
        web.getDuiHuanProp("0710,0905");

        assertEquals(0, AppActivity.issuedPropId);
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wheelPrizeIssuesItsProp() {
        // The wheel sends JSON whose propcode "0603" splits into id 6 and count 3.
        web.sendPrizeZhuanPan("{\"propcode\":\"0603\"}");

        assertEquals(6, AppActivity.issuedPropId);
        assertEquals(3, AppActivity.issuedPropNum);
        assertEquals("恭喜您获得保护膜x3 ", shownNote());
    }

    @Test
    public void wheelPrizeWithBadJsonFails() {
        web.sendPrizeZhuanPan("{propcode");

        assertEquals(0, AppActivity.issuedPropId);
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
    }
}
