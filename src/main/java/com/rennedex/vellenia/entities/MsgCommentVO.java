/*
 * Read-only comment record filled by Gson. Every field is a string, so callers compare isFirst
 * with "1" or "0" as text, and gmtCreate stays the server's text without being parsed.
 */
package com.rennedex.vellenia.entities;

/**
 * One comment on a community post. isFirst is "1" for a comment on the post itself and "0"
 * for a reply, in which case repliedName names the user replied to.
 */
public class MsgCommentVO {
    private String id;
    private String userId;
    private String userName;
    private String headPic;
    private String content;
    private String gmtCreate;
    private String isFirst;
    private String repliedName;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getRepliedName() {
        return repliedName;
    }
}
