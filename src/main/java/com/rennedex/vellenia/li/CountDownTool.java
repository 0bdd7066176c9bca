/*
 * Counts down whole seconds with a self-reposting Handler message: start posts the total, each
 * handled message reports the value through onTick and reposts itself a second later, and finish
 * runs once the value reaches zero. pause and resume only flip a flag that the loop reads.
 */
package com.rennedex.vellenia.li;

import android.os.Handler;
import android.os.Message;

public abstract class CountDownTool implements ICountDown {

    private long mTotalTime;
    private boolean isPause;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Long l = (Long) msg.obj;
            if (l == 0) {
                finish();
                return;
            }
            // While paused, the message is still reposted every second with the value unchanged,
            // so resume continues from the same count; with a total of 3, onTick gets 3 at once,
            // then 2 and 1 a second apart, and finish comes a second after that.
            if (!isPause) {
                onTick(l);
                l--;
            }
            Message message = obtainMessage();
            message.obj = l;
            sendMessageDelayed(message, 1000);
        }
    };

    public CountDownTool(long totalTime) {
        mTotalTime = totalTime;
    }


    @Override
    public void start() {
        isPause = false;
        // Clearing pending messages first keeps a restart from running two loops at once.
        mHandler.removeCallbacksAndMessages(null);
        Message message = mHandler.obtainMessage();
        message.obj = mTotalTime;
        mHandler.sendMessage(message);
    }

    @Override
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void pause() {
        isPause = true;
    }

    @Override
    public void resume() {
        isPause = false;
    }

    protected abstract void onTick(long l);
    protected abstract void finish();

}
