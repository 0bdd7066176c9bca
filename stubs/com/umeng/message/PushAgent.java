// Stand-in for the Umeng push SDK's com.umeng.message.PushAgent (com.umeng.umsdk:push): not the
// published library. The served SDK does not load on the JVM (VerifyError, then missing utdid
// classes and native libraries) and needs Umeng's push servers; this one works on the device alone.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Push entry point, one per process. There is no push server: register hands out a device token
 * made once and kept on the device, aliases and the on/off switch are kept in preferences, and the
 * handlers the app sets are kept for whoever delivers a message (getMessageHandler,
 * getNotificationClickHandler). Every callback runs on the main thread.
 */
public class PushAgent {
    private static final String PREFS = "umeng_push_standin";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_ALIAS_PREFIX = "alias_";
    private static final String CHANNEL_ID = "umeng_push";
    private static final String SMALL_ICON_NAME = "umeng_push_notification_default_small_icon";

    private static PushAgent sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Integer> mShownIds = new ArrayDeque<>();
    private int mNextNotificationId = 1;
    private String mResourcePackageName;
    private int mDisplayNotificationNumber;
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler mNotificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    /**
     * Fails while UMConfigure.init has not run; otherwise reports the device token, made on the
     * first registration.
     */
    public void register(final IUmengRegisterCallback callback) {
        if (!UMConfigure.getInitStatus()) {
            mMainHandler.post(() -> callback.onFailure("-1", "UMConfigure.init has not been called"));
            return;
        }
        final String token;
        synchronized (this) {
            String stored = prefs().getString(KEY_DEVICE_TOKEN, "");
            if (stored.isEmpty()) {
                stored = UUID.randomUUID().toString().replace("-", "");
                prefs().edit().putString(KEY_DEVICE_TOKEN, stored).apply();
            }
            token = stored;
        }
        // The token stays the same on every later call, and onFailure is reached only through the
        // init check; the push SDK gets its token from Umeng's servers and can report failure when
        // they cannot be reached.
        mMainHandler.post(() -> callback.onSuccess(token));
    }

    /**
     * The device token, or "" before the first successful registration.
     */
    public String getRegistrationId() {
        return prefs().getString(KEY_DEVICE_TOKEN, "");
    }

    /**
     * The package whose resources hold the notification icon (drawable
     * umeng_push_notification_default_small_icon); the app's own package when not set.
     */
    public void setResourcePackageName(String packageName) {
        mResourcePackageName = packageName;
    }

    /**
     * At most this many push notifications stay in the bar: showing one more removes the oldest.
     * 0 means no limit.
     */
    public void setDisplayNotificationNumber(int number) {
        mDisplayNotificationNumber = number;
    }

    /**
     * Adds alias to the aliases of aliasType.
     */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        changeAlias(alias, aliasType, callback, true, false);
    }

    /**
     * Makes alias the only alias of aliasType.
     */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        changeAlias(alias, aliasType, callback, true, true);
    }

    /**
     * Removes alias from the aliases of aliasType.
     */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        changeAlias(alias, aliasType, callback, false, false);
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mNotificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    /**
     * Turns push on: notifications are shown again.
     */
    public void enable(final IUmengCallback callback) {
        // Only the local switch flips, here and in disable, and onSuccess always follows; the push
        // SDK asks its servers first and can answer with onFailure.
        prefs().edit().putBoolean(KEY_ENABLED, true).apply();
        mMainHandler.post(callback::onSuccess);
    }

    /**
     * Turns push off: no notification is shown until enable.
     */
    public void disable(final IUmengCallback callback) {
        prefs().edit().putBoolean(KEY_ENABLED, false).apply();
        mMainHandler.post(callback::onSuccess);
    }

    private synchronized void changeAlias(final String alias, String aliasType, final UTrack.ICallBack callback,
                                          boolean add, boolean replace) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(aliasType)) {
            mMainHandler.post(() -> callback.onMessage(false, "alias and alias type must not be empty"));
            return;
        }
        if (getRegistrationId().isEmpty()) {
            mMainHandler.post(() -> callback.onMessage(false, "alias:" + alias + " not registered yet"));
            return;
        }
        String key = KEY_ALIAS_PREFIX + aliasType;
        Set<String> aliases = replace ? new HashSet<String>()
                : new HashSet<>(prefs().getStringSet(key, new HashSet<String>()));
        if (add) {
            aliases.add(alias);
        } else {
            aliases.remove(alias);
        }
        prefs().edit().putStringSet(key, aliases).apply();
        mMainHandler.post(() -> callback.onMessage(true, "alias:" + alias + (add ? " added" : " deleted")));
    }

    /**
     * Shows msg's title and text in the notification bar; a tap opens the app. Nothing is shown
     * while push is disabled.
     */
    synchronized void showNotification(UMessage msg) {
        if (!prefs().getBoolean(KEY_ENABLED, true)) {
            return;
        }
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setSmallIcon(smallIcon())
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.text)
                .setAutoCancel(true);
        // A tap opens the launcher activity directly, so the handler set with
        // setNotificationClickHandler is never called from here; the push SDK routes taps through
        // that handler, including dealWithCustomAction for a custom after_open.
        Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (launch != null) {
            int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getActivity(mContext, mNextNotificationId, launch, flags));
        }
        int id = mNextNotificationId++;
        manager.notify(id, builder.build());
        mShownIds.addLast(id);
        while (mDisplayNotificationNumber > 0 && mShownIds.size() > mDisplayNotificationNumber) {
            manager.cancel(mShownIds.removeFirst());
        }
    }

    private int smallIcon() {
        String pkg = mResourcePackageName != null ? mResourcePackageName : mContext.getPackageName();
        int id = mContext.getResources().getIdentifier(SMALL_ICON_NAME, "drawable", pkg);
        if (id == 0) {
            id = mContext.getApplicationInfo().icon;
        }
        return id != 0 ? id : android.R.drawable.stat_notify_chat;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
