// Stand-in for the billing and sign-in platform (com.snailbilling), which can't be had here.
package com.snailbilling;

/** The platform's answer to one action: result 1 for success, the action's name, its values. */
public interface BillingCallbackResult {
    void onResult(int result, String action, String[] args);
}
