// Stand-in for the yzq zxing scanner's com.yzq.zxinglibrary.android.CaptureActivity: not the published library.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Code scanner working from a picture instead of the camera. The picture is the launching
 * Intent's data Uri when there is one; otherwise the system picker opens for an image. The
 * decoded text comes back with RESULT_OK in the "codedContent" extra; backing out returns
 * RESULT_CANCELED with no data. Options arrive as a {@link ZxingConfig} in the "zxingConfig" extra.
 */
public class CaptureActivity extends Activity {

    private static final String EXTRA_CONFIG = "zxingConfig";
    private static final String EXTRA_CODED_CONTENT = "codedContent";
    private static final int REQUEST_PICK = 1;
    /** Longest side a picture is scaled down to before decoding. */
    private static final int MAX_SIDE = 2048;

    private ZxingConfig mConfig;
    private TextView mTvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = (ZxingConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (mConfig == null) {
            mConfig = new ZxingConfig();
        }
        setContentView(buildContent());

        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            if (data != null) {
                decode(data);
            } else {
                pickPicture();
            }
        }
    }

    private LinearLayout buildContent() {
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        mTvStatus = new TextView(this);
        mTvStatus.setGravity(Gravity.CENTER);
        mTvStatus.setText("请选择一张二维码图片");
        root.addView(mTvStatus);

        Button pick = new Button(this);
        pick.setText("从相册选择");
        pick.setOnClickListener(v -> pickPicture());
        root.addView(pick);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel);
        return root;
    }

    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        } else {
            // Backing out of the picker leaves the scanner without a result.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Reads and decodes the picture off the main thread, then returns the text or shows why
     * nothing was found.
     */
    private void decode(Uri uri) {
        mTvStatus.setText("正在识别…");
        new Thread(() -> {
            String text;
            String failure = null;
            try {
                text = decodePicture(uri);
                if (text == null) {
                    failure = "未发现二维码，请重新选择";
                }
            } catch (IOException e) {
                text = null;
                failure = "图片读取失败，请重新选择";
            }
            final String result = text;
            final String message = failure;
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                if (result != null) {
                    onDecoded(result);
                } else {
                    mTvStatus.setText(message);
                }
            });
        }, "zxing-decode").start();
    }

    private void onDecoded(String text) {
        // Only the beep and shake options of ZxingConfig are read; the yzq scanner's frame and
        // scan-line colours, album, flashlight and full-screen settings have no effect. Because
        // decodePicture sets no POSSIBLE_FORMATS hint, every format MultiFormatReader knows is
        // tried whatever the bar-code option says.
        if (mConfig.isPlayBeep()) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            mTvStatus.postDelayed(tone::release, 300);
        }
        if (mConfig.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_CODED_CONTENT, text);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Returns the text of the first code found in the picture, or null when none is found.
     */
    private String decodePicture(Uri uri) throws IOException {
        Bitmap bitmap = loadBitmap(uri);
        if (bitmap == null) {
            throw new IOException("Not a picture: " + uri);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            // Photos with uneven light sometimes decode only with the global threshold.
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                return result.getText();
            } catch (NotFoundException again) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }

    /**
     * Loads the picture, scaled down by powers of two until its longest side fits MAX_SIDE.
     */
    private Bitmap loadBitmap(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = open(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * A Uri without a scheme is taken as a plain file path.
     */
    private InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }
}
