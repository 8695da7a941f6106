/*
 * ButterKnife binder that sets LoadingFragment's pb_loading field from the inflated view on bind
 * and nulls it on unbind; a layout lacking pb_loading makes bind throw.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.view.View;

import butterknife.ButterKnife;

public class LoadingFragment$$ViewBinder<T extends LoadingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pb_loading'");
    target.pb_loading = finder.castView(view, R.id.pb_loading, "field 'pb_loading'");
  }

  @Override public void unbind(T target) {
    target.pb_loading = null;
  }
}
