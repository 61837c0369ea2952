/*
 * Lists the game-facing calls that SnailAnySDKUser forwards by name; PlatformCallsTest shows them
 * passing on through SnailAnySDKMain to CPlatformSupport. Util.callAnyMethod looks each one up by
 * its exact parameter types on a fresh instance. A changed name or type is then only logged, and
 * the forwarding call answers null.
 */
package com.tortetro.joinutil;

import android.app.Activity;

/**
 * The calls that SnailAnySDKUser reaches by name.
 */
public interface ISnailAnySDKMain {
    void callInit(Activity activity, SnailAnySDKListener listener, String language);

    void callLogin(Activity activity);

    void callCreateOrderNo(Activity activity, String serverID, String snailAccountID, String productId, String productPrice, String productName,
            String productCurrency, String extra);

    /**
     * Amount and price are primitive int and float, so the caller's parameter type array must name
     * int.class and float.class for the lookup to match.
     */
    void callPay(Activity activity, String serial, String productID, int amount, float price, String productName, String desc, String userID, String fontURL, String backURL, String token, String channelOrder, String signature, String extra);

    void callLogout(Activity mActivity);

    void callEnterUserCenter(Activity activity);

    void callExitGameSDK(Activity activity);

    /**
     * The only call with a result; it reaches the game as the Object that callAnyMethod returns,
     * which is null when the lookup or the call fails.
     */
    boolean callChannelhasSwitchAccount(Activity activity);

    void callSwitchAccount(Activity activity);

    void callSubmitLoginInfo(Activity activity, int roleLevel, String roleName, String roleID, int vipLevel, String serverID, String serverName, String accountID, String extra);

    void callCreateRole(Activity activity, String roleName, String roleID, String serverID, String serverName, String extra);

    void callRoleLevelUp(Activity activity, int roleLevel, String roleName, String roleID, String serverID, String serverName, String extra);

    void callRoleSubmitTask(Activity activity, int taskID, String taskName, String serverID, String serverName);

    void callCostSubmit(Activity activity, int cost, String serverID, String serverName);

    void callRefreshRank(Activity activity, int rank, String serverID, String serverName);

    void callFriendNum(Activity mCurrentActivity, int friends, String serverID, String serverName);

    void callLaunchSuccess(Activity activity, String accountIdThird);

    void callLaunchFail(Activity activity);

    void callGoogleReportAchievement(Activity activity, String achievementID);

    void callGoogleShowAchievement(Activity activity);

    /**
     * Takes no Activity; PlatformCallsTest sees it set CPlatformSupport's static debug flag.
     */
    void callSetDebugMode(boolean enable);

    void callVipLevelUp(Activity activity, int vipLevel, String roleName, String roleID, String serverID, String serverName, String extra);

    void callActionAdsEventFunction(Activity activity, String trackEvent, String value, int numValue);
}
