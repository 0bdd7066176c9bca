/*
 * Binds ModelListActivity's list view into its field and sends its item clicks to onItemClick2
 * with all four callback arguments. The list view is looked up once and cast to ListView for the
 * field. A second field keeps the view so unbind() can take the item listener off after the
 * activity reference is gone.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ModelListActivity_ViewBinding implements Unbinder {
	private ModelListActivity target;

	private View view2131296719;

	@UiThread
	public ModelListActivity_ViewBinding(ModelListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModelListActivity_ViewBinding(final ModelListActivity target,
											View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.lv_list, "field 'mListView' and method 'onItemClick2'");
		target.mListView = Utils.castView(view, R.id.lv_list, "field 'mListView'", ListView.class);
		view2131296719 = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
				// Each argument is passed through unchanged, so onItemClick2 gets the parent, the
				// row view, the position and the row id.
				target.onItemClick2(p0, p1, p2, p3);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ModelListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mListView = null;

		((AdapterView<?>) view2131296719).setOnItemClickListener(null);
		view2131296719 = null;
	}
}
