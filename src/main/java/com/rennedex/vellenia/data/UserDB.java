/*
 * A LitePal record that stores a user's id next to that user's full data as a JSON string, so the
 * whole profile can be saved as a single row.
 */
package com.rennedex.vellenia.data;

import com.rennedex.vellenia.login.entities.resp.UserVO;

import org.litepal.crud.LitePalSupport;

public class UserDB extends LitePalSupport {

    /**
     * {@link #mUserId} 用户id
     *
     */
    private long mUserId;

    /**
     * {@link #data} UserVO数据 json格式
     *
     */
    private String data;

    /**
     * Takes the id from the UserVO and its JSON from toJson; the no-arg constructor leaves both
     * fields unset for LitePal to fill.
     */
    public UserDB(UserVO userVO) {
        mUserId = userVO.getId();
        data = userVO.toJson();
    }
    public UserDB() {
    }

    public long getmUserId() {
        return mUserId;
    }

    public void setmUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
