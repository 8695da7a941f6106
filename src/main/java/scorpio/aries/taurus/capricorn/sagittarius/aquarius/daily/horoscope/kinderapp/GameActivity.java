/*
 * Runs one scratch-card round. A random card is drawn under a scratch layer, and once enough of it
 * is scratched the card is revealed, unlocked and saved, and it pulses. Four seconds later the
 * activity replaces itself with a fresh round. isWon keeps the win path to once per round, and
 * onDestroy stops the pending restart and the pulse. A banner loads each round, and an
 * interstitial is offered on entry when the win count is even.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp.ScratchView.WScratchView;

public class GameActivity extends BaseActivity {

    Drawable scratchDrawable;

    @Bind(R.id.admob_banner)
    AdView mAdView;

    @Bind(R.id.game_frame_eraser)
    FrameLayout mainFrameLayout;

    @Bind(R.id.game_card)
    ImageView bgCard;

    AdHandler adHandler;
    Card gameCard;
    InterstitialAd mInterstitialAd;

    WScratchView scratchView;

    private boolean isWon = false;

    Handler newGameHandler;
    ObjectAnimator pulseAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.activity_game);

        setStatusBarColor(R.color.colorPrimaryDark);
        ButterKnife.bind(this);
        adHandler = new AdHandler();
        adHandler.initAds(mInterstitialAd, this, getString(R.string.admob_reward));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // showInt runs right after initAds has only started loading, so displayInterstitial shows
        // an ad only if one is already loaded and otherwise just logs.
        showInt();

        gameCard = returnRandomCard();
        bgCard.setBackgroundResource(gameCard.getImg());
        scratchView = configureScratchView();
        mainFrameLayout.addView(scratchView);
        isWon = false;
        SharedPrefsManager.init(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A won round leaves the restart posted and the pulse running; neither outlives the screen.
        if (newGameHandler != null) {
            newGameHandler.removeCallbacks(runnable);
        }
        if (pulseAnimation != null) {
            pulseAnimation.cancel();
        }
    }

    private WScratchView configureScratchView() {
        scratchView = new WScratchView(this);

        setScratchDrawable();
        scratchView.setScratchDrawable(scratchDrawable);
        scratchView.setAntiAlias(true);

        scratchView.setOnScratchCallback(new WScratchView.OnScratchCallback() {
            @Override
            public void onScratch(float v) {
                // A reading of 90 or more counts as a win; later readings above 90 also reach
                // here, and isWon stops win from running again.
                if (v >= 90) {
                    if (isWon == false) {
                        isWon = true;
                        win();
                    }

                }
            }

            @Override
            public void onDetach(boolean b) {

            }
        });
        scratchView.setRevealSize(80);
        return scratchView;

    }

    private void win() {
        removeScratchView(scratchView);
        makeBackgroundBiggerAnimation();
        setCardUnlocked();
        GAMES_WON++;
        Log.d("GameActivity", String.valueOf(GAMES_WON));
        startNewGameCountDown();
    }

    private void showInt() {
        // With GAMES_WON at 2 or 4 an ad is offered; at 0, 1 or 3 it is not.
        if (GAMES_WON % 2 == 0 && GAMES_WON > 0) {
            adHandler.displayInterstitial();
        }
    }

    private void startNewGameCountDown() {
        newGameHandler = new Handler();
        // 4000 ms after the win, runnable ends this screen and starts a new GameActivity, which
        // draws a new card.
        newGameHandler.postDelayed(runnable, 4000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
            Intent intent = new Intent(GameActivity.this, GameActivity.class);
            startActivity(intent);
        }
    };

    private void setCardUnlocked() {
        SharedPrefsManager.unlockCard(gameCard.getId());

    }


    private void makeBackgroundBiggerAnimation() {
        // With a single target value, each axis animates from its current scale to 1.2 in 310 ms.
        // REVERSE with INFINITE swings it back and forth, one full pulse taking 620 ms, until
        // onDestroy cancels it.
        pulseAnimation = ObjectAnimator.ofPropertyValuesHolder(bgCard,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        pulseAnimation.setDuration(310);
        pulseAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimation.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimation.start();
    }

    private void removeScratchView(final WScratchView scratchView) {
        // The layer is cleared, not detached, so the view stays in the frame.
        scratchView.setScratchAll(true);
    }


    public void setScratchDrawable() {
        // The drawable is cached after the first call. Context.getDrawable exists from Lollipop
        // on, and older versions fall back to Resources.getDrawable.
        if (scratchDrawable == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                scratchDrawable = getDrawable(R.drawable.game_egg);
            } else {
                scratchDrawable = getResources().getDrawable(R.drawable.game_egg);
            }
        }
    }

}
