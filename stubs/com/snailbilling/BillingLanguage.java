// Stand-in for the billing and sign-in platform (com.snailbilling), which can't be had here.
package com.snailbilling;

/** The languages that the platform's pages are shown in. */
public enum BillingLanguage {
    ENGLISH, CHINESE_SIMPLIFIED, CHINESE_TRADITIONAL, RUSSIAN, ARABIC, FRENCH, GERMAN, KOREAN, TURKIC, THAI,
    JAPANESE, INDONESIAN, SPANISH, PORTUGUESE
}
