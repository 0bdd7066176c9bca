package com.rennedex.vellenia.events;

/**
 * 下载状态数据库更新事件
 */

public class DownloadDBUpdateEvent {
}
