/*
 * Plays voice files through one shared static MediaPlayer and controls it through static calls.
 * Either playSound overload resets or creates that player, loads a path, prepares it synchronously
 * and starts it; pause, resume, isPlaying, toProgress and release then act on the same instance.
 * getDuration opens its own short-lived player on a separate thread to read a file's length, then
 * releases it. A proximity-sensor listener registered by initSensorListener switches audio between
 * speakerphone and earpiece, pausing and resuming playback around each switch. All state lives in
 * static fields, so the object from getInstance carries none of its own.
 */
package com.rennedex.vellenia.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public class MediaManager {
    /**
     * The one player every method shares. It is null until the first playSound and again after
     * release, which makes the next playSound build a fresh one.
     */
    private static MediaPlayer mPlayer;
    /**
     * Set only when pause actually paused a playing player. This lets resume restart only playback
     * that this class stopped, not a clip that finished or never started.
     */
    private static boolean isPause;
    private static final String TAG = "MediaManager";

    /**
     * Lazily creates the instance kept in mediaManager, with no locking.
     */
    public static MediaManager getInstance() {
        if (mediaManager == null) {
            mediaManager = new MediaManager();
        }
        return mediaManager;
    }

    /**
     * 播放语音，准备完成后回调时长
     *
     * @param filePathString 语音文件路径
     */
    public static void playSound(final String filePathString, final VoicePlayListener listener) {
        Log.d("tag", "语音路径" + filePathString);
        // A new thread is used because prepare() blocks until the file is loaded. As a result, the
        // listener's onPlaySuccess runs on that worker thread, not on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Locks the class object, which is the same monitor the static synchronized
                // overload uses, so the two playSound paths never reset or load the shared player
                // at the same time.
                synchronized (MediaManager.class) {
                if (mPlayer == null) {
                    mPlayer = new MediaPlayer();
                    // The error listener is attached only when the player is first created, so a
                    // reused player keeps it. It resets the player to Idle and returns false,
                    // which makes MediaPlayer go on to call the completion listener.
                    mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            LogUtil.d("播放异常");
                            mPlayer.reset();
                            return false;
                        }
                    });
                } else {
                    // A reused player must be returned to Idle with reset before setDataSource may
                    // be called again.
                    mPlayer.reset();
                }
                // Only an IOException reaches listener.onPlayError. The other three exceptions are
                // only logged, so for them the listener hears neither success nor error.
                try {
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // The completion listener is replaced on every call, so only the latest
                    // caller's listener is told when playback ends.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            listener.onPlayFinish();
                        }
                    });
                    Log.d("tag", "fileString=" + filePathString);
                    mPlayer.setDataSource(filePathString);
                    mPlayer.prepare();
                    // The duration is read after prepare, because it is only known once the data
                    // is prepared; the value is in milliseconds.
                    int duration = mPlayer.getDuration();
                    mPlayer.start();

                    listener.onPlaySuccess(duration);

                } catch (IllegalArgumentException e) {
                    LogUtil.e("IllegalArgumentException==" + e);
                    e.printStackTrace();
                } catch (SecurityException e) {
                    LogUtil.e("SecurityException==" + e);
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    LogUtil.e("IllegalStateException==" + e);
                    e.printStackTrace();
                } catch (IOException e) {
                    LogUtil.e("IOException==" + e);
                    listener.onPlayError();
                    e.printStackTrace();
                }
                }
            }
        }).start();
    }

    /**
     * Runs the same load-and-start sequence, but synchronously on the calling thread and with a
     * plain completion listener; the context argument is not read. Exceptions are printed and
     * swallowed, so the caller gets no failure signal.
     */
    public static synchronized void playSound(String filePath, MediaPlayer.OnCompletionListener listener, Context context) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            //设置发生错误监听
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    //发生错误重新设置
                    mPlayer.reset();
                    return false;
                }
            });
        } else {
            mPlayer.reset();
        }
        try {
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnCompletionListener(listener);
            mPlayer.setDataSource(filePath);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

   /**
    * Audio manager, sensor manager, proximity sensor and context, all filled in by
    * initSensorListener and later used by changeAdapterType.
    */
   static AudioManager mAudioManager;
   static SensorManager mSensorManager;
   static Sensor sensor;
    private static Context mContext;

    private static void initSensorListener(Context context) {
          // The context must be an Activity, because changeAdapterType casts mContext to Activity
          // on every sensor change.
          mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mSensorManager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                try {
                    // A reading at or above the sensor's maximum range means nothing is close, so
                    // audio goes to the speaker. A nearer reading, such as the phone held to the
                    // ear, routes it to the earpiece.
                    if (event.values[0] >= sensor.getMaximumRange()) {
                        changeAdapterType(true);
                    } else {
                        changeAdapterType(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private static MediaManager mediaManager;

    /**
     * Does nothing when no clip is playing, and leaves isPause unchanged in that case.
     */
    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    //判断是否播放
    public static boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }


    /**
     * After this, pause, resume and isPlaying do nothing until playSound runs again.
     */
    public static void release() {
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    //切换扬声器和耳机模式
    private static void changeAdapterType(boolean type) {
        ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_SYSTEM);
        // Playback is paused before the route changes and resumed after it. If nothing was
        // playing, resume does nothing, because isPause stays false.
        pause();
        if (type) {
            mAudioManager.setMicrophoneMute(false);
            mAudioManager.setSpeakerphoneOn(true);
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            Log.e(TAG, "changeAdapterType: 当前为扩音模式");
        } else {
            // Earpiece mode turns the speakerphone off, mutes the microphone and ends in
            // MODE_IN_COMMUNICATION.
            mAudioManager.setSpeakerphoneOn(false);
            mAudioManager.setMicrophoneMute(true);
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            Log.e(TAG, "changeAdapterType: 当前为耳麦模式");
        }
        resume();
    }


    /**
     * Reports a file's length without touching the shared player. An empty path yields 0 at once
     * on the calling thread. Otherwise a separate player on a new thread prepares the file and
     * passes its duration to onPlaySuccess. Each caught failure also reports 0, and a null
     * listener is allowed throughout.
     */
    public static void getDuration(final String filePathString, final VoicePlayListener listener) {
         if (TextUtils.isEmpty(filePathString)) {
             if (listener != null) {
                 listener.onPlaySuccess(0);
             }
             return;
         }

        new Thread(new Runnable() {
            @Override
            public void run() {
                final MediaPlayer player = new MediaPlayer();
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        LogUtil.d("播放异常");
                        mp.reset();
                        return false;
                    }
                });
                try {
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                    Log.d("tag", "fileString=" + filePathString);
                    player.setDataSource(filePathString);
                    player.prepare();
                    int duration = player.getDuration();
                    // This player is used only for reading the duration and is released in finally.
                    if (listener != null) {
                        listener.onPlaySuccess(duration);
                    }
                } catch (IllegalArgumentException e) {
                    LogUtil.e("IllegalArgumentException==" + e);
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onPlaySuccess(0);
                    }
                } catch (SecurityException e) {
                    LogUtil.e("SecurityException==" + e);
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onPlaySuccess(0);
                    }
                } catch (IllegalStateException e) {
                    LogUtil.e("IllegalStateException==" + e);
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onPlaySuccess(0);
                    }
                } catch (IOException e) {
                    LogUtil.e("IOException==" + e);
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onPlaySuccess(0);
                    }

                } finally {
                    player.release();
                }
            }
        }).start();
    }

    /**
     * 播放进度
     */
    public static void toProgress(int progress, int viewWidth) {
        // Maps an offset along a bar viewWidth pixels wide to a position in milliseconds. For
        // example, progress 50 on a 200-pixel bar for an 8000 ms clip gives 50 * 8000 / 200 = 2000
        // ms. A player must already be loaded by playSound, and viewWidth must be non-zero.
        int toProgress = progress * mPlayer.getDuration() / viewWidth;
        mPlayer.seekTo(toProgress);
    }
}
