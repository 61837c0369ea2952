// Stand-in for Unity's player, the engine that runs the game; it can't run here.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    /** Each message sent to the game, in order: "object method message". */
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        messages.add(gameObject + " " + methodName + " " + message);
    }
}
