/*
 * Binds a ChatNoticeFragment to its layout with Butter Knife. The constructor finds the list under
 * source, stores it on the fragment and sends item clicks to OnItemClicked. unbind undoes both
 * steps so the view stops calling the fragment.
 */
package com.rennedex.vellenia.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ChatNoticeFragment_ViewBinding implements Unbinder {
  private ChatNoticeFragment target;

  private View lvListView;

  @UiThread
  public ChatNoticeFragment_ViewBinding(final ChatNoticeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if lv_list is absent from source, and the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'OnItemClicked'");
    target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
    lvListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.OnItemClicked(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatNoticeFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) lvListView).setOnItemClickListener(null);
    lvListView = null;
  }
}
