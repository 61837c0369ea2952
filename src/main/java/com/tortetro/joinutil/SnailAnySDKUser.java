/*
 * A single shared object forwards each game-facing SDK request to an implementation class named
 * only by the string in className. The requests cover init, login, orders, payment, sharing, push,
 * achievements and role or account reporting. Each forwarding method may first turn selected null
 * String arguments into empty strings. It then fills a Class array with parameter types and an
 * Object array with values at the same positions, and hands both, with a target method name, to
 * Util.callAnyMethod. Apart from the lazily created shared instance, the only state is two fixed
 * strings, and only two methods use the value callAnyMethod returns.
 */
package com.tortetro.joinutil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class SnailAnySDKUser {
	
	private String version = "2.0.4";
	/**
	 * Passed as the first argument of every Util.callAnyMethod call below, so changing this one
	 * string retargets all forwarders at once; each forwarder pairs it with its own method name
	 * and type list.
	 */
	private String className = "com.tortetro.joinutil.SnailAnySDKMain";
	
	// 单实例，全局变量
    private static SnailAnySDKUser staInst = null;

    // 获取单实例
    public static SnailAnySDKUser getInstance() {
        // The object is created on the first call and stored in staInst, and every later call
        // returns that same object.
        if (staInst == null) {
            staInst = new SnailAnySDKUser();
        }
        return staInst;
    }
    
    /**
    * 初始化
    * @param activity		当前的Activity实例
    * @param listener		网游回调接口
    * @param language       语言
    */
    public void callInitFunction(final Activity activity,final SnailAnySDKListener listener,final String language) {

	    // The two arrays line up by index: slot 0 holds the Activity, 1 the listener and 2 the
	    // language. Reordering one array without the other breaks the pairing of type and value.
	    // No null replacement happens here, so a null language is passed on as null.
	    Class<?>[] partypes = new Class[3];
    	partypes[0] = Activity.class;
    	partypes[1] = SnailAnySDKListener.class;
    	partypes[2] = String.class;
    	Object[] args = new Object[3];
    	args[0] = activity;
    	args[1] = listener;
    	args[2] = language;
    	
    	Util.callAnyMethod(className, "callInit", partypes, args);
    }
    
    public void callSetDebugMode(boolean bDebug)
    {
    	// partypes uses boolean.class, the primitive type, while args[0] holds the autoboxed
    	// Boolean; boolean.class and Boolean.class are distinct Class objects, so the primitive
    	// one is what describes a plain boolean parameter.
    	Class<?>[] partypes = new Class[1];
    	partypes[0] = boolean.class;
    	Object[] args = new Object[1];
    	args[0] = bDebug;
    	
    	Util.callAnyMethod(className, "callSetDebugMode", partypes, args);
    }
    
    /**
    * 登录
    * @param activity		当前的Activity实例
    */
    public void callLoginFunction(Activity activity) {
    	// Login carries only the Activity, one type and one value.
    	Class<?>[] partypes = new Class[1];
    	partypes[0] = (Activity.class);
    	Object[] args = new Object[1];
    	args[0] = activity;
    	
    	Util.callAnyMethod(className, "callLogin", partypes, args);
    }
    
    /**
    * 获取订单编号（游戏服务器需要）
    * @param activity			当前的Activity实例
    * @param serverID			服务器ID
    * @param snailAccountID		账号ID
    * @param productId			道具ID
    * @param productPrice		道具价格
    * @param productName		道具名字
    * @param productCurrency	货币
    * @param extra				游戏扩展区字段
    */
    public void callCreateOrderNoFunction(Activity activity, String serverID, String snailAccountID, 
    											  String productId, String productPrice, String productName,
    											  String productCurrency, String extra) {

    	// Only serverID, snailAccountID and extra are replaced by "" when null; productId,
    	// productPrice, productName and productCurrency go through as given, null included.
    	// Example: serverID null and extra "x" are sent as "" and "x".
    	serverID = serverID == null? "" : serverID;
        snailAccountID = snailAccountID == null? "" : snailAccountID;
        extra = extra == null? "" : extra;
        
        // Eight slots: the Activity followed by seven Strings in parameter order. The price
        // travels as a String here, unlike callPayFunction, which declares it as float.
        Class<?>[] partypes = new Class[8];
        partypes[0] = Activity.class;
        partypes[1] = String.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        partypes[5] = String.class;
        partypes[6] = String.class;
        partypes[7] = String.class;
        Object[] args = new Object[8];
        args[0] = activity;
        args[1] = serverID;
        args[2] = snailAccountID;
        args[3] = productId;
        args[4] = productPrice;
        args[5] = productName;
        args[6] = productCurrency;
        args[7] = extra;
        
        Util.callAnyMethod(className, "callCreateOrderNo", partypes, args);
    }
    
    
    
    
    public void callOpenPayTypeSwitchFunction(Activity activity, String url) 
    {

        // A null url becomes "" before forwarding, so the target always receives a non-null String
        // in slot 1.
        url = (url == null) ? "" : url;
        
    	Class<?>[] partypes = new Class[2];
    	partypes[0] = Activity.class;
    	partypes[1] = String.class;
    	Object[] args = new Object[2];
    	args[0] = activity;
    	args[1] = url;
    	
    	Util.callAnyMethod(className, "callOpenPayTypeSwitch", partypes, args);
    }
    
    
	public void callPlatformParameterFunction(Bundle bundle) 
	{
		// The Bundle goes through unchanged, null included; its keys are whatever the caller put
		// in.
		Class<?>[] partypes = new Class[1];
		partypes[0] = Bundle.class;
		Object[] args = new Object[1];
		args[0] = bundle;

		Util.callAnyMethod(className, "callPlatformParameter", partypes,
				args);
	}
	
	
	  /**
    * 获取订单编号（暹罗渠道需要）
    * @param activity			当前的Activity实例
    * @param Goodid			道具ID
    * @param GoodPrice		道具价格
    * @param GoodName		道具名字
    * @param GoodPoint		道具点数
    * @param extra		游戏扩展区字段
    */
    public void callSiamCreateOrderNoFunction(Activity activity, String Goodid, String GoodPrice, 
    											  String GoodName, String GoodPoint,String extra) 
    {
    	// Only extra is replaced when null; Goodid, GoodPrice, GoodName and GoodPoint are
    	// forwarded as given, in that order after the Activity.
    	extra = extra == null? "" : extra;
        Class<?>[] partypes = new Class[6];
        partypes[0] = Activity.class;
        partypes[1] = String.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        partypes[5] = String.class;
        Object[] args = new Object[6];
        args[0] = activity;
        args[1] = Goodid;
        args[2] = GoodPrice;
        args[3] = GoodName;
        args[4] = GoodPoint;
        args[5] = extra;
        Util.callAnyMethod(className, "callSiamCreateOrderNo", partypes, args);
    }
    
    // 充值
    public void callSnailImprestFunction(Context context, Bundle bundle) {
        // The first declared type is Context.class rather than Activity.class, so the type list
        // describes a Context parameter; an Activity is still acceptable as the value because
        // Activity extends Context.
        Class<?>[] partypes = new Class[2];
        partypes[0] = Context.class;
        partypes[1] = Bundle.class;
        Object[] args = new Object[2];
        args[0] = context;
        args[1] = bundle;
        Util.callAnyMethod(className, "callSnailImprest", partypes, args);
    }
    
    /** Facebook邀請好友 */
    public void callFacebookInviteFunction(Activity activity, String imgLink, String imgURL) {
        // No null replacement: imgLink and imgURL go through exactly as given, in slots 1 and 2.
        Class<?>[] partypes = new Class[3];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;
        partypes[2] = String.class;
        Object[] args = new Object[3];
        args[0] = activity;
        args[1] = imgLink;
        args[2] = imgURL;
        
        Util.callAnyMethod(className, "callFacebookInvite", partypes, args);
    }
    
    /** Facebook点赞 */
    public void callFacebookPraiseFunction(Activity activity, String facebookPage) {
        Class<?>[] partypes = new Class[2];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;
        Object[] args = new Object[2];
        args[0] = activity;
        args[1] = facebookPage;
        
        Util.callAnyMethod(className, "callFacebookPraise", partypes, args);
    }
    
    /** Facebook分享 */
    public void callFacebookShareFunction(Activity activity, String title, String description, String imageUrl,
            String url) {
        // The five-slot layout (Activity, title, description, imageUrl, url) is repeated in
        // callVKShareFunction, which differs only in the target method name.
        Class<?>[] partypes = new Class[5];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        Object[] args = new Object[5];
        args[0] = activity;
        args[1] = title;
        args[2] = description;
        args[3] = imageUrl;
        args[4] = url;
        
        Util.callAnyMethod(className, "callFacebookShare", partypes, args);
    }
    /** VK分享 */
    public void callVKShareFunction(Activity activity, String title, String description, String imageUrl,
            String url) {
        Class<?>[] partypes = new Class[5];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        Object[] args = new Object[5];
        args[0] = activity;
        args[1] = title;
        args[2] = description;
        args[3] = imageUrl;
        args[4] = url;
        
        Util.callAnyMethod(className, "callVKShare", partypes, args);
    }
    
    /**
	 * 开始Google Push服务
	 * @param activity			当前 activity
	 * @param gcmListenerClass	处理Push消息回调类
	 */
	public void callGoogleGCMStartFunction(Activity activity, Class<?> gcmListenerClass) 
	{
		// The second type is Class.class, so the listener is handed over as a class object, not as
		// an instance of it.
		Class<?>[] partypes = new Class[2];
		partypes[0] = Activity.class;
		partypes[1] = Class.class;
		Object[] args = new Object[2];
		args[0] = activity;
		args[1] = gcmListenerClass;
		
		Util.callAnyMethod(className, "callGoogleGCMStart", partypes, args);
	}
	
	/** 停止Google Push服务 */
	public void callGoogleGCMStopFunction(Activity activity) 
	{
		// Stop sends only the Activity; the listener class given at start is not passed again.
		Class<?>[] partypes = new Class[1];
		partypes[0] = Activity.class;
		Object[] args = new Object[1];
		args[0] = activity;
		
		Util.callAnyMethod(className, "callGoogleGCMStop", partypes, args);
	}
	
	/** 获取当前的Push服务器注册ID */
	public String callGoogleGCMRegIdFunction(Activity activity) 
	{
		Class<?>[] partypes = new Class[1];
		partypes[0] = Activity.class;
		Object[] args = new Object[1];
		args[0] = activity;
		
		// The Object result is cast to String: a null result is returned as null, and a result of
		// any other type throws ClassCastException here.
		return (String) Util.callAnyMethod(className, "callGoogleGCMRegId", partypes, args);
	}
	
	/** Google show成就			*/
	public void callGoogleShowAchievementFunction(Activity activity) 
	{
		Class<?>[] partypes = new Class[1];
		partypes[0] = Activity.class;
		Object[] args = new Object[1];
		args[0] = activity;
		
		Util.callAnyMethod(className, "callGoogleShowAchievement", partypes, args);
	}
	
	/** Google report成就			*/
	public void callGoogleReportAchievementFunction(Activity activity, String achievmentID) 
	{
		// achievmentID is forwarded as given, null included, next to the Activity.
		Class<?>[] partypes = new Class[2];
		partypes[0] = Activity.class;
		partypes[1] = String.class;
		Object[] args = new Object[2];
		args[0] = activity;
		args[1] = achievmentID;
		
		Util.callAnyMethod(className, "callGoogleReportAchievement", partypes, args);
	}
	
	/** 购买
	 * @param serial	  		订单号
	 * @param productID	  		道具ID
	 * @param amount     		数量
	 * @param price             价格
	 * @param productName       道具名字
	 * @param desc              商品描述
	 * @param userID	  		用户ID
	 * @param fontURL	 		前台地址
	 * @param backURL           后台地址
	 * @param token             用户标识
	 * @param channelOrder	 	渠道订单号
	 * @param signature	 		签名
	 * @param extra             其他需要传输的信息
	 */
    public void callPayFunction(Activity activity,
                 			String serial,
                 			String productID,
                 			int amount,
                 			float price,
                 			String productName,
                 			String desc,
                 			String userID,
                 			String fontURL,
                 			String backURL,
                 			String token,
                 			String channelOrder, 
                 			String signature,
                 			String extra) {
    	
        // Every String parameter is replaced by "" when null, while amount and price are
        // primitives and cannot be null. Example: serial null and token "t" are sent as "" and
        // "t".
        serial = serial == null? "" : serial;
        productID = productID == null? "" : productID;
        productName = productName == null? "" : productName;
        desc = desc == null? "" : desc;
        userID = userID == null? "" : userID;
        fontURL = fontURL == null? "" : fontURL;
        backURL = backURL == null? "" : backURL;
        token = token == null? "" : token;
        channelOrder = channelOrder == null? "" : channelOrder;
        signature = signature == null? "" : signature;
        extra = extra == null? "" : extra;
        
        // Fourteen slots; positions 3 and 4 use int.class and float.class while args holds the
        // autoboxed values. For example, amount 2 and price 0.99f become Integer 2 and Float 0.99f
        // in args[3] and args[4].
        Class<?>[] partypes = new Class[14];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;
        partypes[2] = String.class;
        partypes[3] = int.class;
        partypes[4] = float.class;
        partypes[5] = String.class;
        partypes[6] = String.class;
        partypes[7] = String.class;
        partypes[8] = String.class;
        partypes[9] = String.class;
        partypes[10] = String.class;
        partypes[11] = String.class;
        partypes[12] = String.class;
        partypes[13] = String.class;
        Object[] args = new Object[14];
        args[0] = activity;
        args[1] = serial;
        args[2] = productID;
        args[3] = amount;
        args[4] = price;
        args[5] = productName;
        args[6] = desc;
        args[7] = userID;
        args[8] = fontURL;
        args[9] = backURL;
        args[10] = token;
        args[11] = channelOrder;
        args[12] = signature;
        args[13] = extra;
        Util.callAnyMethod(className, "callPay", partypes, args);
    }

    /** 登出 */
    public void callLogoutFunction(Activity activity) {
        Class<?>[] partypes = new Class[1];
        partypes[0] = (Activity.class);
        Object[] args = new Object[1];
        args[0] = activity;

        Util.callAnyMethod(className, "callLogout", partypes, args);
    }

    /** 进入用户中心 */
    public void callEnterUserCenterFunction(Activity activity) {
        Class<?>[] partypes = new Class[1];
        partypes[0] = (Activity.class);
        Object[] args = new Object[1];
        args[0] = activity;

        Util.callAnyMethod(className, "callEnterUserCenter", partypes, args);
    }

    /** 退出游戏 */
    public void callExitGameFunction(Activity activity) {
        Class<?>[] partypes = new Class[1];
        partypes[0] = (Activity.class);
        Object[] args = new Object[1];
        args[0] = activity;

        // The target name here is callExitGameSDK, which differs from the wrapper's own name.
        Util.callAnyMethod(className, "callExitGameSDK", partypes, args);
    }

    /** 判断渠道是否有切换账户功能 */
    public boolean callChannelhasSwitchAccountFunction(Activity activity) 
    {
        Class<?>[] partypes = new Class[1];
        partypes[0] = (Activity.class);
        Object[] args = new Object[1];
        args[0] = activity;

        // The result is cast to Boolean and then unboxed for the boolean return. A null result
        // throws NullPointerException at the unboxing, and a non-Boolean result throws
        // ClassCastException.
        return (Boolean) Util.callAnyMethod(className, "callChannelhasSwitchAccount", partypes, args);
    }

    /** 切换账户 */
    public void callSwitchAccountFunction(Activity activity) 
    {
        Class<?>[] partypes = new Class[1];
        partypes[0] = (Activity.class);
        Object[] args = new Object[1];
        args[0] = activity;

        Util.callAnyMethod(className, "callSwitchAccount", partypes, args);
    }

    /** 上报角色登录信息 */
    public void callSubmitLoginInfoFunction(Activity activity,
                                            int roleLevel, String roleName,
                                            String roleID, int vipLevel,
                                            String serverID, String serverName, String accountID, String extra) {
        // All six String parameters are replaced by "" when null; roleLevel and vipLevel are ints
        // and pass as they are.
        roleName = roleName == null? "" : roleName;
        roleID = roleID == null? "" : roleID;
        serverID = serverID == null? "" : serverID;
        serverName = serverName == null? "" : serverName;
        accountID = accountID == null? "" : accountID;
        extra = extra == null? "" : extra;

        // Nine slots, with int.class at positions 1 and 4 for roleLevel and vipLevel; the Strings
        // follow in the order roleName, roleID, serverID, serverName, accountID, extra.
        Class<?>[] partypes = new Class[9];
        partypes[0] = (Activity.class);
        partypes[1] = int.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = int.class;
        partypes[5] = String.class;
        partypes[6] = String.class;
        partypes[7] = String.class;
        partypes[8] = String.class;
        Object[] args = new Object[9];
        args[0] = activity;
        args[1] = roleLevel;
        args[2] = roleName;
        args[3] = roleID;
        args[4] = vipLevel;
        args[5] = serverID;
        args[6] = serverName;
        args[7] = accountID;
        args[8] = extra;

        Util.callAnyMethod(className, "callSubmitLoginInfo", partypes, args);
    }

    /**  创建角色并提交角色信息 */
    public void callCreateRoleFunction(Activity activity,
                                            String roleName, String roleID,
                                            String serverID, String serverName,
                                            String extra) {
        // All five String parameters are emptied when null; this call has no level argument, so
        // every slot after the Activity is a String.
        roleName = roleName == null? "" : roleName;
        roleID = roleID == null? "" : roleID;
        serverID = serverID == null? "" : serverID;
        serverName = serverName == null? "" : serverName;
        extra = extra == null? "" : extra;

        Class<?>[] partypes = new Class[6];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        partypes[5] = String.class;
        Object[] args = new Object[6];
        args[0] = activity;
        args[1] = roleName;
        args[2] = roleID;
        args[3] = serverID;
        args[4] = serverName;
        args[5] = extra;

        Util.callAnyMethod(className, "callCreateRole", partypes, args);
    }

    /** 角色升级接口

     当角色升级时提交角色信息
     */
    public void callRoleLevelUpFunction(Activity activity, int roleLevel,
                                             String roleName, String roleID,
                                             String serverID, String serverName,
                                             String extra) {
        roleName = roleName == null? "" : roleName;
        roleID = roleID == null? "" : roleID;
        serverID = serverID == null? "" : serverID;
        serverName = serverName == null? "" : serverName;
        extra = extra == null? "" : extra;

        // Seven slots: the Activity, int roleLevel, then five Strings. callVipLevelUpFunction uses
        // the same layout with a different target.
        Class<?>[] partypes = new Class[7];
        partypes[0] = (Activity.class);
        partypes[1] = int.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        partypes[5] = String.class;
        partypes[6] = String.class;
        Object[] args = new Object[7];
        args[0] = activity;
        args[1] = roleLevel;
        args[2] = roleName;
        args[3] = roleID;
        args[4] = serverID;
        args[5] = serverName;
        args[6] = extra;

        Util.callAnyMethod(className, "callRoleLevelUp", partypes, args);
    }

    /**  完成指定任务的提交 */
    public void callRoleSubmitTaskFunction(Activity activity,
                                              int taskID, String taskName,
                                              String serverID, String serverName) {
        // taskID is an int and cannot be null; only the three String parameters are emptied when
        // null.
        taskName = taskName == null? "" : taskName;
        serverID = serverID == null? "" : serverID;
        serverName = serverName == null? "" : serverName;

        Class<?>[] partypes = new Class[5];
        partypes[0] = (Activity.class);
        partypes[1] = int.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        Object[] args = new Object[5];
        args[0] = activity;
        args[1] = taskID;
        args[2] = taskName;
        args[3] = serverID;
        args[4] = serverName;

        Util.callAnyMethod(className, "callRoleSubmitTask", partypes, args);
    }

    /** 元宝消费接口 */
    public void callRoleCostFunction(Activity activity,
                                       int cost, String serverID,
                                       String serverName) {
        // cost is sent as an int in slot 1. The target name is callCostSubmit, which differs from
        // the wrapper's name.
        serverID = serverID == null? "" : serverID;
        serverName = serverName == null? "" : serverName;

        Class<?>[] partypes = new Class[4];
        partypes[0] = (Activity.class);
        partypes[1] = int.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        Object[] args = new Object[4];
        args[0] = activity;
        args[1] = cost;
        args[2] = serverID;
        args[3] = serverName;

        Util.callAnyMethod(className, "callCostSubmit", partypes, args);
    }

    /** 刷新排行榜
     * @param rank 角色排行*/
    public void callRoleRankFunction(Activity activity, int rank, String serverID, String serverName) 
    {
        // Both server strings are emptied when null. The target name is callRefreshRank, not a
        // name derived from this wrapper.
        serverID = serverID == null? "" : serverID;
        serverName = serverName == null? "" : serverName;

        Class<?>[] partypes = new Class[4];
        partypes[0] = (Activity.class);
        partypes[1] = int.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        Object[] args = new Object[4];
        args[0] = activity;
        args[1] = rank;
        args[2] = serverID;
        args[3] = serverName;
        Util.callAnyMethod(className, "callRefreshRank", partypes, args);
    }

    /** 好友数量 */
    public void callFriendNumFunction(Activity activity, int friends, String serverID, String serverName) 
    {
        // Same four-slot layout as callRoleCostFunction and callRoleRankFunction: the Activity,
        // one int, serverID, then serverName.
        serverID = serverID == null? "" : serverID;
        serverName = serverName == null? "" : serverName;
        Class<?>[] partypes = new Class[4];
        partypes[0] = (Activity.class);
        partypes[1] = int.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        Object[] args = new Object[4];
        args[0] = activity;
        args[1] = friends;
        args[2] = serverID;
        args[3] = serverName;
        Util.callAnyMethod(className, "callFriendNum", partypes, args);
    }

    /** 上报三方账号*/
    public void callLaunchSuccessFunction(Activity activity, String accountIdThird) 
    {
        // accountIdThird is not null-replaced, so a null ID reaches the target as null.
        Class<?>[] partypes = new Class[2];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;

        Object[] args = new Object[2];
        args[0] = activity;
        args[1] = accountIdThird;
        Util.callAnyMethod(className, "callLaunchSuccess", partypes, args);
    }

    /**
     * The failure report sends only the Activity to callLaunchFail, whereas the success report
     * above also carries the third-party account ID.
     */
    public void callLaunchFailFunction(Activity activity) 
    {
        Class<?>[] partypes = new Class[1];
        partypes[0] = (Activity.class);

        Object[] args = new Object[1];
        args[0] = activity;
        Util.callAnyMethod(className, "callLaunchFail", partypes, args);
    }

    public void callVipLevelUpFunction(Activity activity, int vipGrade, String roleName, String roleId, String serverId,
                                     String serverName, String extraInfo) 
    {
        // The five String parameters are emptied when null in an order that differs from their
        // declaration. Each is assigned back to itself, so that order has no effect on the result.
        roleName = roleName == null? "" : roleName;
        roleId = roleId == null? "" : roleId;
        extraInfo = extraInfo == null? "" : extraInfo;
        serverId = serverId == null? "" : serverId;
        serverName = serverName == null? "" : serverName;
        // vipGrade takes slot 1 as int.class, and the Strings follow in declared order: roleName,
        // roleId, serverId, serverName, extraInfo.
        Class[] partypes = new Class[7];
        partypes[0] = (Activity.class);
        partypes[1] = int.class;
        partypes[2] = String.class;
        partypes[3] = String.class;
        partypes[4] = String.class;
        partypes[5] = String.class;
        partypes[6] = String.class;

        Object[] args = new Object[7];
        args[0] = activity;
        args[1] = vipGrade;
        args[2] = roleName;
        args[3] = roleId;
        args[4] = serverId;
        args[5] = serverName;
        args[6] = extraInfo;
        Util.callAnyMethod(className, "callVipLevelUp", partypes, args);
    }

    /** 广告事件接口 */
    public void callActionAdsEventFunction(Activity activity, String trackEvent, String value, int numValue) 
    {
        // No null replacement: trackEvent and value pass as given, and numValue is declared as
        // int.class at slot 3 while args holds it boxed as Integer.
        Class[] partypes = new Class[4];
        partypes[0] = (Activity.class);
        partypes[1] = String.class;
        partypes[2] = String.class;
        partypes[3] = int.class;
        Object[] args = new Object[4];
        args[0] = activity;
        args[1] = trackEvent;
        args[2] = value;
        args[3] = numValue;
        // Unlike most forwarders, this target name keeps the Function suffix and is identical to
        // this wrapper's own name.
        Util.callAnyMethod(className, "callActionAdsEventFunction", partypes, args);
    }
}
