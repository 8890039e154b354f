/*
 * Returns the manifest's integer meta-data libao_num as a string, or "0" if the package lookup
 * fails.
 */
package com.alsatra.gusdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ParamTool {
    private static final String META_LIBAO_NUM = "libao_num";

    /**
     * 礼包编号：读取清单中 application 的 meta-data "libao_num"
     */
    public static String numFormat(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for an absent key, so a missing entry also reads as "0".
            return String.valueOf(info.metaData.getInt(META_LIBAO_NUM));
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
