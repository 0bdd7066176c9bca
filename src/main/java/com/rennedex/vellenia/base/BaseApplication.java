/*
 * Sets up process-wide services at app start and tracks whether any activity is on screen.
 * onCreate stores the singleton, installs the default font and pre-initialises push analytics. It
 * runs initBaseData only when the stored version value passes a threshold; that method sets up
 * networking with the saved token, the file downloader, push and social sharing, the chat client
 * with its listeners, the local database and the download service. Push callbacks parse each
 * message's custom payload and open a notice or login screen based on its docType and column. A
 * lifecycle callback counts started activities to flip the static isInBackGround flag, and it
 * marks the user active on every activity event.
 */
package com.rennedex.vellenia.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.chat.entities.UmengMsg;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.NoticeActivity;
import com.rennedex.vellenia.main.services.DownloadService;
import com.rennedex.vellenia.utils.ChatUtils;
import com.rennedex.vellenia.utils.LogUtil;
import com.rennedex.vellenia.utils.OnLineUtil;
import com.rennedex.vellenia.widget.imageutils.MUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class BaseApplication extends Application {
    /**
     * Set at the start of onCreate, so getInstance returns null if called before the application's
     * onCreate has run.
     */
    private static BaseApplication instance;
    /**
     * Written only by the lifecycle callbacks below: it becomes true when the started-activity
     * count falls to zero and false when it rises from zero.
     */
    public static boolean isInBackGround = false;
    public static boolean bPlayOnMobileNet = false;
    public static boolean bDownloadOnMobileNet = false;
    private static final String TAG = "BaseApplication";
    /**
     * Started activities minus stopped activities; its changes to and from zero drive
     * isInBackGround.
     */
    private int count = 0;
    public static BaseApplication getInstance(){
        return instance;
    };
    private String path;
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        initFont();
        path = MUtils.getMUtils().getPath(this);
        // Pre-initialisation runs on every launch, while the full UMConfigure.init call happens
        // only inside initUMeng, which depends on the version check below.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "POCKETBOOK");

        // 已记录的版本号不低于85时才进行初始化
        if (85 <= UserData.getInstance().getversionCodePre(this)) {
            // When the stored value is below 85, none of the network, chat, push, database or
            // download setup happens during onCreate; initBaseData is public, so it can still be
            // run from elsewhere later.
            initBaseData();
        }

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * The network manager is initialised before the saved token is applied to it. The chat client
     * is initialised before listeners are attached to its chat manager and connection, because
     * both come from the initialised EMClient instance.
     */
    public void initBaseData() {
        NetworkManager.getInstance().init();
        NetworkManager.setToken(UserData.getInstance().getToken(BaseApplication.this));
        initDownloader();
        initUMeng();
        EMOptions options = new EMOptions();
        //自动登录
        options.setAutoLogin(false);
        options.setAcceptInvitationAlways(true);
        EMClient.getInstance().init(this, options);
        EMClient.getInstance().chatManager().addMessageListener(ChatUtils.getInstance());
        EMClient.getInstance().addConnectionListener(ChatUtils.getInstance());
        EMClient.getInstance().setDebugMode(true);
        LitePal.initialize(this);
        // Calling getDatabase right after initialize forces the database to be created now rather
        // than on first query.
        LitePal.getDatabase(); // 创建数据库
        DownloadService.getInstance().init(this);
    }
    private static void initFont() {
        // Views that carry the fontPath attribute can override this default font; all others use
        // the bundled light font.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/HuipuLight.ttf")//设置字体
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }
    /**
     * Walks the running processes looking for the given pid and returns that process's name, or
     * null when no entry matches; an exception on one entry is swallowed and the scan moves on.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        DownloadService.getInstance().release(this);
    }
    private void  initUMeng(){
        //初始化Common库
        //参数1:上下文，必须的参数，不能为空
        //参数2:[友盟+] AppKey
        //参数3:[友盟+] Channel (渠道名称)
        //参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
        //参数5:Push推送业务的secret 填充Umeng Message Secret对应信息
        UMConfigure.init(this,"YOUR_UMENG_APPKEY","POCKETBOOK",UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_MESSAGE_SECRET");
        //日志
        UMConfigure.setLogEnabled(true);
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APPKEY", "YOUR_WEIBO_APPSECRET", "http://sns.whalecloud.com");
        //QQ appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");


        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(iUmengRegisterCallback);
        // Registration reports its device token later through iUmengRegisterCallback, so the id
        // logged here may not be set yet on a first launch.
        Log.i("tagUmeng", "initUMeng: "+mPushAgent.getRegistrationId());
        mPushAgent.setResourcePackageName("com.rennedex.vellenia");


        // The push SDK keeps at most 10 of this app's notifications in the notification bar.
        mPushAgent.setDisplayNotificationNumber(10);
        // An alias is bound only when a stored user with a non-null id exists; the id is turned
        // into a string and filed under the "JPUSH_ALIAS" type, and the callback ignores the
        // result.
        if(UserData.getInstance().getUser(this)!=null) {
            if(UserData.getInstance().getUser(this).getId()!=null) {
                mPushAgent.addAlias(UserData.getInstance().getUser(this).getId() + "", "JPUSH_ALIAS", new UTrack.ICallBack() {//参数1：用户的ID ，参数2：账号类型

                    @Override
                    public void onMessage(boolean b, String s) {

                    }
                });
            }
        }
        //设置通知栏点击的回调
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        //设置消息被接收的回调
        mPushAgent.setMessageHandler(messageHandler);

    }
    /**
     * Only logs the outcome of push registration; a failure does not stop the rest of startup.
     */
    UPushRegisterCallback iUmengRegisterCallback = new UPushRegisterCallback() {
        @Override
        public void onSuccess(String deviceToken) {
            LogUtil.e("======================onSuccess注册成功  deviceToken : " + deviceToken);

        }

        @Override
        public void onFailure(String s, String s1) {
            LogUtil.e("======================onFailure注册失败:" + s);

        }
    };

    /**
     * A notification click with a payload that cannot be parsed is ignored. For docType "1" it
     * opens NoticeActivity with 1, unless column is "-1009", in which case the click does nothing.
     * For docType "2" it opens NoticeActivity with 2, and other types do nothing.
     */
    UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage uMessage) {
            LogUtil.e("======================dealWithCustomAction"+uMessage.toString());
            LogUtil.e("======================dealWithCustomAction"+uMessage.custom);
            UmengMsg data = UmengMsg.fromJson(uMessage.custom);
            if (data == null) {
                return;
            }
            String docType = data.getDocType();
            data.getTargetId();
            String column = data.getColumn();
            switch (docType) {
                case "1":

                    if (!TextUtils.isEmpty(column)) {
                        if ("-1009".equals(column)) {
                            return;
                        }
                    }
                    NoticeActivity.start(context, 1);
                    break;
                case "2":
                    NoticeActivity.start(context, 2);
                    break;
            }
        }

    };

    //接收到消息，
    UmengMessageHandler messageHandler = new UmengMessageHandler() {
        // The default display runs first through super. Then a docType "1" payload whose column is
        // "-1009" opens the password login screen as soon as the message arrives; every other
        // payload is only logged.
        @Override
        public void dealWithNotificationMessage(Context context, UMessage msg) {
            super.dealWithNotificationMessage(context, msg);
            LogUtil.e("======================dealWithNotificationMessage"+msg.toString());
            LogUtil.e("======================dealWithNotificationMessage"+msg.custom);
            LogUtil.e("======================dealWithNotificationMessage"+msg.text);
            LogUtil.e("======================dealWithNotificationMessage"+msg.extra);
            UmengMsg data = UmengMsg.fromJson(msg.custom);
            if (data == null) {
                return;
            }
            String docType = data.getDocType();
            data.getTargetId();
            String column = data.getColumn();
            switch (docType) {
                case "1":

                    if (!TextUtils.isEmpty(column)) {
                        if ("-1009".equals(column)) {
                            LoginPwdActivity.start(context);

                        }
                    }

                    break;
            }
        }

        //用于自定义处理
        @Override
        public void dealWithCustomMessage(final Context context, final UMessage msg) {
            // Custom messages get only the default handling plus logging; no payload parsing
            // happens here.
            super.dealWithCustomMessage(context, msg);
            LogUtil.e("======================dealWithCustomMessage"+msg.toString());
            LogUtil.e("======================dealWithCustomMessage"+msg.custom);
        }

    };


    private void initDownloader() {
        // FileDownloader has to be set up from the application's onCreate path. With the network
        // thread count set to 1, downloads fetch data one at a time.
        FileDownloader.setupOnApplicationOnCreate(this);
        FileDownloader.setGlobalPost2UIInterval(-1);
        FileDownloader.getImpl().setMaxNetworkThreadCount(1);
    }
    /**
     * Every lifecycle event refreshes the online-activity timer, so any screen change counts as
     * user activity. Only start and stop also change the counter.
     */
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            OnLineUtil.getInstance().active();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            OnLineUtil.getInstance().active();
            // Example: A starts (0 to 1, foreground), B starts (2), A stops (1), B stops (0,
            // background); only the moves to and from zero change the flag.
            if (count == 0) {
                Log.e(TAG, ">>>>>>>>>>>>>>>>>>>切到前台 ");
                isInBackGround = false;
            }
            count++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            OnLineUtil.getInstance().active();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            OnLineUtil.getInstance().active();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            OnLineUtil.getInstance().active();
            // The decrement comes before the check so that the last stopped activity brings the
            // count to exactly zero.
            count--;
            if (count == 0) {
                Log.e(TAG, ">>>>>>>>>>>>>>>>>>>切到后台 ");
                isInBackGround = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            OnLineUtil.getInstance().active();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            OnLineUtil.getInstance().active();
        }
    };
}
