/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method pairs an HTTP
 * verb and a path with the way its arguments are bound, and names the type of the reply. Every
 * method returns an RxJava Observable of BaseResponse that wraps the payload type, so a caller
 * gets the result by subscribing and reading it out of that envelope. Request data goes in as a
 * typed request object, a map of field names to values, a path segment, a query parameter or a
 * multipart part. The converter configured on the Retrofit instance turns bodies into bytes and
 * replies back into the declared types.
 */
package com.rennedex.vellenia.base.network;

import com.rennedex.vellenia.activities.LearnTime.bean.LearnTimeListVO;
import com.rennedex.vellenia.entities.ActivityListVO;
import com.rennedex.vellenia.entities.AddCommentVO;
import com.rennedex.vellenia.entities.AnniversaryCardVO;
import com.rennedex.vellenia.entities.AnniversaryVO;
import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.entities.CommonVO;
import com.rennedex.vellenia.entities.CourseCatalogueVO;
import com.rennedex.vellenia.entities.CourseIntroVO;
import com.rennedex.vellenia.entities.DangXiaoYoVO;
import com.rennedex.vellenia.entities.DocCommentVO;
import com.rennedex.vellenia.entities.DocContent;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.HuoLiVO;
import com.rennedex.vellenia.entities.ItemsVO;
import com.rennedex.vellenia.entities.LuckVO;
import com.rennedex.vellenia.entities.MsgCommentVO;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.entities.OnlineVO;
import com.rennedex.vellenia.entities.PartyBranchTreeVO;
import com.rennedex.vellenia.entities.PocketHelperVO;
import com.rennedex.vellenia.entities.TopicDetailVO;
import com.rennedex.vellenia.entities.UserTrackVO;
import com.rennedex.vellenia.entities.VersionVO;
import com.rennedex.vellenia.entities.VideoFlagVO;
import com.rennedex.vellenia.entities.YoungInfoVO;
import com.rennedex.vellenia.group.entities.TaskVo;
import com.rennedex.vellenia.home.entities.ModelVO;
import com.rennedex.vellenia.home.entities.PartyFeeVO;
import com.rennedex.vellenia.home.entities.req.NotificationListReq;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.home.entities.resp.CalendarInfoVO;
import com.rennedex.vellenia.home.entities.resp.NotificationCountVO;
import com.rennedex.vellenia.home.entities.resp.NotificationVO;
import com.rennedex.vellenia.login.entities.req.CodeReq;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.login.entities.req.VerifyReq;
import com.rennedex.vellenia.login.entities.resp.CompanyVO;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.login.entities.resp.RegisterVO;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.partyschool.entities.ActiveInfoVO;
import com.rennedex.vellenia.partyschool.entities.ActiveRankVO;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.partyschool.entities.EvaluationListVO;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.partyschool.entities.PaperVO;
import com.rennedex.vellenia.partyschool.entities.PartyDocReqVO;
import com.rennedex.vellenia.partyschool.entities.PlayInfoVO;
import com.rennedex.vellenia.partyschool.entities.SignInInfoVO;
import com.rennedex.vellenia.partyschool.entities.SubjectPaperListVO;
import com.rennedex.vellenia.partyschool.entities.SubjectPaperVO;
import com.rennedex.vellenia.partyschool.entities.TestAnalysisVO;
import com.rennedex.vellenia.partyschool.entities.TestResultBean;
import com.rennedex.vellenia.partyschool.entities.TestResultReq;
import com.rennedex.vellenia.partyschool.entities.TestResultVO;
import com.rennedex.vellenia.team.entity.ActivityDetailVO;
import com.rennedex.vellenia.team.entity.ActivityVO;
import com.rennedex.vellenia.team.entity.CommitteeVO;
import com.rennedex.vellenia.team.entity.MemberListVO;
import com.rennedex.vellenia.team.entity.OrganizationBean;
import com.rennedex.vellenia.team.entity.PicVO;
import com.rennedex.vellenia.team.entity.TestCheckVO;
import com.rennedex.vellenia.team.entity.TestSummaryVO;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface has no implementation of its own; Retrofit's create builds one that turns each
 * call into a request. Paths that start with a slash resolve from the host root and drop any path
 * the base URL carries. The few paths without a leading slash, such as getMyTests and
 * getCommittInfo, resolve relative to the base URL's own path instead.
 */
public interface Request {

    /**********************************登录********************************************************************/
    @POST("/rbac/api/login")
    Observable<BaseResponse<LoginVO>> login(@Body LoginReq req); //登录

    /**
     * The body is a whole UserVO, the same type that updateUserHeadPic and updateInfo send, while
     * the reply payload is a RegisterVO rather than a user.
     */
    @POST("/rbac/api/userRegister")
    Observable<BaseResponse<RegisterVO>> register(@Body UserVO req); //注册

    /**
     * A Map<String, Object> body lets callers mix strings, numbers and other values under any key,
     * but nothing checks the key names at compile time, so they must match what the endpoint
     * reads.
     */
    @POST("/rbac/api/user/checkIsRegistration")
    Observable<BaseResponse<String>> isRegisgtered(@Body Map<String, Object> params); //是否注册

    @POST("/rbac/api/sms/sendVerificationCode")
    Observable<BaseResponse<String>> getSmsCode(@Body CodeReq req);  //获取验证码

    /**
     * VerifyReq is also the body of firstResetPwd below, so one request type carries both the code
     * check and setting the first new password.
     */
    @POST("/rbac/api/sms/checkVerificationCode")
    Observable<BaseResponse<String>> verifyCode(@Body VerifyReq req); //校验验证码

    /**
     * This is a PUT with a body, and the payload type is Void, so the caller only learns from the
     * envelope whether the old password was accepted; there is no data to read.
     */
    @PUT("/rbac/api/user/checkOldPwd")
    Observable<BaseResponse<Void>> verificationPwd(@Body Map<String, String> params); //校验原密码

    /**
     * Unlike updatePwd and findPwd, which take loose string maps, this takes the typed VerifyReq.
     */
    @POST("/rbac/api/user/setNewPwd")
    Observable<BaseResponse<String>> firstResetPwd(@Body VerifyReq req); //设置新密码

    @POST("/rbac/api/user/updatePwd")
    Observable<BaseResponse<String>> updatePwd(@Body Map<String, String> params);  //修改密码

    @POST("/rbac/api/user/forgetPwd")
    Observable<BaseResponse<String>> findPwd(@Body Map<String, String> params); //找回密码

    /**
     * This CompanyVO is the login package's type; getGroupCompanyList further down returns a
     * different class with the same simple name, written out in full there.
     */
    @GET("/rbac/api/user/getCompanyList")
    Observable<BaseResponse<List<CompanyVO>>> getAvailableCompanies();  //获取公司名单

    /*****************************************代办***************************************************************/
    @POST("/pkb/app/classroom/course/learnTask")
    Observable<BaseResponse<BaseListResponse<TaskVo>>> getMyTaskList(@Body CommonPageableReq options);

    /*********************************动态*********************************************************************/
    @POST("/cms/api/doc/getBranchDynamicsListByPage")
    Observable<BaseResponse<DocListVO>> getPartyDynamics(@Body CommonPageableReq options);

    @GET("/pbk/api/partycalendar/findAllYear")
    Observable<BaseResponse<List<String>>> getYears();

    /**
     * Both keys and values must be strings here, so numeric fields such as a year have to be
     * turned into text before they go into the map.
     */
    @POST("/pbk/api/partycalendar/findPartyCalendar")
    Observable<BaseResponse<CalendarInfoVO>> getCalendarInfo(@Body Map<String, String> params); //获取三会一课日历

    @POST("/pkb/api/apiCmsDoc/getDocListByPage")
    Observable<BaseResponse<DocListVO>> getDocList(@Body CommonPageableReq options);  //获取文章列表

    /**
     * The raw Map type accepts any map with no generic check. The reply nests a BaseListResponse
     * of banners inside the usual envelope.
     */
    @POST("/pkb/api/apiCmsDoc/mobilList")
    Observable<BaseResponse<BaseListResponse<BannerVO>>> getBanner(@Body Map params);  //获取banner

    /**
     * The search reply is wrapped in ItemsVO rather than DocListVO, so search results arrive in a
     * different list shape from getDocList on the same service.
     */
    @POST("/pkb/api/apiCmsDoc/searchCmsDoc")
    Observable<BaseResponse<ItemsVO<DocVO>>> search(@Body CommonPageableReq options);  //搜索文章

    /********************************************************************************************************/

    @POST("/pkb/cmsdoc/titleByCode")
    Observable<BaseResponse<List<ColumnVO>>> titleByCode(@Body Map params);  //获取专栏标题

    @POST("/system/dictionaryitem/selAllClmDic")
    Observable<BaseResponse<List<ColumnVO>>> getAllColumn();  //获取所有专栏

    @POST("/pbk/api/tradeunion/getTradeUnionList")
    Observable<BaseResponse<List<ColumnVO>>> getTradeUnionList();  //获取工会

    @POST("/pbk/api/columnimages/getcolumnImageByCode")
    Observable<BaseResponse<List<Map<String, String>>>> getStudyPic(@Body Map<String, String> params);  //获取专栏图片

    @POST("/rbac/api/resource/getColumnInfoByCode")
    Observable<BaseResponse<ColumnVO>> getColumnInfoByCode(@Body CommonReq req);  //获取栏目基本信息


    /**
     * The trailing slash is kept as written, so the request URL ends in getDetail/ followed by
     * nothing.
     */
    @POST("/cms/api/doc/getDetail/")
    Observable<BaseResponse<DocContent>> getDocContent(@Body Map<String, String> params);  //获取文章内容

    /**
     * Both this method and getDocDetail post to the same detail path and parse a DocVO. Only the
     * body type differs: this one takes a string-to-string map.
     */
    @POST("/pkb/api/apiCmsDoc/detail")
    Observable<BaseResponse<DocVO>> getDocInfoDetail(@Body Map<String, String> params);  //获取文章

    /**
     * The raw Map here can carry non-string values, which the typed variant above cannot.
     */
    @POST("/pkb/api/apiCmsDoc/detail")
    Observable<BaseResponse<DocVO>> getDocDetail(@Body Map params);  //获取文章

    /******************************学习********************************************************************************************/
    @POST("/pkb/app/classroom/course/list")
    Observable<BaseResponse<List<DocVO>>> getCourseList(@Body CommonPageableReq options); //获取师说栏目列表

    @POST("/pkb/app/classroom/phase/detailContent")
    Observable<BaseResponse<DocVO>> getCourseText(@Body Map<String, String> params); //获取课程阶段详情

    /**
     * With no leading slash, this path is appended to the base URL's path. For a base URL whose
     * path is api/, the request goes to api/pbk/api/partySchool/..., whereas a slash-rooted path
     * would skip the api/ segment.
     */
    @POST("pbk/api/partySchool/findUserExamPaperListByPage")
    Observable<BaseResponse<List<SubjectPaperVO>>> getMyTests(@Body PageableReq params); //获取我的测评试卷

    @POST("/pkb/app/classroom/assess/tree")
    Observable<BaseResponse<List<CourseCatalogueVO>>> getCourseTest(@Body Map<String, String> params); //获取课程考试(新)

    @POST("/pkb/app/classroom/course/detail")
    Observable<BaseResponse<CourseIntroVO>> getCourseIntroDetail(@Body Map<String, String> params); //获取课程详情(新)

    @POST("/pkb/app/classroom/phase/phaseTree")
    Observable<BaseResponse<List<CourseCatalogueVO>>> getCourseCata(@Body Map<String, String> params); //获取课程目录(新)

    @POST("/pkb/app/classroom/phaseUser/userTrack")
    Observable<BaseResponse<String>> setUserTrack(@Body UserTrackVO req);  //记录点击状态(新)

    @POST("/pkb/app/classroom/phaseUser/userTrackOfArticle")
    Observable<BaseResponse<String>> userTrackOfArticle(@Body Map params);  //记录文章学习状态

    @POST("/pkb/app/classroom/phaseUser/getClassHour")
    Observable<BaseResponse<String>> getClassHour(@Body Map<String, Object> params);  //获取课时

    /**
     * The bare String array is the entire body, so the converter writes it as a list with no
     * surrounding object or field name. msgDelete and deleteMsgComment send their ids the same
     * way.
     */
    @POST("/rbac/api/userlearningduration/findCMSPlayInfoList")
    Observable<BaseResponse<List<PlayInfoVO>>> getPlayInfoAudio(@Body String[] array);  //获取音频播放信息

    /**
     * The video variant wraps its input in a CommonReq, while the audio variant above sends a bare
     * array.
     */
    @POST("/rbac/api/userlearningduration/findCMSPlayMediaInfoList")
    Observable<BaseResponse<List<PlayInfoVO>>> getPlayInfoVideo(@Body CommonReq req);  //获取视频播放信息

    @POST("/pkb/examCmsProject/dataDetailsView")
    Observable<BaseResponse<TestResultBean>> getTestAnalysis(@Body Map<String, Object> param);  //获取考试结果

    @POST("/pbk/api/columnInfo/getColumnInfoList")
    Observable<BaseResponse<List<ColumnVO>>> getColumnInfoList();  //获取题库列表

    @POST("/pbk/api/partySchool/exclusiveEvaluationList")
    Observable<BaseResponse<SubjectPaperListVO>> getSubjectPapers(@Body PageableReq req);  //获取测试列表

    @POST("/rbac/api/resource/getChildColumnListByCode")
    Observable<BaseResponse<List<ColumnVO>>> getChildColumnListByCode(@Body CommonReq req);  //获取题库明细


    /**
     * getQuetions is overloaded, and Java picks the variant by argument type. A long makes this
     * GET and puts the number into the {id} segment, so id 42 requests getEvaluationTopicList/42.
     */
    @GET("/pbk/api/partySchool/getEvaluationTopicList/{id}")
    Observable<BaseResponse<PaperVO>> getQuetions(@Path("id") long id);  //获取题库试题

    /**
     * Passing a Map selects this POST variant instead. It sends the map as the body to a different
     * path but parses the same PaperVO.
     */
    @POST("/pbk/api/partySchool/contentTestingInfo")
    Observable<BaseResponse<PaperVO>> getQuetions(@Body Map<String, String> map);  //获取测评试题

    /**
     * checkTestResult and submitTestResult send the same TestCheckVO and both parse a
     * TestResultVO; the two differ only in the endpoint path they hit.
     */
    @POST("/pbk/api/partySchool/countTestPaperEvaluationScore")
    Observable<BaseResponse<TestResultVO>> checkTestResult(@Body TestCheckVO testCheckVO);  //校验试题分数

    @POST("/pbk/api/partySchool/submitTestPaperEvaluationResult")
    Observable<BaseResponse<TestResultVO>> submitTestResult(@Body TestCheckVO testCheckVO);  //提交评测结果

    /**
     * The paperId value replaces {paperId} in the path, so paper 7 requests answerAnalysis/7;
     * getTestSummary below fills its path the same way.
     */
    @GET("/pbk/api/partySchool/answerAnalysis/{paperId}")
    Observable<BaseResponse<List<TestAnalysisVO>>> getAnalysis(@Path("paperId") long paperId);  //获取试题解析

    @GET("/pbk/api/partySchool/countTestPaperEvaluationResult/{paperId}")
    Observable<BaseResponse<TestSummaryVO>> getTestSummary(@Path("paperId") long paperId);  //获取全部评测结果

    @POST("/pbk/api/partySchool/exclusivePushList")
    Observable<BaseResponse<DocListVO>> getDocListByIdentity(@Body PartyDocReqVO options);  //获取测评列表(新)


    /* 点赞 */
    @POST("/pkb/api/apiCmsDoc/save")
    Observable<BaseResponse<DocCommentVO>> updateComment(@Body AddCommentVO options);  //发表点赞评论

    @POST("/pkb/api/apiCmsDoc/delReply")
    Observable<BaseResponse<BodyVo>> deleteComment(@Body Map<String, String> options);  //删除点赞

    /**
     * Comment lists come back as ItemsVO, while getLiveComments below returns a BaseListResponse,
     * so the two need different handling of the list.
     */
    @POST("/pkb/api/apiCmsDoc/ComReplByIdDoc")
    Observable<BaseResponse<ItemsVO<DocCommentVO>>> getDocComments(@Body CommonPageableReq options);  //获取点赞列表

    @POST("/pkb/app/classroom/courseIM/list")
    Observable<BaseResponse<BaseListResponse<DocCommentVO>>> getLiveComments(@Body Map options);  //获取直播点赞列表

    /**
     * This sends the same AddCommentVO as updateComment, but to the live-course path, and it gets
     * back a plain String instead of the saved comment.
     */
    @POST("/pkb/app/classroom/courseIM/save")
    Observable<BaseResponse<String>> updateLiveComment(@Body AddCommentVO options);  //发表点赞评论(新)

    @POST("/pkb/api/apiCmsDoc/addUsrOpt")
    Observable<BaseResponse<BodyVo>> userAction(@Body Map options);  //点赞/收藏

    @POST("/pbk/api/partyBuilding/getModelPioneerList")
    Observable<BaseResponse<List<ModelVO>>> getModels(@Body CommonPageableReq options);  //获取先优党员群体

    @GET("/system/api/messageLog/memberClubRedNum")
    Observable<BaseResponse<PocketHelperVO>> memberClubRedNum();

    @POST("/system/api/messageLog/resetMemberClubMessageToast")
    Observable<BaseResponse<String>> resetMemberClubMessageToast();
    /**************************************************活动***********************************************************/
    @POST("/pkb/activity/activityList")
    Observable<BaseResponse<DocListVO>> getActiveFootprint(@Body CommonPageableReq options);  //获取活动结束列表

    @POST("/pkb/activity/detail")
    Observable<BaseResponse<ActiveInfoVO>> getActiveInfo(@Body Map<String, Object> params);  //获取活动详情

    @POST("/pkb/activity/activityApply")
    Observable<BaseResponse<String>> saveActivitySignStatus(@Body Map params);  //活动报名

    @POST("/pkb/activity/myActive")
    Observable<BaseResponse<BaseListResponse<ActivityListVO>>> myActive(@Body CommonPageableReq options);  //我的活动和二课

    @POST("/cms/api/activityinfo/findUserActivityInfoByPage")
    Observable<BaseResponse<List<ActivityVO>>> getMyActivities(@Body PageableReq req);

    /**
     * This method and getActivities post to the same path with the same request type but parse the
     * payload differently. Here the payload is read as a BaseListResponse of ActivityVO.
     */
    @POST("/cms/api/activityinfo/findColumnActivityInfoByPage")
    Observable<BaseResponse<BaseListResponse<ActivityVO>>> findColumnActivityInfoByPage(@Body CommonPageableReq params);

    /**
     * The payload here is read as team.entity.ActivityListVO, written in full because the imported
     * simple name ActivityListVO already refers to the entities package class.
     */
    @POST("/cms/api/activityinfo/findColumnActivityInfoByPage")
    Observable<BaseResponse<com.rennedex.vellenia.team.entity.ActivityListVO>> getActivities(@Body CommonPageableReq params);  //栏目活动列表

    @GET("/cms/api/activityinfo/findActivityInfoById")
    Observable<BaseResponse<ActivityDetailVO>> getActivityDetail(@Query("id") long id);

    @POST("/cms/api/activityinfo/getActivityAlbum")
    Observable<BaseResponse<List<PicVO>>> getPics(@Body CommonPageableReq params);

    /**
     * Sign-up for an activity is a GET carrying only the id in the query. The Void payload leaves
     * the envelope as the only sign of the outcome.
     */
    @GET("/cms/api/activityinfo/signActivityInfoRecord")
    Observable<BaseResponse<Void>> joinActivity(@Query("id") long id);

    /********************************************会员服务**************************************************/
    @POST("/rbac/api/findorganization/selectFindOrganization")
    Observable<BaseResponse<OrganizationBean>> getOrganization(@Body Map<String, Object> params);

    @POST("/rbac/api/findorganization/selectOrganizationMembers")
    Observable<BaseResponse<List<MemberListVO>>> getMembers(@Body Map<String, String> params);

    @POST("/rbac/api/findorganization/selectUserDetails")
    Observable<BaseResponse<UserVO>> getUserDetail(@Body Map<String, String> params);


    /********************************互动*********************************************/
    /* 研讨相关 */
    @POST("/pkb/appDynamictopic/tree")
    Observable<BaseResponse<ArrayList<TopicModel>>> topicLeft();

    /**
     * topicLeft above returns the topic tree as an ArrayList. This method returns one page of
     * topics in a BaseListResponse, with the paging and filter values taken from the
     * CommonPageableReq.
     */
    @POST("/pkb/appDynamictopic/listByPage")
    Observable<BaseResponse<BaseListResponse<TopicModel>>> topicRight(@Body CommonPageableReq req);

    @POST("/pkb/appDynamictopic/detail")
    Observable<BaseResponse<TopicDetailVO>> topicDetail(@Body Map req);


    /* 动态 */
    @POST("/pkb/appDynamicitem/myList")
    Observable<BaseResponse<BaseListResponse<MsgVO>>> myMsgList(@Body CommonPageableReq req);

    @POST("/pkb/appDynamicitem/listByPage")
    Observable<BaseResponse<BaseListResponse<MsgVO>>> getMsgList(@Body CommonPageableReq req);

    @POST("/pkb/appDynamicitem/save")
    Observable<BaseResponse<String>> releaseMsg(@Body Map params);

    @POST("/pkb/appDynamicitem/del")
    Observable<BaseResponse<String>> msgDelete(@Body String[] params);

    /**
     * The same setLike call is used both to like and to unlike, and which one happens depends on
     * the values in the raw map.
     */
    @POST("/pkb/appDynamiclike/setLike")
    Observable<BaseResponse<String>> msglike(@Body Map params);

    /* 动态评论 */
    @POST("/pkb/appDynamiccomment/listByPage")
    Observable<BaseResponse<ItemsVO<MsgCommentVO>>> getMsgComment(@Body CommonPageableReq req);

    @POST("/pkb/appDynamiccomment/save")
    Observable<BaseResponse<String>> updateMsgComment(@Body AddCommentVO options);  //发表动态评论

    @POST("/pkb/appDynamiccomment/del")
    Observable<BaseResponse<String>> deleteMsgComment(@Body String[] array);

    /*******************************配置*********************************************/

    @Multipart
    @POST("/system/server/new/upload")
    Observable<BaseResponse<UploadVO>> upload(@Part MultipartBody.Part file);  //上传图片

    @Multipart
    @POST("/system/editor/new/vueConfig1?action=uploadvideo")
    Observable<BaseResponse<UploadVO>> uploadVideo(@Part MultipartBody.Part file);  //上传视频

    @POST("/rbac/api/user/updateUserHeadPic")
    Observable<BaseResponse<String>> updateUserHeadPic(@Body UserVO vo); //更改用户头像地址

    /**
     * This sends the UserVO with PUT, while updateUserHeadPic above sends the same type with POST
     * to a different path.
     */
    @PUT("/rbac/api/user/updateUser")
    Observable<BaseResponse<Void>> updateInfo(@Body UserVO vo); //更改用户信息

    @GET("/rbac/api/user/userinfo")
    Observable<BaseResponse<UserVO>> getMyInfo(); //获取我的信息

    @POST("/system/api/messageLog/messageIsRead")
    Observable<BaseResponse<String>> markAsRead(@Body Map<String, String> params);

    @POST("/system/api/messageLog/messageIsReadCount")
    Observable<BaseResponse<NotificationCountVO>> getUnreadMsgCount();  //获取未读通知数量

    @POST("/system/api/advice/saveAdvice")
    Observable<BaseResponse<String>> feedBack(@Body Map<String, String> params);  //意见反馈

    /**
     * The int is added as the systemType query parameter, so 1 gives getAppVersion?systemType=1.
     */
    @GET("/system/api/appversion/getAppVersion")
    Observable<BaseResponse<VersionVO>> getNewVersion(@Query("systemType") int systemType);

    @POST("/system/api/messageLog/selectPushMessageLogList")
    Observable<BaseResponse<List<NotificationVO>>> getNotifications(@Body NotificationListReq params);

    /**
     * bubble reads per-type unread counts into a DangXiaoYoVO, and bubbleRead below posts with no
     * arguments to the matching reset path.
     */
    @GET("/system/api/messageLog/messageIsReadCountByType")
    Observable<BaseResponse<DangXiaoYoVO>> bubble();

    @POST("/system/api/messageLog/resetMessageToast")
    Observable<BaseResponse<String>> bubbleRead();

    @POST("/system/dictionaryitem/mobileColumn")
    Observable<BaseResponse<List<ColumnVO>>> getMobileColumn(@Body Map params);//获取隐藏栏目(党建圈,活动,党务)

    @POST("/cms/api/usercollection/myStudyRecordPage")
    Observable<BaseResponse<DocListVO>> getMyStuies(@Body CommonPageableReq params);

    @POST("/pkb/cmstext/myletter")
    Observable<BaseResponse<List<AnniversaryCardVO>>> myAnniversaryList();

    @POST("/pkb/cmstext/log")
    Observable<BaseResponse<AnniversaryVO>> anniversary();

    /**
     * The Map<String, Object> body lets record ids be passed as numbers or lists, and the Void
     * payload means nothing comes back besides the envelope.
     */
    @POST("/cms/api/usercollection/deleteMyRecord")
    Observable<BaseResponse<Void>> deleteStudyRecord(@Body Map<String, Object> params);


    /* 党费缴纳*/
    @GET("/rbac/membershipDues/payCost")
    Observable<BaseResponse<String>> partyChargeInfo();

    /**
     * The dues status is read with a GET and no parameters; partyChargeInfo above returns its
     * information as a plain String.
     */
    @GET("/rbac/membershipDues/getShowPartyPayStatus")
    Observable<BaseResponse<PartyFeeVO>> showPartyCharge();

    @POST("/rbac/statisticalGraphController/recordLogin")
    Observable<BaseResponse<Void>> recordLogin();


    /*********************************党支部 党委****************************/
    @GET("/pbk/api/group/getCompany")
    Observable<BaseResponse<List<com.rennedex.vellenia.group.entities.CompanyVO>>> getGroupCompanyList();

    /**
     * The payload is a bare String holding the page address, which the caller has to use itself.
     */
    @GET("/pbk/api/group/getConfigUrl")
    Observable<BaseResponse<String>> getConfigUrl();  //集团概况页面地址

    @POST("/rbac/app/department/newTree")
    Observable<BaseResponse<List<PartyBranchTreeVO>>> getPartyBranchTree();

    /**
     * Like getMyTests, this path has no leading slash, so it resolves under the base URL's path
     * rather than at the host root.
     */
    @GET("rbac/api/user/getPartyCommitteeInfo")
    Observable<BaseResponse<CommitteeVO>> getCommittInfo(); //获取用户支部/党委信息


    @GET("/pbk/api/userBrandSignUp/getSignInfo")
    Observable<BaseResponse<YoungInfoVO>> getSignInfo();  //获取报名信息

    /**
     * The CommonReq body goes out and the Void payload leaves only the envelope to show whether
     * sign-up succeeded.
     */
    @POST("/pbk/api/userBrandSignUp/signUp")
    Observable<BaseResponse<Void>> signUp(@Body CommonReq commonReq);  //青年大学习报名


    /**************************积分*****************************/
    @POST("/pkb/app/classroom/course/checkLearnTaskNum")
    Observable<BaseResponse<DangXiaoYoVO>> redDot();

    /**
     * learnTaskNum is a GET returning PocketHelperVO, the same payload type as memberClubRedNum,
     * while redDot just above posts and returns a DangXiaoYoVO.
     */
    @GET("/pkb/app/classroom/course/learnTaskNum")
    Observable<BaseResponse<PocketHelperVO>> learnTaskNum();

    /******************************学习时长***************************************/
    @POST("/rbac/rbacuseractivelog/myOnLineTimeByMonth")
    Observable<BaseResponse<BaseListResponse<LearnTimeListVO>>> getLearnTime(@Body Map<String, Object> params);

    @POST("/rbac/rbacuseractivelog/myOnLineTime")
    Observable<BaseResponse<LearnTimeListVO>> getOnLineTime();

    /**
     * An OnlineVO is posted as the log entry, and nothing but the envelope comes back.
     */
    @POST("/rbac/rbacuseractivelog/save")
    Observable<BaseResponse<Void>> saveActivelog(@Body OnlineVO onlineVO);

    /***********************积分******************/
    @POST("/draw/app/draw/drawList")
    Observable<BaseResponse<BaseListResponse<AwardVO>>> drawList(@Body CommonPageableReq options);

    @POST("/draw/app/draw/exchange")
    Observable<BaseResponse<String>> awardExchange(@Body Map<String,Object> options);

    @POST("/draw/app/draw/getExplain")
    Observable<BaseResponse<CommonVO>> exchangeTip(@Body Map<String,Object> options);

    /**
     * videoFlag and videoComplete take the same raw map and both parse a VideoFlagVO, so one type
     * describes the flag state both before and after completion.
     */
    @POST("/draw/drawactiveuser/flag")
    Observable<BaseResponse<VideoFlagVO>> videoFlag(@Body Map options);

    @POST("/draw/drawactiveuser/complete")
    Observable<BaseResponse<VideoFlagVO>> videoComplete(@Body Map options);

    @POST("/pkb/app/examQuestionnaire/getPaper")
    Observable<BaseResponse<NewChoiceVO>> getQuestionnaireSurvey(@Body Map options);

    /**
     * The Integer payload is the only data returned from saving a score, and it is boxed, so it
     * may be null when the envelope carries no data.
     */
    @POST("/pkb/app/examQuestionnaire/saveScoreRecord")
    Observable<BaseResponse<Integer>> saveScoreRecord(@Body TestResultReq req);  //保存答题成绩

    /**
     * POST with no arguments; as with recordLogin, an empty body goes out, and the current value
     * comes back in a CommonVO.
     */
    @POST("/draw/app/fire/current")
    Observable<BaseResponse<CommonVO>> huoliCurrent();

    @POST("/draw/app/fire/fireLogList")
    Observable<BaseResponse<BaseListResponse<HuoLiVO>>> huoliLog(@Body CommonPageableReq options);

    /*****************抽奖****************************/

    @POST("/rbac/api/user/attendanceInfo")
    Observable<BaseResponse<SignInInfoVO>> getSignInInfo(@Body Map<String,String> options);

    /**
     * Prize lists, the draw list and myAwardList all page through CommonPageableReq and return
     * BaseListResponse of AwardVO, so one list adapter type can show any of them.
     */
    @POST("/draw/app/draw/drawPrizeList")
    Observable<BaseResponse<BaseListResponse<AwardVO>>> awardList(@Body CommonPageableReq options);

    /**
     * luckOpen and luckMain both take a raw map and parse a LuckVO, one from the luck path and one
     * from the portal path.
     */
    @POST("/draw/app/draw/luck")
    Observable<BaseResponse<LuckVO>> luckOpen(@Body Map options);

    @POST("/draw/app/fire/portal")
    Observable<BaseResponse<ActiveRankVO>> getActiveRank();

    @POST("/draw/app/draw/portal")
    Observable<BaseResponse<LuckVO>> luckMain(@Body Map options);

    /**
     * getTestPaper and getAppraisalPaper take the same loose map and return the same paged
     * EvaluationListVO; only the path separates the two kinds of paper.
     */
    @POST("/pkb/app/examTest/list")
    Observable<BaseResponse<BaseListResponse<EvaluationListVO>>> getTestPaper(@Body Map<String,Object> params);

    @POST("/pkb/app/examTest/appraisalList")
    Observable<BaseResponse<BaseListResponse<EvaluationListVO>>> getAppraisalPaper(@Body Map<String,Object> params);

    @POST("/pbk/api/partySchool/partyRelatedDocList")
    Observable<BaseResponse<DocListVO>> getDocListByColumn(@Body CommonPageableReq params);

    @POST("/pkb/api/apiCmsDoc/dynamicBranch")
    Observable<BaseResponse<DocListVO>> getBranchDynamicDocList(@Body CommonPageableReq params);

    @POST("/pkb/app/classroom/user/track/list")
    Observable<BaseResponse<DocListVO>> getClassFootprint(@Body CommonPageableReq params);

    @POST("/draw/app/draw/myList")
    Observable<BaseResponse<BaseListResponse<AwardVO>>> myAwardList(@Body CommonPageableReq params);

    @POST("/pkb/api/apiCmsDoc/havaActive")
    Observable<BaseResponse<CommonVO>> havaActive();

    @POST("/pkb/api/apiCmsDoc/collectList")
    Observable<BaseResponse<DocListVO>> getMyList(@Body CommonPageableReq params);


    /**
     * Both live calls return a boxed Integer payload, so callers must handle a null before
     * unboxing.
     */
    @POST("/pkb/app/classroom/phaselive/getLiveCount")
    Observable<BaseResponse<Integer>> getLiveCount(@Body Map<String,Object> params);

    @POST("/pkb/app/classroom/phase/getLiveStatus")
    Observable<BaseResponse<Integer>> getLiveStatus(@Body Map<String,Object> params);



}
