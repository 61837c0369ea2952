/*
 * Plays one session in order: init, login, role login, order, payment, logout, then the CG-video
 * skip, and prints what each layer recorded. The login and order steps each need a
 * BillingService.answer after them, because the game's listener hears results only when an answer
 * arrives.
 */
package com.tortetro.anysdk;

import com.appsflyer.AppsFlyerLib;
import com.snailbilling.BillingService;
import com.tortetro.anysdk.closevideo.CloseCGVideo;
import com.tortetro.anysdk.closevideo.ShadowToastWithView;
import com.tortetro.joinutil.SnailAnySDKListener;
import com.tortetro.joinutil.SnailAnySDKUser;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The start: what the Unity game does with this layer, played under Robolectric, since Unity
 * can't run here. Run it with: mvn -B -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowToastWithView.class, instrumentedPackages = "com.tortetro.anysdk.closevideo")
public class GameExample {

    @Test
    public void play() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Prints each listener callback's name and arguments. Returning null suits void callbacks,
        // but a callback with a primitive result would throw on it.
        SnailAnySDKListener listener = (SnailAnySDKListener) Proxy.newProxyInstance(
                SnailAnySDKListener.class.getClassLoader(), new Class<?>[]{SnailAnySDKListener.class},
                (proxy, method, args) -> {
                    System.out.println("game heard: " + method.getName() + Arrays.toString(args));
                    return null;
                });
        SnailAnySDKUser user = SnailAnySDKUser.getInstance();
        user.callInitFunction(activity, listener, "en");
        user.callLoginFunction(activity);
        // The platform's login page answers; here the example answers in its place.
        BillingService.answer(1, "action.login", "type.common", "player1", "10001", "token-1");
        // Submitting the role after login shows the platform's float view, which the later logout
        // dismisses before it logs out.
        user.callSubmitLoginInfoFunction(activity, 12, "Hero", "r1", 3, "s1", "Server 1", "10001", "");
        // The empty JSON extra takes the plain createOrderAbroad path, and the answer below
        // reaches the listener as onPaymentCreateOrderNo with ORDER-1.
        user.callCreateOrderNoFunction(activity, "s1", "10001", "gem_pack", "4.99", "Gems", "USD", "{}");
        BillingService.answer(1, "action.create.order", "ORDER-1");
        // The back URL is not empty, so no warning toast appears; purchase events follow only when
        // BillingService.paid is true.
        user.callPayFunction(activity, "ORDER-1", "gem_pack", 1, 4.99f, "Gems", "60 gems", "10001", "",
                "https://pay.game.test/back", "token-1", "", "", "");
        user.callLogoutFunction(activity);

        SnailAnySDKForUnity unity = new SnailAnySDKForUnity("VideoPlayer");
        CloseCGVideo.setCloseCGVideo(200, 4000, 0, null, 0, "CG_intro");
        CloseCGVideo.setCGStart(true);
        // The first tap only shows the hint. The second comes 1000 ms later on the advanced clock
        // and falls between the 100 ms and 5000 ms gaps that CloseCGVideoTest shows failing, so
        // VideoPlayer hears closeCGVideo with CG_intro.
        CloseCGVideo.getInstance().closeCG(activity, unity);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        CloseCGVideo.getInstance().closeCG(activity, unity);

        System.out.println("platform was asked: " + BillingService.calls);
        System.out.println("payment answered paid: " + BillingService.paid);
        for (Object event : AppsFlyerLib.getInstance().events) {
            System.out.println("AppsFlyer event: " + event);
        }
        System.out.println("Unity heard: " + UnityPlayer.messages);
    }
}
