/*
 * Collects the profile a newly registered user must complete, building one UserVO as the user taps
 * cells. initData creates the lists and that UserVO and requests the company list, and initView
 * then copies the phone and password passed by start into it. Each tap goes through onViewClicked
 * to a name screen, list selector or date picker, whose callback writes the shown text and stored
 * value and then calls updateButtonUI to re-check the fields the chosen identity requires. After
 * registration, onRegisterSuccess logs in with the same phone and password and opens the main
 * screen.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.login.entities.resp.CompanyVO;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.login.entities.resp.RegisterVO;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.DatePickerPop;
import com.rennedex.vellenia.widget.ListSelector;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善信息
 */

public class PerfectInfoActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the reply from the name screen.
     */
    private static int CODE_NAME = 1000;

    /**
     * The stored sex code is the array index plus one, so 男 is sent as "1" and 女 as "2".
     */
    private static String[] genders = {"男", "女"};
    /**
     * Order matters: onIdentitySelected and updateButtonUI work on the index plus one, e.g. 群众 at
     * index 6 is identity "7" and 团干部+普通党员 at index 9 is "10", so inserting or reordering entries
     * shifts every code after it.
     */
    private static String[] identities = {"入党申请人", "普通党员", "党务工作者", "党组织负责人", "共青团员",
                                          "民主党派", "群众", "团员+团干部", "团员+普通党员", "团干部+普通党员"};

    /**
     * Filled by the generated view binder; these are null before bind and after unbind.
     */
    PersonalInfoCell mPicName;
    PersonalInfoCell mPicSex;
    PersonalInfoCell mPicIdentity;
    PersonalInfoCell mPicBirthday;
    PersonalInfoCell mPicJoinTime;
    PersonalInfoCell mPicBelongCompany;
    PersonalInfoCell mPicDangGroup;
    PersonalInfoCell mPicTuanGroup;
    Button mBtnSubmit;

    /**
     * Kept in the same order as mCompanyVOs so that a position in one list indexes the other; both
     * start with the 其他 entry added in onCompanies.
     */
    private List<String> mCompanies;//公司名称信息
    private List<CompanyVO> mCompanyVOs;
    /**
     * onViewClicked refuses to open a group choice while the matching name list is empty.
     */
    private List<String> mDangGroups;//党支部名称信息
    private List<CompanyVO> mDangGroupVOs;
    private List<String> mTuanGroups;//团组织名称信息
    private List<CompanyVO> mTuanGroupVOs;

    /**
     * Read from the start extras in initView and reused by onRegisterSuccess to log in.
     */
    private String phoneIntent;
    private String pwdIntent;
    /**
     * Holds the codes and formatted dates sent onward, not the text the cells display.
     */
    private UserVO mUpdateInfoVO;//用户填写的个人信息

    /**
     * The parameters are in the order password, then phone; the extra keys must stay equal to
     * those read in initView.
     */
    public static void start(Context context, String pwd, String phone) {
        Intent intent = new Intent(context, PerfectInfoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("pwd", pwd);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mCompanies = new ArrayList<>();
        mCompanyVOs = new ArrayList<>();
        mDangGroups = new ArrayList<>();
        mDangGroupVOs = new ArrayList<>();
        mTuanGroups = new ArrayList<>();
        mTuanGroupVOs = new ArrayList<>();
        // Must exist before initView writes the phone and password into it.
        mUpdateInfoVO = new UserVO();

        // The request runs asynchronously, and until onCompanies fills them the company lists stay
        // empty; the subscription is held in mDisposableContainer.
        loadCompanies();
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra yields null, which is stored as is and later used for login.
        phoneIntent = getIntent().getStringExtra("phone");
        pwdIntent = getIntent().getStringExtra("pwd");
        mUpdateInfoVO.setPhone(phoneIntent);
        mUpdateInfoVO.setPwd(pwdIntent);
    }

    public void getName() {
        startActivityForResult(new Intent(this, SetNameActivity.class), CODE_NAME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data means the name screen returned nothing, and the previously chosen name is
        // kept.
        if (requestCode == CODE_NAME) {
            if (data != null) {
                String name = data.getStringExtra("name");
                mPicName.setText(name);
                mUpdateInfoVO.setName(name);
                updateButtonUI();
            }
        }
    }

    public void onViewClicked(View view) {
        // Read once up front because identity and both group choices require a company to be shown
        // first.
        String companyStr = mPicBelongCompany.getText();
        switch (view.getId()) {
            case R.id.pic_name:
                getName();
                break;
            case R.id.pic_sex:
                ListSelector.create(this, genders, this::onGenderSelected).show(view);
                break;
            case R.id.pic_identity:
                // Identity is gated on company because the identity callback hides the group cells
                // when the company is 其他.
                if (TextUtils.isEmpty(companyStr)) {
                    ToastUtil.toastLongCenter(getActivity(), "请选择所属公司");
                    return;
                }
                ListSelector.create(this, identities, this::onIdentitySelected).show(view);
                break;
            case R.id.pic_birthday:
                DatePickerPop.create(this)
                        .setListener(this::onBirthdayTimeSelected)
                        .show(view.getRootView());
                break;
            case R.id.pic_join_time:
                DatePickerPop.create(this)
                        .setListener(this::onJoinTimeSelected)
                        .show(view.getRootView());
                break;
            case R.id.pic_dang_group:
                if (TextUtils.isEmpty(companyStr)) {
                    ToastUtil.toastLongCenter(getActivity(), "请选择所属公司");
                    return;
                }
                // With no groups loaded, the tap ends with a toast instead of offering an empty
                // choice.
                if (mDangGroups == null || mDangGroups.size() == 0) {
                    ToastUtil.toastLongCenter(getActivity(), "暂时没有查询到相关党组织信息");
                    return;
                }
                break;
            case R.id.pic_tuan_group:
                if (TextUtils.isEmpty(companyStr)) {
                    ToastUtil.toastLongCenter(getActivity(), "请选择所属公司");
                    return;
                }
                if (mTuanGroups == null || mTuanGroups.size() == 0) {
                    ToastUtil.toastLongCenter(getActivity(), "暂时没有查询到相关团组织信息");
                    return;
                }
                break;
            default:
                break;
        }
    }

    public void onGenderSelected(String item, int position) {
        mPicSex.setText(item);
        // Position 0 is stored as "1"; concatenating with an empty string turns the code into a
        // string.
        mUpdateInfoVO.setSex(""+(position+1));
        updateButtonUI();
    }

    public void onIdentitySelected(String item, int position) {
        mPicIdentity.setText(item);
        mUpdateInfoVO.setIdentity(""+(position+1));
        // Each branch sets which dependent cells show and clears all three dependent values, so
        // switching identity never leaves a join time or group id from the previous choice that
        // updateButtonUI would still count.
        switch (position + 1) {
            // Identities 1, 6 and 7 need neither a join time nor a group.
            case 1:
            case 6:
            case 7:
                mPicJoinTime.setVisibility(View.GONE);
                mPicJoinTime.setText("");
                mUpdateInfoVO.setGmtJoinPartyTime("");
                mPicDangGroup.setVisibility(View.GONE);
                mPicDangGroup.setText("");
                mUpdateInfoVO.setIdRbacDepartment("");
                mPicTuanGroup.setVisibility(View.GONE);
                mPicTuanGroup.setText("");
                mUpdateInfoVO.setIdRbacYouthGroup("");
                break;
            case 2:
            case 3:
            case 4:
                mPicJoinTime.setVisibility(View.VISIBLE);
                mPicJoinTime.setText("");
                mUpdateInfoVO.setGmtJoinPartyTime("");
                mPicDangGroup.setVisibility(View.VISIBLE);
                mPicDangGroup.setText("");
                mUpdateInfoVO.setIdRbacDepartment("");
                mPicTuanGroup.setVisibility(View.GONE);
                mPicTuanGroup.setText("");
                mUpdateInfoVO.setIdRbacYouthGroup("");
                //入党时间和党组织
                break;
            case 5:
            case 8://团员+团干部
                mPicJoinTime.setVisibility(View.GONE);
                mPicJoinTime.setText("");
                mUpdateInfoVO.setGmtJoinPartyTime("");
                mPicDangGroup.setVisibility(View.GONE);
                mPicDangGroup.setText("");
                mUpdateInfoVO.setIdRbacDepartment("");
                mPicTuanGroup.setVisibility(View.VISIBLE);
                mPicTuanGroup.setText("");
                mUpdateInfoVO.setIdRbacYouthGroup("");
                //团组织
                break;
            case 9:
            case 10://团干部+普通党员
                mPicJoinTime.setVisibility(View.VISIBLE);
                mPicJoinTime.setText("");
                mUpdateInfoVO.setGmtJoinPartyTime("");
                mPicDangGroup.setVisibility(View.VISIBLE);
                mPicDangGroup.setText("");
                mUpdateInfoVO.setIdRbacDepartment("");
                mPicTuanGroup.setVisibility(View.VISIBLE);
                mPicTuanGroup.setText("");
                mUpdateInfoVO.setIdRbacYouthGroup("");
                //入党时间、党组织和团组织
                break;
            default:
                break;
        }
        //所属公司为"其他"时不选择党组织和团组织
        if ("其他".equals(mUpdateInfoVO.getCompany())) {
            mPicDangGroup.setVisibility(View.GONE);
            mPicDangGroup.setText("");
            mUpdateInfoVO.setIdRbacDepartment("");
            mPicTuanGroup.setVisibility(View.GONE);
            mPicTuanGroup.setText("");
            mUpdateInfoVO.setIdRbacYouthGroup("");
        }
        updateButtonUI();
    }

    private void onJoinTimeSelected(String s) {
        mPicJoinTime.setText(s);
        // The picker gives yyyy-MM-dd, and the stored value is reformatted to the yyyy-MM-dd
        // HH:mm:ss pattern while the cell keeps the picker's text.
        String joinTime = UserUtil.translateDateStr(s, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
        mUpdateInfoVO.setGmtJoinPartyTime(joinTime);
        updateButtonUI();
    }

    private void onBirthdayTimeSelected(String s) {
        mPicBirthday.setText(s);
        // Same conversion as for the join time, stored as the birth time.
        String birthTime = UserUtil.translateDateStr(s, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
        mUpdateInfoVO.setGmtBirthtime(birthTime);
        updateButtonUI();
    }

    private void loadCompanies() {
        // t() is applied to the request before subscribing, and failures go to onError.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getAvailableCompanies()
                .compose(t())
                .subscribe(this::onCompanies, this::onError));
    }

    private void onCompanies(List<CompanyVO> companyVOS) {
        mCompanies.clear();
        mCompanyVOs.clear();
        // Prepends a 其他 entry carrying only a name, so position 0 is the choice that hides the
        // group cells; the entry is inserted into the list received from the request.
        CompanyVO firstVO = new CompanyVO();
        firstVO.setName("其他");
        companyVOS.add(0, firstVO);
        mCompanyVOs.addAll(companyVOS);
        for (CompanyVO companyVO : companyVOS) {
            mCompanies.add(companyVO.getName());
        }
    }

    private void onRegisterSuccess(RegisterVO registerVO) {
        ToastUtil.toastLongCenter(getActivity(), "注册成功");
        // Shows loading while the follow-up login runs.
        showLoading();

        // A successful registration is followed straight away by a login with the same phone and
        // password, whose result goes to onLoginOK.
        LoginReq req = new LoginReq(phoneIntent, pwdIntent, null);
        mDisposableContainer.add(NetworkManager.getRequest()
                .login(req)
                .compose(t())
                .subscribe(this::onLoginOK, this::onError, this::onComplete));
    }

    private void onLoginOK(LoginVO loginVO) {
        // 设置推送别名
        PushAgent.getInstance(this).addAlias(loginVO.getUser().getId() + "", "JPUSH_ALIAS", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
        // Login data is saved before MainActivity starts, and finish removes this screen from the
        // back stack.
        UserData.getInstance().updateLoginSuccessUserInfo(this, loginVO);
        MainActivity.start(this);
        finish();
    }

    /**
     * 更新按钮可用性
     */
    private void updateButtonUI() {
        // These four checks read the stored values, not the cell text, and all of them must pass
        // before the identity-specific rules apply.
        boolean isNameNotEmpty = !TextUtils.isEmpty(mUpdateInfoVO.getName());
        boolean isSexNotEmpty = !TextUtils.isEmpty(mUpdateInfoVO.getSex());
        boolean isBirthNotEmpty = !TextUtils.isEmpty(mUpdateInfoVO.getGmtBirthtime());
        boolean isBelongCompanyNotEmpty = !TextUtils.isEmpty(mUpdateInfoVO.getCompany());

        if (isNameNotEmpty && isSexNotEmpty && isBirthNotEmpty && isBelongCompanyNotEmpty) {
            String identityType = mUpdateInfoVO.getIdentity();
            // Without an identity the button stays off; in this class identity is set only by
            // onIdentitySelected, as a number from 1 to 10, so valueOf below can parse it.
            if (TextUtils.isEmpty(identityType)) {
                mBtnSubmit.setEnabled(false);
                return;
            }
            boolean isJoinTimeNotEmpty = !TextUtils.isEmpty(mUpdateInfoVO.getGmtJoinPartyTime());
            boolean isPartyGroupNotEmpty = !TextUtils.isEmpty(mUpdateInfoVO.getIdRbacDepartment());
            boolean isTuanGroupNotEmpty = !TextUtils.isEmpty(mUpdateInfoVO.getIdRbacYouthGroup());
            mUpdateInfoVO.getIdRbacCompany();
            boolean isOthers = "其他".equals(mUpdateInfoVO.getCompany());

            // Identities 1, 6 and 7 reach default and need nothing more. Example: identity "9"
            // with a company other than 其他, a join time and a party group but no youth group
            // disables the button, while with company 其他 the join time alone enables it.
            switch (Integer.valueOf(identityType)) {
                //普通党员(2)、党务工作者(3)、党组织负责人(4)
                case 2:
                case 3:
                case 4:
                    if (isOthers) { //其他
                        if (!isJoinTimeNotEmpty) {
                            mBtnSubmit.setEnabled(false);
                            return;
                        }
                    }
                    else {
                        if (!isJoinTimeNotEmpty || !isPartyGroupNotEmpty) {
                            mBtnSubmit.setEnabled(false);
                            return;
                        }
                    }
                    break;
                //共青团员(5)、团员+团干部(8)
                case 5:
                case 8:
                    // With company 其他 a youth member needs no group, so only a missing group under
                    // a real company blocks submission.
                    if (!isOthers && !isTuanGroupNotEmpty) {
                        mBtnSubmit.setEnabled(false);
                        return;
                    }
                    break;
                //团员+普通党员(9)、团干部+普通党员(10)
                case 9:
                case 10:
                    if (isOthers) {
                        if (!isJoinTimeNotEmpty) {
                            mBtnSubmit.setEnabled(false);
                            return;
                        }
                    }
                    else {
                        if (!isJoinTimeNotEmpty || !isPartyGroupNotEmpty || !isTuanGroupNotEmpty) {
                            mBtnSubmit.setEnabled(false);
                            return;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Reached only when every check for the chosen identity has passed.
            mBtnSubmit.setEnabled(true);
        }
        else {
            mBtnSubmit.setEnabled(false);
        }
    }
}
