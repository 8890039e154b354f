/*
 * A single shared KindnessSDK subclass that connects the game to the payment SDK. init registers
 * SDKCallback and WebActivity with the base class and installs a listener that turns paid prop
 * names into numeric ids for the game. It also sets the game's first UI switches. pay rewrites
 * some fee codes by carrier, SIM presence and the isMG flag, which SDKCallback.setHappiness may
 * set.
 */
package com.alsatra.sdk;

import android.app.Activity;

import com.alsatra.gusdk.ParamTool;
import com.alsatra.gusdk.PhoneUtils;
import com.zes.callback.IssuePropListener;
import com.zes.kindness.KindnessSDK;
import com.zes.tools.KindnessTools;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;

public class SDKManager extends KindnessSDK {
    private static final String TAG = SDKManager.class.getName();

    private static SDKManager sInstance = null;

    /**
     * Maps each purchasable prop name to the numeric id the game expects; the ids run from 1 to 15
     * with no gaps.
     */
    private static Map<String, Integer> sPropMap = new HashMap<String, Integer>();

    /**
     * Set true by SDKCallback.setHappiness; while true, pay leaves fee 15 unchanged.
     */
    private boolean isMG = false;

    static {
        sPropMap.put("钻石小福袋", 1);
        sPropMap.put("钻石中福袋", 2);
        sPropMap.put("钻石大福袋", 3);
        sPropMap.put("超级钻石福袋", 4);

        sPropMap.put("金币银牌包", 5);
        sPropMap.put("金币黄金包", 6);

        sPropMap.put("菲菲道具大礼", 7);
        sPropMap.put("波比超值大礼", 8);
        sPropMap.put("超人强黄金大礼", 9);
        sPropMap.put("猪猪侠豪华大礼", 10);
        sPropMap.put("解锁超人强", 11);
        sPropMap.put("补满体力", 12);

        sPropMap.put("特惠大礼", 13);
        sPropMap.put("一键满级", 14);
        sPropMap.put("猪猪侠复活大礼", 15);
    }

    private SDKManager() {
    }

    public static synchronized SDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new SDKManager();
        }
        return sInstance;
    }

    public void init(final Activity activity) {
        super.init(activity, new SDKCallback(), new WebActivity());
        setIssuePropListener(new IssuePropListener() {
            @Override
            public boolean issueProp(String propName, boolean isPaying) {
                boolean ret = false;
                // Ids 14 and 15 are granted through the SDK callback only during a payment, and
                // return false otherwise. Every other id goes straight to DaoJuFaFang and returns
                // true, so 补满体力 gives DaoJuFaFang(12).
                switch (sPropMap.get(propName)) {
                    case 14:
                    case 15:
                        // 仅在支付中时发放
                        if (isPaying) {
                            getSDKCallback().paySusses();
                            ret = true;
                        }
                        break;
                    default:
                        AppActivity.DaoJuFaFang(sPropMap.get(propName));
                        ret = true;
                        break;
                }
                return ret;
            }
        });

        AppActivity.setMoreButtonEnable(false);
        AppActivity.setSdkExitEnable(true);
        AppActivity.setlibaozifuHide(true);
        AppActivity.setActivityBtn(false);
        // The string from ParamTool.numFormat becomes four single-character strings for the game.
        setCharacters(ParamTool.numFormat(getContext()));
        AppActivity.setGameBanBenHao(KindnessTools.getVersionName(getContext()));
        AppActivity.setQQkaiguan(false);
    }

    public void setCharacters(String str) {
        // Left-pads with zeros to four characters, and only the first four are used: 57 gives
        // 0,0,5,7 and 12345 gives 1,2,3,4.
        while (str.length() < 4) {
            str = "0" + str;
        }
        char[] chars = str.toCharArray();
        AppActivity.setlibaostr(String.valueOf(chars[0]),
                String.valueOf(chars[1]), String.valueOf(chars[2]),
                String.valueOf(chars[3]));

    }

    /**
     * 覆写pay方法，按运营商和插卡状态替换部分计费点。
     */
    @Override
    public void pay(String fee) {
        // Only one rewrite happens per call. 16 becomes 199 and 17 becomes 99, while 15 becomes 16
        // only with a mobile card, isMG false and a SIM present, and is not then rewritten again
        // to 199. Other codes pass through.
        if (fee.equals("15")) {
            if (isMobileCard() && !isMG) {
                if (PhoneUtils.isSimExist(getContext())) {
                    fee = "16";
                }
            }
        } else if (fee.equals("16")) {
            fee = "199";
        } else if (fee.equals("17")) {
            fee = "99";
        }
        super.pay(fee);
    }

    public boolean isMobileCard() {
        return PhoneUtils.getProvidersType(getContext()) == 1;
    }

    public void setMG(boolean isMG) {
        this.isMG = isMG;
    }
}
