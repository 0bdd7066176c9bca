/*
 * Wraps three system intents (a gallery chooser for images, one for videos, and the camera) and
 * turns their results into local file paths. Each open call records the count limits and, when a
 * camera intent is built, the target file in mCameraFile. The host must then forward its
 * onActivityResult here. That method reads the returned uris, deliver trims them, and toPath
 * resolves each one to a path before the callback is called. Because the limits and mCameraFile
 * are instance state, one instance serves only one pending request at a time.
 */
package com.rennedex.vellenia.widget.selectpicture;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rennedex.vellenia.base.network.RxHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Picks images or a video with the system picker, or takes a photo with the camera, for the
 * screens that publish posts. The host activity forwards its onActivityResult here; the picked
 * items come back as local file paths through OnImageSelectCallback (gallery picks through
 * onImageSelected, a photo from openCamera through onSystemImageSelect). Picked content that has no
 * readable file is copied into the app's cache first, off the main thread.
 */
public class ImageSelectUtils {

    /**
     * These request codes go to startActivityForResult, and onActivityResult handles them. The
     * host must forward them unchanged and must not use them for requests of its own.
     */
    public static final int REQUEST_CODE_IMAGE = 2001;
    public static final int REQUEST_CODE_VIDEO = 2002;
    public static final int REQUEST_CODE_CAMERA = 2003;

    private Activity mActivity;
    private OnImageSelectCallback mCallback;
    /**
     * Bounds set by the last openImageSelect or openVideoSelect call and checked in deliver.
     * openCamera leaves them unchanged.
     */
    private int mMinSelectNum;
    private int mMaxSelectNum;
    /**
     * Where the camera writes the current photo; null until a camera capture is started.
     */
    private File mCameraFile;

    public ImageSelectUtils(Activity activity) {
        this.mActivity = activity;
    }

    public ImageSelectUtils setImageSelectCallBack(OnImageSelectCallback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * Opens the gallery for minSelectNum to maxSelectNum images. With isCamera the chooser also
     * offers the camera; a photo taken there counts as one picked image.
     */
    public void openImageSelect(int minSelectNum, int maxSelectNum, boolean isCamera) {
        mMinSelectNum = minSelectNum;
        mMaxSelectNum = maxSelectNum;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is requested only when maxSelectNum is above 1.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (isCamera) {
            // createCameraIntent runs here, so mCameraFile points at a fresh file even if the user
            // picks from the gallery instead. onActivityResult tells the two cases apart by
            // whether any uri comes back.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{createCameraIntent()});
        } else {
            // Clearing the field stops a photo left from an earlier capture from being returned
            // when an image pick comes back empty.
            mCameraFile = null;
        }
        mActivity.startActivityForResult(chooser, REQUEST_CODE_IMAGE);
    }

    /**
     * Opens the gallery for minSelectNum to maxSelectNum videos.
     */
    public void openVideoSelect(int minSelectNum, int maxSelectNum) {
        mMinSelectNum = minSelectNum;
        mMaxSelectNum = maxSelectNum;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("video/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        mActivity.startActivityForResult(Intent.createChooser(pick, "选择视频"), REQUEST_CODE_VIDEO);
    }

    /**
     * Takes one photo; its path arrives through onSystemImageSelect.
     */
    public void openCamera() {
        mActivity.startActivityForResult(createCameraIntent(), REQUEST_CODE_CAMERA);
    }

    /**
     * The capture intent writes a full-size JPEG to a new file under the app's external pictures
     * dir, shared through the "<package>.fileProvider" FileProvider.
     */
    private Intent createCameraIntent() {
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The pictures directory is created on first use.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each capture its own name, IMG_<millis>.jpg.
        mCameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for the app, and the directory must be
        // one of that provider's configured paths; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant lets the camera app write to the content uri it was handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Handles only this class's request codes and successful results; anything else is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture also ends here. mCameraFile stays set, but nothing is reported.
        if (resultCode != Activity.RESULT_OK || mCallback == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // The photo must have been written: length() is 0 both for an empty file and for
                // one that does not exist.
                if (mCameraFile != null && mCameraFile.length() > 0) {
                    mCallback.onSystemImageSelect(mCameraFile.getAbsolutePath());
                }
                break;
            case REQUEST_CODE_IMAGE:
                List<Uri> uris = getUris(data);
                if (uris.isEmpty() && mCameraFile != null && mCameraFile.length() > 0) {
                    // The camera offered by the chooser returns no data, only the written file.
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(mCameraFile.getAbsolutePath());
                    // This goes straight to the callback and skips deliver's count checks and
                    // background copy, because the path already points at a local file.
                    mCallback.onImageSelected(paths);
                } else {
                    // With an empty uri list and no photo, deliver returns without calling back.
                    deliver(uris);
                }
                break;
            case REQUEST_CODE_VIDEO:
                deliver(getUris(data));
                break;
        }
    }

    private List<Uri> getUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        // A multi-select result carries its uris in ClipData, while a single pick may only set
        // getData. ClipData is therefore checked first, and getData is used only when ClipData is
        // absent.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Keeps at most mMaxSelectNum items (the system picker cannot limit the count) and refuses a
     * pick below mMinSelectNum; the paths are resolved on an io thread and delivered on the main
     * thread.
     */
    private void deliver(List<Uri> uris) {
        // The isEmpty check also stops an empty pick when mMinSelectNum is 0 or below.
        if (uris.size() < mMinSelectNum || uris.isEmpty()) {
            return;
        }
        if (uris.size() > mMaxSelectNum) {
            Toast.makeText(mActivity, "最多选择" + mMaxSelectNum + "个", Toast.LENGTH_SHORT).show();
            // With mMaxSelectNum 9 and 12 uris picked, a toast shows and the first 9 are kept in
            // pick order. The sublist is copied, so the background task does not hold a view of
            // the longer list.
            uris = new ArrayList<>(uris.subList(0, mMaxSelectNum));
        }
        // A final reference is needed for the lambda, because uris may have been reassigned above.
        final List<Uri> picked = uris;
        Observable.fromCallable(() -> {
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : picked) {
                String path = toPath(uri);
                // Uris that cannot be read are dropped, so the callback may get fewer paths than
                // were picked, or even an empty list.
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
            return paths;
        }).compose(RxHelper.<ArrayList<String>>threadChange())
                .subscribe(paths -> {
                    if (mCallback != null) {
                        mCallback.onImageSelected(paths);
                    }
                }, throwable -> Toast.makeText(mActivity, "选择失败", Toast.LENGTH_SHORT).show());
    }

    /**
     * A file uri gives its path; a media uri gives its file when that file is readable; otherwise
     * the content is copied into cache/select/. Null when the content cannot be read.
     */
    private String toPath(Uri uri) {
        // A file uri is returned as its path, with no check that the file exists.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = mActivity.getContentResolver();
        // The DATA column is asked for first. try-with-resources closes the cursor on every path
        // out, including the early return.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The path is used only when the app can read it. Otherwise the content is copied
                // like any other uri.
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // Providers without a DATA column are copied below.
        }
        // When the type maps to no known extension, the copy is named without one.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(mActivity.getCacheDir(), "select");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name joins the timestamp and the uri's hash, as <millis>_<hash>.<ext>, which keeps
        // apart two uris copied within the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode())
                + (extension == null ? "" : "." + extension));
        // Both streams close when the block exits, on success and on failure.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // An IO error gives null, and deliver then leaves this uri out.
            return null;
        }
        return file.getAbsolutePath();
    }

    public interface OnImageSelectCallback {
        /**
         * Paths of the images (or the video) picked in the gallery, in pick order.
         */
        void onImageSelected(ArrayList<String> imagePaths);

        /**
         * Path of the photo taken with openCamera.
         */
        void onSystemImageSelect(String path);
    }
}
