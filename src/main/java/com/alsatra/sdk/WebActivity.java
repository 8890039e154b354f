/*
 * Handles rewards from the SDK's web pages. Exchange codes and wheel prizes are parsed into maps
 * of prop id to count, and getProp issues each prop the game knows through AppActivity.propIssued.
 * init must run first, because it registers the game name and product id with the base class and
 * fills the id table that getProp reads. The winnings then show in a dialog after a short delay,
 * or a failure toast appears if nothing was issued.
 */
package com.alsatra.sdk;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zes.activity.WebActivityBase;
import com.zes.tools.KindnessTools;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends WebActivityBase {

    private static final String TAG = WebActivity.class.getName();

    private String mGameName = "jzgm";
    private String mProId = "38";

    @SuppressLint("UseSparseArrays")
    private Map<Integer, String> mPropMap = new HashMap<Integer, String>();

    @Override
    public void init(Context context) {
        super.init(context, mGameName, mProId);
        mPropMap.put(1, "金币");
        mPropMap.put(2, "钻石");
        mPropMap.put(3, "导弹");
        mPropMap.put(4, "激光");
        mPropMap.put(5, "巨炮");
        mPropMap.put(6, "保护膜");

    }

    @Override
    protected void getDuiHuanProp(String propcode) {
        Map<String, String> propCodeMap = KindnessTools.getPropCodeMap(propcode,
                2);
        getProp(propCodeMap);
    }

    @Override
    protected void getZaJinDanProp(int propid) {

    }

    @Override
    protected void getZhuanPanProp(int propid) {

    }

    @Override
    public void sendPrizeZhuanPan(String prizeJson) {
        try {
            JSONObject jobj = new JSONObject(prizeJson);
            // optString gives an empty string when propcode is absent; malformed JSON goes to the
            // catch and shows the failure toast.
            String propCode = jobj.optString("propcode");
            Map<String, String> propCodeMap = KindnessTools.getPropCodeMap(
                    propCode, 2);
            getProp(propCodeMap);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "获取失败", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "JSONException String=" + prizeJson);
        }
    }

    private void getProp(Map<String, String> propCodeMap) {
        String fNote = "恭喜您获得";
        Set<Entry<String, String>> entrySet = propCodeMap.entrySet();
        for (Entry<String, String> entry : entrySet) {
            // Keys and values must be decimal integers; Integer.parseInt throws
            // NumberFormatException otherwise, and this method does not catch it.
            int propId = Integer.parseInt(entry.getKey());
            int propNum = Integer.parseInt(entry.getValue());
            String propName = mPropMap.get(propId);
            // Unknown ids are skipped without error, so only known props count toward the note.
            if (propName != null) {
                AppActivity.propIssued(propId, propNum);
                fNote += propName + "x" + propNum + " ";
            }
        }

        // 有道具发放时，提示文本长于前缀
        if (fNote.length() > 5) {
            // For {2: 10} the note reads 恭喜您获得钻石x10 and a dialog is shown; a map holding only
            // unknown ids keeps the bare prefix and shows the toast.
            final String note = fNote;
            // The Handler binds to the calling thread's Looper, so this must run on such a thread;
            // the dialog appears 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Context context = getContext();
                    View inflate = LayoutInflater.from(
                            context.getApplicationContext()).inflate(
                            KindnessTools.getResourceId(getContext(),
                                    "note_activity_text", "layout"),
                            null);
                    TextView tv = (TextView) inflate;
                    tv.setText(note);
                    new AlertDialog.Builder(context).setView(inflate)
                            .show();
                }
            }, 500);
        } else {
            Toast.makeText(getContext(), "获取失败", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "获取失败，参数错误");
        }
    }
}
