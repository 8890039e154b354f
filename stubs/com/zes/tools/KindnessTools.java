/* Stand-in for the Kindness billing SDK (com.zes.*), which no registry serves: its helpers. */
package com.zes.tools;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class KindnessTools {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** "0210,0105" with idLength 2 gives {"02"="10", "01"="05"}: each prop is its id, then its count. */
    public static Map<String, String> getPropCodeMap(String propcode, int idLength) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String prop : propcode.split(",")) {
            if (prop.length() > idLength) {
                map.put(prop.substring(0, idLength), prop.substring(idLength));
            }
        }
        return map;
    }
}
