/*
 * Wraps a download record with live progress: setBytes records the new byte counts and works out a
 * transfer speed from the time since the last update. getProgress turns the counts into a whole
 * percent.
 */
package com.rennedex.vellenia.entities;

public class DocDownloadingVO extends DocDownloadVO {

    /**
     * Time of the previous setBytes call in milliseconds. It is 0 before the first call, so the
     * first computed speed comes out near zero.
     */
    private long lastTime;
    private long speed;

    public DocDownloadingVO(DocDownloadVO doc) {
        super(doc);
    }

    /**
     * Integer percent rounded down: 512 of 2048 bytes gives 25. It returns 0 while the total is
     * unknown (0).
     */
    public int getProgress() {
        return totalBytes == 0 ? 0 : (int) (currentBytes * 100 / totalBytes);
    }

    public void setBytes(long currentBytes, long totalBytes) {
        // Must run before the fields change, because it compares against the previous byte count
        // and time.
        updateSpeed(currentBytes);
        lastTime = System.currentTimeMillis();
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    private void updateSpeed(long currentBytes) {
        long period = System.currentTimeMillis() - lastTime;
        long sizePeriod = currentBytes - this.currentBytes;
        // Bytes per second: 2000 new bytes over 500 ms gives 4000. When no time has passed, the
        // previous speed is kept, which avoids dividing by zero.
        if (period != 0)
            speed = sizePeriod * 1000 / period;
    }

    @Override
    public long getCurrentBytes() {
        return currentBytes;
    }

    @Override
    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }
}
