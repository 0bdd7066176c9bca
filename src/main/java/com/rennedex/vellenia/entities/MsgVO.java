/*
 * Post record filled by Gson and read through getters. The three setters let the screen update the
 * like state and the counts in place after the user likes or comments, without reloading the post.
 */
package com.rennedex.vellenia.entities;

/**
 * One community post (动态). msgType tells the media kind: 1 text only, 2 one image in
 * imagesUrl, 3 several images in imagesUrl separated by commas, 4 a video in vedioUrl with its
 * cover in coverUrl.
 * like, likeCount and commentCount are changed locally after the user acts, and MsgDetailActivity
 * sends the whole object through a Gson round trip, so every field here is a JSON key.
 */
public class MsgVO {
    private String id;
    private String userName;
    private String headPic;
    private String content;
    private String gmtCreate;
    private int msgType;
    /**
     * Kept as one string; splitting a msgType 3 list at the commas is left to the reader.
     */
    private String imagesUrl;
    /**
     * Gson fills this from the key vedioUrl exactly as spelled here; renaming the field would
     * leave it null.
     */
    private String vedioUrl;
    private String coverUrl;
    private String shareUrl;
    private boolean like;
    private int likeCount;
    private int commentCount;

    public String getId() {
        return id;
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

    public int getMsgType() {
        return msgType;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public String getVedioUrl() {
        return vedioUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isLike() {
        return like;
    }

    /**
     * Changing like does not touch likeCount; callers update both.
     */
    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
