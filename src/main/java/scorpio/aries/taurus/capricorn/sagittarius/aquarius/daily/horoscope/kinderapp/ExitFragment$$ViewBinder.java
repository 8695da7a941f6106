/*
 * Wires ExitFragment's views for ButterKnife: bind finds each required view by id in the source,
 * stores the native ad view in its field and attaches debounced click handlers that call the two
 * button methods. The quoted descriptions name the field or method in the error raised when a view
 * is missing, and unbind clears only the field, not the listeners.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ExitFragment$$ViewBinder<T extends ExitFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_native, "field 'nativeExpressAdView'");
    target.nativeExpressAdView = finder.castView(view, R.id.admob_native, "field 'nativeExpressAdView'");
    view = finder.findRequiredView(source, R.id.btn_exit_no, "method 'StayInApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.StayInApp();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exit_yes, "method 'ExitApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ExitApp();
      }
    });
  }

  @Override public void unbind(T target) {
    target.nativeExpressAdView = null;
  }
}
