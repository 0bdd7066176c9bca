// Stand-in for Matisse's com.zhihu.matisse.ui.MatisseActivity: not the published library.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picker screen: hands the pick to the system's picker (ACTION_GET_CONTENT limited to the
 * requested MIME types), turns each chosen Uri into a local file path and returns both with
 * RESULT_OK in {@link Matisse#EXTRA_RESULT_SELECTION} and {@link Matisse#EXTRA_RESULT_SELECTION_PATH}.
 * A Uri that names a readable file keeps that path; other content is copied to the cache. A
 * cancelled pick, or one whose content cannot be read, returns RESULT_CANCELED with no data.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_MIME_TYPES = "matisse_mime_types";
    public static final String EXTRA_THEME = "matisse_theme";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme comes from the intent extra, while Matisse's own activity reads it from
        // SelectionSpec. A value of 0 keeps the theme from the manifest.
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ProgressBar progress = new ProgressBar(this);
        root.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        if (savedInstanceState == null) {
            String[] types = getIntent().getStringArrayExtra(EXTRA_MIME_TYPES);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            if (types != null && types.length == 1) {
                pick.setType(types[0]);
            } else {
                pick.setType(commonType(types));
                pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
            }
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    /**
     * "image/*" for image types only, "*&#47;*" for a mix or none.
     */
    private static String commonType(String[] types) {
        if (types == null || types.length == 0) {
            return "*/*";
        }
        String top = types[0].substring(0, types[0].indexOf('/'));
        for (String type : types) {
            if (!type.startsWith(top + "/")) {
                return "*/*";
            }
        }
        return top + "/*";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Copying can take a while for large files, so paths are resolved off the main thread.
        new Thread(() -> {
            ArrayList<String> paths = new ArrayList<>();
            try {
                for (Uri uri : uris) {
                    paths.add(toPath(uri));
                }
            } catch (IOException e) {
                paths = null;
            }
            final ArrayList<String> result = paths;
            runOnUiThread(() -> deliver(uris, result));
        }, "matisse-resolve").start();
    }

    private void deliver(ArrayList<Uri> uris, ArrayList<String> paths) {
        if (paths == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
            result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * Every Uri here ends with a path, either found or copied, or else the whole pick is
     * cancelled. Matisse's own lookup leaves an entry null when MediaStore reports no file, so its
     * path list can hold nulls that never appear here.
     */
    private String toPath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = mediaStorePath(uri);
        if (path != null) {
            return path;
        }
        return copyToCache(uri);
    }

    /**
     * The file path the provider reports for the Uri, when it reports one that can be read.
     */
    private String mediaStorePath(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = index >= 0 ? cursor.getString(index) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (IllegalArgumentException | SecurityException e) {
            // Document providers reject the DATA column; the content is copied instead.
        }
        return null;
    }

    /**
     * Matisse never copies the content. A path built here points to a copy under the cache's
     * matisse folder, so writing to it leaves the picked original unchanged.
     */
    private String copyToCache(Uri uri) throws IOException {
        File dir = new File(getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + displayName(uri));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * The provider's display name, or "image" plus the extension of the content's MIME type.
     */
    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null && !name.isEmpty()) {
                    return name.replace('/', '_');
                }
            }
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        return extension == null ? "image" : "image." + extension;
    }
}
