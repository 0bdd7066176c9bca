package com.rennedex.vellenia.entities;

import com.rennedex.vellenia.base.network.BaseListResponse;

/**
 * One page of documents. It is the common list page with DocVO items.
 */
public class DocListVO extends BaseListResponse<DocVO> {
}
