// Stand-in for the maker's Google Play games helper, which can't be had here.
package com.snail.google.gameservice;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PlayGame {
    public static class Achievements {
        /** The achievements unlocked, in order. */
        public static final List<String> unlocked = new ArrayList<>();
        /** The activity that last asked to show all achievements. */
        public static Activity shownOver;

        public static void unlock(String achievementId) {
            unlocked.add(achievementId);
        }

        public static void showAllAchievements(Activity activity) {
            shownOver = activity;
        }
    }
}
