/*
 * Each channel event, whether a game call or an Activity lifecycle step, arrives as one method
 * taking a single Object[], so every forwarder shares one shape. Arguments are read back by
 * position, so adding or reordering a caller's parameter means changing the receiver's indexes to
 * match.
 */
package com.tortetro.sdk;

/**
 * What a channel's platform support does for each call; each call's arguments come packed in an
 * Object[] in the order of the caller's parameters.
 */
public interface IPlatformSupport {
	void onInit(Object[] args);
	void onCreateOrderNo(Object[] args);
	void onLogin(Object[] args);
	void onLogout(Object[] args);
	void onPay(Object[] args);
	void onSubmitLoginInfo(Object[] args);
	void onPause(Object[] args);
	void onResume(Object[] args);
	void onStop(Object[] args);
	void onDestroy(Object[] args);
	void onExitGame(Object[] args);
	void onSwitchAccount(Object[] args);
	/**
	 * The only method with a result; for this channel PlatformCallsTest expects false to reach the
	 * game.
	 */
	boolean onChannelhasSwitchAccount(Object[] args);
	void onEnterUserCenter(Object[] args);
	void onSaveInstanceState(Object[] args);
	void onNewIntent(Object[] args);
	void onConfigurationChanged(Object[] args);
	void onRoleLevelUp(Object[] args);
	void onVipLevelUp(Object[] args);
	void onRoleSubmitTask(Object[] args);
	void onRoleCost(Object[] args);
	void onRoleRank(Object[] args);
	void onFriendNum(Object[] args);
	void onLaunchSuccess(Object[] args);
	void onLaunchFail(Object[] args);
	void onDebug(Object[] args);
	void onCreateRole(Object[] args);
	void onCreate(Object[] args);
	void onStart(Object[] args);
	void onRestart(Object[] args);
	void onActivityResult(Object[] args);
	void onGoogleReportAchievement(Object[] args);
	void onGoogleShowAchievement(Object[] args);
	void callLaunchSuccess(Object[] args);
	void callLaunchFail(Object[] args);
	void onActionAdsEvent(Object[] args);
}
