/*
 * Main menu screen: it binds its views with ButterKnife, sets up banner and interstitial ads,
 * registers for push messages, and on a first start lays a loading fragment over the menu. The
 * game and collection buttons both go through the shared ad handler before starting their screen.
 * The more-games button stacks a fragment over the layout, and the back key swaps in an exit
 * fragment. The click handlers use adHandler, so onCreate must have run first.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import vn.app.lib.GCMRegistrationProvider;
import vn.app.lib.GetMoreAppsFragment;

public class MainActivity extends BaseActivity {

    @Bind(R.id.admob_banner)
    AdView mAdView;

    InterstitialAd mInterstitialAd;
    AdHandler adHandler;

    @OnClick(R.id.choose_eggs)
    protected void startGameActivity(){
        adHandler.displayInterstitial();
        beginActivity(GameActivity.class);
    }

    @OnClick(R.id.eggs)
    protected void startCollectionActivity(){
        adHandler.displayInterstitial();
        beginActivity(CollectionActivity.class);
    }

    @OnClick(R.id.more_games)
    protected void startMoreAppsFragment(){

        // Added over the main layout rather than replacing it, under the tag "moreApp" and with a
        // back-stack entry.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .add(R.id.activity_main, new GetMoreAppsFragment(), "moreApp")
                .commit();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusBarColor(R.color.colorPrimaryDark);

        // Must follow setContentView so the bound views exist; mAdView stays null until then,
        // which loadAd below needs.
        ButterKnife.bind(this);

        adHandler = new AdHandler();
        adHandler.initAds(mInterstitialAd, this, getString(R.string.admob_interstitial));

        GCMRegistrationProvider provider = new GCMRegistrationProvider(getApplicationContext());
        // The provider gets its graphics and app name before registerInGCM is called further down.
        provider.setDefaultGCMGraphics(R.drawable.game_egg);
        provider.setAppName(getString(R.string.app_name));

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        provider.registerInGCM();

        // On a first start only: a recreated activity gets its loading fragment back from the saved
        // state and keeps its win count.
        if (savedInstanceState == null) {
            // Add loading fragment on top of main activity
            getSupportFragmentManager().beginTransaction().add(R.id.container, new LoadingFragment()).commit();

            // Reset games won counter
            GAMES_WON = 0;
        }

    }


    /**
     * Without a call to super, the back key neither finishes this activity nor pops the back stack
     * here; the exit fragment replaces whatever sits in the main container.
     */
    @Override
    public void onBackPressed() {

        // Show exit fragment
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_main, new ExitFragment(), "exitFrag")
                .commit();

    }
}
