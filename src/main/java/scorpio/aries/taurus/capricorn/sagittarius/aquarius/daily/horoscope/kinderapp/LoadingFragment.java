/*
 * Shows a progress bar that fills in steps, then removes itself and asks the host MainActivity to
 * show its interstitial. The static crashed flag, shared by every instance, records that a removal
 * failed once. After that, new views skip the timer and onResume removes the fragment straight
 * away.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

public class LoadingFragment extends Fragment {
    Handler mHandler;
    @Bind(R.id.pb_loading)
    ProgressBar pb_loading;

    static boolean crashed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loading, container, false);
        ButterKnife.bind(this, v);
        if (!crashed) {

            // Each run adds 5 every 200 ms: the run at 4000 ms reaches 100 and the one at 4200 ms
            // removes the fragment, twenty-one runs in all.
            pb_loading.setProgress(0);
            mHandler = new Handler();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (pb_loading.getProgress() < 100) {
                        pb_loading.setProgress(pb_loading.getProgress() + 5);
                        mHandler.postDelayed(this, 200);
                    } else {
                        try {
                            // A commit after the activity has saved its state throws
                            // IllegalStateException, which is caught below, and the ad is then not
                            // shown. The cast requires the host to be MainActivity with adHandler
                            // already set.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .remove(LoadingFragment.this)
                                    .commit();
                            ((MainActivity) getActivity()).adHandler.displayInterstitial();
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                            crashed = true;
                        }
                    }

                }
            };
            mHandler.postDelayed(r, 200);
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The removal happens here only after an earlier commit failed; otherwise the timer does
        // it.
        if (crashed) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(LoadingFragment.this)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress run needs this view and its activity, so it stops with them.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
