// Stand-in for the Umeng push SDK's com.umeng.message.UTrack (com.umeng.umsdk:push): not the
// published library. Only its callback type is used by the app.
package com.umeng.message;

/**
 * Holds the callback type of PushAgent's alias calls.
 */
public class UTrack {

    private UTrack() {
    }

    /**
     * Result of addAlias, setAlias and deleteAlias: whether it worked, and a message.
     */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
