/*
 * Stand-in for the Kindness billing SDK (com.zes.*), which no registry serves. It keeps what the
 * game hands it and answers every order unpaid; a test plays a paid order by calling the
 * callback's orderSuccess() itself.
 */
package com.zes.kindness;

import android.app.Activity;
import android.util.Log;

import com.alsatra.gusdk.PhoneUtils;
import com.zes.activity.WebActivityBase;
import com.zes.callback.IssuePropListener;
import com.zes.callback.KindnessCallbackBase;
import com.zes.callback.OrderCallback;

public class KindnessSDK {
    private static final String TAG = KindnessSDK.class.getName();

    public static int sProvidersType;

    private Activity mContext;
    private KindnessCallbackBase mCallback;
    private WebActivityBase mWebActivity;
    private IssuePropListener mIssuePropListener;
    private int mCurrentOperator;
    private String mOrderFee;

    public void init(Activity activity, KindnessCallbackBase callback, WebActivityBase webActivity) {
        mContext = activity;
        mCallback = callback;
        mWebActivity = webActivity;
        webActivity.init(activity);
        sProvidersType = PhoneUtils.getProvidersType(activity);
        callback.initFinish();
    }

    public Activity getContext() {
        return mContext;
    }

    public KindnessCallbackBase getSDKCallback() {
        return mCallback;
    }

    public WebActivityBase getWebActivity() {
        return mWebActivity;
    }

    public void setIssuePropListener(IssuePropListener listener) {
        mIssuePropListener = listener;
    }

    public IssuePropListener getIssuePropListener() {
        return mIssuePropListener;
    }

    public void setCurrentOperator(int operator) {
        mCurrentOperator = operator;
    }

    public void pay(String fee) {
        Log.i(TAG, "pay fee=" + fee + " operator=" + mCurrentOperator);
        mOrderFee = fee;
        getSDKCallback().orderFail();
    }

    public void orderSuccess(OrderCallback callback) {
        callback.execute(mOrderFee);
    }

    public void orderFail(OrderCallback callback) {
        callback.execute(mOrderFee);
    }

    public void orderCancel(OrderCallback callback) {
        callback.execute(mOrderFee);
    }
}
