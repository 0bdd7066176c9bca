/*
 * Reactive transformers that wrap each server call: threadChange moves work to the IO scheduler
 * and results to the main thread, lifeHandle ends the stream at ON_STOP, and preHandle unwraps
 * BaseResponse into its body or a CustomThrowable. tranform chains all three in that order, so
 * callers get either the body or one CustomThrowable with a code and a message.
 */
package com.rennedex.vellenia.base.network;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.rennedex.vellenia.base.LifeCycleEvent;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.CustomThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述:统一对服务器返回结果进行处理
 */
public class RxHelper {

    /**
     * 线程切换
     */
    public static <T> ObservableTransformer<T, T> threadChange() {
        // subscribeOn puts the subscription on an IO thread wherever it appears, while observeOn
        // sends every later step, including preHandle when used through tranform, to the main
        // thread.
        return observable -> observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * 统一对数据做预操作
     *
     * @param context 上下文
     * @return ObservableTransformer
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> preHandle(final Context context) {
        return observable -> observable.flatMap(response -> {
            // Through tranform this flatMap runs on the main thread, so the login screen is
            // started from there; codes 401 and -1009 both end in code -1000.
            if (response.getCode() == 401 || response.getCode() == -1009) {
                //统一跳转到登录页面
                context.startActivity(new Intent(context, LoginPwdActivity.class));
                return Observable.error(new CustomThrowable(-1000, "请重新登录"));
            } else if (response.getCode() == -9999) {
                return Observable.error(new CustomThrowable(1, "服务器正忙"));
            } else if (response.getCode() == -1011) {
                return Observable.error(new CustomThrowable(1, response.getMessage()));
            } else if (response.getCode() != 0) {//0即为操作成功
                return Observable.error(new CustomThrowable(1, response.getMessage()));
            } else {
                // An action answered with no body completes without a value.
                return response.getBody() == null ? Observable.<T>empty() : Observable.just(response.getBody());
            }
        }).onErrorResumeNext(throwable -> {
            // Errors raised by the flatMap above also arrive here, so a CustomThrowable passes
            // through unchanged while other failures are mapped; for example a
            // SocketTimeoutException becomes code -2, request timeout.
            Log.e("ERROR_MSG_ORIGINAL",String.valueOf(throwable.getMessage()));
            Throwable ex;
            if (throwable instanceof CustomThrowable) {
                ex = (CustomThrowable) throwable;
            } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                ex = new CustomThrowable(-1, "网络异常");
            } else if (throwable instanceof SocketTimeoutException) {
                ex = new CustomThrowable(-2, "请求超时");
            } else if (throwable instanceof JSONException || throwable instanceof JsonSyntaxException || throwable instanceof ParseException) {
                ex = new CustomThrowable(-5, "解析错误");
            } else if (throwable instanceof HttpException) {
                ex = new CustomThrowable(-1, "服务器正忙");
            } else {
                // Any other exception type falls back to code 0 with the server-busy message.
                ex = new CustomThrowable(0, "服务器正忙");
            }
            return Observable.error(ex);
        });
    }

    /**
     * activity 生命周期管理
     */

    public static <T> ObservableTransformer<T, T> lifeHandle(PublishSubject<LifeCycleEvent> publishSubject) {
        // Only ON_STOP ends the stream; takeUntil completes it without an error, so the subscriber
        // sees no value or failure after that event.
        return observable -> observable.takeUntil(publishSubject.filter(lifeCycleEvent -> lifeCycleEvent == LifeCycleEvent.ON_STOP));
    }

    /**
     * 统一线程管理  生命周期管理  和数据处理
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> tranform(PublishSubject<LifeCycleEvent> publishSubject, Context context) {
        return observable -> observable
                .compose(threadChange())
                .compose(lifeHandle(publishSubject))
                .compose(preHandle(context));
    }

}
