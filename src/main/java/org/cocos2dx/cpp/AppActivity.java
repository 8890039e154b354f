/*
 * The game's launcher activity. Its static bridge methods are, in the real game, calls into the
 * game's C++ side, which is not here and is not rebuilt: each keeps what it is handed in a public
 * static field that the game reads, and logs it.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alsatra.sdk.ActionMonitor;
import com.alsatra.sdk.LogUtil;
import com.alsatra.sdk.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = AppActivity.class.getName();
    /**
     * Name of the private SharedPreferences file that writeComplainInfomation stores its "email"
     * key in; the callback test opens it by this name to check the stored address.
     */
    public static final String PREFS_NAME = "complain";

    /**
     * Complaint contacts for the game; the callback test expects setComplaintInfo to overwrite
     * each one with a non-empty value and to keep it otherwise.
     */
    public static String defaultPhoneNumber = "";
    public static String defaultQQNumber = "";
    public static String defaultMailNumber = "";

    /**
     * In this class, the fields from here on are written only by the bridge methods below, and
     * each of those methods also logs the value. Because the fields are static, a value outlives
     * the activity and stays until the next call or a direct assignment, which is why the tests
     * preset them.
     */
    public static boolean yiDongBaoYue;
    /**
     * An int, not a flag: the callback test expects 0, 1 or 2 here.
     */
    public static int purchesButtonEnable;
    public static boolean weakenCloseButton;
    public static boolean complaintsButton;
    public static boolean halfScene;
    public static boolean freeofCharge;
    public static boolean versionsA;
    public static boolean versionsB;
    public static boolean versionsC;
    public static boolean versionsE;
    /**
     * The SDK's tip callbacks set this to 0, 1 or 2 in the callback test.
     */
    public static int showCostInfo;
    public static boolean externalBtn;
    /** The last payment's result: true paid, false failed or cancelled, null none yet. */
    public static Boolean paySuccess;
    public static boolean soundPaused;
    public static boolean soundStopped;
    /**
     * The callback test expects mode 1 or 2 here, chosen by setHappiness.
     */
    public static int teHuiZiFei;
    public static int banHaoAndGame;
    /** The last gift id handed out by DaoJuFaFang. */
    public static int daoJuId;
    public static boolean moreButtonEnable;
    public static boolean sdkExitEnable;
    public static boolean libaozifuHide;
    public static boolean activityBtn;
    /**
     * Holds four entries, in the order passed, when set through setlibaostr.
     */
    public static String[] libaostr;
    public static String gameBanBenHao;
    public static boolean qqKaiguan;
    public static int issuedPropId;
    public static int issuedPropNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class first puts the game's surface view up as content; only then are the
        // monitor and SDK given this activity.
        super.onCreate(savedInstanceState);
        ActionMonitor.getInstance().init(this);
        // Once this returns, the SDK has its callback, web handler and prop listener, and the game
        // switches are set, as the manager test checks right after start.
        SDKManager.getInstance().init(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch reaches the monitor before normal dispatch, so the monitor sees it even when
        // a view consumes it; the return value stays the framework's.
        ActionMonitor.getInstance().monitorTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event is passed on; the monitor test shows that only back-key presses end up
        // broadcast.
        ActionMonitor.getInstance().monitorKey(event);
        return super.dispatchKeyEvent(event);
    }

    private static void log(String name, Object value) {
        // Logged at info level as "name: value", so these lines disappear once LogUtil's level is
        // WARN or higher.
        LogUtil.i(TAG, name + ": " + value);
    }

    public static void YiDongBaoYue(boolean enable) {
        yiDongBaoYue = enable;
        log("YiDongBaoYue", enable);
    }

    public static void setPurchesButtonEnable(int enable) {
        purchesButtonEnable = enable;
        log("setPurchesButtonEnable", enable);
    }

    public static void setWeakenCloseButton(boolean weaken) {
        weakenCloseButton = weaken;
        log("setWeakenCloseButton", weaken);
    }

    public static void setComplaintsButton(boolean show) {
        complaintsButton = show;
        log("setComplaintsButton", show);
    }

    /** Keeps the complaint e-mail for the game's next start. */
    public static void writeComplainInfomation(String email) {
        // The method is static and has no activity of its own, so it takes the context held by
        // SDKManager.
        Context context = SDKManager.getInstance().getContext();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getString already sees the address.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("email", email).apply();
        log("writeComplainInfomation", email);
    }

    public static void setHalfScene(boolean half) {
        halfScene = half;
        log("setHalfScene", half);
    }

    public static void setFreeofCharge(boolean free) {
        freeofCharge = free;
        log("setFreeofCharge", free);
    }

    public static void setVersionsA(boolean use) {
        versionsA = use;
        log("setVersionsA", use);
    }

    public static void setVersionsB(boolean use) {
        versionsB = use;
        log("setVersionsB", use);
    }

    public static void setVersionsC(boolean use) {
        versionsC = use;
        log("setVersionsC", use);
    }

    public static void setVersionsE(boolean use) {
        versionsE = use;
        log("setVersionsE", use);
    }

    public static void setShowCostInfo(int mode) {
        showCostInfo = mode;
        log("setShowCostInfo", mode);
    }

    public static void setExternalBtn(boolean show) {
        externalBtn = show;
        log("setExternalBtn", show);
    }

    public static void PayFailed() {
        paySuccess = false;
        log("PayFailed", "");
    }

    public static void PaySuccess() {
        paySuccess = true;
        log("PaySuccess", "");
    }

    public static void GamePauseAndResume(boolean pause) {
        soundPaused = pause;
        log("GamePauseAndResume", pause);
    }

    public static void GameSoundStop() {
        // Nothing in this class sets it back to false.
        soundStopped = true;
        log("GameSoundStop", "");
    }

    public static void setTeHuiZiFei(int mode) {
        teHuiZiFei = mode;
        log("setTeHuiZiFei", mode);
    }

    public static void setBanHaoAndGame(int versionNum) {
        banHaoAndGame = versionNum;
        log("setBanHaoAndGame", versionNum);
    }

    public static void DaoJuFaFang(int id) {
        daoJuId = id;
        log("DaoJuFaFang", id);
    }

    public static void setMoreButtonEnable(boolean enable) {
        moreButtonEnable = enable;
        log("setMoreButtonEnable", enable);
    }

    public static void setSdkExitEnable(boolean enable) {
        sdkExitEnable = enable;
        log("setSdkExitEnable", enable);
    }

    public static void setlibaozifuHide(boolean hide) {
        libaozifuHide = hide;
        log("setlibaozifuHide", hide);
    }

    public static void setActivityBtn(boolean show) {
        activityBtn = show;
        log("setActivityBtn", show);
    }

    public static void setlibaostr(String a, String b, String c, String d) {
        // The log line joins the four strings, e.g. "0","0","2","9" logs "0029".
        libaostr = new String[] {a, b, c, d};
        log("setlibaostr", a + b + c + d);
    }

    public static void setGameBanBenHao(String versionName) {
        gameBanBenHao = versionName;
        log("setGameBanBenHao", versionName);
    }

    public static void setQQkaiguan(boolean show) {
        qqKaiguan = show;
        log("setQQkaiguan", show);
    }

    public static void propIssued(int propId, int propNum) {
        // Only the latest prop is kept: after redeeming "0210,0105" the web test finds id 1 and
        // count 5, and this logs "1x5".
        issuedPropId = propId;
        issuedPropNum = propNum;
        log("propIssued", propId + "x" + propNum);
    }
}
