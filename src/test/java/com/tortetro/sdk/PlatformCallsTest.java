/*
 * Drives each game call from SnailAnySDKUser through to the platform layer and checks what it
 * reached. That covers BillingService's recorded calls and fields, AppsFlyer and Facebook events,
 * saved preferences and the callbacks a recording proxy hears. Platform answers are fed with
 * BillingService.answer, whose first argument marks success; only a successful answer makes the
 * listener and the tracking events react. Each test starts from freshChannel and a new
 * MainActivity, and most call init first, since it reads the manifest and the saved language.
 */
package com.tortetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.snail.google.gameservice.PlayGame;
import com.snailbilling.BillingLanguage;
import com.snailbilling.BillingService;
import com.snailbilling.BillingVersion;
import com.tortetro.anysdk.MainActivity;
import com.tortetro.joinutil.SnailAnySDKListener;
import com.tortetro.joinutil.SnailAnySDKUser;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game's calls through SnailAnySDKUser, Util, SnailAnySDKMain and CPlatformSupport. */
@RunWith(RobolectricTestRunner.class)
public class PlatformCallsTest {
    /**
     * Callbacks the recorder hears, as name|arg|arg strings, compared whole in several tests.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The same static list as BillingService.calls, so clearing either clears both.
     */
    private final List<String> calls = BillingService.calls;
    private final SnailAnySDKUser user = SnailAnySDKUser.getInstance();
    private MainActivity activity;

    /** A new CPlatformSupport, and stand-ins that remember nothing yet. */
    static void freshChannel() throws Exception {
        // Clears the private static staInst so the next call builds a new CPlatformSupport;
        // LifecycleTest shares this reset.
        Field instance = CPlatformSupport.class.getDeclaredField("staInst");
        instance.setAccessible(true);
        instance.set(null, null);
        // The recorded calls, paid flag and event lists are static; without this, one test's calls
        // would show up in the next.
        BillingService.calls.clear();
        BillingService.paid = false;
        AppsFlyerLib.getInstance().events.clear();
        AppEventsLogger.events.clear();
    }

    /** The game's listener: each callback as "name|arg|arg", into heard when there is one. */
    static SnailAnySDKListener recorder(final List<String> heard) {
        return (SnailAnySDKListener) Proxy.newProxyInstance(SnailAnySDKListener.class.getClassLoader(),
                new Class<?>[]{SnailAnySDKListener.class}, (proxy, method, args) -> {
                    if (heard != null) {
                        // Arguments are joined with |, so an empty string leaves a trailing |, as
                        // in onLoginSuccess|acc|uid|.
                        heard.add(method.getName() + "|" + TextUtils.join("|", args));
                    }
                    return null;
                });
    }

    @Before
    public void startGame() throws Exception {
        freshChannel();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void init() {
        user.callInitFunction(activity, recorder(heard), "en");
    }

    private List<String> appsFlyerEvents() {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> event : AppsFlyerLib.getInstance().events) {
            names.add(event.getKey());
        }
        return names;
    }

    private Map<String, Object> appsFlyerValues(String name) {
        List<Map.Entry<String, Map<String, Object>>> events = AppsFlyerLib.getInstance().events;
        // Names and events share indexes, so lastIndexOf picks the values of the latest event with
        // that name.
        return events.get(appsFlyerEvents().lastIndexOf(name)).getValue();
    }

    private List<String> facebookEvents() {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, Bundle> event : AppEventsLogger.events) {
            names.add(event.getKey());
        }
        return names;
    }

    private static String last(List<String> list) {
        return list.get(list.size() - 1);
    }

    private void saveLanguage(int index) {
        // commit writes at once, so the init that follows reads the index.
        activity.getSharedPreferences("language", 0).edit().putInt("languageIndex", index).commit();
    }

    @Test
    public void initReadsTheManifestAndTheSavedLanguage() {
        // Index 110 gives Japanese billing, the Japan version and a ja locale on the activity; an
        // unmatched index like 999 falls back to English and the plain Google version.
        saveLanguage(110);
        init();
        // init reads the AppsFlyer key, the sandbox flag and the game ID from the manifest.
        assertEquals("YOUR_APPSFLYER_DEV_KEY", AppsFlyerLib.getInstance().devKey);
        assertTrue(BillingService.sandBox);
        assertEquals("85", BillingService.gameId);
        assertEquals(BillingLanguage.JAPANESE, BillingService.language);
        assertEquals(BillingVersion.GOOGLE_JAPAN, BillingService.version);
        assertEquals("ja", activity.getResources().getConfiguration().locale.getLanguage());
        saveLanguage(999);
        init();
        assertEquals(BillingLanguage.ENGLISH, BillingService.language);
        assertEquals(BillingVersion.GOOGLE, BillingService.version);
    }

    @Test
    public void debugModeReachesThePlatform() throws Exception {
        Field debugMode = CPlatformSupport.class.getDeclaredField("mDebugMode");
        debugMode.setAccessible(true);
        user.callSetDebugMode(true);
        // The flag is static, hence get(null).
        assertTrue((Boolean) debugMode.get(null));
        user.callSetDebugMode(false);
        assertFalse((Boolean) debugMode.get(null));
    }

    @Test
    public void loginAnswersReachTheGameWithTheirSessionInfo() {
        init();
        user.callLoginFunction(activity);
        assertEquals("login", last(calls));
        BillingService.answer(1, "action.login", "type.common", "acc", "uid", "tok");
        BillingService.answer(1, "action.login", "type.facebook", "acc", "fbuid", "fbtok", "x");
        BillingService.answer(1, "action.login", "type.google", "acc", "guid", "gtok");
        BillingService.answer(1, "action.login", "type.twitter", "acc", "tuid", "ttok", "secret");
        // A common login passes account and uid, and the others pass uid and token. Each type
        // builds its session string differently. With token fbtok, uid fbuid and extra x, Facebook
        // gives #facebook_gmidfbtok,fbuid$x,2,v2.0. Google drops the $ part and ends in ,1,v3,
        // Twitter appends $ and the secret, and a common login leaves the string empty.
        assertEquals(Arrays.asList("onLoginSuccess|acc|uid|",
                "onLoginSuccess|fbuid|fbtok|#facebook_gmidfbtok,fbuid$x,2,v2.0",
                "onLoginSuccess|guid|gtok|#google_gmidgtok,guid,1,v3",
                "onLoginSuccess|tuid|ttok|#twitter_gmidttok,tuid$secret"), heard);
        // Only the first registration is sent, and it is saved.
        assertEquals(1, Collections.frequency(appsFlyerEvents(), "af_complete_registration"));
        // The registration method joins snail with the account, for example snail|acc.
        assertEquals("snail|acc", appsFlyerValues("af_complete_registration").get("af_registration_method"));
        assertTrue(activity.getSharedPreferences("AFCollect", 0).getBoolean("isRegistration", false));
    }

    @Test
    public void facebookWithoutUidGetsAGeneratedOne() {
        init();
        user.callLoginFunction(activity);
        BillingService.answer(1, "action.login", "type.facebook", "acc", "", "fbtok", null);
        String[] got = heard.get(0).split("\\|");
        // An empty Facebook uid is replaced by a generated one over 32 characters, which also goes
        // into the session string; the null extra leaves nothing after $.
        assertTrue(got[1].length() > 32);
        assertEquals("#facebook_gmidfbtok," + got[1] + "$,2,v2.0", got[3]);
    }

    @Test
    public void aFailedLoginCallsNothing() {
        init();
        user.callLoginFunction(activity);
        // Code 0 marks a failed answer: no callback and no AppsFlyer event.
        BillingService.answer(0, "action.login", "type.common", "acc", "uid", "tok");
        assertTrue(heard.isEmpty());
        assertTrue(appsFlyerEvents().isEmpty());
    }

    private void createOrder(String extra) {
        user.callCreateOrderNoFunction(activity, "s1", "acc", "p1", "4.99", "Gem", "USD", extra);
    }

    @Test
    public void theExtraPicksTheOrderFlow() {
        init();
        // The extra's JSON picks the flow. imprestSnailCoin 1 calls imprestSnailCoin. A value of 2
        // with SnailCoin 60 makes createOrderAbroad with 300, priced 60 and named Gem. An empty or
        // null extra makes it with 100, the product price and no name.
        createOrder("{\"imprestSnailCoin\":1}");
        assertEquals("imprestSnailCoin", last(calls));
        createOrder("{\"imprestSnailCoin\":2,\"SnailCoin\":\"60\"}");
        assertEquals("createOrderAbroad 300 p1 60 Gem", last(calls));
        createOrder("{}");
        assertEquals("createOrderAbroad 100 p1 4.99 null", last(calls));
        // Clearing first proves the null extra made its own call rather than leaving the previous
        // one last.
        calls.clear();
        createOrder(null);
        assertEquals("createOrderAbroad 100 p1 4.99 null", last(calls));
        assertEquals("acc", BillingService.accountId);
        // The created order reaches the game with an empty second argument.
        BillingService.answer(1, "action.create.order", "ORD-1");
        assertEquals(Arrays.asList("onPaymentCreateOrderNo|ORD-1|"), heard);
    }

    private void pay(String backUrl) {
        user.callPayFunction(activity, "ORD-1", "p1", 1, 4.99f, "Gem", "desc", "uid", "", backUrl, "tok", "", "", "");
    }

    @Test
    public void onlyAPaidAnswerSendsThePurchaseEvents() {
        init();
        // While BillingService.paid is false, the payment is still requested but sends no purchase
        // events.
        pay("https://game.test/back");
        assertEquals("paymentAbroad ORD-1", last(calls));
        assertTrue(appsFlyerEvents().isEmpty());
        BillingService.paid = true;
        pay("https://game.test/back");
        // Revenue is the price as text, 4.99, and the content ID joins snail with the product ID.
        assertEquals("4.99", appsFlyerValues("af_purchase").get("af_revenue"));
        assertEquals("snail|p1", appsFlyerValues("af_purchase").get("af_content_id"));
        // Only the paid payment made a Facebook event; the unpaid one added none.
        assertEquals(Arrays.asList("purchase_android"), facebookEvents());
    }

    @Test
    public void anEmptyBackUrlWarnsAndStillPays() {
        init();
        pay("");
        // An empty back URL shows this warning toast yet still calls paymentAbroad.
        assertEquals("backurl为空!", ShadowToast.getTextOfLatestToast());
        assertEquals("paymentAbroad ORD-1", last(calls));
    }

    private void submitRole() {
        user.callSubmitLoginInfoFunction(activity, 12, "Hero", "r1", 3, "s1", "Server 1", "acc9", "");
    }

    @Test
    public void roleLoginShowsTheFloatViewOncePerLoginCycle() {
        init();
        user.callLoginFunction(activity);
        BillingService.answer(1, "action.login", "type.common", "acc", "uid", "tok");
        // A logout before any role login does not dismiss a float view.
        user.callLogoutFunction(activity);
        assertEquals("logout", last(calls));
        assertFalse(calls.contains("userCenterFloatViewDismiss"));
        submitRole();
        // A second submit in the same login cycle shows no second float view.
        submitRole();
        assertEquals(1, Collections.frequency(calls, "userCenterFloatViewShow"));
        assertTrue(calls.contains("loginSuccess"));
        assertEquals("s1", BillingService.serverId);
        assertEquals("acc9", BillingService.accountId);
        // The AppsFlyer login value uses the account from the login answer, acc, not the role's
        // acc9.
        assertEquals("snail|acc|Hero", appsFlyerValues("login").get("LoginInfo"));
        assertEquals("Hero", AppEventsLogger.events.get(0).getValue().getString("roleName"));
        user.callLogoutFunction(activity);
        // Once shown, the float view is dismissed before the platform logout, and the next role
        // login may show it again.
        assertEquals(Arrays.asList("userCenterFloatViewDismiss", "logout"), calls.subList(calls.size() - 2, calls.size()));
        submitRole();
        assertEquals(2, Collections.frequency(calls, "userCenterFloatViewShow"));
        assertEquals(2, Collections.frequency(heard, "onLogoutSuccess|"));
    }

    @Test
    public void exitGameAsksAndOnlyYesFinishes() {
        init();
        user.callExitGameFunction(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sure to Exit Game?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks reach their listeners through the main looper, so it is idled
        // before checking whether the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        user.callExitGameFunction(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchAccountAndUserCentreOpenThePlatform() {
        init();
        assertFalse(user.callChannelhasSwitchAccountFunction(activity));
        user.callSwitchAccountFunction(activity);
        user.callEnterUserCenterFunction(activity);
        // init itself records no platform call, so these are the only two entries.
        assertEquals(Arrays.asList("loginChange", "userCenterButton"), calls);
    }

    @Test
    public void createRoleSendsItsServer() {
        init();
        user.callCreateRoleFunction(activity, "Hero", "r1", "s1", "Server 1", "");
        // The CreateRole event's value is the server ID.
        assertEquals("s1", appsFlyerValues("CreateRole").get("CreateRole"));
    }

    @Test
    public void eachLevelMilestoneIsSentOnce() {
        init();
        // Five calls give six events, so one call can send several milestones. The repeated 45
        // sends none, and the AppsFlyer level event carries level 20.
        for (int level : new int[]{3, 20, 25, 45, 45}) {
            user.callRoleLevelUpFunction(activity, level, "Hero", "r1", "s1", "Server 1", "");
        }
        assertEquals(Arrays.asList("af_level_achieved", "level21"), appsFlyerEvents());
        assertEquals(20, appsFlyerValues("af_level_achieved").get("af_level"));
        assertEquals(Arrays.asList("level_17", "level_20", "level_30", "level_40"), facebookEvents());
    }

    @Test
    public void vipEventOncePerRoleAndLevelsUpTo15() {
        init();
        user.callVipLevelUpFunction(activity, 1, "Hero", "r1", "s1", "Server 1", "");
        user.callVipLevelUpFunction(activity, 15, "Hero", "r1", "s1", "Server 1", "");
        user.callVipLevelUpFunction(activity, 16, "Hero", "r1", "s1", "Server 1", "");
        user.callVipLevelUpFunction(activity, 2, "Mage", "r2", "s1", "Server 1", "");
        // The AppsFlyer VIP event is sent once per role, r1 and r2. Facebook gets one per level up
        // to 15, and level 16 sends nothing.
        assertEquals(Arrays.asList("VIP", "VIP"), appsFlyerEvents());
        assertEquals(Arrays.asList("VIP1", "VIP15", "VIP2"), facebookEvents());
    }

    @Test
    public void launchResultsReachThePlatform() {
        init();
        user.callLaunchSuccessFunction(activity, "third");
        user.callLaunchFailFunction(activity);
        // Launch success and failure map to the platform's loginSuccess and loginFail.
        assertEquals(Arrays.asList("loginSuccess", "loginFail"), calls);
    }

    @Test
    public void googleAchievementsAreReportedAndShown() {
        init();
        user.callGoogleReportAchievementFunction(activity, "ach1");
        user.callGoogleShowAchievementFunction(activity);
        assertEquals("ach1", last(PlayGame.Achievements.unlocked));
        // Showing achievements uses the activity it was given.
        assertSame(activity, PlayGame.Achievements.shownOver);
    }

    @Test
    public void eventsWithEmptyHandlersAreForwardedWithoutError() {
        init();
        // Counting Util's logs before and after shows these calls found their receivers even
        // though their handlers do nothing.
        int logged = ShadowLog.getLogsForTag("Util").size();
        user.callRoleSubmitTaskFunction(activity, 1, "task", "s1", "Server 1");
        user.callRoleCostFunction(activity, 10, "s1", "Server 1");
        user.callRoleRankFunction(activity, 3, "s1", "Server 1");
        user.callFriendNumFunction(activity, 5, "s1", "Server 1");
        user.callActionAdsEventFunction(activity, "evt", "v", 1);
        assertEquals(logged, ShadowLog.getLogsForTag("Util").size());
    }

    @Test
    public void callsThisChannelLacksAreLoggedAndAnswerNull() {
        // Called without init. SnailAnySDKMain has no callGoogleGCMRegId, so Util logs it and the
        // forwarding call answers null.
        assertNull(user.callGoogleGCMRegIdFunction(activity));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Util");
        assertEquals("method missing: com.tortetro.joinutil.SnailAnySDKMain.callGoogleGCMRegId", logs.get(logs.size() - 1).msg);
    }
}
