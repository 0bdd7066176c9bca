/*
 * One shared listener turns Hyphenate callbacks into EventBus posts, so screens subscribe to
 * events instead of registering with the chat SDK themselves.
 */
package com.rennedex.vellenia.utils;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.rennedex.vellenia.events.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Registered with Hyphenate once at start-up. Each received message is posted on EventBus as the
 * EMMessage itself, for the chat screen and the conversation list. When the account signs in on
 * another device the connection drops and a LogoutEvent is posted, which sends the user to the
 * login screen. Hyphenate calls these methods on its own threads.
 */
public class ChatUtils implements EMMessageListener, EMConnectionListener {

    private static ChatUtils mInstance;

    /**
     * Created lazily, once; the second check inside the lock stops two racing calls from making
     * two listeners.
     */
    public static ChatUtils getInstance() {
        if (mInstance == null) {
            synchronized (ChatUtils.class) {
                if (mInstance == null) {
                    mInstance = new ChatUtils();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Each message is posted on its own, from Hyphenate's thread, so subscribers that touch
        // views need a main-thread mode.
        for (EMMessage message : messages) {
            EventBus.getDefault().post(message);
        }
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected(int errorCode) {
        // Only this error code leads to logout; other disconnects, such as losing the network,
        // post nothing.
        if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            EventBus.getDefault().post(new LogoutEvent());
        }
    }
}
