// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator: not the published library.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Collects the options of one pick and starts it. The picking itself is done by the system's
 * picker (see {@link MatisseActivity}), which draws its own grid and badges, so the countable
 * flag, image engine and capture strategy are recorded here but do not change what it shows;
 * one item is chosen, as with Matisse's default maxSelectable of 1.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private boolean mCountable;
    private ImageEngine mImageEngine;
    private CaptureStrategy mCaptureStrategy;
    private int mThemeId;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    /**
     * Theme of the picker screen shown while the selection is prepared.
     */
    public SelectionCreator theme(int themeId) {
        mThemeId = themeId;
        return this;
    }

    /**
     * Starts the pick; the result arrives in the activity's onActivityResult with this code.
     * Does nothing once the activity is gone.
     */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            types[i++] = type.toString();
        }
        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putExtra(MatisseActivity.EXTRA_MIME_TYPES, types);
        intent.putExtra(MatisseActivity.EXTRA_THEME, mThemeId);
        activity.startActivityForResult(intent, requestCode);
    }
}
