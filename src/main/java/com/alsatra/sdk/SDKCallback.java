/*
 * Receives control and order events from the Kindness SDK and turns them into calls on the game's
 * static AppActivity hooks. Most control methods map an int switch to a boolean or a mode number.
 * Some treat any nonzero value as on, others only the value 1. Order results go through SDKManager
 * first, and its callback then queues the game's pay-success or pay-failed handler onto the
 * Cocos2dx GL thread. setHappiness records the operator on SDKManager and may set its MG flag,
 * which changes how SDKManager.pay rewrites fee codes.
 */
package com.alsatra.sdk;

import com.alsatra.gusdk.PhoneUtils;
import com.zes.callback.KindnessCallbackBase;
import com.zes.callback.OrderCallback;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SDKCallback extends KindnessCallbackBase {
    private static final String TAG = SDKCallback.class.getName();


    /**
     * The value passed here and to the other empty overrides is ignored.
     */
    @Override
    public void setDropUnicomMonthly(int control) {

    }

    @Override
    public void setDropTelecomMonthly(int control) {

    }

    /**
     * 控制移动包月开关
     *
     * @param control
     *            0：不使用 其他：使用
     */
    @Override
    public void setDropMobileMonthly(int control) {
        AppActivity.YiDongBaoYue(control != 0);
    }

    /**
     * 控制sdk中购买按钮的状态
     */
    @Override
    public void controlBuy(int unable) {
        // Swaps 0 and 1 into the enable argument and passes 2 through unchanged; any other value
        // leaves the button as it is.
        if (unable == 0) {
            AppActivity.setPurchesButtonEnable(1);
        } else if (unable == 1) {
            AppActivity.setPurchesButtonEnable(0);
        } else if (unable == 2) {
            AppActivity.setPurchesButtonEnable(2);
        }

    }

    /**
     * 设置是否弱化关闭按钮
     *
     * @param control
     *            1：使用 其他：不使用
     */
    @Override
    public void controlClose(int control) {
        // Only 1 passes true; 0, 2 or any other value passes false.
        AppActivity.setWeakenCloseButton(control == 1);
    }

    /***
     * 控制sdk投诉入口
     *
     * @param control
     *            0:不显示, 其他:显示
     */
    @Override
    public void controlComplaint(int control) {
        AppActivity.setComplaintsButton(control != 0);
    }

    /**
     * 存储获取的投诉信息
     *
     * @param phone
     *            投诉电话
     * @param qq
     *            投诉qq
     * @param email
     *            投诉邮箱
     */
    @Override
    public void setComplaintInfo(String phone, String qq, String email) {
        // 设置投诉电话
        if (null != phone && !"".equals(phone)) {
            AppActivity.defaultPhoneNumber = phone;
        }
        // 设置投诉qq
        if (null != qq && !"".equals(qq)) {
            AppActivity.defaultQQNumber = qq;
        }
        // 存储邮箱帐号
        if (null != email && !"".equals(email)) {
            AppActivity.defaultMailNumber = email;
            // Unlike phone and QQ, the email is also passed to writeComplainInfomation. A null or
            // empty value in any field keeps the earlier default.
            AppActivity.writeComplainInfomation(email);
        }

    }

    /**
     * 设置是否半屏显示，1：半屏
     */
    @Override
    public void controlScreen(int control) {
        // Any value other than 1 turns half-screen off.
        AppActivity.setHalfScene(control == 1);
    }

    /**
     * 设置免费功能是否使用
     *
     * @param control
     *            0：不使用 其他：使用
     */
    @Override
    public void setDropGiftFree(int control) {
        AppActivity.setFreeofCharge(control != 0);
    }

    @Override
    public void setDropGiftPopNow(int control) {
    }

    /**
     * 设置是否使用A方案
     *
     * @param control
     *            0：不使用 其他：使用
     */
    @Override
    public void setDropGiftA(int control) {
        AppActivity.setVersionsA(control != 0);
    }

    @Override
    public void setDropGiftD(int control) {
    }

    /**
     * 设置是否使用B方案
     *
     * @param control
     *            0：不使用 其他：使用
     */
    @Override
    public void setDropGiftB(int control) {
        AppActivity.setVersionsB(control != 0);
    }

    /**
     * 设置是否使用C方案
     *
     * @param control
     *            0：不使用 其他：使用
     */
    @Override
    public void setDropGiftC(int control) {
        AppActivity.setVersionsC(control != 0);
    }

    /**
     * 设置是否使用E方案
     *
     * @param control
     *            0：不使用 其他：使用
     */
    @Override
    public void setDropGiftE(int control) {
        AppActivity.setVersionsE(control != 0);
    }

    /**
     * 设置界面中话费提示的显示方式
     */
    @Override
    public void showTip(int control) {
        // 0 selects display mode 2 and every other value selects mode 0; showHDTip can later
        // switch to mode 1.
        if (control == 0) {
            AppActivity.setShowCostInfo(2);
        } else {
            AppActivity.setShowCostInfo(0);
        }
    }

    /**
     * 参数为1时切换话费提示的显示方式
     */
    @Override
    public void showHDTip(int control) {
        // Values other than 1 leave the current display mode as it is.
        if (control == 1) {
            AppActivity.setShowCostInfo(1);
        }
    }

    /**
     * 隐藏活动按钮
     */
    @Override
    public void hideActivity() {
        AppActivity.setExternalBtn(false);
    }

    /**
     * 显示活动按钮
     */
    @Override
    public void showActivity() {
        AppActivity.setExternalBtn(true);
    }

    /**
     * 订购取消时通知游戏支付失败
     */
    @Override
    public void orderCancel() {
        // SDKManager handles the result first; the game is told only when this OrderCallback runs.
        SDKManager.getInstance().orderCancel(new OrderCallback() {
            @Override
            public void execute(String context) {

                // Queued onto the Cocos2dx GL thread so the game's payment handler runs on its
                // renderer thread instead of the caller's.
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        AppActivity.PayFailed();
                    }
                });
            }
        });
    }

    /**
     * 订购成功时通知游戏支付成功
     */
    @Override
    public void orderSuccess() {
        SDKManager.getInstance().orderSuccess(new OrderCallback() {
            @Override
            public void execute(String context) {

                // Same pattern as orderCancel, but it reports success.
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        AppActivity.PaySuccess();
                    }
                });
            }
        });
    }

    /**
     * 订购失败时通知游戏支付失败
     */
    @Override
    public void orderFail() {
        SDKManager.getInstance().orderFail(new OrderCallback() {
            @Override
            public void execute(String context) {

                // Cancel and failure both end in PayFailed, so the game sees them the same way.
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        AppActivity.PayFailed();
                    }
                });
            }
        });
    }

    /**
     * 暂停游戏声音
     */
    @Override
    public void closeSound() {
        AppActivity.GamePauseAndResume(true);
    }

    /**
     * 恢复游戏声音
     */
    @Override
    public void openSound() {
        AppActivity.GamePauseAndResume(false);
    }

    /**
     * 支付初始化完成
     */
    @Override
    public void initFinish() {

    }

    /**
     * 退出游戏时停止游戏声音
     */
    @Override
    public void exitGame() {
        AppActivity.GameSoundStop();
    }

    @Override
    public void setDropGiftExit(int control) {
    }

    @Override
    public void showFinger(int control) {

    }

    /**
     * 设置当前运营商及特惠资费状态
     */
    @Override
    public void setHappiness(final int operator, int rechargeAvailable, int controls) {
        // Stored before the SIM check, so the operator is recorded even when no mode change
        // follows.
        SDKManager.getInstance().setCurrentOperator(operator);
        // With no SIM, or with rechargeAvailable equal to 2, the mode is 1. Otherwise mode 2 is
        // set only when sProvidersType is 1, and setMG(true) is called only if the operator is
        // also 1. In every other case nothing changes.
        if (!PhoneUtils.isSimExist(SDKManager.getInstance().getContext())
                || rechargeAvailable == 2) {
            AppActivity.setTeHuiZiFei(1);
        } else {
            if (SDKManager.sProvidersType == 1) {
                AppActivity.setTeHuiZiFei(2);
                if (operator == 1) {
                    // Setting MG stops SDKManager.pay from turning fee 15 into 16.
                    SDKManager.getInstance().setMG(true);
                }
            }
        }
    }

    @Override
    public void setVersionInfo(int versionNum) {
        AppActivity.setBanHaoAndGame(versionNum);
    }
}
