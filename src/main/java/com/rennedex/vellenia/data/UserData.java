/*
 * Keeps the signed-in user's session on the device. The token, user profile, flags and module
 * resources live in one private SharedPreferences file, while search keywords go into LitePal
 * tables. Callers reach it through a lazily created singleton, which also owns the Gson used for
 * the user and the module set. Login runs through updateLoginSuccessUserInfo, which saves
 * everything, posts a LoginEvent and registers a push alias built from the user id; logout runs
 * through exit. The class is also the push agent's callback, so onMessage receives the result of
 * each alias change.
 */
package com.rennedex.vellenia.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.SearchHistoryHome;
import com.rennedex.vellenia.entities.SearchHistorySchool;
import com.rennedex.vellenia.events.LoginEvent;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class UserData implements UTrack.ICallBack {

    /**
     * Name of the single preferences file that every key below is stored in.
     */
    private static final String NAME = "user_data";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_IS_LOGIN = "KEY_IS_LOGIN";
    private static final String KEY_IS_PUSH = "KEY_IS_PUSH";
    private static final String KEY_PAY_RESULTSTR = "KEY_PAY_RESULTSTR";
    private static final String KEY_VERSIONCODE = "KEY_versionCode";
    private static final String KEY_TUANWEI = "KEY_TUANWEI";
    private static final String KEY_MODULE_RESOURCE = "moduleResource";
    private static final String KEY_SEARCH_HISTORY = "search_history";

    private static UserData mInstance;
    /**
     * Changed only by authenticated(), which flips it on each call.
     */
    private boolean authorized;
    private Gson gson;

    /**
     * Flips the flag and returns the new value, so calls return true, false, true and so on. A
     * second call in a row therefore reverses the first.
     */
    public boolean authenticated() {
        authorized ^= true;
        return authorized;
    }

    /**
     * gson is assigned only here, so the Gson-based methods need the instance returned by this
     * method.
     */
    public static UserData getInstance() {
        if (mInstance == null) {
            mInstance = new UserData();
            mInstance.gson = new Gson();
        }
        return mInstance;
    }

    /**
     * The value comes from the UserVO read back out of preferences, not from a live query.
     */
    public boolean muted(Context context) {
        UserVO user = getUser(context);
        return user.muted();
    }

    /**
     * Returns the stored string as it is, or "" when nothing is stored. pushSearchHistory writes
     * to LitePal tables, not to this key.
     */
    public String getSearchHistory(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_SEARCH_HISTORY, "");
        return json;
    }

    /**
     * Module 1 writes to the home history table and module 2 to the school table. Any other value
     * does nothing.
     */
    public void pushSearchHistory(Context context, String keyWord, int module) {
        switch (module) {
            case 1:
                // Looks up an existing row with the same keyword first, so searching "math" twice
                // leaves only one row.
                SearchHistoryHome check1 = LitePal.where("keyWord = ?", keyWord).findFirst(SearchHistoryHome.class);
                if (check1 == null) {   // 检查本地缓存确保不重复添加
                    SearchHistoryHome model = new SearchHistoryHome();
                    model.setKeyWord(keyWord);
                    model.save();
                }
                break;
            case 2:
                SearchHistorySchool check2 = LitePal.where("keyWord = ?", keyWord).findFirst(SearchHistorySchool.class);
                if (check2 == null) {   // 检查本地缓存确保不重复添加
                    SearchHistorySchool model = new SearchHistorySchool();
                    model.setKeyWord(keyWord);
                    model.save();
                }
                break;
        }
    }

    public void setToken(Context context, String token) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_TOKEN, token);
        // Updates NetworkManager's copy together with the stored one, so the two stay the same
        // even before apply finishes writing to disk.
        NetworkManager.setToken(token);
        editor.apply();
    }

    public String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_TOKEN, "");
        return token;
    }

    public void setversionCodePre(Context context, int versionCode) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_VERSIONCODE, versionCode);
        editor.apply();
    }

    /**
     * Returns 0 when no version code has been saved yet.
     */
    public int getversionCodePre(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        int versionCodePre = sp.getInt(KEY_VERSIONCODE, 0);
        return versionCodePre;
    }

    /**
     * Stores the given string under the pay-result key, despite the parameter name.
     */
    public void setPayResultStr(Context context, String token) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_PAY_RESULTSTR, token);
        editor.apply();
    }

    public String getPayResultStr(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_PAY_RESULTSTR, "");
        return token;
    }

    public void setTuanWeiGuide(Context context, String token) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_TUANWEI, token);
        editor.apply();
    }

    public String getTuanWeiGuide(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_TUANWEI, "");
        return token;
    }

    /**
     * Defaults to false when the key was never written.
     */
    public boolean isLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        boolean isLogin = sp.getBoolean(KEY_IS_LOGIN, false);
        return isLogin;
    }

    public void setIsLogin(Context context, boolean isLogin) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_IS_LOGIN, isLogin);
        editor.apply();
    }

    /**
     * Defaults to true, so push counts as enabled until setIsPush(false) is called.
     */
    public boolean isPush(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        boolean isPush = sp.getBoolean(KEY_IS_PUSH, true);
        return isPush;
    }

    public void setIsPush(Context context, boolean isLogin) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_IS_PUSH, isLogin);
        editor.apply();
    }

    /**
     * Stores "" rather than removing the key, and through setToken it also sets NetworkManager's
     * token to "".
     */
    public void clearToken(Context context) {
        setToken(context, "");
    }

    /**
     * Saves the set as a JSON array string.
     */
    public void setModuleResource(Context context, HashSet<String> data) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_MODULE_RESOURCE, gson.toJson(data));
        editor.apply();
    }

    /**
     * When the key is missing, the default "[]" parses to an empty set.
     */
    public HashSet<String> getModuleResource(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_MODULE_RESOURCE, "[]");
        return gson.fromJson(json, HashSet.class);
    }

    /**
     * A null user is serialized as JSON null, which getUser later reads back as null.
     */
    public void setUser(Context context, UserVO user) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER, gson.toJson(user));
        editor.apply();
    }

    /**
     * The alias is set from the user already stored, before the new user is saved.
     */
    public void updateUser(Context context, UserVO user) {
        setAlia(context);
        setUser(context, user);
    }

    public void setAlia(Context context) {
        String alias = String.valueOf(getUser(context).getId());
        PushAgent pushAgent = PushAgent.getInstance(context);
        // Registers the user id as the alias, with this object as the callback.
        pushAgent.setAlias(alias, "JPUSH_ALIAS", this);
    }

    /**
     * With nothing stored, "{}" parses to a UserVO whose fields are all defaults. After exit the
     * stored JSON null gives back null.
     */
    public UserVO getUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_USER, "{}");
        return gson.fromJson(json, UserVO.class);
    }

    /**
     * Clears the user, logs out of EMClient, clears the token and resets the guide string. The
     * isLogin flag and module resources are left as they are.
     */
    public void exit(Context context) {
        setUser(context, null);
        EMClient.getInstance().logout(true); // 退出环信
        clearToken(context);
        setTuanWeiGuide(context, "");
    }

    /**
     * Must run before exit: once exit stores a null user, this returns early and the alias stays
     * registered. getUser parses preferences again on each call.
     */
    public void removeAlia(Context context) {
        if (getUser(context) == null) {
            return;
        }
        if (getUser(context).getId() == null) {
            return;
        }
        String alias = String.valueOf(getUser(context).getId());
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.deleteAlias(alias, "android", this);
    }

    /**
     * Receives the result of both setAlias and deleteAlias and only logs the success flag and the
     * message.
     */
    @Override
    public void onMessage(boolean b, String s) {
        Log.e("Leee", Utils.format("success: %s %s", b, s));
    }

    /**
     * vo.getUser() must not be null, because the log line reads its identity.
     */
    public void updateLoginSuccessUserInfo(Context context, LoginVO vo) {
        Log.e("==================","updateLoginSuccessUserInfo: "+vo.getUser().getIdentity()+"    "+context.getClass().getName());
        UserData.getInstance().setToken(context, vo.getToken());
        UserData.getInstance().setUser(context, vo.getUser());
        UserData.getInstance().setModuleResource(context, vo.getModuleResource());
        // Posted after the token, user and modules are saved, so subscribers can read them
        // straight away from preferences.
        EventBus.getDefault().post(new LoginEvent());
        // Runs after setUser, so the alias uses the id of the user who just logged in.
        UserData.getInstance().setAlia(context);
    }
}
