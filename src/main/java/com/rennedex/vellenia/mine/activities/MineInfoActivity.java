/*
 * Shows the signed-in user's profile and lets the user replace the avatar. initData reads the user
 * from UserData into mUserVo, which supplies the displayed values, and into mUpdateVO, which holds
 * the values to submit; updateUI then renders them. The avatar change is a chain of calls:
 * onViewClicked, onPicWaySelected, onPermissionAllow, onActivityResult, then onPictureGet, which
 * compresses, previews and uploads the image. onUploadSuccess and onUpdate then save the new URL
 * on the server and locally.
 */
package com.rennedex.vellenia.mine.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.UploadVO;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.resp.CompanyVO;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;
import com.rennedex.vellenia.utils.Glide4Engine;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.DatePickerPop;
import com.rennedex.vellenia.widget.ListSelector;
import com.rennedex.vellenia.widget.imageutils.ImgCompUtils;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineInfoActivity extends BaseActivity {

    /**
     * The order matters: onPicWaySelected treats position 0 as capture and any other position as
     * gallery.
     */
    private static final String[] picWays = new String[]{"拍照", "相册"};
    /**
     * Labels are indexed by identity code minus one, so code 1 gives the first entry and code 8
     * the last. updateUI's checks for codes 4, 5 and 6 depend on these positions.
     */
    private static String[] identities = {"入党申请人", "积极分子", "发展对象", "预备党员", "中共党员", "共青团员", "其他党派", "群众"};
    /**
     * Names kept parallel to mCompanyVOs; onCompanies fills both, starting with a fallback entry.
     */
    private List<String> mCompanies;
    private List<CompanyVO> mCompanyVOs;
    private List<String> mDangGroups;
    private List<CompanyVO> mDangGroupVOs;
    private List<String> mTuanGroups;
    private List<CompanyVO> mTuanGroupVOs;
    /**
     * Activity request codes checked in onActivityResult, kept separate from the permission
     * request codes 1 and 2.
     */
    private static final int CODE_CAPTURE = 10000;
    private static final int CODE_GALLERY = 20000;

    /**
     * initData calls equals on this extra, so callers must pass a non-null status. The value "0"
     * keeps the status line hidden.
     */
    public static void start(Context context, String status) {
        Intent intent = new Intent(context, MineInfoActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    LinearLayout mLlAvatar;
    PersonalInfoCell mPicName;
    PersonalInfoCell mPicSex;
    PersonalInfoCell mPicIdentity;
    PersonalInfoCell mPicJoinTime;
    PersonalInfoCell mPicBelongCompany;
    PersonalInfoCell mPicDepartment;
    PersonalInfoCell mPicDangGroup;
    PersonalInfoCell mPicTuanGroup;
    ImageView mIvAvatar;
    TextView mTvInfoStatus;

    private UserVO mUserVo;
    private DatePickerPop mDatePickerPop;
    private String status;
    private UploadVO uploadVO;
    /**
     * Values to submit. updateUI blanks the fields here that the user's identity does not use.
     */
    UserVO mUpdateVO;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initData() {
        super.initData();
        status = getIntent().getStringExtra("status");
        // Any status other than "0" shows the status line.
        if (!status.equals("0")) {
            mTvInfoStatus.setVisibility(View.VISIBLE);
        }
        mUserVo = UserData.getInstance().getUser(this);
        mCompanies = new ArrayList<>();
        mCompanyVOs = new ArrayList<>();
        mDangGroups = new ArrayList<>();
        mDangGroupVOs = new ArrayList<>();
        mTuanGroups = new ArrayList<>();
        mTuanGroupVOs = new ArrayList<>();
        mUpdateVO = UserData.getInstance().getUser(this);
        // Both objects get the same company id in the rbac company field, so they start out
        // agreeing.
        mUserVo.setIdRbacCompany(mUserVo.getCompanyId());
        mUpdateVO.setIdRbacCompany(mUserVo.getCompanyId());

        //优先取党支部，为空则取党委
        String partyBranchId = mUserVo.getPartyBranchId();
        String partyCommitteeId = mUserVo.getPartyCommitteeId();
        // Example: an empty branch id and a committee id of "C" store "C" on both objects.
        mUserVo.setIdRbacDepartment(TextUtils.isEmpty(partyBranchId) ? partyCommitteeId : partyBranchId);
        mUpdateVO.setIdRbacDepartment(TextUtils.isEmpty(partyBranchId) ? partyCommitteeId : partyBranchId);

        // The company fetch is asynchronous, so updateUI renders first. updateUI takes company and
        // section from mUpdateVO.
        loadCompanies();
        updateUI();
    }

    private void updateUI() {
        if (mUserVo == null) {
            return;
        }

        ImgLoader.loadAvatar(mUserVo.getHeadPic(), mIvAvatar);
        mPicName.setText(mUserVo.getName());

        String sex = mUserVo.getSex();
        // Only codes "1" and "2" are replaced by labels; any other value is shown as received.
        if ("1".equals(sex)) {
            sex = "男";
        }
        if ("2".equals(sex)) {
            sex = "女";
        }
        mPicSex.setText(sex);

        //当前公司
        String company = mUpdateVO.getCompany();
        // An empty company name shows the same fallback name that onCompanies puts at the head of
        // the company list.
        if (TextUtils.isEmpty(company)) {
            company = "其他";
        }
        mPicBelongCompany.setText(company);

        //工作部门
        String section = mUpdateVO.getSection();
        mPicDepartment.setText(UserUtil.emptyReplace(section, "无"));

        //身份
        String identity = mUserVo.getIdentity();

        String identityStr = "";
        if (!TextUtils.isEmpty(identity)) {
            // The label is chosen by position, e.g. "5" gives index 4. The code must parse as an
            // integer from 1 to 8, or this line throws.
            identityStr = identities[Integer.parseInt(identity) - 1];
        }
        mPicIdentity.setText(identityStr);


        // For any identity other than 4, 5 or 6, including an empty one, all three optional rows
        // are hidden. Their submit values in mUpdateVO are set to empty strings.
        if (!"4".equals(identity) && !"5".equals(identity) && !"6".equals(identity)) {
            mPicJoinTime.setVisibility(View.GONE);
            mPicJoinTime.setText("");
            mUpdateVO.setGmtJoinPartyTime("");

            mPicDangGroup.setVisibility(View.GONE);
            mPicDangGroup.setText("");
            mUpdateVO.setIdRbacDepartment("");

            mPicTuanGroup.setVisibility(View.GONE);
            mPicTuanGroup.setText("");
            mUpdateVO.setIdRbacYouthGroup("");
        }

        //党组织
        if ("4".equals(identity) || "5".equals(identity)) {
            String partyBranch = mUserVo.getPartyBranch();
            //为空则取所在委员会
            if (TextUtils.isEmpty(partyBranch)) {
                partyBranch = mUserVo.getPartyCommitteeName();
            }
            mPicDangGroup.setText(partyBranch);

            //入党时间
            String joinTimeStr = UserUtil.translateDateStr(mUserVo.getGmtJoinPartyTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            mPicJoinTime.setText(joinTimeStr);

            // Codes 4 and 5 keep the party rows and hide only the youth group row.
            mPicTuanGroup.setVisibility(View.GONE);
            mPicTuanGroup.setText("");
            mUpdateVO.setIdRbacYouthGroup("");

        }
        // Code 6 is the reverse: the party rows are hidden and cleared, and the youth group is
        // shown.
        if ("6".equals(identity)) {
            mPicJoinTime.setVisibility(View.GONE);
            mPicJoinTime.setText("");
            mUpdateVO.setGmtJoinPartyTime("");

            mPicDangGroup.setVisibility(View.GONE);
            mPicDangGroup.setText("");
            mUpdateVO.setIdRbacDepartment("");

            String youthGroup = mUserVo.getYouthGroup();
            mPicTuanGroup.setText(youthGroup);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                // Shows the two picWays entries anchored at the avatar image. The chosen index
                // goes to onPicWaySelected.
                ListSelector.create(this, picWays, this::onPicWaySelected).show(mIvAvatar);
                break;
        }
    }


    private void loadCompanies() {
        // The subscription is added to mDisposableContainer after applying t(). Results go to
        // onCompanies, failures to onError.
        mDisposableContainer.add(NetworkManager.getRequest().getAvailableCompanies()  //
            .compose(t())  //
            .subscribe( //
                this::onCompanies, //
                this::onError  //
            )  //
        );
    }

    private void onCompanies(List<CompanyVO> vos) {
        mCompanies.clear();
        mCompanyVOs.clear();

        // The fallback entry is inserted at index 0 of the list passed in, so the server's
        // companies shift by one. For example, two server companies give three entries in each
        // list.
        CompanyVO vo = new CompanyVO();
        vo.setName("其他");
        vos.add(0, vo);
        mCompanyVOs.addAll(vos);
        for (CompanyVO v : vos) {
            mCompanies.add(v.getName());
        }
    }

    public void onPicWaySelected(String s, int position) {
        // Position 0 requests permission with code 1 and any other position uses code 2.
        // onPermissionAllow chooses what to launch by that code.
        if (position == 0) {
            requestPermissions( //
                new String[]{Manifest.permission.CAMERA},   //permissions
                getActivity(),  //context
                1); //requestCode
            return;
        }
        requestPermissions( //
            new String[]{Manifest.permission.CAMERA},   //permissions
            getActivity(),  //context
            2); //requestCode
    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        if (requestCode == 1) {
            // No output URI is given, so the capture result carries only a small bitmap, in the
            // "data" extra that onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CODE_CAPTURE);
        }
        if (requestCode == 2) {
            // Opens a picker for JPEG and PNG images. Its capture strategy uses a file provider
            // authority built from this app's package name.
            Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(false)
                .imageEngine(new Glide4Engine())
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider", "capture"))
                .theme(R.style.Matisse_Zhihu)
                .forResult(CODE_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent or no extras stops here, whichever source it came from.
        if (data == null || data.getExtras() == null) {
            return;
        }
        switch (requestCode) {
            case CODE_CAPTURE:
                // The capture bitmap is written to a file by bmp2Path, so both sources continue
                // with a file path.
                onPictureGet(Utils.bmp2Path((Bitmap) data.getExtras().get("data")));
                break;
            case CODE_GALLERY:
                // Only the first selected path is used.
                onPictureGet(Matisse.obtainPathResult(data).get(0));
                break;
        }
    }

    private void onPictureGet(String path) {
        // An empty path ends with no message, while a failed compression shows an error toast.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String cpath = ImgCompUtils.getImgCompUtils().compress(path);
        if (TextUtils.isEmpty(cpath)) {
            ToastUtil.toastLongCenter(getActivity(), "更新失败");
            return;
        }
        // The compressed image is shown straight away as a preview, before the upload finishes. If
        // the upload fails, onErrorPic reloads the stored avatar.
        Bitmap bmp = BitmapFactory.decodeFile(cpath);
        mIvAvatar.setImageBitmap(bmp);

        File file = new File(cpath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The compressed file is sent as the "file" form part under its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mDisposableContainer.add(NetworkManager.getRequest().upload(part)  //
            .compose(t())  //
            .subscribe( //
                this::onUploadSuccess, //
                this::onErrorPic, //
                this::onComplete //
            )  //
        );
    }

    public void onErrorPic(Throwable throwable) {
        ToastUtil.toastLongCenter(getActivity(), "上传失败");
        ImgLoader.loadAvatar(mUserVo.getHeadPic(), mIvAvatar);
    }

    private void onUploadSuccess(UploadVO uploadVO) {
        // Kept in a field because onUpdate, after the next request, needs its file URL.
        this.uploadVO = uploadVO;
        if (null == uploadVO) {
            ToastUtil.toastLongCenter(getActivity(), "更新失败");
            return;
        }
        // Only headPic is set on a fresh UserVO, so the request carries just the new avatar URL.
        UserVO vo = new UserVO();
        vo.setHeadPic(uploadVO.getFileUrl());
        mDisposableContainer.add(
            NetworkManager.getRequest().updateUserHeadPic(vo).compose(t()).subscribe(
                this::onUpdate,
                this::onError,
                this::onComplete
            ));
    }

    private void onUpdate(String s) {
        ToastUtil.toastLongCenter(getActivity(), "头像修改成功");
        // After the server accepts the new avatar, the display user gets the URL and is saved
        // through UserData. The image is then reloaded from that URL.
        mUserVo.setHeadPic(uploadVO.getFileUrl());
        UserData.getInstance().updateUser(this, mUserVo);
        ImgLoader.loadAvatar(uploadVO.getFileUrl(), mIvAvatar);
    }

}
