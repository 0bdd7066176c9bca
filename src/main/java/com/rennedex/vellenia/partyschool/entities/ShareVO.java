/*
 * Gathers the title, subtitle, link and icon link for a share action. Each constructor copies or
 * builds those four values from one source object, and getters and setters read or change them
 * afterwards.
 */
package com.rennedex.vellenia.partyschool.entities;

import com.rennedex.vellenia.entities.CourseIntroVO;
import com.rennedex.vellenia.entities.DocInfoVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.team.entity.TestSummaryVO;

/**
 * 分享内容。
 */

public class ShareVO {

    private String mTitle;     //分享的主标题。
    private String mSubTitle;   //分享的副标题
    private String mShareUrl;   //分享的url
    private String mIconUrl;  //分享的图标url

    /**
     * Only the link is set; the title, subtitle and icon stay null.
     */
    public ShareVO(String url) {
        mShareUrl = url;
    }

    public ShareVO(CourseIntroVO data) {
        // data.getDoc() must be non-null, or this line throws a NullPointerException.
        mTitle = data.getDoc().getTitle();
        mSubTitle = data.getOrgName();
        mShareUrl = data.getShareUrl();
        mIconUrl = data.getDoc().getListPic();
    }

    public ShareVO(MsgVO data) {
        mTitle = data.getContent();
        mSubTitle = "党员口袋书";
        mShareUrl = data.getShareUrl();
        mIconUrl = "";
    }

    public ShareVO(DocVO doc) {
        mTitle = doc.getTitle();
        // Falls back to a fixed subtitle literal only when docSource is null; an empty string is
        // kept as it is.
        mSubTitle = doc.getDocSource() == null ? "党员口袋书" : doc.getDocSource();
        mShareUrl = doc.getShareUrl();
        mIconUrl = doc.getIconUrl();
    }
    //直接传入一个文章DocInfo。就可以分享了。

    public ShareVO(DocInfoVO data) {
        // Leaves mIconUrl null, while the MsgVO and TestSummaryVO forms set it to an empty string,
        // so readers must handle both.
        mTitle = data.getTitle();
        mSubTitle = data.getSubtitle();
        mShareUrl = data.getShareUrl();
    }

    //专题测试。
    public ShareVO(TestSummaryVO data) {
        // Plain string concatenation, so a null valuation becomes the text null inside the title.
        mTitle = "我获得了" + data.getValuation() + "的称号，你也来试试吧";
        mSubTitle = "专题测试";
        mShareUrl = data.getExamShareUrl();
        mIconUrl = "";
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmSubTitle() {
        return mSubTitle;
    }

    public void setmSubTitle(String mSubTitle) {
        this.mSubTitle = mSubTitle;
    }

    public String getmShareUrl() {
        return mShareUrl;
    }

    public void setmShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public String getmIconUrl() {
        return mIconUrl;
    }

    public void setmIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }
}
