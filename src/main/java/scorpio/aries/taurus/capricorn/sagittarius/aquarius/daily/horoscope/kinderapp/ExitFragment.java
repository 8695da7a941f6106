/*
 * Exit prompt shown inside an activity: it loads a native ad when its view is created and offers
 * two buttons. One removes just this fragment and the other finishes the host activity.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class ExitFragment extends Fragment {

    @Bind(R.id.admob_native)
    NativeExpressAdView nativeExpressAdView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exit, container, false);
        // Binding must come before loadAd, since nativeExpressAdView is null until then.
        ButterKnife.bind(this, v);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        nativeExpressAdView.loadAd(adRequest);

        return v;
    }

    @OnClick(R.id.btn_exit_no)
    public void StayInApp() {
        // Removing the fragment leaves the activity running, so the user is back on the screen
        // beneath it.
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(this)
                .commit();
    }

    @OnClick(R.id.btn_exit_yes)
    public void ExitApp() {
        getActivity().finish();
    }
}
