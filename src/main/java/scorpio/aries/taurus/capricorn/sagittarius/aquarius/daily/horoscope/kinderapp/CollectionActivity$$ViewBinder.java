/*
 * ButterKnife binder that sets CollectionActivity's mAdView and mRecyclerView from the layout on
 * bind and nulls them on unbind; the fields must stay non-private, since this class writes them
 * directly.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.view.View;

import butterknife.ButterKnife;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, naming the quoted field in its message.
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.collection_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.collection_recycler, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mAdView = null;
    target.mRecyclerView = null;
  }
}
