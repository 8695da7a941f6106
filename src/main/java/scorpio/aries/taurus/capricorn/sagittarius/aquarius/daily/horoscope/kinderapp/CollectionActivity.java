/*
 * Shows a banner ad and a three-column grid of cards, and opens a detail fragment when a card is
 * tapped. onCreate binds the views, starts the interstitial handler, loads the banner, initialises
 * SharedPrefsManager and then builds the list. The click handler reads from the same myDataset the
 * adapter was given, so a clicked position points at the card shown there.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp.collectionView.RecyclerAdapter;

public class CollectionActivity extends BaseActivity {

    @Bind(R.id.admob_banner)
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Bind(R.id.collection_recycler)
    RecyclerView mRecyclerView;
    RecyclerAdapter mAdapter;
    private List<Card> myDataset;
    AdHandler adHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        setStatusBarColor(R.color.colorAccent);

        // Binding must follow setContentView and come before mAdView and mRecyclerView are used,
        // or they are still null.
        ButterKnife.bind(this);
        adHandler = new AdHandler();
        adHandler.initAds(mInterstitialAd, this, getString(R.string.admob_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        SharedPrefsManager.init(this);

        setUpRecyclerView();
    }

    private void setUpRecyclerView() {

        mRecyclerView.setHasFixedSize(true);

        // Each row holds three cells, so position 4 sits in the second row, middle column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);

        myDataset = cardsList();

        mAdapter = new RecyclerAdapter(myDataset, this);
        mAdapter.setItemClickInterface(new RecyclerAdapter.ItemClickInterface() {
            @Override
            public void onRecyclerItemClicked(View v, int pos) {

                int[] location = new int[2];
                v.getLocationOnScreen(location);

                //Initialize the Bundle
                Bundle bundle = new Bundle();

                //Add the card image to the bundle
                bundle.putInt("img", myDataset.get(pos).getImg());


                DetailedView frag = new DetailedView();
                frag.setArguments(bundle);

                // The detail view replaces whatever is in collection_container and goes on the
                // back stack, so Back pops it and shows the grid again.
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.collection_container, frag, "detailed")
                        .commit();
            }

        });

        mRecyclerView.setAdapter(mAdapter);
    }

}
