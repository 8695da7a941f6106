/*
 * ButterKnife binder for MainActivity: it sets mAdView and makes three buttons call
 * startGameActivity, startCollectionActivity and startMoreAppsFragment. Each listener is a
 * DebouncingOnClickListener, whose enabled flag is shared by all of them, so after one click
 * further clicks on any button are dropped until the main thread runs its next posted task.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.choose_eggs, "method 'startGameActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startGameActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.eggs, "method 'startCollectionActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startCollectionActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.more_games, "method 'startMoreAppsFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startMoreAppsFragment();
      }
    });
  }

  /**
   * Only mAdView is a field here; the button bindings live as listeners on the views.
   */
  @Override public void unbind(T target) {
    target.mAdView = null;
  }
}
