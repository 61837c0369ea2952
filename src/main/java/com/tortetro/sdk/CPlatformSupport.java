/*
 * Connects a game's generic platform callbacks to a billing and account service, AppsFlyer and
 * Facebook event logging, and Google Play Games achievements. onInit must run first. It stores the
 * activity and listener, sets up AppsFlyer, creates the Facebook logger, applies the saved
 * language and routes login results to mLoginresult, and later methods rely on all of these. Login
 * results flow from BillingService into mLoginresult, which forwards uid, token and an info string
 * to the listener. Order creation reports back through the same listener. One-time flags in the
 * "AFCollect" preferences keep registration, level-milestone and first-VIP events from being sent
 * again once they are recorded. Every callback reads its inputs by fixed positions in an Object
 * array.
 */
package com.tortetro.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.snail.google.gameservice.PlayGame;
import com.snail.mobilesdk.helper.SnailUtil;
import com.snailbilling.BillingCallback;
import com.snailbilling.BillingCallbackResult;
import com.snailbilling.BillingLanguage;
import com.snailbilling.BillingLoginCallbackType;
import com.snailbilling.BillingService;
import com.snailbilling.BillingVersion;
import com.tortetro.joinutil.SnailAnySDKListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class CPlatformSupport implements IPlatformSupport {

	private final static String TAG = "appstore";
	/**
	 * Single shared instance, created by getInstance on its first call. The constructor is public
	 * too.
	 */
	private static CPlatformSupport staInst = null;
	private final String PARTNERID = "643";
	/**
	 * Static, so all instances share it. onInit and onLogin set it, and most other methods read
	 * it, including getStringFromeResources and the login callback, so one of those two must run
	 * first.
	 */
	private static Activity mOwnnerActivity;
	/**
	 * Game id handed to BillingService.setGameId during onInit.
	 */
	private static final String sm_strGameID = "85";
	private static final String sm_strPartnerID = "007";

	private static boolean mIsLandScape = false;
	private static int mOrientation = 0;
	/**
	 * Set by onDebug and by a "debugMode" intent extra in onNewIntent.
	 */
	private static boolean mDebugMode = false;
	static boolean smIsCreatedFloatView = false;
	/**
	 * Set from args[1] in onInit. Login, logout and order results all go out through it, so those
	 * paths need onInit to have run.
	 */
	private SnailAnySDKListener snailAnySDKListener;
	/**
	 * Constant value returned by onChannelhasSwitchAccount.
	 */
	private final boolean mSwitvhAccout = false;
	private String mAccessToken = null;
	/**
	 * Holds the account id from onCreateOrderNo's args[2]. It is handed to
	 * BillingService.setAccountId before an order is created.
	 */
	private String mAccountId = "";
	/**
	 * Login name taken from args[1] of the last login result. onSubmitLoginInfo puts it in the
	 * login event, and it stays empty until a login result arrives.
	 */
	private String mAccount = "";
	private String nRoleLevel = null;
	private String strRoleName = null;
	private String strRoleId = null;
	private String strServrID = null;
	private String strServrName = null;
	private String strAccountID = null;
	private String warseId = null;
	/**
	 * Set to "300" or "100" by the order branch in onCreateOrderNo. It is then overwritten with
	 * the order number that the create-order callback returns.
	 */
	private String platformId; 
	private String strProductId;
	/**
	 * Shared login callback. onInit maps both "action.login" and "action.bind.email" to
	 * mLoginresult, and onLogin passes this callback to BillingService.login. mLoginresult acts
	 * only on "action.login".
	 */
	private BillingCallback mLoginClllback = new BillingCallback();
	/**
	 * Read from the manifest meta-data key "AppsFlyerKey". It stays empty if the package lookup
	 * fails.
	 */
	private String appsFlyerKey = "";
	private String metapsAppId = "";
	/**
	 * Read from meta-data "isSandBox" and passed to BillingService.setSandBox. It stays false if
	 * the package lookup fails.
	 */
	private boolean isSandBox = false;
	public static CPlatformSupport getInstance() {
		if (staInst == null) {
			staInst = new CPlatformSupport();
		}
		return staInst;
	}

	public CPlatformSupport() {
		super();
	}

	@Override
	public void onInit(Object[] args) {
		// Expects the activity at args[0] and the listener at args[1]. Other types throw
		// ClassCastException.
		Activity ownnerActivity = (Activity) args[0];
		snailAnySDKListener = (SnailAnySDKListener) args[1];
		mOwnnerActivity =  ownnerActivity;
		
		ApplicationInfo appInfo = null;
		try {
			// GET_META_DATA is needed so that appInfo.metaData is filled in for the key reads
			// below.
			appInfo = ownnerActivity.getPackageManager().getApplicationInfo(
					ownnerActivity.getPackageName(), PackageManager.GET_META_DATA);
			
			package_name = ownnerActivity.getPackageName();
			appsFlyerKey = appInfo.metaData.getString("AppsFlyerKey");
			isSandBox = appInfo.metaData.getBoolean("isSandBox");
			
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// Appsflyer Initialise
		AppsFlyerLib.getInstance().init(appsFlyerKey, conversionDataListener, ownnerActivity.getApplicationContext());
		// Tracking starts only after init has received the key and conversionDataListener. USD
		// becomes the currency for revenue values such as the af_revenue that onPay's purchase
		// event sends.
		AppsFlyerLib.getInstance().startTracking(ownnerActivity.getApplication());	
		AppsFlyerLib.getInstance().setCurrencyCode("USD");
		AppsFlyerLib.getInstance().sendPushNotificationData(ownnerActivity);
		AppsFlyerLib.getInstance().sendDeepLinkData(ownnerActivity);
		// Facebook Initialise
		s_logger = AppEventsLogger.newLogger(mOwnnerActivity);		
		// Billing setup has its own try, so a failure here is only logged and leaves the AppsFlyer
		// and Facebook setup above in place.
		try {
			BillingService.setGameId(sm_strGameID);
			mLoginClllback.addAction("action.login", mLoginresult);
			mLoginClllback.addAction("action.bind.email", mLoginresult);						
			SharedPreferences language_set = ownnerActivity.getSharedPreferences("language", ownnerActivity.MODE_PRIVATE);
			// 100 is the default index, so with no saved choice setLanguage picks English.
			int index = language_set.getInt("languageIndex", 100);
			setLanguage(mOwnnerActivity, index);	
			SharedPreferences preferences = mOwnnerActivity.getSharedPreferences("AFCollect",mOwnnerActivity.MODE_PRIVATE);
			// Loads the flag that mLoginresult writes after the first successful login. While it
			// is false, each login result sends a registration event and onLogin reapplies the
			// saved language.
			isRegistration = preferences.getBoolean("isRegistration", false);			
			BillingService.setLoginCallbackType(BillingLoginCallbackType.NORMAL);
			// true 测试环境   false 生产环境			
			BillingService.setSandBox(isSandBox);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Turns a stored language index into three settings: the activity's resource locale,
	 * SnailUtil's selected language code and BillingService's language. It then picks the billing
	 * version. Case 100 falls through into default, so 100 and any unknown index (for example 999)
	 * both give English. Indices 107, 108, 111, 112 and 113 set the SnailUtil code to "en", while
	 * the locale and billing language follow the index.
	 */
	private void setLanguage(Activity activity, int index) {
		Log.v(TAG, "index|" + index);
		Resources resources = activity.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration config = resources.getConfiguration();
		switch (index) {
		case 100:
			config.locale = Locale.ENGLISH;
			SnailUtil.setSelectedLanguage("en");
			BillingService.setLanguage(BillingLanguage.ENGLISH);
		default:
			config.locale = Locale.ENGLISH;
			SnailUtil.setSelectedLanguage("en");
			BillingService.setLanguage(BillingLanguage.ENGLISH);
			break;
		case 101:
			SnailUtil.setSelectedLanguage("zh_CN");
			config.locale = Locale.CHINESE;
			BillingService.setLanguage(BillingLanguage.CHINESE_SIMPLIFIED);
			break;
		case 102:
			SnailUtil.setSelectedLanguage("zh_TW");
			config.locale = Locale.TRADITIONAL_CHINESE;
			BillingService.setLanguage(BillingLanguage.CHINESE_TRADITIONAL);
			break;
		case 103:
			SnailUtil.setSelectedLanguage("ru");
			config.locale = new Locale("ru");
			BillingService.setLanguage(BillingLanguage.RUSSIAN);
			break;
		case 104:
			SnailUtil.setSelectedLanguage("ar");
			config.locale = new Locale("ar");
			BillingService.setLanguage(BillingLanguage.ARABIC);
			break;
		case 105:
			SnailUtil.setSelectedLanguage("fr");
			config.locale = Locale.FRANCE;
			BillingService.setLanguage(BillingLanguage.FRENCH);
			break;
		case 106:
			SnailUtil.setSelectedLanguage("de");
			config.locale = Locale.GERMAN;
			BillingService.setLanguage(BillingLanguage.GERMAN);
			break;
		case 107:
			SnailUtil.setSelectedLanguage("en");
			config.locale = Locale.KOREAN;
			BillingService.setLanguage(BillingLanguage.KOREAN);
			break;
		case 108:
			SnailUtil.setSelectedLanguage("en");
			config.locale = new Locale("tr");
			BillingService.setLanguage(BillingLanguage.TURKIC);
			break;
		case 109:
			SnailUtil.setSelectedLanguage("th");
			config.locale = new Locale("th");
			BillingService.setLanguage(BillingLanguage.THAI);
			break;
		case 110:
			SnailUtil.setSelectedLanguage("ja");
			config.locale = Locale.JAPANESE;
			BillingService.setLanguage(BillingLanguage.JAPANESE);
			break;
		case 111:
			SnailUtil.setSelectedLanguage("en");
			config.locale = new Locale("id");
			BillingService.setLanguage(BillingLanguage.INDONESIAN);
			break;
		case 112:
			SnailUtil.setSelectedLanguage("en");
			config.locale = new Locale("es");
			BillingService.setLanguage(BillingLanguage.SPANISH);
			break;
		case 113:
			SnailUtil.setSelectedLanguage("en");
			config.locale = new Locale("pt");
			BillingService.setLanguage(BillingLanguage.PORTUGUESE);
			break;
		}
		// The chosen locale only reaches resource lookups after this call, which updates the
		// activity's Resources. Later lookups such as getStringFromeResources then use it.
		resources.updateConfiguration(config, dm);
		// Index 110 (Japanese) selects the Japan billing version. Every other index, including
		// unknown ones, selects the plain Google version.
		if(index == 110){
			BillingService.setVersion(BillingVersion.GOOGLE_JAPAN);
		}else{
			BillingService.setVersion(BillingVersion.GOOGLE);
		}
	}

	@Override
	public void onCreateOrderNo(Object[] args) {
		// Argument order: 0 activity, 1 server id, 2 account id, 3 product id, 4 normal price, 5
		// product name, 6 product number, 7 JSON extra. A null element throws NullPointerException
		// at its toString call.
		Activity ownnerActivity = (Activity) args[0];
		String serverID = args[1].toString();																																																						
		String accountID = args[2].toString();						
		strProductId = args[3].toString();
		String normalPrice = args[4].toString();
		String productName = args[5].toString();
		String productNumber = args[6].toString();
		String pjson = args[7].toString();	
		Log.v(TAG, "extra|"+pjson);
		// The normal price becomes the order amount when the extra selects neither coin mode.
		amount = normalPrice;
		// parsejson returns null for a missing key or unparsable JSON. Null matches neither "1"
		// nor "2", so it selects the default order branch below.
		String isPaysnailCoin = parsejson(pjson, "imprestSnailCoin");
		String snailCoin = parsejson(pjson, "SnailCoin");
		Log.v(TAG,
				"|strServrID=" + serverID + "|strAccountID=" + accountID
						+ "|productPrice=" + normalPrice + "|SnailCoin="
						+ snailCoin );
		Log.v(TAG,
				"|strProductId=" + strProductId + "|amount=" + amount + "|productName="
						+ productName + "|productCurrency=" + productNumber);		
		mServerId = serverID;
		mAccountId = accountID;
		BillingCallback orderNoClllback = new BillingCallback();		
		// On result code 1, the first result arg is stored in platformId and passed to the
		// listener as the order number. Other codes are ignored, so the listener hears nothing
		// when creation fails.
		orderNoClllback.addAction("action.create.order", new BillingCallbackResult() {				
			public void onResult(int success, String action, String[] args) {
				Log.w(TAG, "onResult: resultCode_" + success + "action:" + action + "args"
						+ args);
				if (success == 1) {
					platformId = args[0];
					if("action.create.order".equals(action)) {						 
						Log.w(TAG, "createOrderNo args =" + args+"_args[0]:"+args[0]);
						snailAnySDKListener.onPaymentCreateOrderNo(args[0],"");
					
					}					
				}
			}
			
		});											
		
		Log.w(TAG, "mOwnnerActivity: " + mOwnnerActivity + "googleId.get(strProductId)" + strProductId + orderNoClllback);
		// Worked example: the extra {"imprestSnailCoin":"2","SnailCoin":"60"} gives platformId
		// "300" and an order priced at "60". The extra {} gives platformId "100" and an order
		// priced with args[4]. Value "1" opens the coin top-up instead, without orderNoClllback,
		// so no order number reaches the listener.
		if ("1".equals(isPaysnailCoin)) {
			BillingService.imprestSnailCoin(mOwnnerActivity, null);
		} else if ("2".equals(isPaysnailCoin))	{
			platformId=String.valueOf(300);
			Log.v(TAG, "platformId|"+platformId +"strProductId|"+strProductId);		
			BillingService.setAccountId(mOwnnerActivity,mAccountId);
			BillingService.createOrderAbroad(ownnerActivity, platformId, strProductId, snailCoin, productName, null,null,null,orderNoClllback);						
		} else {	
			platformId=String.valueOf(100);
			Log.v(TAG, "platformId|"+platformId +"strProductId|"+strProductId);		
			BillingService.setAccountId(mOwnnerActivity,mAccountId);
			BillingService.createOrderAbroad(ownnerActivity, platformId, strProductId, amount, null, null,null,null,orderNoClllback);			
		}	
	}
	
	
	@Override
	public void onLogin(Object[] args) {
		Activity ownnerActivity = (Activity) args[0];
		mOwnnerActivity =ownnerActivity;
		// Before the first recorded registration, onLogin reapplies the saved language so the
		// login screen uses it. After that, it leaves the locale as it is.
		if(!isRegistration){
			SharedPreferences language_set = ownnerActivity.getSharedPreferences("language", ownnerActivity.MODE_PRIVATE);
			int index = language_set.getInt("languageIndex", 100);
			setLanguage(mOwnnerActivity, index);
		}
		// Results arrive in mLoginresult through the actions that onInit registered on this
		// callback. Without onInit, no login action is mapped.
		BillingService.login(mOwnnerActivity, null,mLoginClllback);	
		Log.w(TAG, "login=========");
	}

	@Override
	public void onLogout(Object[] args) {
		Activity ownnerActivity = (Activity) args[0];
		Log.d(TAG, "logout");
		// The flag holds the next float-view step. DISMISS means onSubmitLoginInfo has shown the
		// view, so logout hides it and sets SHOW again for the next role login.
		if(hasShowCenterFloatView==CENTERFLOATVIEWDISMISS){
			BillingService.userCenterFloatViewDismiss(mOwnnerActivity);					
			hasShowCenterFloatView = CENTERFLOATVIEWSHOW;
		}	
		// The listener hears of the logout before the service itself logs out.
		snailAnySDKListener.onLogoutSuccess("");
		BillingService.logout(ownnerActivity);
	}

	@Override
	public void onPay(Object[] args) {
		// Argument order: 0 activity, 1 serial passed to paymentAbroad, 2 product id, 3 integer
		// amount, 4 price, 5 name, 6 extras, 7 user id, 9 back URL; index 8 is not read. The
		// number parsing sits outside the try, so a NumberFormatException reaches the caller.
		final Activity ownnerActivity = (Activity) args[0];		
		final String normalpricestr = args[1].toString();
		final String productid = args[2].toString();
		final int amount  = Integer.valueOf(args[3].toString());
		final float price = Float.valueOf(args[4].toString());
		String productname = args[5].toString();
		String extrasParams = args[6].toString();
		String userIdStr = args[7].toString();
		String payurl = args[9].toString();  		
		// An empty back URL only shows a toast, and the payment still proceeds.
		if("".equals(payurl) || payurl== null) {
			LogTool.w(TAG,"backurl为空");
			Toast.makeText(ownnerActivity, "backurl为空!",
					Toast.LENGTH_LONG).show();						
		}		
		LogTool.w(TAG, "price = " +price + "|desc="+extrasParams + "|amount="+amount+"|productName="+productname+"|userId="+userIdStr+"|backURL"+payurl+"|serial:"+normalpricestr);
		try {	
			BillingCallback payClllback = new BillingCallback();
			// On result code 1 for "action.payment", AppsFlyer gets af_purchase, with af_revenue
			// taken from the float price (4.99 becomes "4.99") and af_content_id set to "snail|"
			// plus the product id. Facebook gets purchase_android. Other codes send nothing.
			payClllback.addAction("action.payment", new BillingCallbackResult() {
				public void onResult(int resultCode, String action, String[] args){
						if (resultCode == 1)
						{
				  		  if("action.payment".equals(action)) {
				    			
							Log.w(TAG, "payClllback");
				    		  Map<String, Object> eventValue = new HashMap<String, Object>();						
							  eventValue.put("af_revenue", String.valueOf(price));
							  eventValue.put("af_content_id", "snail|" + productid);																								
							  AppsFlyerLib.getInstance().trackEvent(ownnerActivity.getApplicationContext(), "af_purchase", eventValue); // send purchase event
							  s_logger.logEvent("purchase_android");
				  		  }	    		  
						}
				}
			});
			Log.w(TAG, "payForProduct ===productid: " + productid + "-------strProductId:" + strProductId+"--------serial:"+normalpricestr);		
			Bundle extras = new Bundle();
			extras.putString("backUrl", payurl);
			extras.putString("fontUrl", null);
			extras.putString("ext", null);
	        // Only the args[1] serial and the callback reach the service. The remaining arguments
	        // serve logging and the purchase event.
	        BillingService.paymentAbroad(ownnerActivity, normalpricestr, payClllback);
		} catch (Exception e) {
			Log.e(TAG, "payProduct error!", e);
		}

	}

	@Override
	public void onSubmitLoginInfo(Object[] args) {		
		// Reads role level, name and id from args 1 to 3, and server id, server name and account
		// id from args 5 to 7. Index 4 is not read.
		nRoleLevel = args[1].toString();
		strRoleName = args[2].toString();		
		strRoleId = args[3].toString();		
		strServrID = args[5].toString();
		strServrName = args[6].toString();
		strAccountID = args[7].toString();
		Log.v(TAG, "submitLogin strAccountID:" + strAccountID);		
		//角色登陆
		BillingService.setServerId(strServrID);
		BillingService.loginSuccess(mOwnnerActivity);
		BillingService.setAccountId(mOwnnerActivity,strAccountID);
		Log.w(TAG, "strAccountID:" + strAccountID +"  strServrID:"+strServrID+"  mOwnnerActivity:"+ mOwnnerActivity);
		// User login
		String strSnail = "snail";
		// Example: account "abc" from the last login result and role "Hero" give "snail|abc|Hero".
		// If no login result has arrived yet, the account part is empty.
		String loginInfo = strSnail + "|" + mAccount + "|" + strRoleName;
		Map<String, Object> eventValue2 = new HashMap<String, Object>();
        eventValue2.put("LoginInfo", loginInfo);
        AppsFlyerLib.getInstance().trackEvent(mOwnnerActivity, "login", eventValue2);
        // ROLE login
        Bundle parameters = new Bundle();        		
        parameters.putString("roleName", strRoleName);
        s_logger.logEvent("login_android", parameters);
		BillingCallback floatClllback = new BillingCallback();
		// This callback matches "action.bind.email" but does nothing when it fires.
		BillingCallbackResult resCallBack = new BillingCallbackResult() {				
			public void onResult(int success, String action, String[] args) {
				if (success == 1)
				{
					if ("action.bind.email".equals(action)) {
					}
				}
			}	

			
		};
		floatClllback.addAction("action.bind.email", resCallBack);				
		// The float view is shown only while the flag is SHOW, which is on the first role login
		// after start or after each logout. The flag then becomes DISMISS, so later calls skip
		// this block.
		if(hasShowCenterFloatView==CENTERFLOATVIEWSHOW){
			Log.v(TAG, "userCenterFloatViewShow======");
			Bundle extras = new Bundle();
			int[] visible={1,1,1};
			extras.putIntArray("extra.key.is.float.button.visible",visible);
	        BillingService.userCenterFloatViewShow(mOwnnerActivity, extras, floatClllback);					
			hasShowCenterFloatView = CENTERFLOATVIEWDISMISS;
		}		
	}

	@Override
	public void onPause(Object[] args) {
		if(mOwnnerActivity != null)
		{
		}
	}

	@Override
	public void onResume(Object[] args) {
		if(mOwnnerActivity != null)
		{
		}
	}

	@Override
	public void onStop(Object[] args) {
	}

	@Override
	public void onDestroy(Object[] args) {
		// Dismisses the float view whenever an activity is known, without checking
		// hasShowCenterFloatView, so the flag keeps its last value.
		if(mOwnnerActivity != null)
		{
			BillingService.userCenterFloatViewDismiss(mOwnnerActivity);
		}
	}

	@Override
	public void onExitGame(Object[] args) {
		final Activity ownnerAtivity = (Activity) args[0];
		// Texts come from string resources looked up by name, with English fallbacks. Yes finishes
		// the activity from args[0]; No only cancels the dialog.
		String message = this.getStringFromeResources("snail_exit_game_message","Sure to Exit Game?");
		String btnOK = this.getStringFromeResources("snail_confirm_exit_game","Yes");
		String btnCancle = this.getStringFromeResources("snail_cancel_exit_game","No");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ownnerAtivity);
		builder.setMessage(message).setPositiveButton(btnOK, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ownnerAtivity.finish();
			}
		}).setNegativeButton(btnCancle, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
	/**
	 * getIdentifier returns 0 when the app package has no string resource of that name, and 0
	 * selects the default. It reads mOwnnerActivity, so onInit or onLogin must have run.
	 */
	private String getStringFromeResources(String key,String defaultValue)
	{
		int resourceId = mOwnnerActivity.getResources().getIdentifier(key, "string", mOwnnerActivity.getPackageName());
		if(resourceId == 0)
		{
			return defaultValue;
		}else
		{
			return mOwnnerActivity.getResources().getString(resourceId);
		}		
	}

	@Override
	public void onSwitchAccount(Object[] args) {  		
		Log.v(TAG, "-----switchAccount------");
		// Switching uses a fresh callback with no actions, so its result reaches neither
		// mLoginresult nor the listener.
		BillingService.loginChange(mOwnnerActivity, null,new BillingCallback());
	}

	@Override
	public boolean onChannelhasSwitchAccount(Object[] args) {
		return mSwitvhAccout;
	}

	@Override
	public void onEnterUserCenter(Object[] args) {
		Activity ownnerAtivity = (Activity) args[0];
		BillingCallback userCenterCallback = new BillingCallback();
		// The callback has no actions added, so user-center results are not handled here.
		BillingService.userCenterButton(ownnerAtivity, null, userCenterCallback);
	}

	@Override
	public void onSaveInstanceState(Object[] args) {

	}

	@Override
	public void onNewIntent(Object[] args) {
		// The intent is expected at args[1]; args[0] is not read.
		Intent intent = (Intent) args[1];
		boolean hasExtraDebugMode = intent.hasExtra("debugMode");
		Log.w(TAG, "onNewIntent = ==mDebugMode" + mDebugMode + "Boolean hasExtraDebugMode:"+hasExtraDebugMode);		
		// Without the extra, mDebugMode keeps its earlier value. A false extra clears mDebugMode
		// but leaves LogTool.LEVEL unchanged.
		if (hasExtraDebugMode) {
			mDebugMode = intent.getBooleanExtra("debugMode", false);
			if(mDebugMode) {
				Log.w(TAG, "onNewIntent  set LogTool.LEVEL: "+mDebugMode);
				LogTool.LEVEL=1;
			}
		}
	}

	@Override
	public void onConfigurationChanged(Object[] args) {

	}

	@Override
	public void onRoleLevelUp(Object[] args) {
		final Activity ownnerAtivity = (Activity) args[0];		
		int roleLevel = Integer.valueOf(args[1].toString());		
		// Each milestone has its own flag in "AFCollect" and fires only while that flag is unset.
		// Example: with nothing stored, a first call at level 25 sends af_level_achieved,
		// level_17, level_20 and level21 and stores those four flags, while 30 and 40 stay
		// pending. Because every check uses >=, a jump past several milestones sends them all in
		// one call.
		SharedPreferences preferences = mOwnnerActivity.getSharedPreferences("AFCollect",mOwnnerActivity.MODE_PRIVATE);
		boolean isCompleteTutorial = preferences.getBoolean("TutorialCompletion", false);
		Log.d(TAG, "roleLevelUp: "+isCompleteTutorial);
		// role Ending Tutorial
		if(isCompleteTutorial == false && roleLevel>=4) {
			Map<String, Object> eventValue = new HashMap<String, Object>();
			eventValue.put("af_level", roleLevel );
			AppsFlyerLib.getInstance().trackEvent(ownnerAtivity, "af_level_achieved", eventValue);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("TutorialCompletion", true);
			editor.commit(); 
		}
		// role reach 17
		boolean level17 = preferences.getBoolean("level_reach17", false);	
		if( level17 == false && roleLevel>=17) {
			s_logger.logEvent("level_17");
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("level_reach17", true);
			editor.commit();
		}
		// role reach 20
		boolean level20 = preferences.getBoolean("level_reach20", false);	
			if( level20 == false && roleLevel>=20) {
				s_logger.logEvent("level_20");
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("level_reach20", true);
				editor.commit();
			}
		// role reach 30
			boolean level30 = preferences.getBoolean("level_reach30", false);	
				if( level30 == false && roleLevel>=30) {
					s_logger.logEvent("level_30");
					SharedPreferences.Editor editor = preferences.edit();
					editor.putBoolean("level_reach30", true);
					editor.commit();
				}
			// role reach 40
			boolean level40 = preferences.getBoolean("level_reach40", false);	
				if( level40 == false && roleLevel>=40) {
					s_logger.logEvent("level_40");
					SharedPreferences.Editor editor = preferences.edit();
					editor.putBoolean("level_reach40", true);
					editor.commit();
				}
		// role reach 21
         boolean level21 = preferences.getBoolean("level_reach21", false);				        		
         // This milestone goes to AppsFlyer with no values, while 17, 20, 30 and 40 go to
         // Facebook.
         if( level21 == false && roleLevel>=21) {
        	 AppsFlyerLib.getInstance().trackEvent(ownnerAtivity, "level21", null);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("level_reach21", true);
				editor.commit();
			}
	}

	@Override
	public void onVipLevelUp(Object[] args) {
		final Activity ownnerAtivity = (Activity) args[0];
		int vipLevel = Integer.valueOf(args[1].toString());
		String strRoleId = args[3].toString();
		SharedPreferences preferences = mOwnnerActivity.getSharedPreferences("AFCollect",mOwnnerActivity.MODE_PRIVATE);
		// The role id itself is the key in "AFCollect", so the AppsFlyer VIP event is sent once
		// per role id, on that role's first call at any VIP level. These keys share the file with
		// the milestone and registration flags.
		boolean isVip = preferences.getBoolean(strRoleId, false);
		if( isVip == false  ) {
		AppsFlyerLib.getInstance().trackEvent(ownnerAtivity, "VIP", null);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(strRoleId, true);
			editor.commit();
		}
		// Unlike the AppsFlyer event, the Facebook VIP1 to VIP15 event is sent on every call.
		// Levels outside 1 to 15 send nothing.
		switch(vipLevel) {
		case 1:
        	s_logger.logEvent("VIP1");		        		
    		break;
        case 2:
        	s_logger.logEvent("VIP2");
	        break;
        case 3:
        	s_logger.logEvent("VIP3");
	        break;
        case 4:
        	s_logger.logEvent("VIP4");
	        break;
        case 5:
        	s_logger.logEvent("VIP5");
	        break;
        case 6:
        	s_logger.logEvent("VIP6");
	        break;
        case 7:
        	s_logger.logEvent("VIP7");
	        break;
        case 8:
        	s_logger.logEvent("VIP8");
	        break;
        case 9:
        	s_logger.logEvent("VIP9");
	        break;
        case 10:
        	s_logger.logEvent("VIP10");
	        break;
        case 11:
        	s_logger.logEvent("VIP11");
	        break;
        case 12:
        	s_logger.logEvent("VIP12");
	        break;
        case 13:
        	s_logger.logEvent("VIP13");
	        break;
        case 14:
        	s_logger.logEvent("VIP14");
	        break;
        case 15:
        	s_logger.logEvent("VIP15");
	        break;
		default:
			break;      	
        	
		}		
	}

	@Override
	public void onRoleSubmitTask(Object[] args) {
	}

	@Override
	public void onRoleCost(Object[] args) {
	}

	@Override
	public void onRoleRank(Object[] args) {
	}

	@Override
	public void onFriendNum(Object[] args) {
	}

	@Override
	public void onLaunchSuccess(Object[] args) {
	}

	@Override
	public void onLaunchFail(Object[] args) {		
	}

	@Override
	public void onDebug(Object[] args) {		
		mDebugMode = (Boolean) args[0];
	}
	
	@Override
	public void onCreateRole(Object[] args) {
		// args 1 to 4 hold role name, role id, server id and server name. The event value is the
		// server id.
		strRoleName = args[1].toString();
		strRoleId  = args[2].toString();		
		strServrID = args[3].toString();
		strServrName = args[4].toString();
		Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("CreateRole", strServrID);
        AppsFlyerLib.getInstance().trackEvent(mOwnnerActivity, "CreateRole", eventValue);
	}

	@Override
	public void onCreate(Object[] args) {

	}

	@Override
	public void onStart(Object[] args) {

	}

	@Override
	public void onRestart(Object[] args) {

	}

	@Override
	public void onActivityResult(Object[] args) {
	}
	
	/**
	 * Returns the named value as text. It returns null when either input is null, when the text is
	 * not JSON, or when the key is missing, because JSONObject.get throws JSONException in that
	 * case. Example: ({"a":2}, "a") gives "2".
	 */
	String  parsejson(String jsonStr,String name){ 	
		String resulstr=null; 
		if (jsonStr != null && name!=null ){			
			try {
				JSONObject jsonObject = new JSONObject(jsonStr);	
				resulstr = jsonObject.get(name).toString();	
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}	
		return resulstr;
	}
	
	@Override
	public void onGoogleReportAchievement(Object[] args) {
		// The achievement id is cast from args[1], so a non-String there throws
		// ClassCastException.
		String achievementID = (String)args[1];
		PlayGame.Achievements.unlock(achievementID);
	}

	@Override
	public void onGoogleShowAchievement(Object[] args) {
		final Activity ownnerAtivity = (Activity) args[0];
		PlayGame.Achievements.showAllAchievements(ownnerAtivity);
	}
	@Override
	public void callLaunchSuccess(Object[] args) {
		Activity ownnerAtivity = (Activity) args[0];
		// Reports the game's launch outcome to the billing service as a login success;
		// callLaunchFail reports the failure.
		BillingService.loginSuccess(ownnerAtivity);
	}

	@Override
	public void callLaunchFail(Object[] args) {
		Activity ownnerAtivity = (Activity) args[0];
		BillingService.loginFail(ownnerAtivity);
	}
	private String package_name; 
	/**
	 * Mirrors the "isRegistration" preference. onInit loads it and mLoginresult sets it.
	 */
	private boolean isRegistration;
	/**
	 * Acts only on result code 1 with action "action.login". Other codes and the email-binding
	 * action do nothing. The first four args are made non-null before use, so the results must
	 * hold at least four elements, and five for Facebook and Twitter.
	 */
	private BillingCallbackResult mLoginresult = new BillingCallbackResult() {
		@Override
		public void onResult(int success, String action, String[] args) {
			if (success == PLATFORM_LOGIN_SUCCESS) {
				if ("action.login".equals(action)) {
					Log.d(TAG, "REQ_LOGIN BillingCallback:args[0]," + args[0]);
					Log.d(TAG, "REQ_LOGIN BillingCallback:args[1]," + args[1]);
					Log.d(TAG, "REQ_LOGIN BillingCallback:args[2]," + args[2]);
					
					String finaluid = "";
					args[0] = args[0] == null ? "" : args[0];
					args[1] = args[1] == null ? "" : args[1];
					args[2] = args[2] == null ? "" : args[2];
					args[3] = args[3] == null ? "" : args[3];
					boolean isFacebook = false;
					// args[0] selects the login type. args[1] is kept in mAccount for
					// onSubmitLoginInfo's login event.
					String snailType = args[0];
					mAccount = args[1];
					String registration_Method = "";
					// 普通登陆
					if ("type.common".equals(snailType)) {
						snailAnySDKListener.onLoginSuccess(args[1], args[2], "");
						Log.d(TAG, "onLoginFinishedGo Here!");
						if (!isRegistration) {
							registration_Method = "snail|" + args[1];
						}
					// 游客登陆
					} else if ("type.random".equals(snailType)) {
						snailAnySDKListener.onLoginSuccess(args[1], args[2], "");
						Log.d(TAG, "onLoginFinishedGo Here!");
						if (!isRegistration) {
							registration_Method = "snail|" + args[1];
						}
					} else if ("type.facebook".equals(snailType)) {
						isFacebook = true;
						// fall back to a generated uid when Facebook returns none
						if (TextUtils.isEmpty(args[2])) {
							UUID uuid = UUID.randomUUID();
							args[2]  =  "FUCKFBNONEUID"+uuid.toString().replaceAll("-", "");
						}
						args[4] = args[4] == null ? "" : args[4];
						finaluid = args[2];
						String facebooktoken = args[3];
						// Example: token "t", uid "u" and args[4] "x" give
						// "#facebook_gmidt,u$x,2,v2.0".
						String info = "#" + "facebook" + "_gmid" + facebooktoken
								+ "," + finaluid + "$" + args[4]+ "," +2 + "," +"v2.0";
						snailAnySDKListener.onLoginSuccess(args[2], args[3], info);
						// AppsFlyer
						if (!isRegistration) {
							registration_Method = "snail|FaceBook";									
						}
					} else if ("type.google".equals(snailType)) {
						finaluid = args[2];	
						String gtoken = args[3];
						// Example: token "t" and uid "u" give "#google_gmidt,u,1,v3".
						String info = "#" +  "google" + "_gmid" + gtoken + "," + finaluid +  "," +1 + "," +"v3";
						snailAnySDKListener.onLoginSuccess(args[2], args[3], info);
						// AppsFlyer
						if (!isRegistration) {
							registration_Method = "snail|Google";									
						}						
					} else if ("type.twitter".equals(snailType)){
						String twitteruid =args[1];
						String userId =args[2];
						String token =args[3];
						String userSecret =args[4];
						// Example: token "t", user id "u" and secret "s" give
						// "#twitter_gmidt,u$s". registration_Method stays empty on this path, so a
						// first Twitter login sends an empty af_registration_method.
						String twitterinfo = "#"+ "twitter" +"_gmid"+ token +","+ userId + "$" +userSecret;
						Log.d(TAG, "userId="+ userId);

						snailAnySDKListener.onLoginSuccess(userId, token, twitterinfo);
					} 
					// Sends the registration event only while no earlier registration is recorded,
					// then records the "isRegistration" flag in the field and in the file, which
					// onInit reads back.
					if (!isRegistration) {
						Map<String, Object> eventValue = new HashMap<String, Object>();
				        eventValue.put("af_registration_method", registration_Method );
				        AppsFlyerLib.getInstance().trackEvent(mOwnnerActivity, "af_complete_registration", eventValue);
				        // Only Facebook registrations also log registration_android to Facebook,
				        // with the method as the name.
				        if(isFacebook) {			        					        			
				        	Bundle parameters = new Bundle();
				        	parameters.putString("name", registration_Method);
				        	s_logger.logEvent("registration_android", parameters);
				        }
				        // 将首次注册写入文件
				        SharedPreferences preferences = mOwnnerActivity.getSharedPreferences("AFCollect", mOwnnerActivity.MODE_PRIVATE);
				        SharedPreferences.Editor editor = preferences.edit();
				        editor.putBoolean("isRegistration", true);
				        editor.commit();
				        isRegistration = true;
					}
				}
			}
		}
	};
	/**
	 * Passed to AppsFlyer init in onInit. It logs install attribution data key by key and logs
	 * failures, and it ignores app-open attribution.
	 */
	private AppsFlyerConversionListener conversionDataListener =  new AppsFlyerConversionListener() {
		@Override
		public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
			for (String attrName : conversionData.keySet())
				Log.d("AppsFlyer_4.8.11", "attribute: " + attrName + " = " + conversionData.get(attrName));
		}
		@Override
		public void onInstallConversionFailure(String errorMessage) {
			Log.d("AppsFlyer_4.8.11", "error getting conversion data: " + errorMessage);
		}
		@Override
		public void onAppOpenAttribution(Map<String, String> conversionData) {
		}
		@Override
		public void onAttributionFailure(String errorMessage) {
			Log.d("AppsFlyer_4.8.11", "error onAttributionFailure : " + errorMessage);
		}
	};

	public static void controlBillingFloatView(Activity activity, int control) {
		
	}
	  /**
	   * Normal price from the last onCreateOrderNo, used as the order amount when the extra
	   * selects neither coin mode.
	   */
	  private String amount;
	  private String mServerId ="";
	  /**
	   * Result code that mLoginresult treats as a successful login.
	   */
	  private final int PLATFORM_LOGIN_SUCCESS = 1;
	  private final int PLATFORM_LOGIN_FAIL = 0;
	  /**
	   * Values of hasShowCenterFloatView: SHOW means the next role login shows the float view, and
	   * DISMISS means it is showing and the next logout hides it.
	   */
	  private final int CENTERFLOATVIEWSHOW = 1;
	  private final int CENTERFLOATVIEWDISMISS = 0;
	  /**
	   * Starts at SHOW, so the first onSubmitLoginInfo after start shows the view.
	   */
	  private int hasShowCenterFloatView = CENTERFLOATVIEWSHOW;
	  /**
	   * Created in onInit. Every logEvent call in the purchase, login, level, VIP and registration
	   * paths needs onInit to have run first.
	   */
	  private AppEventsLogger s_logger = null;
	@Override
	public void onActionAdsEvent(Object[] args) {
		
	}
	public static void cleanSnailAccount(Activity activity) {
		
	}
}
