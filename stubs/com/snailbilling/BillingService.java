// Stand-in for the billing and sign-in platform (com.snailbilling), which can't be had here.
// It keeps what it is handed and answers nothing itself but a payment, which it answers unpaid.
// Only a test's own call answers a login or an order (answer) or makes payments paid (paid).
package com.snailbilling;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BillingService {
    public static String gameId;
    public static String serverId;
    public static String accountId;
    public static boolean sandBox;
    public static BillingLanguage language;
    public static BillingVersion version;
    public static BillingLoginCallbackType loginCallbackType;
    /** Each request to the platform, in order: its name, then the values it was handed. */
    public static final List<String> calls = new ArrayList<>();
    /** Whether payments are answered paid; set only by a test's own call. */
    public static boolean paid = false;
    // The callbacks handed over, newest last, waiting for their answers.
    private static final List<BillingCallback> waiting = new ArrayList<>();

    /** Answers the newest callback that waits for this action, as the platform would. */
    public static void answer(int result, String action, String... args) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            BillingCallbackResult handler = waiting.get(i).actions.get(action);
            if (handler != null) {
                handler.onResult(result, action, args);
                return;
            }
        }
    }

    private static void request(BillingCallback callback, Object... values) {
        StringBuilder call = new StringBuilder();
        for (Object value : values) {
            call.append(call.length() == 0 ? "" : " ").append(value);
        }
        calls.add(call.toString());
        if (callback != null) {
            waiting.add(callback);
        }
    }

    public static void setGameId(String id) {
        gameId = id;
    }

    public static void setServerId(String id) {
        serverId = id;
    }

    public static void setAccountId(Activity activity, String id) {
        accountId = id;
    }

    public static void setSandBox(boolean isSandBox) {
        sandBox = isSandBox;
    }

    public static void setLanguage(BillingLanguage billingLanguage) {
        language = billingLanguage;
    }

    public static void setVersion(BillingVersion billingVersion) {
        version = billingVersion;
    }

    public static void setLoginCallbackType(BillingLoginCallbackType type) {
        loginCallbackType = type;
    }

    public static void login(Activity activity, Bundle extras, BillingCallback callback) {
        request(callback, "login");
    }

    public static void loginChange(Activity activity, Bundle extras, BillingCallback callback) {
        request(callback, "loginChange");
    }

    public static void loginSuccess(Activity activity) {
        request(null, "loginSuccess");
    }

    public static void loginFail(Activity activity) {
        request(null, "loginFail");
    }

    public static void logout(Activity activity) {
        request(null, "logout");
    }

    public static void userCenterButton(Activity activity, Bundle extras, BillingCallback callback) {
        request(callback, "userCenterButton");
    }

    public static void userCenterFloatViewShow(Activity activity, Bundle extras, BillingCallback callback) {
        request(callback, "userCenterFloatViewShow");
    }

    public static void userCenterFloatViewDismiss(Activity activity) {
        request(null, "userCenterFloatViewDismiss");
    }

    public static void imprestSnailCoin(Activity activity, BillingCallback callback) {
        request(callback, "imprestSnailCoin");
    }

    public static void createOrderAbroad(Activity activity, String platformId, String productId, String price,
            String productName, String extra1, String extra2, String extra3, BillingCallback callback) {
        request(callback, "createOrderAbroad", platformId, productId, price, productName);
    }

    public static void paymentAbroad(Activity activity, String serial, BillingCallback callback) {
        request(callback, "paymentAbroad", serial);
        answer(paid ? 1 : 0, "action.payment", serial);
    }
}
