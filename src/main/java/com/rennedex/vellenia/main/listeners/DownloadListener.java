/*
 * Mirrors FileDownloader task callbacks into DocDownloadVO rows stored with LitePal, keyed by the
 * task id in the downloadId column, and notifies the rest of the app through EventBus. The status
 * codes are 4 pending, 0 downloading, 2 paused, 1 completed and 3 failed. Each database write runs
 * in an RxJava chain held in one CompositeDisposable until release disposes it.
 */
package com.rennedex.vellenia.main.listeners;

import android.content.ContentValues;
import android.util.Log;

import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.events.DownloadDBUpdateEvent;
import com.rennedex.vellenia.events.DownloadProgressEvent;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class DownloadListener extends FileDownloadListener {

    private CompositeDisposable mContainer = new CompositeDisposable();


    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateData(task.getId(),4,soFarBytes,totalBytes); //等于4表示在等待中
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateData(task.getId(), 0,soFarBytes,totalBytes); //等于0表示在下载中
        Log.e("LeeeDown", Utils.date2String(System.currentTimeMillis()));
        // A progress event is posted on every progress callback, unlike the database event, which
        // updateData sends only when the status changes.
        EventBus.getDefault().post(new DownloadProgressEvent(task.getId(),soFarBytes,totalBytes));
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        Log.e("LeeeDown", task.getUrl() + "Complete");
        updateStatus(task.getId(),1); //等于1表示下载成功
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.e("LeeeDown", task.getUrl() + "Paused");
        updateData(task.getId(),2,soFarBytes,totalBytes); //等于2表示已暂停

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        Log.e("LeeeDown", task.getUrl() + "RequestError" + e.getMessage());
        updateStatus(task.getId(),3);      //等于3表示下载出现异常
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // Warnings are only logged, and the stored row is left unchanged.
        Log.e("LeeeDown", task.getUrl() + "Wran");
    }



    //修改文档的状态和当前的下载位置、总大小
    private void updateData(int id, int status, int currentBytes, int totalBytes) {
        // getById runs inside map. When no row has this downloadId, the null result makes RxJava
        // raise an error, and the empty error consumer swallows it, so nothing is written.
        mContainer.add(Observable.just(id)
                .map(this::getById)
                .compose(RxHelper.threadChange())
                .subscribe(vo -> {
                    ContentValues values = new ContentValues();
                    // The status is compared before the update, so steady progress ticks with an
                    // unchanged status write bytes without posting DownloadDBUpdateEvent. For
                    // example, going from pending to downloading posts once, and later downloading
                    // ticks post nothing.
                    boolean isUpdate = vo.getStatus() != status;
                    values.put("status", status);
                    values.put("currentBytes", currentBytes);
                    values.put("totalBytes", totalBytes);
                    LitePal.update(DocDownloadVO.class, values, vo.getId());

                    if (isUpdate) { //当下载的状态改变
                        EventBus.getDefault().post(new DownloadDBUpdateEvent());
                    }

                }, throwable -> {

                }));
    }

    //只修改当前的下载状态
    private void updateStatus(int id,int status) {
        // Unlike updateData, this leaves currentBytes and totalBytes as stored and always posts
        // the update event.
        mContainer.add(Observable.just(id)
                .map(this::getById)
                .compose(RxHelper.threadChange())
                .subscribe(vo -> {
                    ContentValues values = new ContentValues();
                    values.put("status", status);
                    LitePal.update(DocDownloadVO.class, values, vo.getId());
                    EventBus.getDefault().post(new DownloadDBUpdateEvent());
                }, throwable -> {

                }));
    }

    private DocDownloadVO getById(int downloadId){
        return LitePal.where("downloadId = ?", String.valueOf(downloadId)).findFirst(DocDownloadVO.class);
    }
    public void release(){
        // Once disposed, the CompositeDisposable disposes anything added to it, so later callbacks
        // no longer write to the database.
        mContainer.dispose();
    }

    public void onSave(boolean canUpdate){
        if (canUpdate){
            EventBus.getDefault().post(new DownloadDBUpdateEvent());
        }
    }
}
