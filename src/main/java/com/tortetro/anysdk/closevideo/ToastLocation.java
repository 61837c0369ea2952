/*
 * Gravity constants for the five toast corners and center, plus the short and long toast lengths,
 * which CloseCGVideo reads when placing and timing its skip hint.
 */
package com.tortetro.anysdk.closevideo;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

/**
 * @Title: ToastLocation.java 
 * @Package: com.tortetro.anysdk.closevideo 
 * @Description: toast位置
 */
@SuppressLint("RtlHardcoded")
public class ToastLocation {
	/**
	 * LEFT and RIGHT are absolute and are not mirrored in right-to-left layouts, which is the
	 * reason for the lint suppression.
	 */
	public static int RIGHT_TOP = Gravity.RIGHT | Gravity.TOP;
	public static int CENTER = Gravity.CENTER;
	public static int RIGHT_BOTTOM = Gravity.RIGHT | Gravity.BOTTOM;
	public static int LEFT_BOTTOM = Gravity.LEFT | Gravity.BOTTOM;
	public static int LEFT_TOP = Gravity.LEFT | Gravity.TOP;
	
	public static int TOAST_SHORT_DURATION = Toast.LENGTH_SHORT;
	public static int TOAST_LONG_DURATION = Toast.LENGTH_LONG;
}
