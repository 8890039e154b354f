/*
 * Checks LogUtil's level filter against Robolectric's captured log. WARN lets error and warning
 * through and drops info and verbose, and ASSERT silences all four.
 */
package com.alsatra.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {
    private static final String TAG = "LogUtilTest";

    private String printed() {
        LogUtil.e(TAG, "e");
        LogUtil.w(TAG, "w");
        LogUtil.i(TAG, "i");
        LogUtil.v(TAG, "v");
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            // Messages are joined in the order they were emitted, so "ew" means e then w and
            // nothing else.
            out.append(item.msg);
        }
        return out.toString();
    }

    @After
    public void restoreLevel() {
        // The level is static, so it is put back to VERBOSE after each test.
        LogUtil.setLogLevel(LogUtil.VERBOSE);
    }

    @Test
    public void printsOnlyAtOrBelowTheLevelSet() {
        LogUtil.setLogLevel(LogUtil.WARN);
        assertEquals("ew", printed());
    }

    @Test
    public void assertSilencesAll() {
        LogUtil.setLogLevel(LogUtil.ASSERT);
        assertEquals("", printed());
    }
}
