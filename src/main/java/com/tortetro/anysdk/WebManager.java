/*
 * Builds and shows a centered, title-less dialog holding a JavaScript-enabled WebView for a given
 * URL, with a centered progress spinner and a close button drawn on top. The double-ratio overload
 * narrows both ratios to float and hands off to the float overload, which does all the work. That
 * overload sizes the dialog from the screen height and the activity's decor view width, and wires
 * a WebViewClient that toggles the spinner and recolors the background by host. It then places and
 * sizes the window and shows it. The nested WebViewDialog sets full-screen flags and reapplies
 * immersive mode whenever it gains focus.
 */
package com.tortetro.anysdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * @Description: Web控件的全局类
 */
public class WebManager {

	/**
	 * @Description: 以dialog的形式居中显示webview控件。
	 * 
	 * @param activity Activity对象
	 * @param url 加载的网页
	 * @param location 未使用，dialog始终居中
	 * @param offsetX X偏移
	 * @param offsetY Y偏移
	 * @param heightRate 乘以屏幕高度的比例，若传0，使用屏幕高度和窗口宽度
	 * @param widthRate 乘以窗口宽度的比例
	 */
	@SuppressLint("NewApi")
	public static Dialog showWebPage(Activity activity,
			final String url, int location,
			int offsetX, int offsetY,
			double heightRate, double widthRate) {

		int mwidth = 0;
		int mheight = 0;
		WindowManager windoManager = activity.getWindowManager();
		Display display = windoManager.getDefaultDisplay();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			mwidth = size.x;
			mheight = size.y;
		} else {
			mwidth = display.getWidth(); // deprecated
			mheight = display.getHeight(); // deprecated
		}

		// Both ratios are narrowed to float.
		return showWebPage(activity, url, location, offsetX, offsetY,
				(float)heightRate, (float)widthRate);
	}

	public static Dialog showWebPage(final Activity activity,final String url, int location,
								  int offsetX,  int offsetY,
								  float heightRate, float widthRate) {

		// A heightRate of exactly 0 (its string form is "0.0") selects the full screen height and
		// the full decor view width, and widthRate is then ignored; otherwise both sides are
		// scaled and truncated, e.g. height 1920 × 0.5 = 960 and width 1080 × 0.8 = 864.
		int mheight = 0;
		int mwidth = 0;

		//传0时使用默认宽和高
		if(String.valueOf(heightRate).equals("0.0")){
			mheight = getScreenHeight(activity);
			mwidth = activity.getWindow().getDecorView().getWidth();
		}else{
			mheight = (int) (getScreenHeight(activity) * heightRate);
			mwidth = (int) (activity.getWindow().getDecorView().getWidth() * widthRate);
		}

		RelativeLayout mainLayout = new RelativeLayout(activity);
		final RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		mainLayout.setLayoutParams(mainLayoutParams);


		//进度条初始化
		final ProgressBar progressBar = new ProgressBar(activity);
		final RelativeLayout.LayoutParams proLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		proLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressBar.setLayoutParams(proLayoutParams);
		// Hidden until onPageStarted shows it; onPageFinished hides it again, so it is visible
		// only while a page loads.
		progressBar.setVisibility(View.INVISIBLE);

		// 自定义dialog的theme样式的get
		int theme = activity
				.getResources()
				.getIdentifier("webview_dialog_CustomDialog", "style",
						activity.getPackageName());


		// The style is found by name at runtime, and getIdentifier returns 0 when the package has
		// no such style, so the dialog then falls back to the default dialog theme.
		final WebViewDialog custom_dialog = new WebViewDialog(activity,
				theme);
		// Must come before setContentView below, since window features cannot be requested once
		// content has been added.
		custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		WebView webview = new WebView(activity);

		// webview控件位置，以dialog的大小填充
		final RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT);

		webview.setLayoutParams(webViewParams);

		//获取webview的set对象，使其支持js
		webview.getSettings().setJavaScriptEnabled(true);
		//增加 支持页面放大的按钮
		webview.getSettings().setBuiltInZoomControls(true);
		//设置LocalStorage支持
		webview.getSettings().setDomStorageEnabled(true);


		/* 自适应屏幕 */
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setLoadWithOverviewMode(true);
		/* 根据dpi设置webview的放大倍数 */
		setWebZoom(webview.getSettings(), activity);
		//长按无效
		webview.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		String []tempUrl = url.split("\\/");
		final String firsStr = tempUrl[2];
		//设置背景完全透明
		webview.setBackgroundColor(Color.TRANSPARENT);
		webview.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webview.loadUrl(url);

		webview.setWebChromeClient(new WebChromeClient());

		// 这里在控制点击webview内链接事件
		webview.setWebViewClient(new WebViewClient() {

			/* 页面开始加载事件 */

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.d("SnailUtil", "load page started");
				progressBar.setVisibility(View.VISIBLE);
			}
			
			/* 跳转请求事件：同一主机保持透明背景，其他主机使用白色背景 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView webview, String url) {
				// This is a substring test, so any link whose text contains the start host
				// anywhere, even in a query, also keeps the transparent background. Returning the
				// superclass result lets the WebView load the link itself.
				if(url.contains(firsStr)){
					webview.setBackgroundColor(Color.TRANSPARENT);
				}else{
					webview.setBackgroundColor(Color.WHITE);
				}
				return super.shouldOverrideUrlLoading(webview, url);
			}

			/* 页面加载完成事件 */
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.d("SnailUtil", "load page finished");
				progressBar.setVisibility(View.INVISIBLE);
			}
		});

		// Sets FLAG_FULLSCREEN on API 19 and later before the dialog is shown;
		// onWindowFocusChanged adds the immersive flags once it has focus.
		custom_dialog.applyCompat();

		//添加webview和进度条
		mainLayout.addView(webview);
		// RelativeLayout draws children in the order they are added, so the spinner, and the close
		// button added next, sit above the WebView.
		mainLayout.addView(progressBar);

		// 添加关闭按钮
		btnLayout(webview, custom_dialog, mainLayout, activity);
		custom_dialog.setContentView(mainLayout);
		
		custom_dialog.setCanceledOnTouchOutside(true);// 按空白处可以取消

		Window dialogWindow = custom_dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// With CENTER gravity, lp.x and lp.y act as offsets from the centered position, so 0 and 0
		// keep the dialog exactly centered.
		dialogWindow.setGravity(Gravity.CENTER);
		lp.x = offsetX;// 新位置X坐标
		lp.y = offsetY;// 新位置Y坐标
		// These are the sizes computed at the top of this method from heightRate and widthRate.
		lp.width = mwidth;// 宽度
		lp.height = mheight;// 高度

		dialogWindow.setAttributes(lp);

		custom_dialog.show();

		return custom_dialog;
	}

	/**
	 * 根据dpi设置webview的放大倍数
	 * 
	 * @param webSettings
	 * @param activity
	 */
	private static void setWebZoom(WebSettings webSettings, Activity activity) {
		// Low density maps to CLOSE, medium to MEDIUM and high to FAR; the chosen value becomes
		// the WebView's default zoom.
		DisplayMetrics metrics = new DisplayMetrics();
		int mDensity;

		WebSettings.ZoomDensity mZoom = WebSettings.ZoomDensity.MEDIUM;
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// densityDpi值：屏幕密度
		mDensity = metrics.densityDpi;

		// Densities other than low, medium and high keep MEDIUM.
		switch (mDensity) {
			case DisplayMetrics.DENSITY_LOW:
				mZoom = WebSettings.ZoomDensity.CLOSE;
				break;
			case DisplayMetrics.DENSITY_MEDIUM:
				mZoom = WebSettings.ZoomDensity.MEDIUM;
				break;
			case DisplayMetrics.DENSITY_HIGH:
				mZoom = WebSettings.ZoomDensity.FAR;
				break;
		}
		webSettings.setDefaultZoom(mZoom);
	}

	/**
	 * 获取屏幕Height
	 * 
	 * @param activity
	 * @return
	 */
	private static int getScreenHeight(Activity activity) {
		WindowManager windoManager = activity.getWindowManager();
		Display display = windoManager.getDefaultDisplay();
		// Supplies the height that the float overload uses directly, or scales by heightRate.
		return display.getHeight();
	}

	/**
	 * 获取屏幕Width
	 * 
	 * @param activity
	 * @return
	 */
	private static int getScreenWidth(Activity activity) {
		WindowManager windoManager = activity.getWindowManager();
		Display display = windoManager.getDefaultDisplay();
		return display.getWidth();
	}

	/**
	 * 添加关闭webview dialog的按钮
	 * 
	 * @param webView
	 * @param custom_dialog
	 * @param mainLayout
	 * @param activity
	 */
	private static void btnLayout(WebView webView, final Dialog custom_dialog,
								  RelativeLayout mainLayout, Activity activity) {
		final RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// For ALIGN_PARENT_RIGHT the second argument only counts as on or off, and is treated as
		// on when nonzero; a WebView with no id set returns View.NO_ID (-1), so the rule applies
		// and the button is pinned to the right edge.
		btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, webView.getId());
		// *********** close
		ImageButton btnView = new ImageButton(activity);

		// The drawable is also looked up by name; a missing one yields 0, and
		// setBackgroundResource(0) leaves the button with no background.
		final int btnBackGround = activity.getResources().getIdentifier(
				"webview_dialog_close", "drawable", activity.getPackageName());

		btnView.setBackgroundResource(btnBackGround);
		btnView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Dismissing is the only close action here besides the tap-outside cancel enabled
				// by the caller.
				custom_dialog.dismiss();
			}
		});
		// No vertical rule is added, so the button sits in the top-right corner, overlapping the
		// WebView.
		mainLayout.addView(btnView, btnLayoutParams);
	}

	/**
	 * Both constructors cast the context to Activity, so a non-Activity context throws
	 * ClassCastException.
	 */
	static class WebViewDialog extends Dialog{

		public WebViewDialog(Context context) {
			super(context);
			setOwnerActivity((Activity) context);
		}

		public WebViewDialog(Context context, int theme) {
			super(context, theme);
			setOwnerActivity((Activity) context);
		}

		/**
		 * Makes the window full screen on API 19 and later, before the dialog is shown.
		 */
		public void applyCompat() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}

		@Override
		public void onWindowFocusChanged(boolean hasFocus) {
			// This runs on every focus gain, not once: on API 19 and later it hides the status and
			// navigation bars with sticky immersive mode, and below that it sets FLAG_FULLSCREEN.
			super.onWindowFocusChanged(hasFocus);
			if (hasFocus) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				else
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}

	}
}
