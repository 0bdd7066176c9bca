/*
 * Single-method callback that receives an id together with the reply content.
 */
package com.rennedex.vellenia.home.listeners;

/**
 * @description: 留言回复
 */
public interface MsgReplayAction {
    void reply(String id,String replayContent);
}
