package com.rennedex.vellenia.entities;

/**
 * Document detail (文章 DocInfo). It has the same JSON shape as DocVO, so it extends it: toJson
 * writes a text that DocVO.fromJson reads back, and DocInfoVO.MediaListBean is DocVO's media
 * item.
 */
public class DocInfoVO extends DocVO {
}
