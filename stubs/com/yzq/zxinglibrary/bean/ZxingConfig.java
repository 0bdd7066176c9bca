// Stand-in for the yzq zxing scanner's com.yzq.zxinglibrary.bean.ZxingConfig: not the published library.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Scanner options, handed to CaptureActivity as the "zxingConfig" extra. A successful decode
 * beeps and vibrates unless turned off here.
 */
public class ZxingConfig implements Serializable {

    private boolean playBeep = true;
    private boolean shake = true;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }
}
