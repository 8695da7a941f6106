/*
 * Keeps unlock flags in the private preferences file "cards", one boolean per card under "card_"
 * plus its id, so card 3 is "card_3"; an id never saved reads as locked.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saves which cards are unlocked. init must run before the other methods.
 */
public class SharedPrefsManager {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("cards", Context.MODE_PRIVATE);
    }

    public static void unlockCard(int id) {
        prefs.edit().putBoolean("card_" + id, true).apply();
    }

    public static boolean isCardUnlocked(int id) {
        return prefs.getBoolean("card_" + id, false);
    }
}
