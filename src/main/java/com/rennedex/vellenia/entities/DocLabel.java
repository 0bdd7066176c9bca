package com.rennedex.vellenia.entities;

/**
 * One label of a document (element of DocVO.labels and ModelVO.labels). The labels are only
 * carried from one object to another; no screen reads their content.
 */
public class DocLabel {
}
