// Stand-in for the billing and sign-in platform (com.snailbilling), which can't be had here.
package com.snailbilling;

import java.util.HashMap;
import java.util.Map;

/** The actions whose answers a caller wants, each with the handler that takes it. */
public class BillingCallback {
    final Map<String, BillingCallbackResult> actions = new HashMap<>();

    public void addAction(String action, BillingCallbackResult result) {
        actions.put(action, result);
    }
}
