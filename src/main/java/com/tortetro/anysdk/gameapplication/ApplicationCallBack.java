package com.tortetro.anysdk.gameapplication;

/**
 * What the game's application tells the rest of the program.
 */
public interface ApplicationCallBack {
	/** The system language as language_COUNTRY, for example "en_US". */
	String getSystemLanguage();
}
