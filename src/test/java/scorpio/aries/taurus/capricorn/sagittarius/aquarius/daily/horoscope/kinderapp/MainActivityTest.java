/*
 * Robolectric tests of the main screen: each test builds a fresh MainActivity, then advances the
 * main looper's clock or clicks views to check the loading fragment in container, the
 * interstitial, the three buttons and the exit dialog. idle and adRequests are static so the other
 * activity tests share them.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentManager;

import com.google.android.gms.ads.AdListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import vn.app.lib.GetMoreAppsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FragmentManager fragments;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragments = activity.getSupportFragmentManager();
    }

    /** Runs what the main looper has due, which also lets a debounced button take clicks again. */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Counts only lines logged under the tag "GameActivity" with the exact text "Ad requested";
     * changing either in the app makes this return 0.
     */
    static int adRequests() {
        int requests = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameActivity")) {
            if (item.msg.equals("Ad requested")) {
                requests++;
            }
        }
        return requests;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void loadingBarGoesAfterAboutFourSecondsThenTheInterstitialShows() {
        // An array because the anonymous listener may only capture effectively final locals, yet
        // must change a count the test reads.
        final int[] shown = {0};
        activity.adHandler.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0]++;
            }
        });
        // At 3 s the loading fragment is still in container and no ad has closed; by 5 s both have
        // happened.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(fragments.findFragmentById(R.id.container));
        assertEquals(0, shown[0]);

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(fragments.findFragmentById(R.id.container));
        assertEquals(1, shown[0]);
    }

    @Test
    public void theLoadingRunGoesOnAfterARotation() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The old FragmentManager belongs to the destroyed instance, so the new one is fetched; 2
        // s plus 5 s covers the run even if it restarted.
        fragments = controller.recreate().get().getSupportFragmentManager();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(fragments.findFragmentById(R.id.container));
    }

    @Test
    public void eachClosedInterstitialIsReplacedSoTheNextOneShowsToo() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(R.id.choose_eggs);
        click(R.id.eggs);
        // One request at start, then one after each of the three closes.
        assertEquals(4, adRequests());
    }

    @Test
    public void playStartsAScratchRound() {
        click(R.id.choose_eggs);
        // The click does not launch anything under Robolectric; the started Intent is recorded and
        // read back here.
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreGamesShowsTheMoreAppsList() {
        click(R.id.more_games);
        // instanceof also fails when no fragment has the tag "moreApp".
        assertTrue(fragments.findFragmentByTag("moreApp") instanceof GetMoreAppsFragment);
    }

    @Test
    public void backAsksBeforeLeaving() {
        // The dialog is a fragment whose transaction commits on the looper, so idle runs before
        // each lookup.
        activity.onBackPressed();
        idle();
        assertNotNull(fragments.findFragmentByTag("exitFrag"));

        click(R.id.btn_exit_no);
        assertNull(fragments.findFragmentByTag("exitFrag"));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        click(R.id.btn_exit_yes);
        assertTrue(activity.isFinishing());
    }
}
