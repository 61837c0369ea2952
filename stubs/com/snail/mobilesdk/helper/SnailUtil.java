// Stand-in for the maker's SDK helper, which can't be had here.
package com.snail.mobilesdk.helper;

public class SnailUtil {
    /** The language the SDK's own pages are shown in. */
    public static String selectedLanguage;

    public static void setSelectedLanguage(String language) {
        selectedLanguage = language;
    }
}
