/*
 * Process-wide profile lookup: one lazily made instance holds a concurrent map, which putUser
 * fills and getUser reads, so chat callback threads can use it.
 */
package com.rennedex.vellenia.utils;

import com.rennedex.vellenia.login.entities.resp.UserVO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory profiles of chat users, keyed by chat id (UserVO.getChatId(), the id Hyphenate
 * messages carry in getFrom()). Filled as profiles are fetched; empty again after a restart.
 */
public class ChatCacheUtils {

    private static ChatCacheUtils mInstance;

    private final Map<String, UserVO> mUsers = new ConcurrentHashMap<>();

    public static ChatCacheUtils getInstance() {
        if (mInstance == null) {
            // Checked again inside the lock so that two first calls racing here do not both make
            // an instance.
            synchronized (ChatCacheUtils.class) {
                if (mInstance == null) {
                    mInstance = new ChatCacheUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces any profile stored under the same chat id.
     */
    public void putUser(UserVO userVO) {
        if (userVO == null) {
            return;
        }
        // ConcurrentHashMap takes no null keys, so a profile without a chat id throws here.
        mUsers.put(userVO.getChatId(), userVO);
    }

    /**
     * The stored profile, or null when none was put for this chat id.
     */
    public UserVO getUser(String userId) {
        // Guarded because ConcurrentHashMap.get throws on a null key.
        if (userId == null) {
            return null;
        }
        return mUsers.get(userId);
    }
}
