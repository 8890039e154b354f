/* Stand-in for the Kindness billing SDK (com.zes.*): the SDK delivers a prop by its name. */
package com.zes.callback;

public interface IssuePropListener {
    boolean issueProp(String propName, boolean isPaying);
}
