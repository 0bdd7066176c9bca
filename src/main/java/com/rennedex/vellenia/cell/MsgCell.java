/*
 * Renders one message in a feed: avatar, name, rich text whose topics can be clicked, time, like
 * and comment counts, and a media area chosen by message type. setData stores the message and its
 * list position, and it must run before any click. A click arrives through MsgCell$$ViewBinder at
 * onViewClicked. There the cell either opens the image preview itself or hands the position, the
 * views and the data to the registered OnMsgClickListener.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.TopicDetailActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.MsgVO;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CustomGridView;
import com.rennedex.vellenia.widget.picturepreview.ImagePagerActivity;
import com.rennedex.vellenia.widget.textutillib.RichTextView;
import com.rennedex.vellenia.widget.textutillib.listener.SpanTopicCallBack;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MsgCell extends BaseView {

    private static final String TAG = "MsgCell";

    /**
     * These fields are package-private so the binder class in this package can assign them, and
     * they stay null until it has run.
     */
    CircleImageView mIvAvatar;
    RelativeLayout mRrAvatar;
    TextView mTvName;
    RichTextView mTvContent;
    ImageView mIvPic;
    ImageView mIvPlay;
    CustomGridView mGvMultiPic;
    TextView mTvTime;
    ImageView mIvShare;
    ImageView mIvLike;
    TextView mTvLikeCount;
    ImageView mIvComment;
    TextView mTvCommentCount;
    ImageView mIvDelete;
    ImageView mIvPicOne;

    /**
     * data and position hold the values from the last setData call, and onViewClicked reads them.
     * data is null until setData, so a click before that fails where it reads the message type.
     */
    private MsgVO data;
    /**
     * The listener may be null, and each callback is guarded by a null check.
     */
    private OnMsgClickListener listener;
    private int position;

    public MsgCell(Context context) {
        super(context);
    }

    public MsgCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * isMyMsg decides whether the delete icon shows. Every field is rewritten on each call, so a
     * recycled cell shows the new message.
     */
    public void setData(int position, MsgVO data, boolean isMyMsg) {
        this.data = data;
        this.position = position;
        mIvDelete.setVisibility(isMyMsg ? VISIBLE : GONE);
        ImgLoader.loadAvatar(data.getHeadPic(), mIvAvatar);
        mTvName.setText(data.getUserName());
        setContent(data.getContent());
        mTvTime.setText(data.getGmtCreate());
        mIvLike.setImageResource(data.isLike() ? R.mipmap.ic_msg_like : R.mipmap.ic_msg_unlike);
        // A count of zero shows as empty text rather than "0"; a count of 3, for example, shows
        // "3".
        mTvLikeCount.setText(data.getLikeCount() == 0 ? "" : String.valueOf(data.getLikeCount()));
        mTvCommentCount.setText(data.getCommentCount() == 0 ? "" : String.valueOf(data.getCommentCount()));
        // Type 1 hides all media, type 2 shows the single picture, type 3 shows the grid and type
        // 4 shows a rounded cover with a play icon. Any other value leaves the media visibility as
        // the previous binding set it.
        int i = data.getMsgType();
        if (i == 1) {
            mIvPic.setVisibility(GONE);
            mIvPlay.setVisibility(GONE);
            mGvMultiPic.setVisibility(GONE);
            mIvPicOne.setVisibility(GONE);
        }
        if (i == 2) {
            mIvPic.setVisibility(GONE);
            mIvPicOne.setVisibility(VISIBLE);
            mIvPlay.setVisibility(GONE);
            mGvMultiPic.setVisibility(GONE);
            // For type 2 the whole imagesUrl string is loaded as one URL, with no splitting.
            ImgLoader.load(data.getImagesUrl(), mIvPicOne);
        }
        if (i == 3) {
            mIvPic.setVisibility(GONE);
            mIvPlay.setVisibility(GONE);
            mGvMultiPic.setVisibility(VISIBLE);
            mIvPicOne.setVisibility(GONE);
            showMultiPic(data.getImagesUrl());
        }
        if (i == 4) {
            mIvPic.setVisibility(VISIBLE);
            mIvPlay.setVisibility(VISIBLE);
            mGvMultiPic.setVisibility(GONE);
            mIvPicOne.setVisibility(GONE);
            ImgLoader.loadRound(getContext(), data.getCoverUrl(), mIvPic);
        }
    }

    /**
     * The colours and the topic callback are set again on every bind. Clicking a topic opens
     * TopicDetailActivity with that topic's name.
     */
    private void setContent(String text) {
        mTvContent.setAtColor(Color.RED);
        mTvContent.setTopicColor(Color.parseColor("#1677FF"));
        mTvContent.setLinkColor(Color.YELLOW);
        mTvContent.setNeedNumberShow(true);
        mTvContent.setNeedUrlShow(true);
        mTvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
            @Override
            public void onClick(View widget, TopicModel topicModel) {
                TopicDetailActivity.start(getContext(), topicModel.getTopicName());
            }
        });

        // UserUtil extracts the topics from the text itself, and setRichText gets them with null
        // for its second list.
        List<TopicModel> topicList = UserUtil.getTopicList(text, false);

        mTvContent.setRichText(text, null, topicList);
    }

    /**
     * imagesUrl is split on commas, so "a,b,c" gives three cells. An empty string still gives one
     * empty entry, because split returns [""]. Each call builds a new adapter.
     */
    private void showMultiPic(String imagesUrl) {
        String[] strs = imagesUrl.split(",");
        // The array is copied into an ArrayList because imageBrower and its intent extra take an
        // ArrayList.
        final ArrayList<String> urls = new ArrayList<>(Arrays.asList(strs));
        BaseAdapter<String> adapter = new BaseAdapter<String>(urls, new BaseAdapter.Delegate<String>() {
            @Override
            public View buildView(int position) {
                return new MsgMultiPicCell(getContext());
            }

            @Override
            public void bindViewData(int pos, String s, final View cell) {
                MsgMultiPicCell view = (MsgMultiPicCell) cell;
                view.setData(s);
            }
        });
        mGvMultiPic.setAdapter(adapter);
        // The clicked grid position is also the index into urls, so the preview opens at the
        // tapped picture.
        mGvMultiPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击预览
                imageBrower(position, urls);
            }
        });
    }

    /**
     * The URL list goes in the "image_urls" extra and the start index in "image_index".
     */
    protected void imageBrower(int position, ArrayList<String> urls) {
        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        getContext().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_msg;
    }

    /**
     * Like and comment taps on the icon or on the count go to the same callback. The two picture
     * views act only for their own message type: iv_pic_one previews only for type 2, as a
     * one-item list at index 0, and iv_pic reports a video click only for type 4.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic_one:
                if (data.getMsgType() == 2) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(data.getImagesUrl());
                    imageBrower(0, urls);
                }
                break;
            case R.id.iv_delete:
                if (listener != null) {
                    listener.onMsgDelete(position, mIvDelete, data);
                }
                break;
            case R.id.iv_share:
                if (listener != null) {
                    listener.onShareClick(position, mIvShare, data);
                }
                break;
            case R.id.iv_like:
            case R.id.tv_like_count:
                if (listener != null) {
                    listener.onLikeClick(position, mIvLike, mTvLikeCount, data);
                }
                break;
            case R.id.iv_comment:
            case R.id.tv_comment_count:
                if (listener != null) {
                    listener.onCommentClick(position, mIvComment, mTvCommentCount, data);
                }
                break;
            case R.id.iv_play:
                if (listener != null) {
                    listener.onVideoClick(position, mIvPlay, data);
                }
                break;
            case R.id.iv_pic:
                if (data.getMsgType() == 4) {
                    if (listener != null) {
                        listener.onVideoClick(position, mIvPic, data);
                    }
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener. Pass null to make clicks fall through with no callback.
     */
    public void setOnMsgClickListener(OnMsgClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the list position, the clicked view and the message. The like and comment
     * callbacks also get the count text view so the listener can update it.
     */
    public interface OnMsgClickListener {
        void onMsgDelete(int position, View view, MsgVO data);

        void onShareClick(int position, View view, MsgVO data);

        void onLikeClick(int position, View view, View countView, MsgVO data);

        void onCommentClick(int position, View view, View countView, MsgVO data);

        void onVideoClick(int position, View view, MsgVO data);
    }

}
