/*
 * Read-only course introduction filled by Gson, with a nested DocBean for the document. Keys
 * missing from the reply keep the field defaults: null for strings, 0 for ints, and the empty
 * DocBean for doc.
 */
package com.rennedex.vellenia.entities;

/**
 * Introduction of a course with the phase to play first. doc holds the course document and
 * starts empty, so a CourseIntroVO built without data still gives a doc to read; Gson replaces
 * it with the server's doc, which may be null.
 */
public class CourseIntroVO {
    /**
     * The DocBean built here has all three fields null, so readers still need null checks on
     * title, listPic and contentTemp.
     */
    private DocBean doc = new DocBean();
    private int docId;
    private String orgName;
    private String shareUrl;
    private String startDate;
    private int type;
    private int isLive;
    private int videoType;
    private String url;
    /**
     * An int, with no unit conversion done in this class.
     */
    private int lastLookTime;
    /**
     * phaseId is kept as a string, while docId is an int.
     */
    private String phaseId;
    private String phaseName;

    public DocBean getDoc() {
        return doc;
    }

    public int getDocId() {
        return docId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getType() {
        return type;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getUrl() {
        return url;
    }

    public int getLastLookTime() {
        return lastLookTime;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getPhaseName() {
        return phaseName;
    }

    /**
     * The course document: title, cover picture and the HTML introduction (contentTemp).
     */
    public static class DocBean {
        private String title;
        private String listPic;
        private String contentTemp;

        public String getTitle() {
            return title;
        }

        public String getListPic() {
            return listPic;
        }

        public String getContentTemp() {
            return contentTemp;
        }
    }
}
