/*
 * Stand-in for the Kindness billing SDK (com.zes.*), which no registry serves: the callbacks
 * through which the SDK drives the game.
 */
package com.zes.callback;

public abstract class KindnessCallbackBase {

    /** Reports the payment in progress a success. */
    public void paySusses() {
        orderSuccess();
    }

    public abstract void setDropUnicomMonthly(int control);

    public abstract void setDropTelecomMonthly(int control);

    public abstract void setDropMobileMonthly(int control);

    public abstract void controlBuy(int unable);

    public abstract void controlClose(int control);

    public abstract void controlComplaint(int control);

    public abstract void setComplaintInfo(String phone, String qq, String email);

    public abstract void controlScreen(int control);

    public abstract void setDropGiftFree(int control);

    public abstract void setDropGiftPopNow(int control);

    public abstract void setDropGiftA(int control);

    public abstract void setDropGiftB(int control);

    public abstract void setDropGiftC(int control);

    public abstract void setDropGiftD(int control);

    public abstract void setDropGiftE(int control);

    public abstract void setDropGiftExit(int control);

    public abstract void showTip(int control);

    public abstract void showHDTip(int control);

    public abstract void showFinger(int control);

    public abstract void hideActivity();

    public abstract void showActivity();

    public abstract void orderCancel();

    public abstract void orderSuccess();

    public abstract void orderFail();

    public abstract void closeSound();

    public abstract void openSound();

    public abstract void initFinish();

    public abstract void exitGame();

    public abstract void setHappiness(int operator, int rechargeAvailable, int controls);

    public abstract void setVersionInfo(int versionNum);
}
