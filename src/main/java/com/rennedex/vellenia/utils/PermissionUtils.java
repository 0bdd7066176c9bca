/*
 * Decides which actions a content item allows, based on its column id from DocVO.getIdCmsColumn.
 * An id qualifies either by exact membership in a fixed array or by the leading digits of its
 * decimal form. Some checks also require a permission string in the module-resource set that
 * UserData returns. operationable combines the like, collect, comment and download checks.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.login.entities.resp.UserVO;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 权限类
 */
public class PermissionUtils {
    //可点赞的模块
    public static long[] LIKEABLE = {
            214000L, 215000L, 216000L, 303000L, 302000L, 304011L, 304012L, 304013L, 304015L,
            304014L, 305000L, 507000L, 304030L
    };
    //可收藏的模块
    public static long[] COLLECTABLE = {
            403010L, 403020L, 403030L, 404000L, 404010L, 404030L, 404020L
    };

    /**
     * TESTABLE, DOWNLOADABLE and SHOWVIDEOSERIS hold the same ids as COLLECTABLE but are read
     * separately, so editing one list leaves the others unchanged.
     */
    public static long[] TESTABLE = {
            403010L, 403020L, 403030L, 404000L, 404010L, 404030L, 404020L
    };


    private static long[] DOWNLOADABLE = {
            403010L, 403020L, 403030L, 404000L, 404010L, 404030L, 404020L
    };

    //展示视频系列的页面
    private static long[] SHOWVIDEOSERIS = {
            403010L, 403020L, 403030L, 404000L, 404010L, 404030L, 404020L
    };


    //不可以分享的的模块
    public static long[] NOT_SHAREABLE = {
            302000L, 213000L
    };

    //身份类型
    String[] identities = {"入党申请人", "普通党员", "党务工作者", "党组织负责人", "共青团员",
            "民主党派", "群众", "团员+团干部", "团员+普通党员", "团干部+普通党员"};


    //判断内容是否可点赞
    public static boolean likeable(DocVO iDoc) {
        // Ids are matched exactly and also by prefix of their decimal string. For example, 206010
        // becomes "206010", which starts with "2060", so it is likeable even though it is not
        // listed.
        long column = iDoc.getIdCmsColumn();
        if (contains(LIKEABLE, column)) return true;
        if (("" + column).startsWith("2040")) return true;
        if (("" + column).startsWith("2060")) return true;
        if (("" + column).startsWith("2090")) return true;
        if (("" + column).startsWith("2070")) return true;
        if (("" + column).startsWith("2100")) return true;
        if (("" + column).startsWith("2080")) return true;
        if (("" + column).startsWith("2110")) return true;
        if (("" + column).startsWith("404050")) return true;
        if (("" + column).startsWith("40600")) return true;
        if (("" + column).startsWith("40406")) return true;
        if (("" + column).startsWith("40409")) return true;
        if (("" + column).startsWith("2050")) return true;
        if (("" + column).startsWith("2170")) return true;
        return false;
    }

    //判断内容是否可收藏
    public static boolean collectable(DocVO iDoc) {
        String column = iDoc.getIdCmsColumn() + "";
        if (contains(COLLECTABLE, iDoc.getIdCmsColumn())) return true;
        // Besides the listed ids, any id whose decimal form starts with 4030 is collectable, such
        // as 403055.
        if (column.startsWith("4030")) return true;
        return false;
    }

    //判断内容是否可以测试
    public static boolean testableContent(Context context, DocVO docVO) {
        long column = docVO.getIdCmsColumn();
        // An id must first start with 4, then be listed in TESTABLE or start with 4030, and the
        // user must also hold permission "408010". For example, 403025 passes the first two checks
        // on its prefix and then depends only on the permission.
        if(!isDangXiaoYouPage(column)) {
            return false;
        }
        boolean isContain = contains(TESTABLE, column);

        isContain = isContain || (("" + column).startsWith("4030"));

        isContain = isHavePermission(context, "408010") && isContain;  //是否有权限

        return isContain;
    }

    public static boolean testable(Context context) {
        return isHavePermission(context, "408020");
    }


    /**
     * 判断当前用户是否可以订阅专栏
     */
    public static boolean groupAble(Context mContext, UserVO vo) {
        // Needs a loaded module-resource set, a non-empty party committee id on vo, and "500000"
        // in that set.
        HashSet<String> hashSet = UserData.getInstance().getModuleResource(mContext);
        if (hashSet == null) {
            return false;
        }
        if (TextUtils.isEmpty(vo.getPartyCommitteeId())) {
            return false;
        }

        return hashSet.contains("500000");
    }


    /**
     * 判断有无权限
     */

    public static boolean isHavePermission(Context mContext, String permission) {
        // A null context and a missing resource set both mean the permission is not held.
        if (mContext == null)
            return false;
        HashSet<String> hashSet = UserData.getInstance().getModuleResource(mContext);
        if (hashSet == null) {
            return false;
        }
        return hashSet.contains(permission);
    }

    //是否可以评论
    public static boolean commentable(DocVO docVO) {
        return docVO.commentable();
    }

    //是否可以操作
    public static boolean operationable(DocVO docVO) {
        long column = docVO.getIdCmsColumn();

        // Column 213000 is never operable, whatever the four checks below would say. For every
        // other column, any one of those checks is enough.
        if (column == 213000L) {
            return false;
        }

        return likeable(docVO) || collectable(docVO) || commentable(docVO) || downloadable(docVO);
    }


    //是否可下载
    public static boolean downloadable(DocVO docVO) {
        long column = docVO.getIdCmsColumn();
        // Only doc types 30 and 40 can be downloadable. Among those, an id qualifies if it is in
        // DOWNLOADABLE or starts with 4030.
        boolean isVideo = (docVO.getDocType() == 40 || docVO.getDocType() == 30);

        boolean isDownload = false;
        if (isVideo) {
            isDownload = ("" + column).startsWith("4030");
            isDownload = contains(DOWNLOADABLE, column) || isDownload;
        }

        return isDownload;
    }

    /**
     * 是否显示为视频系列
     */
    public static boolean isShowVideoSeris(long column) {
        return contains(SHOWVIDEOSERIS, column);
    }

    public static boolean shareable(DocVO docVO) {
        return !contains(NOT_SHAREABLE, docVO.getIdCmsColumn());
    }

    //是否进行统计查询
    public static boolean shouldCount(DocVO iDoc) {
        // A null document is never counted.
        if (iDoc == null) {
            return false;
        }
        boolean contains = contains(TESTABLE, iDoc.getIdCmsColumn());
        return contains;
    }

    private static boolean contains(long[] a, long o) {
        boolean result = false;
        // Scans the whole array without stopping early; the result is true if any element equals
        // o.
        for (long i : a) {
            if (i == o) {
                result = true;
            }
        }
        return result;
    }

    private static boolean contains(Class[] a, Class o) {
        List<Class> list = Arrays.asList(a);
        boolean b = list.contains(o);
        return b;
    }

    public static boolean showTag(DocVO entity) {
        return contains(TESTABLE, entity.getIdCmsColumn());
    }

    public static boolean isLiCheng(DocVO entity) {
        return 302000L == entity.getIdCmsColumn();
    }

    //判断是否显示组织专栏
    public static boolean isShowOrganizationColumn(long column) {
        if (("" + column).startsWith("211011")) return true;
        if (("" + column).startsWith("211012")) return true;
        if (("" + column).startsWith("404050")) return true;
        return false;
    }

    //判断是否显示专栏
    public static boolean isShowColumn(long column) {
        if (("" +column).startsWith("2080")) return true;
        if (("" +column).startsWith("2100")) return true;
        if (("" +column).startsWith("211021")) return true;
        if (("" +column).startsWith("211022")) return true;
        if (("" +column).startsWith("211020")) return true;

        return false;
    }
        //判断是否为团委活动
    public static boolean isTuanWeiActivity(long column) {
        // These are seven-digit prefixes, so 21103215 matches "2110321" while 2110324 matches
        // none.
        if (("" +column).startsWith("2110321")) return true;
        if (("" +column).startsWith("2110322")) return true;
        if (("" +column).startsWith("2110323")) return true;

        return false;
    }

    //判断是否为党校有品
    public static boolean isDangXiaoYouPage(long column) {
        // Any id whose decimal form starts with 4 qualifies: 403010 and 4 do, 34 does not.
        if (("" + column).startsWith("4")) return true;
        return false;
    }

}
