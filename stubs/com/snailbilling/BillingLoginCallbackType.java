// Stand-in for the billing and sign-in platform (com.snailbilling), which can't be had here.
package com.snailbilling;

/** How the platform answers a login. */
public enum BillingLoginCallbackType {
    NORMAL
}
