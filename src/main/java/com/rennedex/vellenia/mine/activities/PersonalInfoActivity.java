/*
 * Shows one user's profile. `initData` takes the user id from the "data" intent extra, or from the
 * logged-in user when there is none. `loadUser` requests that user's details. `onUserDetail`
 * caches the result, fills the avatar and text views through `updateInfo`, and hides the message
 * icon when the profile is the viewer's own. `chat` opens a conversation with the loaded user only
 * after both the viewer and the profile are available. The views are written through fields set by
 * the view binder.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.main.activities.ChatActivity;
import com.rennedex.vellenia.utils.ChatCacheUtils;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.widget.imageutils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity extends BaseActivity {

    CircleImageView mIvAvatar;
    TextView        mTvName;
    TextView        mTvSex;
    TextView mTvPartyTime;
    TextView mTvJob;
    TextView mTvCompany;
    private UserVO   mUserVO;
    ImageView mIvMsg;

    /**
     * Puts no "data" extra, so `initData` falls back to the logged-in user's id and the screen
     * shows the viewer's own profile.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(starter);
    }

    /**
     * Stores the id as a long under "data", which is the key and type that `initData` reads back.
     */
    public static void start(Context context, long userId) {
        Intent starter = new Intent(context, PersonalInfoActivity.class);
        starter.putExtra("data", userId);
        context.startActivity(starter);
    }

    private long userId;

    @Override
    protected void initData() {
        super.initData();
        // `hasExtra`, rather than the 0L default, decides which start overload was used; the
        // default is only a formality because this branch runs only when the extra is present.
        userId = getIntent().hasExtra("data") ? getIntent().getLongExtra("data", 0L)
                : UserData.getInstance().getUser(this).getId();
        loadUser();
    }

    private void loadUser() {
        // The subscription goes into `mDisposableContainer`, and the id is sent as the string
        // parameter "userId".
        mDisposableContainer.add(NetworkManager.getRequest()
                .getUserDetail(Utils.p("userId", String.valueOf(userId)))
                .compose(t())
                .subscribe(this::onUserDetail,
                        this::onError,
                        this::onComplete));
    }

    private void onUserDetail(UserVO userVO) {
        // Saved before `updateInfo`, which reads it, and before `chat`, which returns early while
        // it is still null.
        mUserVO = userVO;
        ChatCacheUtils.getInstance().putUser(mUserVO);

        updateInfo();

        UserVO user = UserData.getInstance().getUser(this);
        // Ids are compared as strings. On a match the icon becomes INVISIBLE, which keeps its
        // space in the layout but cannot be seen.
        if ((mUserVO.getId() + "").equalsIgnoreCase(user.getId() + "")) {
            mIvMsg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing when no user is logged in or the profile request has not returned yet.
     */
    public void chat() {
        UserVO user = UserData.getInstance().getUser(this);
        if (user == null) {
            return;
        }

        if (mUserVO == null) {
            return;
        }

        ChatActivity.start(this, mUserVO.getId() + "");
    }

    public void back() {
        finish();
    }

    private void updateInfo() {
        ImgLoader.loadAvatar(mUserVO.getHeadPic(), mIvAvatar);
        mTvName.setText(mUserVO.getName());
        // An empty or null department or title leaves just the label with nothing after the colon.
        mTvCompany.setText("就职单位:" + (TextUtils.isEmpty(mUserVO.getDepartmentName()) ? "" : mUserVO
                .getDepartmentName()));
        mTvSex.setText("性别:" + mUserVO.getSex());
        mTvJob.setText("职务:" + (TextUtils.isEmpty(mUserVO.getTitleName()) ? "" : mUserVO.getTitleName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }
}
