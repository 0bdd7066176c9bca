/*
 * Request parameters for a notification list, adding a message-type field to the inherited list
 * parameters.
 */
package com.rennedex.vellenia.home.entities.req;

import com.rennedex.vellenia.base.network.BaseListReq;

/**
 * 描述：通知列表请求参数
 */

public class NotificationListReq extends BaseListReq {

    /** 消息类型 */
    public int bizType;

    public NotificationListReq(int bizType) {
        this.bizType = bizType;
    }
}
