/*
 * Starts the Kindness base application with its app id and key on creation.
 */
package com.alsatra.sdk;

import com.zes.kindness.KindnessApplication;

public class StartApplication extends KindnessApplication {

    @Override
    public void onCreate() {
        super.onCreate("YOUR_APP_ID", "YOUR_APP_KEY");
    }
}
