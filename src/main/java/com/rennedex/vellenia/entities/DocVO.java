/*
 * Holds one content item as a mutable bean whose state is filled through setters, through Gson in
 * fromJson, or by copying from a VideoDocVO or ModelVO in the converting constructors. Nearly
 * every member is a plain accessor; the few derived methods read fields and turn raw values into
 * results: int flags into booleans, a numeric string into a long, an empty content string into "".
 * Two nested beans, MediaListBean and UserLearningDuration, carry list and sub-object data.
 * Equality uses only the id string, so lists of DocVO match elements by id alone.
 */
package com.rennedex.vellenia.entities;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.rennedex.vellenia.home.entities.ModelVO;
import com.rennedex.vellenia.partyschool.entities.VideoDocVO;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * No field is checked when it is set, so unset values stay at the Java defaults (0, false, null).
 * A public no-argument constructor exists, and Gson calls it, so keys missing from the JSON keep
 * those defaults too.
 */
public class DocVO {
    private String gmtCreate;
    /**
     * Read by commentable(), where any non-zero value counts as true; for example, 2 makes the
     * item commentable.
     */
    private int isComment;
    private String gmtModified;
    private int pageviews;
    private String title;
    private String subtitle;
    private String htmlUrl;
    private String id;
    private int thumbsUps;
    private String iconUrl;
    /**
     * Returned exactly as stored, so callers must handle null; getIconUrls is the only list getter
     * that replaces null.
     */
    private List<DocLabel> labels;
    /**
     * isLike() treats only the exact value 1 as true; 0, 2 or -1 all give false.
     */
    private int isThumbs;
    private String mediaUrl;
    private String videoUrl;
    /**
     * The VideoDocVO constructor always writes 30 here; the ModelVO constructor copies the
     * source's own value.
     */
    private int docType;
    private String docTypeName;
    private String shareUrl;
    private String organizationName;

    private int mediaId;
    private String fileUrl;
    private int isUp;
    private String name;
    private int parentId;
    private String courseId;
    private int isReply;
    private String gmtRelease;
    private String content;
    private int isEffect;

    /**
     * collected() treats any non-zero value as true, unlike isThumbs, which must equal 1; for
     * example, -1 reads as collected.
     */
    private int isCollection;
    private long idCmsColumn;

    /**
     * A direct reference to the list that was set or parsed, with no copy and no null replacement.
     */
    private List<VideoDocVO> seriesInfo;

    /**
     * Each element is a MediaListBean; the list is null until it is set or supplied in JSON.
     */
    private List<MediaListBean> mediaList;

    private String dataId;

    private String docTitle;
    private String phaseName;
    private String phaseId;

    private String listPic;

    private String topType;
    private String showOther;

    private String isBigImg;//是否是大图

    public String getDataId() {
        return dataId;
    }

    private String columnCode;

    private String columnName;



    private int isLive;

    private int unReadFlag;
    private String createTime;
    private String activityId;
    private int activityStatus;
    private String activityMinuteAddress;

    /**
     * Stays null unless set or present in the JSON, so callers must check before reading durations
     * from it.
     */
    private UserLearningDuration userLearningDuration;

    /**
     * Gson writes and reads this under the key "isShowProgress", the field name, even though the
     * accessors are isShowProgress() and setShowProgress().
     */
    private boolean isShowProgress;

    private int entityClass;

    private int textType;

    public int getUnReadFlag() {
        return unReadFlag;
    }

    public void setUnReadFlag(int unReadFlag) {
        this.unReadFlag = unReadFlag;
    }
    public int getTextType() {
        return textType;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String gmtActivityBegin;
    private String rtmpLive;

    public String getGmtActivityBegin() {
        return gmtActivityBegin;
    }

    public void setGmtActivityBegin(String gmtActivityBegin) {
        this.gmtActivityBegin = gmtActivityBegin;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityMinuteAddress() {
        return activityMinuteAddress;
    }

    public void setActivityMinuteAddress(String activityMinuteAddress) {
        this.activityMinuteAddress = activityMinuteAddress;
    }

    public String getRtmpLive() {
        return rtmpLive;
    }

    public void setRtmpLive(String rtmpLive) {
        this.rtmpLive = rtmpLive;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    private String docUrl;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    private String startDate;



    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String idActivityInfo;

    public String getIdActivityInfo() {
        return idActivityInfo;
    }

    public void setIdActivityInfo(String idActivityInfo) {
        this.idActivityInfo = idActivityInfo;
    }

    private String idCmsDoc;

    public String getIdCmsDoc() {
        return idCmsDoc;
    }

    public void setIdCmsDoc(String idCmsDoc) {
        this.idCmsDoc = idCmsDoc;
    }



    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    private int docId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    private String orgName;


    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getListPic() {
        return listPic;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }


    public String getShowOther() {
        return showOther;
    }

    public void setShowOther(String showOther) {
        this.showOther = showOther;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }


    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    private int titleId;

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    private String createDate;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public int getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(int entityClass) {
        this.entityClass = entityClass;
    }

    public UserLearningDuration getUserLearningDuration() {
        return userLearningDuration;
    }

    public void setUserLearningDuration(UserLearningDuration userLearningDuration) {
        this.userLearningDuration = userLearningDuration;
    }

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    public String getIsBigImg() {
        return isBigImg;
    }

    public void setIsBigImg(String isBigImg) {
        this.isBigImg = isBigImg;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getTopType() {
        return topType;
    }

    public void setTopType(String topType) {
        this.topType = topType;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }


    private int iconNum;
    /**
     * Paired with iconNum, but nothing here keeps iconNum equal to the list's size.
     */
    private List<String> iconUrls;

    public int getIconNum() {
        return iconNum;
    }

    public void setIconNum(int iconNum) {
        this.iconNum = iconNum;
    }

    public List<String> getIconUrls() {
        // The empty list is stored, not just returned, so items a caller adds through the returned
        // list stay in this object. After that first call, toJson writes [] where it would
        // otherwise leave the key out, since Gson skips null fields by default.
        if (iconUrls == null){
            iconUrls = new ArrayList<>();
        }

        return iconUrls;
    }

    public void setIconUrls(List<String> iconUrls) {
        this.iconUrls = iconUrls;
    }



    private String gmtHistory;

    public String getGmtHistory() {
        return gmtHistory;
    }

    public void setGmtHistory(String gmtHistory) {
        this.gmtHistory = gmtHistory;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }


    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getPageviews() {
        return pageviews;
    }

    public void setPageviews(int pageviews) {
        this.pageviews = pageviews;
    }


    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getThumbsUps() {
        return thumbsUps;
    }

    public void setThumbsUps(int thumbsUps) {
        this.thumbsUps = thumbsUps;
    }



    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public List<DocLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<DocLabel> labels) {
        this.labels = labels;
    }

    /**
     * Serializes every non-transient field by reflection with a fresh default Gson, so renaming a
     * field changes its JSON key.
     */
    public String toJson(){
        return new Gson().toJson(this);
    }

    /**
     * The reverse of toJson; it fills fields by matching names, and unknown keys are ignored.
     * Malformed text makes Gson throw, and this method does not catch that.
     */
    public static DocVO fromJson(String json){
        return new Gson().fromJson(json,DocVO.class);
    }

    public int getIsThumbs() {
        return isThumbs;
    }

    public void setIsThumbs(int isThumbs) {
        this.isThumbs = isThumbs;
    }

    /**
     * Only the exact value 1 counts.
     */
    public boolean isLike(){
        return isThumbs == 1;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public long getIdCmsColumn() {
        return idCmsColumn;
    }

    /**
     * Any non-zero isCollection returns true.
     */
    public boolean collected(){
        return isCollection != 0;
    }

    public void setIdCmsColumn(long idCmsColumn) {
        this.idCmsColumn = idCmsColumn;
    }

    /**
     * 是否可评论
     */
    public boolean commentable(){
        return getIsComment() != 0;
    }

    public List<VideoDocVO> getSeriesInfo() {
        return seriesInfo;
    }

    public void setSeriesInfo(List<VideoDocVO> seriesInfo) {
        this.seriesInfo = seriesInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(String mediaSize) {
        this.mediaSize = mediaSize;

    }

    public String getMediaSizeLong() {
        return mediaSizeLong;
    }

    public void setMediaSizeLong(String mediaSizeLong) {
        this.mediaSizeLong = mediaSizeLong;
    }

    /**
     * Parses mediaSizeLong as a base-10 long. For "2048" it returns 2048. For null, "", "2.5" or
     * "2MB", Long.valueOf throws; the catch prints the stack trace and returns 0. So 0 can mean
     * either a true zero or a value that could not be parsed.
     */
    public long getFileSize(){
        long size ;
        try {
            size = Long.valueOf(mediaSizeLong);
        }catch (Exception e){
            e.printStackTrace();
            size = 0;
        }
        return size;
    }

    /**
     * Both are kept as raw strings. Only mediaSizeLong is ever parsed, in getFileSize; mediaSize
     * is never parsed.
     */
    private String mediaSize;
    private String mediaSizeLong;

    /**
     * Passes the raw gmtCreate string to Utils.dateFormat and returns its result unchanged.
     */
    public String getDateOnly(){
        return Utils.dateFormat(gmtCreate);
    }

    /**
     * Compares only the id strings and ignores every other field. TextUtils.equals treats two null
     * ids as equal, so two unsaved objects with null ids are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DocVO)){
            return false;
        }else {
            return TextUtils.equals(((DocVO) obj).getId(), this.getId());
        }
    }

    public DocVO() {
    }

    /**
     * Builds a minimal item from a video entry: only id, title, subtitle and mediaUrl are copied,
     * and every other field keeps its default.
     */
    public DocVO(VideoDocVO docVO) {
        // The concatenation turns whatever getId returns into its string form, so it can be
        // compared with the String id used in equals.
        this.id = "" + docVO.getId();
        this.title = docVO.getTitle();
        this.subtitle = docVO.getSubtitle();
        this.mediaUrl = docVO.getMediaUrl();
        // The fixed code 30 is written whatever the source holds; nothing else in this class reads
        // docType.
        this.docType = 30;
    }

    /**
     * Copies twelve values from a ModelVO; everything not listed here stays at its default.
     */
    public DocVO(ModelVO modelVO) {
        this.gmtCreate = modelVO.getGmtCreate();
        this.isComment = modelVO.getIsComment();
        this.pageviews = modelVO.getPageviews();
        // title is filled from the source's getUserName, not from a title.
        this.title = modelVO.getUserName();
        this.id = "" + modelVO.getId();
        this.isThumbs = modelVO.getIsThumbs();
        this.thumbsUps = modelVO.getThumbsUps();
        this.labels = modelVO.getLabels();
        this.iconUrl = modelVO.getIconUrl();
        this.htmlUrl = modelVO.getHtmlUrl();
        // mediaUrl is filled from the source's getMedalsUrl.
        this.mediaUrl = modelVO.getMedalsUrl();
        this.docType = modelVO.getDocType();
    }

    /**
     * Replaces null or empty content with "" and stores it, so this getter never returns null.
     * Unlike a plain getter, a call can change the field from null to "".
     */
    public String getContent() {

        if (TextUtils.isEmpty(content)){
            content = "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getGmtRelease() {
        return gmtRelease;
    }

    public void setGmtRelease(String gmtRelease) {
        this.gmtRelease = gmtRelease;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDocSource() {
        return docSource;
    }

    public void setDocSource(String docSource) {
        this.docSource = docSource;
    }

    public int getIsEffect() {
        return isEffect;
    }

    public void setIsEffect(int isEffect) {
        this.isEffect = isEffect;
    }

    private String docSource;

    public List<MediaListBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaListBean> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * One media entry. Its size is kept as strings, just as in the outer class, and no accessor
     * here parses them.
     */
    public static class MediaListBean {

        private int id;
        private String mediaName;
        private String mediaSize;
        private String mediaSizeLong;
        private String mediaType;
        private String mediaUrl;

        /**
         * Only stored and returned; nothing in this class reads it.
         */
        private boolean useUpdateFill;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getMediaSize() {
            return mediaSize;
        }

        public void setMediaSize(String mediaSize) {
            this.mediaSize = mediaSize;
        }

        public String getMediaSizeLong() {
            return mediaSizeLong;
        }

        public void setMediaSizeLong(String mediaSizeLong) {
            this.mediaSizeLong = mediaSizeLong;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public boolean isUseUpdateFill() {
            return useUpdateFill;
        }

        public void setUseUpdateFill(boolean useUpdateFill) {
            this.useUpdateFill = useUpdateFill;
        }
    }


    /**
     * Nested record read through getUserLearningDuration. Its int and long fields start at 0 and
     * its strings at null until set.
     */
    public static class UserLearningDuration{

        private int id;
        private String gmtCreate;
        private String gmtModified;
        private int isDeleted;


        /**
         * Unlike the other numeric fields here, sort is a long, so values past the int range fit.
         */
        private long sort;
        private String notes;
        private String creator;
        private String editor;
        private int idPbkUserInfo;
        private int duration;
        private int cmsDocId;
        private int displayTime;
        private int totalTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public long getSort() {
            return sort;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getEditor() {
            return editor;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public int getIdPbkUserInfo() {
            return idPbkUserInfo;
        }

        public void setIdPbkUserInfo(int idPbkUserInfo) {
            this.idPbkUserInfo = idPbkUserInfo;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getCmsDocId() {
            return cmsDocId;
        }

        public void setCmsDocId(int cmsDocId) {
            this.cmsDocId = cmsDocId;
        }

        public int getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(int displayTime) {
            this.displayTime = displayTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }
    }
}
