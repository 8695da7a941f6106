/*
 * Fills GameActivity's banner, frame and card fields for ButterKnife by looking up each required
 * view by id in the source and casting it; a missing view raises an error that names the quoted
 * field. unbind sets all three back to null, so the activity must not touch them after that.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.view.View;

import butterknife.ButterKnife;

public class GameActivity$$ViewBinder<T extends GameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    target.mainFrameLayout = finder.castView(view, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    view = finder.findRequiredView(source, R.id.game_card, "field 'bgCard'");
    target.bgCard = finder.castView(view, R.id.game_card, "field 'bgCard'");
  }

  @Override public void unbind(T target) {
    target.mAdView = null;
    target.mainFrameLayout = null;
    target.bgCard = null;
  }
}
