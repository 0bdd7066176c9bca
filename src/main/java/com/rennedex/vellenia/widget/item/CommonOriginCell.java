/*
 * Shows one list row for a document, a test paper or a search result. Each setData overload fills
 * the shared title, date, icon and tag views from its own record type and hides the intro and
 * progress lines. Only the DocVO overload stores its record, and onDownloadClick reads that
 * record, so the download icon acts only after setData(DocVO). All setters need the bound view
 * fields, which stay null until binding.
 */
package com.rennedex.vellenia.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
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
 * 带tag的 标准格式
 */
public class CommonOriginCell extends BaseView {

    ImageView mIvCommonImg;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    TextView mTvCommonIntro;
    TextView mTvDate;
    TextView mTvProgress;
    ConstraintLayout mClContainer;
    ImageView mIvDownload;
    ImageView mIvSelected;
    /**
     * Holds the record from the last setData(DocVO). It is null before that call, and the other
     * overloads leave it unchanged.
     */
    private DocVO mDocVO;

    public CommonOriginCell(Context context) {
        super(context);
    }

    public CommonOriginCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonOriginCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowTag() {
        mFlTags.setVisibility(VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_recommend;
    }

    /**
     * Shows the download icon only for type 40, the same type that onDownloadClick acts on. Any
     * other type hides it with GONE, so it takes no space.
     */
    public void setShowDownload(int type) {
        if (type == 40) {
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
        // The tag row starts INVISIBLE, which keeps its space. setupTag shows it only for types 40
        // and 30.
        mFlTags.setVisibility(INVISIBLE);
        // 只展示 音频和视频的 tag
        setupTag(docVO);
    }

    public void setData(SubjectPaperVO docVO) {
        mTvCommonIntro.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        mTvDate.setText(Utils.format("有效期:%s至%s", Utils.dateOnly(docVO.getStartDate()), Utils.dateOnly(docVO.getEndDate())));
        mTvCommonTitle.setText(docVO.getPaperName());
        mTvProgress.setLines(2);
        // The image is center-cropped and then given 4dp rounded corners, converted to pixels. The
        // default subject image shows while loading and on error.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(PhoneHelper.dip2px(mIvCommonImg.getContext(), 4)));
        Glide.with(mIvCommonImg.getContext()).load(docVO.getIconUrl())
                .error(R.mipmap.default_test_subject)
                .placeholder(mIvCommonImg.getContext().getResources().getDrawable(R.mipmap.default_test_subject)).apply(options).into(mIvCommonImg);
    }

    private void setupTag(DocVO docVO) {
        // Other types return early and leave the tag row hidden by setData.
        if (docVO.getDocType() != 40 && docVO.getDocType() != 30) {
            return;
        }
        // An empty type name becomes 音频 for 40 or 视频 for 30. The name is written back into the
        // passed DocVO, so the caller's object changes.
        if (TextUtils.isEmpty(docVO.getDocTypeName())) {
            docVO.setDocTypeName(docVO.getDocType() == 40 ? "音频" : "视频");
        }
        mFlTags.setVisibility(VISIBLE);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = PhoneHelper.dip2px(getContext(), 4);
        // Clearing first keeps repeated calls from stacking tags, so each call ends with exactly
        // one tag.
        mFlTags.removeAllViews();
        CellTagView tag = new CellTagView(getContext());
        tag.setLayoutParams(lp);
        tag.setText(docVO.getDocTypeName());
        mFlTags.addView(tag);
    }

    public void setData(SearchRetVO docVO) {
        mTvCommonIntro.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        // createDate must arrive as yyyy-MM-dd HH:mm:ss; it is cut to yyyy-MM-dd, dropping the
        // time.
        String date = TimeUtils.translateDateStr(docVO.getCreateDate(),
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mTvDate.setText(date);
        mTvCommonTitle.setText(docVO.getTitle());
        ImgLoader.loadRound(docVO.getIconUrl(), mIvCommonImg);
        // An empty label hides the tag row but keeps its space. This overload adds no tag views of
        // its own.
        mFlTags.setVisibility(docVO.getLabel().length() == 0 ? INVISIBLE : VISIBLE);
    }

    public void onDownloadClick() {
        // Does nothing unless the last setData was given a DocVO of type 40.
        if (mDocVO == null || mDocVO.getDocType() != 40) {
            return;
        }
        // Looks up a stored download record by the document id; null means no record exists yet.
        DocDownloadVO vo = DocDownloadVO.getByDocId(Long.valueOf(mDocVO.getId()));
        if (vo == null) {//未下载
            // A file larger than the free disk space only triggers a warning. Otherwise a
            // DownloadCreateEvent carrying the DocVO is posted on the default EventBus.
            if (mDocVO.getFileSize() > Utils.getAvailableDisk()) {
                Toast.makeText(getContext(), "可用存储空间不足，请清理后再试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "已添加到下载队列", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new DownloadCreateEvent(mDocVO));
            }
        } else {
            // Statuses 0, 2 and 4 report the file as already queued, and 1 reports it as finished.
            // Any other status shows nothing.
            switch (vo.getStatus()) {
                case 0:
                case 2:
                case 4:
                    Toast.makeText(getContext(), "已经在下载队列中", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(getContext(), "文件已下载完成", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    }

    public void setIsEditMode(boolean isEdit) {
        mIvSelected.setVisibility(isEdit ? VISIBLE : GONE);
    }

    /**
     * Overrides View.setSelected to choose the checked or unchecked delete icon.
     */
    @Override
    public void setSelected(boolean isSelected) {
        mIvSelected.setImageResource(isSelected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }
}
