/*
 * Read-only comment record filled by Gson, with the author nested as RbacUser. rbacUser is null
 * when the reply has no such object, so callers must check it before reading the name or the
 * picture.
 */
package com.rennedex.vellenia.entities;

/**
 * One comment on a document or a live course. The author comes as the nested rbacUser object;
 * dateCompareStr is the server's relative time text (for example "3分钟前").
 */
public class DocCommentVO {
    private String id;
    private String content;
    private String dateCompareStr;
    private RbacUser rbacUser;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDateCompareStr() {
        return dateCompareStr;
    }

    public RbacUser getRbacUser() {
        return rbacUser;
    }

    /**
     * Author of the comment. id is numeric so it can be compared with the signed-in user's id.
     */
    public static class RbacUser {
        /**
         * Reads 0 when absent; setId is the only setter in this file and lets local code fill it
         * in.
         */
        private long id;
        private String name;
        private String headImage;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
