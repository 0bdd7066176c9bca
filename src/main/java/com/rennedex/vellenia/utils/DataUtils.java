/*
 * Each method walks the whole list and changes every matching entry, so all duplicates of one item
 * are updated. A null list or a null changed item does nothing.
 */
package com.rennedex.vellenia.utils;

import android.text.TextUtils;

import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.MsgVO;

import java.util.List;

/**
 * Applies a changed item, received through an update event, to the entries of a screen's list
 * that have the same id. The caller redraws the list afterwards.
 */
public class DataUtils {

    /**
     * Copies the like and collect state from the changed document. The rest of each entry stays
     * as the list loaded it, since the changed document may come from a detail reply shaped
     * differently from the list rows.
     */
    public static void updateDocList(List<DocVO> list, DocVO docVO) {
        if (list == null || docVO == null) {
            return;
        }
        for (DocVO item : list) {
            // Matched through DocVO.equals, unlike the other two lists, which compare ids with
            // sameId; null entries are skipped.
            if (item != null && item.equals(docVO)) {
                item.setIsThumbs(docVO.getIsThumbs());
                item.setThumbsUps(docVO.getThumbsUps());
                item.setIsCollection(docVO.getIsCollection());
            }
        }
    }

    /**
     * Copies the like flag, like count and comment count from the changed post.
     */
    public static void updateMsgList(List<MsgVO> list, MsgVO msgVO) {
        if (list == null || msgVO == null) {
            return;
        }
        for (MsgVO item : list) {
            // Entries are changed in place, so views holding these same objects show the new
            // counts once the list is redrawn.
            if (item != null && sameId(item.getId(), msgVO.getId())) {
                item.setLike(msgVO.isLike());
                item.setLikeCount(msgVO.getLikeCount());
                item.setCommentCount(msgVO.getCommentCount());
            }
        }
    }

    /**
     * Puts the changed award in place of each entry with its id.
     */
    public static void updateAwardList(List<AwardVO> list, AwardVO awardVO) {
        if (list == null || awardVO == null) {
            return;
        }
        // An index loop supplies the position that list.set needs. The whole object is swapped, so
        // any other holder of the old award keeps its old copy.
        for (int i = 0; i < list.size(); i++) {
            AwardVO item = list.get(i);
            if (item != null && sameId(item.getId(), awardVO.getId())) {
                list.set(i, awardVO);
            }
        }
    }

    private static boolean sameId(Object a, Object b) {
        // Ids are compared as text, so different boxed types still match: Long 12 and String "12"
        // both become "12". Two null ids both become "null" and match too.
        return TextUtils.equals(String.valueOf(a), String.valueOf(b));
    }
}
