package com.tortetro.joinutil;

import android.app.Activity;

/**
 * The calls that SnailAnySDKUser reaches by name.
 */
public interface ISnailAnySDKMain {
    void callInit(Activity activity, SnailAnySDKListener listener, String gameID);

    void callLogin(Activity activity);

    void callCreateOrderNo(Activity activity, String productId, String payTypeId, String freeValue, String orderValue, String productName,
            String productNumber, String productCategory);

    void callPay(Activity activity, String orderNO, String productId, int quantity, float amount, String userID, String accountID, String server, String productName, String serialNumber, String playerLevel, String feeValue, String payType, String description);

    void callLogout(Activity mActivity);

    void callEnterUserCenter(Activity activity);

    void callExitGameSDK(Activity activity);

    boolean callChannelhasSwitchAccount(Activity activity);

    void callSwitchAccount(Activity activity);

    void callSubmitLoginInfo(Activity activity, int host_version, String activeServerName, String mTxtUser, int iServerid, String sServervalue, String sServerid, String sSessionId, String sPackageName);

    void callCreateRole(Activity activity, String roleName, String roleID, String serverID, String serverName, String extra);

    void callRoleLevelUp(Activity activity, int roleLevel, String roleName, String roleID, String serverID, String serverName, String extra);

    void callRoleSubmitTask(Activity activity, int numTaskId, String numTaskName, String numTaskType, String taskCategory);

    void callCostSubmit(Activity activity, int costNum, String costName, String costType);

    void callRefreshRank(Activity activity, int power, String rank, String partyName);

    void callFriendNum(Activity mCurrentActivity, int friendsNum, String friendsName, String friendsType);

    void callLaunchSuccess(Activity activity, String mgppsAppID);

    void callLaunchFail(Activity activity);

    void callGoogleReportAchievement(Activity activity, String sCardcode);

    void callGoogleShowAchievement(Activity activity);

    void callSetDebugMode(boolean enable);

    void callVipLevelUp(Activity activity, int vipLevel, String roleName, String roleID, String serverID, String serverName, String extra);

    void callActionAdsEventFunction(Activity activity, String sEvent, String params, int value);
}
