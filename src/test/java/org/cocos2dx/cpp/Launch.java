package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: does only what Android does at launch. Run it with the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }
}
