package com.tortetro.joinutil;

import android.app.Activity;

import com.tortetro.sdk.CPlatformSupport;

/**
 * SnailApplication and PSDKSnailApplication load this class by name to set MainActivity.IS_ANYSDK,
 * so renaming or moving it turns that flag off. Each method packs its arguments into an Object[]
 * for CPlatformSupport.
 */
public class SnailAnySDKMain implements ISnailAnySDKMain {
    @Override
    public void callInit(Activity activity, SnailAnySDKListener listener, String gameID) {
        // The array order is the argument order CPlatformSupport receives, with listener and
        // gameID after the activity.
        Object[] objs = new Object[] { activity, listener, gameID };
        CPlatformSupport.getInstance().onInit(objs);
    }

    @Override
    public void callLogin(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onLogin(objs);
    }

    @Override
    public void callCreateOrderNo(
            Activity activity, String productId, String payTypeId, String freeValue, String orderValue, String productName,
            String productNumber, String productCategory) {
        // freeValue sits third, after productId and payTypeId, and changing the order shifts every
        // field after it.
        Object[] objs = new Object[]{activity, productId, payTypeId, freeValue, orderValue, productName, productNumber, productCategory};
        CPlatformSupport.getInstance().onCreateOrderNo(objs);
    }

    @Override
    public void callPay(Activity activity, String orderNO, String productId, int quantity, float amount, String userID, String accountID, String server, String productName, String serialNumber, String playerLevel, String feeValue, String payType, String description) {
        // quantity and amount are boxed to Integer and Float, so the receiver has to unbox them as
        // those types.
        Object[] objs = new Object[]{activity, orderNO, productId, quantity, amount, userID,accountID, server, productName, serialNumber,  playerLevel, feeValue, payType, description};
        CPlatformSupport.getInstance().onPay(objs);
    }

    @Override
    public void callLogout(Activity mActivity) {
        Object[] objs = new Object[]{mActivity};
        CPlatformSupport.getInstance().onLogout(objs);
    }

    @Override
    public void callEnterUserCenter(Activity activity) {
        Object[] objs = new Object[]{activity};
        CPlatformSupport.getInstance().onEnterUserCenter(objs);
    }

    @Override
    public void callExitGameSDK(Activity activity) {
        Object[] objs = new Object[]{activity};
        // This forwards to onExitGame.
        CPlatformSupport.getInstance().onExitGame(objs);
    }

    @Override
    public boolean callChannelhasSwitchAccount(Activity activity) {
        Object[] objs = new Object[]{activity};
        // This is the only call here that returns a value, and the boolean comes straight from
        // CPlatformSupport.
        return CPlatformSupport.getInstance().onChannelhasSwitchAccount(objs);
    }

    @Override
    public void callSwitchAccount(Activity activity) {
        Object[] objs = new Object[]{activity};
        CPlatformSupport.getInstance().onSwitchAccount(objs);
    }

    @Override
    public void callSubmitLoginInfo(Activity activity, int host_version, String activeServerName, String mTxtUser, int iServerid, String sServervalue, String sServerid, String sSessionId, String sPackageName) {
        Object[] objs = new Object[] {activity,host_version,activeServerName,mTxtUser,iServerid,sServervalue,sServerid,sSessionId,sPackageName};
        CPlatformSupport.getInstance().onSubmitLoginInfo(objs);
    }

    @Override
    public void callCreateRole(Activity activity, String roleName, String roleID, String serverID, String serverName, String extra) {
        Object[] objs = new Object[]{activity, roleName, roleID, serverID, serverName, extra};
        CPlatformSupport.getInstance().onCreateRole(objs);
    }

    @Override
    public void callRoleLevelUp(Activity activity, int roleLevel, String roleName, String roleID, String serverID, String serverName, String extra) {
        Object[] objs = new Object[] {activity,roleLevel,roleName,roleID,serverID,serverName,extra};
        CPlatformSupport.getInstance().onRoleLevelUp(objs);
    }

    @Override
    public void callRoleSubmitTask(Activity activity, int numTaskId, String numTaskName, String numTaskType, String taskCategory) {
        Object[] objs = new Object[] {activity,numTaskId,numTaskName,numTaskType,taskCategory};
        CPlatformSupport.getInstance().onRoleSubmitTask(objs);
    }
    @Override
    public void callCostSubmit(Activity activity, int costNum, String costName, String costType) {
        // This forwards to onRoleCost, whose name differs from this method's.
        Object[] objs = new Object[] {activity,costNum,costName,costType};
        CPlatformSupport.getInstance().onRoleCost(objs);
    }

    @Override
    public void callRefreshRank(Activity activity, int power, String rank, String partyName) {
        // This forwards to onRoleRank.
        Object[] objs = new Object[] {activity,power,rank,partyName};
        CPlatformSupport.getInstance().onRoleRank(objs);
    }

    @Override
    public void callFriendNum(Activity mCurrentActivity, int friendsNum, String friendsName, String friendsType) {
        Object[] objs = new  Object[] {mCurrentActivity,friendsNum,friendsName,friendsType};
        CPlatformSupport.getInstance().onFriendNum(objs);
    }

    @Override
    public void callLaunchSuccess(Activity activity, String mgppsAppID) {
        Object[] objs = new Object[]{activity, mgppsAppID};
        CPlatformSupport.getInstance().callLaunchSuccess(objs);
    }

    @Override
    public void callLaunchFail(Activity activity) {
        Object[] objs = new Object[]{activity};
        CPlatformSupport.getInstance().callLaunchFail(objs);
    }

    @Override
    public void callGoogleReportAchievement(final Activity activity, final String sCardcode) {
        Object[] objs = new Object[]{activity, sCardcode};
        CPlatformSupport.getInstance().onGoogleReportAchievement(objs);
    }

    @Override
    public void callGoogleShowAchievement(final Activity activity) {
        Object[] objs = new Object[]{activity};
        CPlatformSupport.getInstance().onGoogleShowAchievement(objs);
    }

    @Override
    public void callSetDebugMode(boolean enable) {
        // There is no activity here, so the array holds only the boxed Boolean.
        Object[] objs = new Object[]{enable};
        CPlatformSupport.getInstance().onDebug(objs);
    }

    @Override
    public void callVipLevelUp(Activity activity, int vipLevel, String roleName, String roleID, String serverID, String serverName, String extra) {
        Object[] objs = new Object[] {activity,vipLevel,roleName,roleID,serverID,serverName,extra};
        CPlatformSupport.getInstance().onVipLevelUp(objs);
    }

    @Override
    public void callActionAdsEventFunction(Activity activity, String sEvent, String params, int value) {
        Object[] objs = new Object[] {activity,sEvent,params,value};
        CPlatformSupport.getInstance().onActionAdsEvent(objs);
    }
}
