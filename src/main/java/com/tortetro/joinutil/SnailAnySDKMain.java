/*
 * Bridge from the game to CPlatformSupport: each method packs its arguments, the activity first
 * where there is one, into an Object array in declaration order and passes it to the matching
 * handler on the CPlatformSupport singleton. Primitive int, float and boolean arguments are
 * autoboxed on the way, so the receiver reads them by position and boxed type. callInit passes the
 * SnailAnySDKListener instance along with the activity and language. Only
 * callChannelhasSwitchAccount returns a value.
 */
package com.tortetro.joinutil;

import android.app.Activity;

import com.tortetro.sdk.CPlatformSupport;

public class SnailAnySDKMain implements ISnailAnySDKMain {
    @Override
    public void callInit(Activity activity, SnailAnySDKListener listener, String language) {
        // The array order is the argument order CPlatformSupport receives, with listener and
        // language after the activity.
        Object[] objs = new Object[] { activity, listener, language };
        CPlatformSupport.getInstance().onInit(objs);
    }

    @Override
    public void callLogin(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onLogin(objs);
    }

    @Override
    public void callCreateOrderNo(
            Activity activity, String serverID, String snailAccountID, String productId, String productPrice, String productName,
            String productCurrency, String extra) {
        // productId sits third, after serverID and snailAccountID, and changing the order shifts
        // every field after it.
        Object[] objs = new Object[]{activity, serverID, snailAccountID, productId, productPrice, productName, productCurrency, extra};
        CPlatformSupport.getInstance().onCreateOrderNo(objs);
    }

    @Override
    public void callPay(Activity activity, String serial, String productID, int amount, float price, String productName, String desc, String userID, String fontURL, String backURL, String token, String channelOrder, String signature, String extra) {
        // amount and price are boxed to Integer and Float, so the receiver has to unbox them as
        // those types.
        Object[] objs = new Object[]{activity, serial, productID, amount, price, productName,desc, userID, fontURL, backURL,  token, channelOrder, signature, extra};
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
        // The handler is onExitGame, without the SDK suffix used in this method's name.
        CPlatformSupport.getInstance().onExitGame(objs);
    }

    @Override
    public boolean callChannelhasSwitchAccount(Activity activity) {
        Object[] objs = new Object[]{activity};
        // The boolean comes back unchanged from CPlatformSupport; this is the one call here whose
        // outcome reaches the caller directly.
        return CPlatformSupport.getInstance().onChannelhasSwitchAccount(objs);
    }

    @Override
    public void callSwitchAccount(Activity activity) {
        Object[] objs = new Object[]{activity};
        CPlatformSupport.getInstance().onSwitchAccount(objs);
    }

    @Override
    public void callSubmitLoginInfo(Activity activity, int roleLevel, String roleName, String roleID, int vipLevel, String serverID, String serverName, String accountID, String extra) {
        // roleLevel and vipLevel are boxed to Integer at indexes 1 and 4, with roleName and roleID
        // between them.
        Object[] objs = new Object[] {activity,roleLevel,roleName,roleID,vipLevel,serverID,serverName,accountID,extra};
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
        // roleLevel is boxed at index 1, and unlike callSubmitLoginInfo the array has no vipLevel
        // or accountID.
        CPlatformSupport.getInstance().onRoleLevelUp(objs);
    }

    @Override
    public void callRoleSubmitTask(Activity activity, int taskID, String taskName, String serverID, String serverName) {
        // taskID is boxed to Integer at index 1, ahead of the task name and the two server fields.
        Object[] objs = new Object[] {activity,taskID,taskName,serverID,serverName};
        CPlatformSupport.getInstance().onRoleSubmitTask(objs);
    }
    @Override
    public void callCostSubmit(Activity activity, int cost, String serverID, String serverName) {
        Object[] objs = new Object[] {activity,cost,serverID,serverName};
        // Sent to onRoleCost, whose name differs from this method's, so a search for
        // callCostSubmit will not find the handler.
        CPlatformSupport.getInstance().onRoleCost(objs);
    }

    @Override
    public void callRefreshRank(Activity activity, int rank, String serverID, String serverName) {
        Object[] objs = new Object[] {activity,rank,serverID,serverName};
        // Routed to onRoleRank, with rank boxed as an Integer at index 1.
        CPlatformSupport.getInstance().onRoleRank(objs);
    }

    @Override
    public void callFriendNum(Activity mCurrentActivity, int friends, String serverID, String serverName) {
        Object[] objs = new  Object[] {mCurrentActivity,friends,serverID,serverName};
        // Routed to onFriendNum, with the friend count boxed at index 1.
        CPlatformSupport.getInstance().onFriendNum(objs);
    }

    @Override
    public void callLaunchSuccess(Activity activity, String accountIdThird) {
        Object[] objs = new Object[]{activity, accountIdThird};
        // Unlike the on-prefixed handlers, the launch results go to CPlatformSupport methods that
        // share these call-prefixed names.
        CPlatformSupport.getInstance().callLaunchSuccess(objs);
    }

    @Override
    public void callLaunchFail(Activity activity) {
        Object[] objs = new Object[]{activity};
        CPlatformSupport.getInstance().callLaunchFail(objs);
    }

    @Override
    public void callGoogleReportAchievement(final Activity activity, final String achievementID) {
        Object[] objs = new Object[]{activity, achievementID};
        // achievementID travels as the second element, after the activity.
        CPlatformSupport.getInstance().onGoogleReportAchievement(objs);
    }

    @Override
    public void callGoogleShowAchievement(final Activity activity) {
        Object[] objs = new Object[]{activity};
        CPlatformSupport.getInstance().onGoogleShowAchievement(objs);
    }

    @Override
    public void callSetDebugMode(boolean enable) {
        Object[] objs = new Object[]{enable};
        // The only array without an activity: index 0 holds the flag, boxed to Boolean.
        CPlatformSupport.getInstance().onDebug(objs);
    }

    @Override
    public void callVipLevelUp(Activity activity, int vipLevel, String roleName, String roleID, String serverID, String serverName, String extra) {
        Object[] objs = new Object[] {activity,vipLevel,roleName,roleID,serverID,serverName,extra};
        // Same layout as callRoleLevelUp with vipLevel in the level slot, so the two are told
        // apart only by which handler receives them.
        CPlatformSupport.getInstance().onVipLevelUp(objs);
    }

    @Override
    public void callActionAdsEventFunction(Activity activity, String trackEvent, String value, int numValue) {
        Object[] objs = new Object[] {activity,trackEvent,value,numValue};
        // numValue is boxed to Integer at index 3, after the event name and its string value.
        CPlatformSupport.getInstance().onActionAdsEvent(objs);
    }
}
