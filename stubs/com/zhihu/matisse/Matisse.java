// Stand-in for Matisse's com.zhihu.matisse.Matisse: not the published library.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the picture picker: Matisse.from(activity).choose(types)...forResult(code).
 * The selection comes back to the activity's onActivityResult; read it with
 * {@link #obtainPathResult(Intent)}.
 */
public final class Matisse {

    /** Result extra: the chosen content Uris (ArrayList of Uri). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** Result extra: local file paths of the chosen items (ArrayList of String). */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final WeakReference<Activity> mActivity;

    private Matisse(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * Limits the selection to the given media types.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * File paths of the selection carried by a picker result, in the order chosen.
     */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    Activity getActivity() {
        return mActivity.get();
    }
}
