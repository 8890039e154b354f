/*
 * Stand-in for the Kindness billing SDK (com.zes.*), which no registry serves: the handler that
 * the SDK's web page (redeem codes, golden eggs, the prize wheel) calls.
 */
package com.zes.activity;

import android.content.Context;

public abstract class WebActivityBase {
    private Context mContext;

    public abstract void init(Context context);

    public void init(Context context, String gameName, String proId) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    protected abstract void getDuiHuanProp(String propcode);

    protected abstract void getZaJinDanProp(int propid);

    protected abstract void getZhuanPanProp(int propid);

    public abstract void sendPrizeZhuanPan(String prizeJson);
}
