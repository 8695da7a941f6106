/*
 * Robolectric tests of the collection screen, reached the way a user reaches it: the grid must
 * list only unlocked cards, and a tapped card must open the "detailed" fragment, which back
 * removes without finishing the activity.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    private CollectionActivity collection;

    /** Unlocks the second and fifth cards, then opens the collection from the main screen. */
    @Before
    public void setUp() {
        // MainActivity gives SharedPrefsManager its Context, and the flags are saved before
        // CollectionActivity is built so its list includes them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPrefsManager.init(main);
        SharedPrefsManager.unlockCard(Card.CARD_2.getId());
        SharedPrefsManager.unlockCard(Card.CARD_5.getId());
        main.findViewById(R.id.eggs).performClick();
        MainActivityTest.idle();
        // Robolectric records the Intent that the eggs click started without launching it, so the
        // activity is built from that Intent here.
        collection = Robolectric.buildActivity(CollectionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MainActivityTest.idle();
    }

    @Test
    public void theGridHoldsJustTheUnlockedCards() {
        assertEquals(2, collection.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aTappedCardShowsLargeAndBackReturnsToTheGrid() {
        // Position 1 is CARD_5: the list keeps card order, so the grid holds CARD_2 then CARD_5.
        collection.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        MainActivityTest.idle();
        Fragment detailed = collection.getSupportFragmentManager().findFragmentByTag("detailed");
        assertEquals(Card.CARD_5.getImg(), detailed.getArguments().getInt("img"));

        collection.onBackPressed();
        MainActivityTest.idle();
        assertNull(collection.getSupportFragmentManager().findFragmentByTag("detailed"));
        assertFalse(collection.isFinishing());
    }
}
