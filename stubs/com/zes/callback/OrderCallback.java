/* Stand-in for the Kindness billing SDK (com.zes.*): the SDK's wrap-up of an order. */
package com.zes.callback;

public interface OrderCallback {
    void execute(String context);
}
