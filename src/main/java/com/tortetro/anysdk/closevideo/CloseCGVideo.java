package com.tortetro.anysdk.closevideo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortetro.anysdk.SnailAnySDKForUnity;

/**
 * Tap twice to skip a CG video: the first tap shows a hint toast, and a second tap inside the
 * window closes the video. Settings and the started flag are static and shared by every caller.
 */
public class CloseCGVideo{
	
	// 单例模式
	private static CloseCGVideo closeCGVideo = null;

	// 连续点击的短间隔时间
	private static long mTimeShortInterval = 200;
	
	// 连续点击主间隔时间
	private static long mTouchTimeInterval = 4000;
	
	// touch文本内容
	private static String mToastText = "再次点击跳过...";
	
	// CG影片关闭标识
	private static String mCloseCGVideo = "CG";
	
	// 文字大小
	private static int mTextSize = 20;
	
	// 位置
	private static int mLocation = 1;
	
	// x
	private static int mOffsetX = 0;
	
	// y
	private static int mOffsetY = 0;
	
	// CG开始和结束标识
	private static boolean mCGStartToEnd = false;
	
	// duration
	private static int mDuration = 0;
	
	// 显示的内容
	private static Toast customToast = null;
	
	private CloseCGVideo(){
		
	}
	
	/**
	 * Created lazily; lastTouchTime lives on this one instance.
	 */
	public static CloseCGVideo getInstance(){
		if(closeCGVideo == null)
			closeCGVideo = new CloseCGVideo();
		return closeCGVideo;
	}
	
	/**
	 * @Description: 设置提示文本和关闭影片的标识
	 * @param timeShortInterval
	 * @param timeInterval
	 * @param textSize 文本大小 0默认
	 * @param toastText 提示文本
	 * @param duration 提示文本显示时间
	 * @param closeVideo 关闭影片标识
	 * @return void
	 */
	public static void setCloseCGVideo(long timeShortInterval,long timeInterval,int textSize,String toastText,int duration,String closeVideo){
		// Intervals, duration and the close identifier are always overwritten. A textSize of 0 or
		// a null or empty text keeps the previous value.
		mTimeShortInterval = timeShortInterval;
		mTouchTimeInterval = timeInterval;
		if(textSize != 0)
			mTextSize = textSize;
		if(toastText != null && !toastText.isEmpty())
			mToastText = toastText;
		mCloseCGVideo = closeVideo;
		mDuration = duration;
	}
	
	public static void setToastLocation(int location,int offsetX,int offsetY){
		mLocation = location;
		mOffsetX = offsetX;
		mOffsetY = offsetY;
	}
	
	private long lastTouchTime = 0;
	private long currentTouchTime = 0;
	/**
	 * @Description: 两次点击间隔在短间隔和主间隔之间时关闭影片，否则显示提示toast
	 * @param activity
	 * @param anySDKForUnity
	 * @return void
	 */
	public void closeCG(Activity activity,SnailAnySDKForUnity anySDKForUnity){
		// Taps are ignored until setCGStart(true) is called.
		if(mCGStartToEnd){
			currentTouchTime = System.currentTimeMillis();
			// Both bounds are inclusive. With 200 and 4000, a tap 1500 ms after the last closes
			// the video, while 100 ms or 5000 ms shows the hint again. With the default 4000, the
			// first tap compares against 0 and shows the hint.
			if(currentTouchTime - lastTouchTime <= mTouchTimeInterval && currentTouchTime - lastTouchTime >= mTimeShortInterval){
				Log.d("AnySdk", "=======================cancelToast=======================");
				cancelToast();
				// Cleared before the callback, so further taps do nothing until the flag is set
				// again.
				mCGStartToEnd = false;
				anySDKForUnity.closeCGVideo(mCloseCGVideo);
			}else{
				cancelToast();
				Log.d("AnySdk", "========================showToast======================");
				showToast(activity,mToastText,getDuration(mDuration));
			}
			// Updated after every tap, so a tap that shows the hint starts a new window.
			lastTouchTime = currentTouchTime;
		}
		
	}
	
	//位置枚举
	private int locationText(int location){
		int currentLocation = 0;
		// Unknown values fall back to RIGHT_TOP, the same as 1.
		switch (location) {
		case 1:
			currentLocation = ToastLocation.RIGHT_TOP;
			break;
		case 2:
			currentLocation = ToastLocation.CENTER;
			break;
		case 3:
			currentLocation = ToastLocation.RIGHT_BOTTOM;
			break;
		case 4:
			currentLocation = ToastLocation.LEFT_BOTTOM;
			break;
		case 5:
			currentLocation = ToastLocation.LEFT_TOP;
			break;

		default:
			currentLocation = ToastLocation.RIGHT_TOP;
			break;
		}
		return currentLocation;
	}
	
	/**
	 * @Description: 设置CG结束标识并取消提示
	 * @return void
	 */
	public static void setCGEnd(boolean isStartToEnd){
		mCGStartToEnd = isStartToEnd;
		cancelToast();
	}
	
	public static void setCGStart(boolean isStartToEnd){
		mCGStartToEnd = isStartToEnd;
	}
	
	public static boolean getCGStartToEnd(){
		return mCGStartToEnd;
	}
	
	private static void cancelToast(){
		if(customToast != null){
			// Expects the toast view to be a ViewGroup whose first child is a TextView, as
			// showToast does.
			ViewGroup tv = (ViewGroup) customToast.getView();       
			// A text toast has no view when the app targets Android 11 (API 30) or above.
			if (tv != null) {
                Drawable viewDrawable = tv.getBackground();
                TextView child = (TextView) tv.getChildAt(0);       
                // Making background and text transparent hides the toast at once, before cancel takes
                // effect.
                if (viewDrawable != null) {   
                	tv.getBackground().setAlpha(0);     
                }else{   
                	child.getBackground().setAlpha(0);
                }  
                child.setTextColor(Color.TRANSPARENT);
            	child.setShadowLayer(0, 0, 0, 0);   
            	child.setVisibility(View.INVISIBLE);
			}
			customToast.cancel();
			customToast = null;
		}
		
	}
	
	/**
	 * @Title: showToast 
	 * @Description: 双击提示
	 * @param activity
	 * @param textStr
	 * @param duration
	 * @return void
	 */
	private void showToast(Activity activity,String textStr,int duration) {
		customToast = Toast.makeText(activity, textStr, duration);
		ViewGroup tv = (ViewGroup) customToast.getView();       
		// From Android 11 (API 30) a text toast has no view for an app that targets it; it then shows
		// as the system draws it.
		if (tv != null) {
            Drawable viewDrawable = tv.getBackground();
            TextView child = (TextView) tv.getChildAt(0);       
            // Makes the container's background transparent if there is one, otherwise the text view's.
            if (viewDrawable != null) {   
            	tv.getBackground().setAlpha(0);     
            }else{   
            	child.getBackground().setAlpha(0);
            }  
            child.setTextSize(mTextSize);
            customToast.setView(tv);
		}
		customToast.setGravity(locationText(mLocation), mOffsetX, mOffsetY);
		customToast.show();
	}

	/**
	 * @Title: getDuration 
	 * @Description: 判断是长短显示
	 * @param duration
	 * @return
	 * @return int
	 */
	private int getDuration(int duration){
		int showDuration = 1;
		// 0 gives the short duration and any other value the long one.
		if(duration == 0)
			showDuration = ToastLocation.TOAST_SHORT_DURATION;
		else
			showDuration = ToastLocation.TOAST_LONG_DURATION;
		return showDuration;
	}
}
