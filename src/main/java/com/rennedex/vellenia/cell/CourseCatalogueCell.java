/*
 * Renders one row of a course catalogue tree and handles taps on it. setData fills the title,
 * icons, sub-title and status from a CourseCatalogueVO, and the from argument chooses between the
 * course-content layout (from == 1) and a status-badge layout. A parent row builds a nested
 * RecyclerView whose rows are new CourseCatalogueCell instances bound by the same setData, so the
 * tree is drawn recursively. A tap on a parent expands or collapses its list and records that
 * state in the item. A tap on a leaf plays media through the host activity, opens a player or text
 * page, or reports the id to the TestCallBack.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.TextCourseDetailActivity;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.CourseCatalogueVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.activities.VideoPlayerActivity;
import com.rennedex.vellenia.partyschool.fragments.CourseCatalogueTestFragment;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueCell extends BaseView {

    private static final String TAG = "CourseCatalogueCell";
    /**
     * These views are filled from the layout by the matching binder, and setData relies on all of
     * them being bound.
     */
    @Bind(R.id.iv_left_icon)
    ImageView mIvLeftIcon;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right_icon)
    ImageView mIvRightIcon;
    @Bind(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @Bind(R.id.lv_list)
    RecyclerView mLvList;
    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;
    @Bind(R.id.tv_right_title)
    TextView mTvRightTitle;

    public CourseCatalogueCell(Context context) {
        super(context);
    }

    public CourseCatalogueCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseCatalogueCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_course_catalogue;
    }

    /**
     * A null item returns at once and leaves the cell showing what it showed before. Otherwise the
     * views are rewritten and a fresh click listener is installed on the root; that listener
     * captures this data, from, mDocId and fragment.
     */
    public void setData(int mPosition, CourseCatalogueVO data, int from, String mDocId, CourseCatalogueTestFragment fragment) {
        if (data == null) return;
        boolean isParent = data.isParent();
        boolean isOpen = data.isOpen();
        mTvTitle.setText(data.getText());
        mTvTitle.getPaint().setFakeBoldText(isParent);
        mIvRightIcon.setVisibility(isParent ? VISIBLE : INVISIBLE);
        if (from == 1) {
            int type = data.getType();
            int isLive = data.getIsLive();
            int videoType = data.getVideoType();
            boolean isPlay = data.isPlaying();
            // Colours are reset to the defaults first, so a reused cell drops the grey or red of
            // an earlier item; the branches below only override them.
            mTvTitle.setTextColor(Color.parseColor("#333333"));
            mTvSubTitle.setTextColor(Color.parseColor("#999999"));
            if (!isParent) {
                // For types 1 and 2, an empty stream address greys the title, and a read item
                // (isRead == 1) with an address gets a red sub-title. For any other type, a read
                // item alone is enough for the red sub-title.
                if (type == 1 || type == 2) {
                    if (TextUtils.isEmpty(data.getLiveRTMP())) {
                        mTvTitle.setTextColor(Color.parseColor("#999999"));
                    } else {
                        if (data.getIsRead() == 1) {
                            mTvSubTitle.setTextColor(Color.parseColor("#E04C43"));
                        }
                    }
                } else {
                    if (data.getIsRead() == 1) {
                        mTvSubTitle.setTextColor(Color.parseColor("#E04C43"));
                    }
                }
            }
            // Two sub-title candidates are built up front. One is a start-to-end time range, with
            // '--' passed to emptyReplace for each time. The other is a length plus
            // learned-percentage line, with '00' and '0%' as the replacements.
            String mSubTitle = UserUtil.emptyReplace(data.getStartTime(), "--") + " 至 " + UserUtil.emptyReplace(data.getEndTime(), "--");
            String mRight = UserUtil.emptyReplace(data.getVideoLengthStr(), "00") + "  已学习 " + UserUtil.emptyReplace(data.getPercentage(), "0%");
            // For type 1, a live item (isLive == 1) shows ic_living with the time range. Otherwise
            // videoType 1 shows ic_lived with the time range, and any other videoType shows the
            // playing or idle video icon with the length-and-progress line.
            if (type == 1) {  //视频
                mIvLeftIcon.setVisibility(isParent ? GONE : VISIBLE);
                mTvSubTitle.setVisibility(isParent ? GONE : VISIBLE);
                if (isLive == 1) { //直播 显示时间段
                    mIvLeftIcon.setImageResource(R.mipmap.ic_living);
                    mTvSubTitle.setText(mSubTitle);
                } else {
                    mIvLeftIcon.setImageResource(videoType == 1 ? R.mipmap.ic_lived : isPlay ? R.mipmap.icon_playing : R.mipmap.icon_video_logo);
                    mTvSubTitle.setText(videoType == 1 ? mSubTitle : mRight);
                }
            } else if (type == 2) {
                mIvLeftIcon.setVisibility(isParent ? GONE : VISIBLE);
                mTvSubTitle.setVisibility(isParent ? GONE : VISIBLE);
                mIvLeftIcon.setImageResource(isPlay ? R.mipmap.icon_playing : R.mipmap.icon_video_logo);
                mTvSubTitle.setText(mRight);
            } else if (type == 3) { //图文的无学习时间
                mIvLeftIcon.setVisibility(GONE);
            } else { //其他
                mIvLeftIcon.setVisibility(isParent ? GONE : VISIBLE);
                mTvSubTitle.setVisibility(isParent ? GONE : VISIBLE);
                mIvLeftIcon.setImageResource(isPlay ? R.mipmap.ic_audio_playing : R.mipmap.ic_audio_pause);
                mTvSubTitle.setText(mRight);
            }
        } else {
            // The status layout hides the left icon and shows a badge with shape_test_2 behind
            // status codes 1 and 2, and shape_test_1 behind any other code.
            mIvLeftIcon.setVisibility(GONE);
            mTvSubTitle.setVisibility(isParent ? GONE : VISIBLE);
            mTvRightTitle.setVisibility(isParent ? GONE : VISIBLE);
            mTvRightTitle.setText(data.getStatus());
            mTvRightTitle.setBackgroundResource(data.getStatusCode() == 1 || data.getStatusCode() == 2 ? R.drawable.shape_test_2 : R.drawable.shape_test_1);
            if (data.getJoinTimeType() == 10) {
                mTvSubTitle.setVisibility(GONE);
            }
            mTvSubTitle.setText(data.getJoinTimeType() == 10 ? "不限制" : UserUtil.emptyReplace(data.getStartTime(), "--") + " 至 " + UserUtil.emptyReplace(data.getEndTime(), "--"));
        }

        if (isParent) {
            // The list is shown here when every part of index is "0" or the item was left open,
            // and hidden otherwise.
            mLvList.setVisibility(isFirst(data.getIndex()) || isOpen ? View.VISIBLE : View.GONE);
            mLvList.setPadding(10 * 5, 1, 1, 1);
            mLvList.setLayoutManager(new LinearLayoutManager(getContext()));
            // Children are copied into a new list for the adapter, and getChildren() must not
            // return null, as the ArrayList copy constructor would throw.
            List<CourseCatalogueVO> list = new ArrayList<>(data.getChildren());
            BaseRecyclerViewAdapter mAdapter = new BaseRecyclerViewAdapter<CourseCatalogueVO>(getContext(), list, new BaseRecyclerViewAdapter.Delegate<CourseCatalogueVO>() {
                @Override
                public View buildView(ViewGroup parent, int viewType) {
                    CourseCatalogueCell cell = new CourseCatalogueCell(getContext());
                    return cell;
                }

                @Override
                public void bindViewData(int position, CourseCatalogueVO data, View view) {
                    CourseCatalogueCell cell = (CourseCatalogueCell) view;
                    cell.setTestCallBack(testCallBack);
                    cell.setData(position, data, from, mDocId, fragment);
                }
            });
            mLvList.setAdapter(mAdapter);
        } else {
            mLvList.setVisibility(View.GONE);
        }

        mLlRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A parent tap flips the list's visibility and stores the new state through
                // setOpen, so a later setData on this item keeps it open. The arrow is chosen
                // after the flip, showing icon_arrow_down when the list is now visible.
                if (isParent) {
                    data.setOpen(mLvList.getVisibility() == VISIBLE ? false : true);
                    mLvList.setVisibility(mLvList.getVisibility() == VISIBLE ? GONE : VISIBLE);
                    mIvRightIcon.setImageResource(mLvList.getVisibility() == VISIBLE ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_up);
                } else {
                    if (from == 1) {
                        int type = data.getType();
                        int videoType = data.getVideoType();
                        // A leaf in course mode is marked read before dispatch. Its sub-title
                        // turns grey only for a type 1 item without a stream address, and red
                        // otherwise.
                        data.setIsRead(1);
                        mTvSubTitle.setTextColor(Color.parseColor((type == 1 && TextUtils.isEmpty(data.getLiveRTMP())) ? "#999999" : "#E04C43"));
                        if (type == 1) {  //视频
                            // A type 1 item with an empty stream address only shows the '直播已结束'
                            // toast and plays nothing.
                            if (TextUtils.isEmpty(data.getLiveRTMP())) {
                                ToastUtil.toastLongCenter(getContext(), "直播已结束");
                            } else {
                                // videoType 2 plays inside the page, which requires this cell's
                                // context to be a CourseDetailActivity, or the cast throws. The
                                // start position is getLearnLastTime truncated to int. The
                                // fragment, when given, then updates its playing icons for this
                                // id.
                                if (videoType == 2) {  //在课程详情页内播放
                                    ((CourseDetailActivity) mContext).playVideo(data.getLiveRTMP(), (int) data.getLearnLastTime(), data.getId() + "");
                                    if (fragment != null) {
                                        fragment.resetVideoPlayingIcon(data.getId());
                                    }
                                } else {                         //打开单独的播放页
                                    // Other video types open VideoPlayerActivity with a DocVO
                                    // built from this item. mDocId serves as both the id and the
                                    // course id, while the item's own id becomes the phase id and
                                    // the doc id.
                                    DocVO doc = new DocVO();
                                    doc.setMediaUrl(data.getLiveRTMP() + "");
                                    doc.setPhaseId(data.getId() + "");
                                    doc.setId(mDocId);
                                    doc.setDocId(data.getId());
                                    doc.setCourseId(mDocId);
                                    doc.setType(type);
                                    doc.setIsLive(data.getIsLive());
                                    doc.setPhaseName(data.getText());
                                    doc.setStartDate(data.getStartTime());
                                    VideoPlayerActivity.start(getContext(), doc);
                                }
                            }
                        } else if (type == 2) {
                            ((CourseDetailActivity) mContext).playVideo(data.getLiveRTMP(), (int) data.getLearnLastTime(), data.getId() + "");
                            if (fragment != null) {
                                fragment.resetVideoPlayingIcon(data.getId());
                            }
                        } else if (type == 3) { //图文
                            mTvSubTitle.setText("已学习");
                            TextCourseDetailActivity.start(getContext(), data.getId() + "");
                        } else { //其他
                            ((CourseDetailActivity) mContext).playAudio(data.getLiveRTMP(), (int) data.getLearnLastTime(), data.getId() + "");
                            // The audio branch above, like the video ones, casts the context to
                            // CourseDetailActivity before the fragment refreshes its icons.
                            if (fragment != null) {
                                fragment.resetVideoPlayingIcon(data.getId());
                            }
                        }
                    } else {
                        // Outside course mode, a leaf tap only reports the item id as a string to
                        // testCallBack; with no callback set, the tap does nothing.
                        if (testCallBack != null) {
                            testCallBack.click(data.getId() + "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true only when index is a non-empty, comma-separated list whose every part is
     * exactly '0'. For example, '0,0' gives true and '0,1' gives false. ',' gives false because
     * split drops trailing empty strings and leaves no parts, while '0,' gives true for the same
     * reason.
     */
    private boolean isFirst(String index) {
        if (TextUtils.isEmpty(index)) return false;
        String[] indexs = index.split(",");
        if (indexs.length == 0) return false;
        for (String item : indexs) {
            if (!"0".equals(item)) {
                return false;
            }
        }
        return true;
    }

    private TestCallBack testCallBack;

    public interface TestCallBack {
        void click(String mId);
    }

    public void setTestCallBack(TestCallBack testCallBack) {
        this.testCallBack = testCallBack;
    }
}
