/*
 * Binds MagazineListActivity's grid into its field and sends item clicks on it to onItemClick with
 * only the position. The same view is both the field and the click source, so it is found once and
 * then cast. The view is also kept so unbind() can remove the item listener after clearing the
 * field.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class MagazineListActivity_ViewBinding implements Unbinder {
	private MagazineListActivity target;

	private View view2131296517;

	@UiThread
	public MagazineListActivity_ViewBinding(MagazineListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MagazineListActivity_ViewBinding(final MagazineListActivity target,
											View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.gv_magazines, "field 'mGvMagazines' and method 'onItemClick'");
		// castView checks the view already found against GridView, so a different widget with this
		// id throws here rather than later.
		target.mGvMagazines = Utils.castView(view, R.id.gv_magazines, "field 'mGvMagazines'", GridView.class);
		view2131296517 = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
				// Only the position is passed on; the parent, item view and row id are dropped.
				// For example, tapping the third cell calls onItemClick(2).
				target.onItemClick(p2);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MagazineListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mGvMagazines = null;

		((AdapterView<?>) view2131296517).setOnItemClickListener(null);
		view2131296517 = null;
	}
}
