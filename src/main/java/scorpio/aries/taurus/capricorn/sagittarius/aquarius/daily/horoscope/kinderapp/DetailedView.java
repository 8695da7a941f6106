/*
 * Fragment that shows one card large, taking the drawable id from its arguments under "img".
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows one card large: the drawable given in the arguments under "img".
 */
public class DetailedView extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, inflate returns the layout's root, so fragment_detailed must
        // have an ImageView as root or this cast throws.
        ImageView v = (ImageView) inflater.inflate(R.layout.fragment_detailed, container, false);
        v.setImageResource(getArguments().getInt("img"));
        return v;
    }
}
