package com.rennedex.vellenia.partyschool.entities;

import com.rennedex.vellenia.base.network.BaseListResponse;

/**
 * One page of subject test papers. It is the common list page with SubjectPaperVO items.
 */
public class SubjectPaperListVO extends BaseListResponse<SubjectPaperVO> {
}
