// Stands in for Hyphenate (Easemob) chat: the chat client, which talks to the stand-in server's /chat paths.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.rennedex.vellenia.base.network.BaseResponse;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.UploadVO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The chat service is the app's own server (NetworkManager's url): login checks the user id there,
 * sendMessage uploads a picture or recording through the server's upload path and posts the
 * message, with the file's address, to /chat/send, and while logged in a poll of /chat/poll every
 * 1.5 s fetches the user's messages newer than the last one seen. New messages go into their
 * conversations and, on the main thread, to the message listeners. Network work runs on daemon
 * threads; callbacks come on the main thread, except login's, which comes on the worker thread.
 */
public class EMClient {

    private static final String TAG = "EMClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final long POLL_MS = 1500;
    /**
     * Error code of a request that did not reach the server.
     */
    private static final int NETWORK_ERROR = 2;

    private static EMClient mInstance;

    private final OkHttpClient http = new OkHttpClient();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(daemon("chat-worker"));
    /**
     * Held around each send and each poll, so a sent message has its server id before a poll can
     * bring it back.
     */
    private final Object lock = new Object();
    private boolean debug;
    private volatile String currentUser;
    private volatile String session;
    private long lastTime;
    private ScheduledExecutorService poller;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (mInstance == null) {
            mInstance = new EMClient();
        }
        return mInstance;
    }

    /**
     * The stand-in keeps nothing on the device, so there is nothing to set up from the options.
     */
    public void init(Context context, EMOptions options) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /**
     * When on, each chat request and its answer are logged.
     */
    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    /**
     * Any password is taken; the user id must be a user of the server. On success polling starts
     * from the beginning, so messages that came while logged out arrive too.
     */
    public void login(String username, String password, EMCallBack callback) {
        worker.execute(() -> {
            JsonObject req = new JsonObject();
            req.addProperty("user", username);
            req.addProperty("pwd", password);
            try {
                // Under the lock, so no poll of this client carries the session this login replaces.
                synchronized (lock) {
                    JsonElement body = call(post("/chat/login", req));
                    session = body.getAsJsonObject().get("session").getAsString();
                    currentUser = username;
                    lastTime = 0;
                }
                startPolling();
                callback.onSuccess();
                onMain(() -> {
                    for (EMConnectionListener l : connectionListeners) {
                        l.onConnected();
                    }
                });
            } catch (ChatException e) {
                callback.onError(e.code, e.getMessage());
            }
        });
    }

    /**
     * Stops polling and forgets the user and the conversations. The stand-in has no push token, so
     * unbindToken changes nothing.
     */
    public void logout(boolean unbindToken) {
        stopPolling();
        synchronized (lock) {
            currentUser = null;
            session = null;
            lastTime = 0;
        }
        chatManager.clear();
    }

    /**
     * The logged-in user id, or null.
     */
    String getCurrentUser() {
        return currentUser;
    }

    /**
     * Fetches the messages newer than the last one seen at once, on the calling thread (the poll
     * loop runs it too). Own messages already in a conversation are skipped; received ones are
     * appended unread and handed to the listeners on the main thread. When the user logged in
     * elsewhere, logs out and tells the connection listeners USER_LOGIN_ANOTHER_DEVICE.
     */
    public void pollNow() throws IOException {
        synchronized (lock) {
            String user = currentUser;
            if (user == null) {
                return;
            }
            HttpUrl.Builder url = url("/chat/poll").newBuilder()
                    .addQueryParameter("user", user).addQueryParameter("after", String.valueOf(lastTime));
            if (session != null) {
                url.addQueryParameter("session", session);
            }
            JsonElement body;
            try {
                body = call(new Request.Builder().url(url.build()).get().build());
            } catch (ChatException e) {
                if (e.code == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    logout(false);
                    onMain(() -> {
                        for (EMConnectionListener l : connectionListeners) {
                            l.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
                        }
                    });
                }
                throw e;
            }
            List<EMMessage> received = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                boolean own = user.equals(e.getAsJsonObject().get("from").getAsString());
                EMMessage m = EMMessage.fromJson(e.getAsJsonObject(), own);
                lastTime = Math.max(lastTime, m.getMsgTime());
                if (chatManager.conversation(own ? m.getTo() : m.getFrom()).appendMessage(m) && !own) {
                    received.add(m);
                }
            }
            if (!received.isEmpty()) {
                onMain(() -> chatManager.deliver(received));
            }
        }
    }

    /**
     * Uploads the file of an image or voice message and posts the message in the background, then
     * sets its server id and time and SUCCESS, or FAIL, and tells its status callback on the main
     * thread.
     */
    void send(EMMessage message) {
        worker.execute(() -> {
            ChatException failure = null;
            synchronized (lock) {
                try {
                    upload(message.getBody());
                    JsonObject saved = call(post("/chat/send", message.toJson())).getAsJsonObject();
                    message.msgId = saved.get("id").getAsString();
                    message.msgTime = saved.get("time").getAsLong();
                    message.status = EMMessage.Status.SUCCESS;
                } catch (ChatException e) {
                    failure = e;
                    message.status = EMMessage.Status.FAIL;
                }
            }
            ChatException error = failure;
            onMain(() -> {
                EMCallBack cb = message.callback;
                if (cb != null && error == null) {
                    cb.onSuccess();
                } else if (cb != null) {
                    cb.onError(error.code, error.getMessage());
                }
            });
        });
    }

    /**
     * Uploads the file of an image or voice body through the server's upload path, as the
     * logged-in app user, and keeps the address it answers as the body's remote url.
     */
    private static void upload(EMMessageBody body) throws ChatException {
        boolean image = body instanceof EMImageMessageBody;
        if (!image && !(body instanceof EMVoiceMessageBody)) {
            return;
        }
        File file = new File(image ? ((EMImageMessageBody) body).getLocalUrl() : ((EMVoiceMessageBody) body).getLocalUrl());
        BaseResponse<UploadVO> answer;
        try {
            answer = NetworkManager.getRequest().upload(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file))).blockingFirst();
        } catch (RuntimeException e) {
            throw new ChatException(NETWORK_ERROR, String.valueOf(e));
        }
        if (answer.getCode() != 0) {
            throw new ChatException(answer.getCode(), answer.getMessage());
        }
        if (image) {
            ((EMImageMessageBody) body).remoteUrl = answer.getBody().getUrl();
        } else {
            ((EMVoiceMessageBody) body).remoteUrl = answer.getBody().getUrl();
        }
    }

    private synchronized void startPolling() {
        stopPolling();
        poller = Executors.newSingleThreadScheduledExecutor(daemon("chat-poll"));
        poller.scheduleWithFixedDelay(() -> {
            try {
                pollNow();
            } catch (IOException | RuntimeException e) {
                if (debug) {
                    Log.w(TAG, "poll failed: " + e);
                }
            }
        }, 0, POLL_MS, TimeUnit.MILLISECONDS);
    }

    private synchronized void stopPolling() {
        if (poller != null) {
            poller.shutdown();
            poller = null;
        }
    }

    /**
     * The chat path on the app's current server. A base url ending in "/" has an empty last
     * segment, which addPathSegments replaces.
     */
    private static HttpUrl url(String path) {
        return HttpUrl.get(NetworkManager.getInstance().getUrl()).newBuilder().addPathSegments(path.substring(1)).build();
    }

    private static Request post(String path, JsonObject body) {
        return new Request.Builder().url(url(path)).post(RequestBody.create(JSON, body.toString())).build();
    }

    /**
     * Runs the request and returns the body of the server's {code, message, body} answer; a code
     * other than 0, or no answer, becomes a ChatException.
     */
    private JsonElement call(Request request) throws ChatException {
        String text;
        try (Response response = http.newCall(request).execute()) {
            text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new ChatException(response.code(), "HTTP " + response.code());
            }
        } catch (ChatException e) {
            throw e;
        } catch (IOException e) {
            throw new ChatException(NETWORK_ERROR, String.valueOf(e));
        }
        if (debug) {
            Log.d(TAG, request.method() + " " + request.url() + " -> " + text);
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        int code = answer.get("code").getAsInt();
        if (code != 0) {
            throw new ChatException(code, answer.has("message") ? answer.get("message").getAsString() : "");
        }
        return answer.get("body");
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /**
     * A chat request that failed: the server's code, or an HTTP status, or NETWORK_ERROR.
     */
    private static final class ChatException extends IOException {
        final int code;

        ChatException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
