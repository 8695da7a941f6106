/*
 * Robolectric tests of the scratch round: each builds GameActivity after setting
 * BaseActivity.GAMES_WON, drives its scratchView with synthetic drags and checks wins, the
 * unlocked card, the cover still drawn, the next round and logged ad requests. GAMES_WON is
 * static, so each test sets it rather than relying on earlier tests.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp.ScratchView.WScratchView;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static GameActivity start(int gamesWon) {
        // Set before the build, since the interstitial test shows the count already matters while
        // the round starts.
        BaseActivity.GAMES_WON = gamesWon;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        MainActivityTest.idle();
        return game;
    }

    /** One drag across the cover in rows 40 px apart, from the top to the given part of its height. */
    private static void scratch(WScratchView cover, float part) {
        long t = SystemClock.uptimeMillis();
        // Every event has the same time, as the view reads only action and coordinates; each row
        // gets a MOVE at its left and right edge.
        cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // With a height of 400, part 1 gives rows at y = 0, 40, ..., 400, eleven in all; part 0.5
        // stops at 200, six rows.
        for (int y = 0; y <= cover.getHeight() * part; y += 40) {
            cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
            cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cover.getWidth(), y, 0));
        }
        cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** How many of the cover's pixels still show. */
    private static int coverLeft(WScratchView cover) {
        Bitmap seen = Bitmap.createBitmap(cover.getWidth(), cover.getHeight(), Bitmap.Config.ARGB_8888);
        // draw goes through onDraw, so this counts what the view shows rather than the bitmap:
        // with scratchAll on it is 0.
        cover.draw(new Canvas(seen));
        int left = 0;
        for (int x = 0; x < seen.getWidth(); x++) {
            for (int y = 0; y < seen.getHeight(); y++) {
                if (Color.alpha(seen.getPixel(x, y)) != 0) {
                    left++;
                }
            }
        }
        return left;
    }

    @Test
    public void scratchingTheCoverWinsOnceThenANewRoundStarts() {
        GameActivity game = start(0);
        scratch(game.scratchView, 1);
        scratch(game.scratchView, 1);
        assertEquals(1, BaseActivity.GAMES_WON);
        assertEquals(0, coverLeft(game.scratchView));

        // A fresh CollectionActivity reads the saved flags, so one item means the win unlocked
        // exactly one card.
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(1, collection.mRecyclerView.getAdapter().getItemCount());

        assertFalse(game.isFinishing());
        // Nothing starts until looper time passes; four seconds later the activity finishes and
        // has started GameActivity again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(game.isFinishing());
        assertEquals(GameActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheCountdownEndsStartsNoNewRound() {
        BaseActivity.GAMES_WON = 0;
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        scratch(game.scratchView, 1);
        game.onBackPressed();
        // Back and full teardown happen inside the countdown, so idling four seconds afterwards
        // must start nothing.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void aFewStrokesWinNothingAndTheWinClearsTheWholeCover() {
        GameActivity game = start(0);
        scratch(game.scratchView, 0.5f);
        assertEquals(0, BaseActivity.GAMES_WON);
        assertTrue(coverLeft(game.scratchView) > 0);

        game.scratchView.setScratchAll(true);
        assertEquals(0, coverLeft(game.scratchView));
    }

    @Test
    public void aNewRoundShowsTheInterstitialAfterEverySecondWin() {
        start(1);
        assertEquals(1, MainActivityTest.adRequests());
        // Shown this time: it closes at once and a new one is requested.
        start(2);
        // The log count is cumulative within the test: 1 request from start(1) plus 2 from
        // start(2) makes 3.
        assertEquals(3, MainActivityTest.adRequests());
    }
}
