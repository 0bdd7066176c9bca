package com.rennedex.vellenia.entities;

import com.rennedex.vellenia.base.network.BaseListResponse;

/**
 * One page of items of any kind (comments, search results). It is the common list page under
 * the name the comment and search endpoints use.
 */
public class ItemsVO<T> extends BaseListResponse<T> {
}
