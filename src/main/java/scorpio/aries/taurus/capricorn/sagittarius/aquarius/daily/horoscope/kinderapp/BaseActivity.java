/*
 * Shared helpers for the app's activities: a status-bar tint, launching another activity by class,
 * a random card, and the unlocked cards read from SharedPrefsManager. GAMES_WON is one static
 * count for the whole process.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaseActivity extends FragmentActivity {

    static int GAMES_WON;

    protected void setStatusBarColor(int colorRes) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    protected void beginActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    protected Card returnRandomCard() {
        Card[] cards = Card.values();
        // nextInt(length) gives 0 to length-1, so with six cards each has a one-in-six chance.
        return cards[new Random().nextInt(cards.length)];
    }

    /**
     * The unlocked cards, in card order. SharedPrefsManager must be initialised first.
     */
    protected List<Card> cardsList() {
        List<Card> cards = new ArrayList<>();
        for (Card card : Card.values()) {
            if (SharedPrefsManager.isCardUnlocked(card.getId())) {
                cards.add(card);
            }
        }
        return cards;
    }
}
