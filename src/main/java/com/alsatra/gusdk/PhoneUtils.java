/*
 * Inspects the device's SIM through TelephonyManager: whether it is ready, and which of three
 * carrier groups its operator code (MCC plus MNC) falls in.
 */
package com.alsatra.gusdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

public class PhoneUtils {
    private static final List<String> MOBILE = Arrays.asList("46000", "46002", "46004", "46007", "46008");
    private static final List<String> UNICOM = Arrays.asList("46001", "46006", "46009");
    private static final List<String> TELECOM = Arrays.asList("46003", "46005", "46011");

    public static boolean isSimExist(Context context) {
        // Only SIM_STATE_READY counts; absent, locked or unknown states all give false.
        return telephony(context).getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 运营商类型：1 移动，2 联通，3 电信，0 其他或无卡
     */
    public static int getProvidersType(Context context) {
        // Example: "46001" is in UNICOM and gives 2; a code in none of the three lists falls
        // through to 0.
        String operator = telephony(context).getSimOperator();
        if (MOBILE.contains(operator)) {
            return 1;
        } else if (UNICOM.contains(operator)) {
            return 2;
        } else if (TELECOM.contains(operator)) {
            return 3;
        }
        return 0;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
