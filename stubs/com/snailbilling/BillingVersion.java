// Stand-in for the billing and sign-in platform (com.snailbilling), which can't be had here.
package com.snailbilling;

/** The platform's regional versions. */
public enum BillingVersion {
    GOOGLE, GOOGLE_JAPAN
}
