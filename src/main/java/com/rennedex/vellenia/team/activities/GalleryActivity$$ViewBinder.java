/*
 * Connects GalleryActivity's layout to its fields. bind looks up the title, time and grid views by
 * id and stores them on the activity. It also routes grid item taps to the activity's onItemClick;
 * unbind clears the same three fields.
 */
package com.rennedex.vellenia.team.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.gv_pics, "field 'mGvPics' and method 'onItemClick'");
    target.mGvPics = finder.castView(view, R.id.gv_pics, "field 'mGvPics'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // Only the tapped position is forwarded; the parent, the item view and the row id are
          // dropped.
          target.onItemClick(position);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mGvPics = null;
  }
}
