package com.tortetro.joinutil;

/**
 * Callbacks to the game. An instance is passed to SnailAnySDKMain.callInit and travels as the
 * second element of the init array.
 */
public interface SnailAnySDKListener {
    // 登录相关
    /**
     * 登录成功,返回相关数据
     *
     * @param mTxtUser
     * @param sloginId
     */
    void onLoginSuccess(final String mTxtUser, final String sloginId, final String mSnailLoginStatus);

    /**
     * The failure and cancel callbacks each take a single string.
     */
    void onLoginFail(String loginError);

    void onLoginCancel(String loginCancel);

    /**
     * 绑定手机成功
     *
     * @param bindMobile
     */
    void onBindMobileSuccess(String bindMobile);

    void onBindMobileFail(String bindMobileCancel);

    /**
     * 绑定邮箱成功
     *
     * @param bindEmail
     */
    void onBindEmailSuccess(String bindEmail);

    void onBindEmailFail(String bindEmailCancel);

    /**
     * 绑定账号成功
     *
     * @param bindAccount
     */
    void onBindAccountSuccess(String bindAccount);

    void onBindAccountFail(String bindAccountCancel);
    // 支付相关

    /**
     * 下单成功回调
     *
     * @param sOrderSearialId
     */
    void onPaymentCreateOrderNo(String sOrderSearialId, String productId);

    void onPaySuccess(String sOrderSearialId);

    void onPayFail(String payError);

    void onPayCancel(String payCancel);

    // 分享功能
    void onFacebookShareResult(int iShareResult);
    // 渠道接入相关

    /**
     * 通知游戏注销成功
     *
     * @param sUserTwId
     */
    void onLogoutSuccess(String sUserTwId);

    void onLogoutFail(String logoutError);

    /**
     * 通知游戏切换账号成功
     *
     * @param sUserTwId
     */
    void onSwitchAccountSuccess(String sUserTwId);

    void onSwitchAccountFail(String switchAccountError);

    /**
     * 通知客户端当前渠道支付类型的变更
     *
     * @param orderID  当前支付订单号
     * @param payType  需要切换的目标支付类型
     * @param feeValue 切换支付类型时需要补交的金额
     */
    void onPlatformPayTypeSwitch(String orderID, String payType, String feeValue);

    /**
     * Facebook邀请回调
     * @param iCode
     */
    void onFacebookInviteResult(int iCode);

    /**
     * VK分享回调
     *
     * @param iCode
     */
    void onVKShareResult(int iCode);
}
