/*
 * Renders one row of a general content list from a document, an exam paper or a search result,
 * showing a title, an icon, a date and an optional type tag. Each setData overload hides the intro
 * and progress texts and fills in the rest. Only the DocVO overload stores its model, and
 * onDownloadClick acts on that stored model to queue an audio download or report its state by
 * toast. setIsEditMode and setSelected drive the delete checkbox used in edit mode.
 */
package com.rennedex.vellenia.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DownloadCreateEvent;
import com.rennedex.vellenia.home.wighets.CellTagView;
import com.rennedex.vellenia.main.entities.SearchRetVO;
import com.rennedex.vellenia.partyschool.entities.SubjectPaperVO;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.widget.imageutils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用资讯列表项
 */

public class CommonCellCell extends BaseView {
    /**
     * These fields are package-private so the binder in this package can assign them; they stay
     * null until bind runs.
     */
    ImageView mIvSelected;
    ImageView mIvCommonImg;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    TextView mTvCommonIntro;
    TextView mTvDate;
    TextView mTvProgress;
    ConstraintLayout mClContainer;
    ImageView mIvDownload;
    private DocVO mDocVO;

    public CommonCellCell(Context context) {
        super(context);
    }

    public CommonCellCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCellCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.cell_recommend;
    }

    public void setShowTag() {
        mFlTags.setVisibility(VISIBLE);
    }

    /**
     * Only type 40 shows the download icon, which is also the only type onDownloadClick acts on.
     */
    public void setShowDownload(int docType) {
        if (docType == 40) {
            mIvDownload.setVisibility(VISIBLE);
        } else {
            mIvDownload.setVisibility(GONE);
        }
    }

    public void setData(DocVO docVO) {
        mDocVO = docVO;

        mTvCommonIntro.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        mTvDate.setText(Utils.dateFormat(docVO.getGmtCreate()));
        mTvCommonTitle.setText(docVO.getTitle());
        ImgLoader.loadRound(getContext(), docVO.getIconUrl(), mIvCommonImg);

        // INVISIBLE rather than GONE keeps the tag row's space, so rows with and without a tag
        // line up; setupTag makes it visible for tagged types.
        mFlTags.setVisibility(INVISIBLE);
        setupTag(docVO);

    }

    public void setData(SubjectPaperVO subjectPaperVO) {
        mTvCommonIntro.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        // Both ends of the validity period go through Utils.dateOnly before filling the two %s
        // slots.
        mTvDate.setText(Utils.format("有效期:%s至%s", Utils.dateOnly(subjectPaperVO.getStartDate()), Utils.dateOnly(subjectPaperVO.getEndDate())));
        mTvCommonTitle.setText(subjectPaperVO.getPaperName());
        mTvProgress.setLines(2);
        // The image is center-cropped and then given corners of 4 dp, converted to pixels for this
        // screen. The default subject image shows while loading and after a failed load.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(PhoneHelper.dip2px(mIvCommonImg.getContext(), 4)));
        Glide.with(mIvCommonImg.getContext()).load(subjectPaperVO.getIconUrl()).error(R.mipmap.default_test_subject).placeholder(mIvCommonImg.getContext().getResources().getDrawable(R.mipmap.default_test_subject)).apply(requestOptions).into(mIvCommonImg);
    }

    private void setupTag(DocVO docVO) {
        // only audio (40) and video (30) documents get a tag
        if (docVO.getDocType() != 40 && docVO.getDocType() != 30) {
            return;
        }
        // An empty type name is filled in on the model itself, so later readers of this DocVO see
        // the default as well.
        if (TextUtils.isEmpty(docVO.getDocTypeName())) {
            docVO.setDocTypeName(docVO.getDocType() == 40 ? "音频" : "视频");
        }
        mFlTags.setVisibility(VISIBLE);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = PhoneHelper.dip2px(getContext(), 4);
        // Clearing first keeps exactly one tag when a reused cell is bound again.
        mFlTags.removeAllViews();
        CellTagView cellTag = new CellTagView(getContext());
        cellTag.setLayoutParams(layoutParams);
        cellTag.setText(docVO.getDocTypeName());
        mFlTags.addView(cellTag);
    }

    public void setData(SearchRetVO searchRetVO) {
        mTvCommonIntro.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        String dateStr = TimeUtils.translateDateStr(searchRetVO.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mTvDate.setText(dateStr);
        mTvCommonTitle.setText(searchRetVO.getTitle());
        ImgLoader.loadRound(searchRetVO.getIconUrl(), mIvCommonImg);

        // For search results the tag row is only shown or hidden here; no tag view is added.
        mFlTags.setVisibility(searchRetVO.getLabel().length() == 0 ? INVISIBLE : VISIBLE);
    }

    public void onDownloadClick() {
        //下载逻辑
        if (mDocVO == null || mDocVO.getDocType() != 40) {
            return;
        }

        // The stored download record for this doc id decides the path: no record means a new
        // download is queued, otherwise the record's status picks the message.
        DocDownloadVO byDocId = DocDownloadVO.getByDocId(Long.valueOf(mDocVO.getId()));
        if (byDocId == null) {
            //加入下载
            if (mDocVO.getFileSize() > Utils.getAvailableDisk()) {
                Toast.makeText(getContext(), "可用存储空间不足，请清理后再试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "已添加到下载队列", Toast.LENGTH_SHORT).show();
                // The event hands the DocVO to subscribers on the default bus; this method itself
                // stores no download record.
                EventBus.getDefault().post(new DownloadCreateEvent(mDocVO));
            }
        } else {
            int status = byDocId.getStatus();
            // Statuses 0, 2 and 4 count as queued and 1 counts as finished; any other status shows
            // no message.
            switch (status) {
                case 0:
                case 2:
                case 4:
                    //已经在任务列表中
                    Toast.makeText(getContext(), "已经在下载队列中", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(getContext(), "文件已下载完成", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    public void setIsEditMode(boolean isEditMode) {
        mIvSelected.setVisibility(isEditMode ? VISIBLE : GONE);
    }


    @Override
    public void setSelected(boolean selected) {
        // Only the checkbox icon changes. super is not called, so the view's own selected state is
        // left as it was.
        mIvSelected.setImageResource(selected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }
}
