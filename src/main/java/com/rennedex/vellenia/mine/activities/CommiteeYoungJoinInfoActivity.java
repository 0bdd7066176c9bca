/*
 * On start the activity disables the name, age and phone fields, requests the sign-up info, fills
 * the form from the logged-in user with fallbacks to the returned user info, and inflates one
 * checkbox row per brand into the flexbox. The iv_right5 icon loads the available companies into a
 * list selector, whose choice updates the shown company and companyId. Commit collects the checked
 * brand codes and posts a sign-up request; this relies on flexbox child i matching brandList item
 * i, as setupTags adds them in order. On completion a notice shows and the screen closes after 1.5
 * seconds.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.entities.YoungInfoVO;
import com.rennedex.vellenia.login.entities.resp.CompanyVO;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.utils.OneClick;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.ListSelector;
import com.rennedex.vellenia.widget.NoticePop;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommiteeYoungJoinInfoActivity extends BaseActivity {

    EditText mEtContent1;
    TextView mTvContent2;
    EditText mEtContent3;
    EditText mEtContent4;
    TextView mTvContent5;
    FlexboxLayout mFlBranch;
    EditText mEtMarks;
    TextView mTvCommit;
    ImageView mIvRight5;
    /**
     * userInfo, isEdit and brandList are set only in onDatasYoungInfo, and updateUI, which reads
     * them, runs only after a non-empty brand list arrives.
     */
    private YoungInfoVO.YoungUserInfoVO userInfo;
    private String isEdit;
    private YoungInfoVO youngInfoVO;
    private List<YoungInfoVO.YoungBrandListVO> brandList;
    private NoticePop noticePop;
    /**
     * Holds the user's sex as a string; "1" or "2" picks the label, and the value is sent as-is in
     * the sign-up request.
     */
    private String sex;

    public static void start(Context context) {
        Intent starter = new Intent(context, CommiteeYoungJoinInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        super.initData();
        mEtContent1.setEnabled(false);
        mEtContent3.setEnabled(false);
        mEtContent4.setEnabled(false);
        loaddata();
    }

    private void loaddata() {
        // The subscription goes into mDisposableContainer; the response goes to onDatasYoungInfo
        // and failures to onError.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getSignInfo()
                .compose(t())
                .subscribe(this::onDatasYoungInfo, this::onError, this::onComplete));

    }

    private void onDatasYoungInfo(YoungInfoVO vo) {
        youngInfoVO = vo;
        // A null response is still stored in youngInfoVO, but the form stays empty and the commit
        // button stays enabled.
        if (vo == null){
            return;
        }
        isEdit = vo.getIsEdit();
        userInfo = vo.getUserInfo();
        brandList = vo.getBrandList();
        updateUIEnable();
    }

    private void updateUIEnable() {
        // Any value other than "0", including null, counts as editable and shows the company
        // picker icon.
        boolean edit = !"0".equals(isEdit);
        mIvRight5.setVisibility(edit ? View.VISIBLE : View.GONE);
        if(brandList != null && brandList.size()!=0){
            updateUI();
        }else{
            // With no brands there is nothing to sign up for, so commit is disabled and a
            // load-failure toast is shown.
            mTvCommit.setEnabled(false);
            ToastUtil.toastLongCenter(getActivity(),"加载失败");
        }
    }

    private void updateUI() {
        UserVO user = UserData.getInstance().getUser(getActivity());
        mEtContent1.setText(user.getName());
        // Appending "" turns the value into a string, so 1 becomes "1"; any value other than "1"
        // or "2" leaves the label unchanged.
        sex = user.getSex() + "";
        if("1".equals(sex)){
            mTvContent2.setText("男");
        }else if("2".equals(sex)){
            mTvContent2.setText("女");
        }
        String age = userInfo.getAge();
        String gmtBirthtime = user.getGmtBirthtime();
        // Age is counted from the birth year including the current year: born in year N with the
        // current year N+20 gives 21. Any parse failure is swallowed, and the age from userInfo
        // stays.
        if(!TextUtils.isEmpty(gmtBirthtime)){
            try {
                String dateStr = UserUtil.translateDateStr(gmtBirthtime, "yyyy-MM-dd HH:mm:ss", "yyyy");
                int birthday = Integer.valueOf(dateStr);
                String year = UserUtil.getCurrentDateStr("yyyy");
                int curYear = Integer.valueOf(year);
                age = curYear - birthday + 1 +"";
            } catch (Exception e) {
            }
        }
        mEtContent3.setText(age);
        String phone = user.getPhone();
        if(TextUtils.isEmpty(phone)){
            phone = userInfo.getPhone();
        }
        mEtContent4.setText(phone);
        String company = user.getCompany();
        companyId = user.getCompanyId();
        // If either the user's company name or id is empty, companyId falls back to userInfo's id
        // and the label shows "其他" (other).
        if(TextUtils.isEmpty(company) || TextUtils.isEmpty(companyId)){
            company = userInfo.getCompany();
            companyId = userInfo.getIdRbacCompany();
            company = "其他";
        }
        mTvContent5.setText(company);
        setupTags();
    }

    private void setupTags() {
        if(brandList == null){
            return;
        }
        mFlBranch.removeAllViews();
        // flag stays true only when every brand is already selected; then commit is hidden and the
        // notes field is disabled, since nothing is left to add.
        boolean flag = true;
        for(int i = 0;i < brandList.size();i++){
            View view = View.inflate(getActivity(), R.layout.layout_branch, null);
            CheckBox cb = view.findViewById(R.id.cb_branch);
            TextView tvName = view.findViewById(R.id.tv_name);
            YoungInfoVO.YoungBrandListVO item = brandList.get(i);
            String selectedState = item.getSelectedState();
            cb.setChecked("1".equals(selectedState));
            // Brands that are already selected are shown checked and locked, so they can't be
            // unchecked.
            cb.setEnabled(!"1".equals(selectedState));
            if(!"1".equals(selectedState)){
                flag = false;
            }
            tvName.setText(item.getName());
            mFlBranch.addView(view);
        }
        mTvCommit.setVisibility(flag ? View.GONE :  View.VISIBLE);
        mEtMarks.setEnabled(!flag);
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_commit_info;
    }

    private void loadCompanies() {
        mDisposableContainer.add(NetworkManager.getRequest()
                .getAvailableCompanies()
                .compose(t())
                .subscribe(this::onCompanies, this::onError));
    }

    private List<CompanyVO> companies;
    private String companyId;

    private void onCompanies(List<CompanyVO> ret) {
        companies = ret;
        // A null or empty result gets a fresh list so the "其他" (other) entry can still be appended
        // as the last option.
        if(ret == null || ret.size() == 0){
            ret = new ArrayList<>();
        }
        CompanyVO companyVO = new CompanyVO();
        companyVO.setName("其他");
        ret.add(companyVO);
        String[] strs = new String[ret.size()];
        for(int i = 0;i < strs.length;i++){
            CompanyVO companyVO1 = ret.get(i);
            strs[i] = companyVO1.getName();
        }
        ListSelector listSelector = ListSelector.create(getActivity(), strs, this::onCompanySelected);
        // The selector is anchored to the name field and passes the chosen label and its index to
        // onCompanySelected.
        listSelector.show(mEtContent1);
    }

    /**
     * Matching is by name, and the first match wins; if companies is null or no name matches, only
     * the label changes and companyId keeps its previous value.
     */
    public void onCompanySelected(String option,int position){
        mTvContent5.setText(option);
        if(companies == null){
            return;
        }
        for(int i  = 0; i < companies.size();i++){
            CompanyVO companyVO = companies.get(i);
            if(option.equals(companyVO.getName())){
                companyId = companyVO.getId();
                break;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right5:
                // The OneClick gate adds to the listener's debounce; a rejected click does
                // nothing.
                if (!OneClick.getInstance().canClick()) {
                    return;
                }
                UserUtil.hideInput(this);
                loadCompanies();
                break;
            case R.id.tv_commit:
                if (!OneClick.getInstance().canClick()) {
                    return;
                }
                commitInfo();
                break;

            default:
                break;
        }
    }

    private void commitInfo() {
        String name = mEtContent1.getText().toString().trim();
        mTvContent2.getText().toString();
        String age = mEtContent3.getText().toString().trim();
        String phone = mEtContent4.getText().toString().trim();
        String company = mTvContent5.getText().toString();
        // Submission goes ahead when the company is "其他", or when both the company label and
        // companyId are non-empty; otherwise the user is asked to choose a company.
        if("其他".equals(company) || (!TextUtils.isEmpty(companyId) && !TextUtils.isEmpty(company))) {
            if(mFlBranch == null){
                return;
            }
            int childCount = mFlBranch.getChildCount();
            if(childCount == 0){
                return;
            }
            ArrayList<String> codes = new ArrayList<>();
            CommonReq req = new CommonReq();
            // Each row's checkbox is read as the first child of its LinearLayout, and row i maps
            // to brandList item i, so the row count must not exceed the size of brandList.
            for(int i = 0;i < childCount;i++){
                YoungInfoVO.YoungBrandListVO item = brandList.get(i);
                LinearLayout child = (LinearLayout) mFlBranch.getChildAt(i);
                View checkBox = child.getChildAt(0);
                boolean isChecked = ((CheckBox) checkBox).isChecked();
                if(isChecked){
                    codes.add(item.getBrandCode());
                }
            }
            if(codes.size() == 0){
                ToastUtil.toastLongCenter(getActivity(),"请勾选品牌机构");
                return;
            }
            boolean add = isAdd();
            if(!add){
                ToastUtil.toastLongCenter(getActivity(),"请勾选品牌机构");
                return;
            }
            String marks = mEtMarks.getText().toString().trim();
            req.setBrandCodeList(codes);
            req.setName(name);
            req.setPhone(phone);
            req.setSex(this.sex);
            req.setAge(age);
            req.setIdRbacCompany(companyId);
            req.setNotes(marks);
            mDisposableContainer.add(NetworkManager.getRequest()
                    .signUp(req)
                    .compose(t())
                    .subscribe(this::onRet,this::onError,this::onCompleteSign));
        }else{
            ToastUtil.toastLongCenter(getActivity(),"请选择公司");
            return;
        }

    }

    /**
     * Counts the brands already selected on the server (count) and the checked boxes (count1). It
     * returns true when none or all were preselected, or when at least one new box is checked.
     * With 3 brands and 1 preselected, leaving only the locked box checked gives count1 = 1, which
     * is not greater than 1, so it returns false.
     */
    private boolean isAdd() {
        int size = brandList.size();
        int count = 0;
        int count1 = 0;
        for (int i = 0; i < size; i++) {
            YoungInfoVO.YoungBrandListVO data = brandList.get(i);
            String selectedState = data.getSelectedState();
            if("1".equals(selectedState)){
                count++;
            }
            View childAt = mFlBranch.getChildAt(i);
            LinearLayout checkBox = (LinearLayout) childAt;
            View view = checkBox.getChildAt(0);
            boolean isChecked = ((CheckBox) view).isChecked();
            if(isChecked){
                count1++;
            }
        }
        return (count == 0 || count == size || count1 > count);
    }

    public void onCompleteSign() {
        noticePop = NoticePop.create(getActivity(),
                R.layout.pop_notice1);
        noticePop.setMsg("提交成功，请耐心等待审核");
        noticePop.show(mEtContent1);
        // The timer runs through RxHelper.threadChange, and its error handler ignores failures, in
        // which case the screen stays open.
        mDisposableContainer.add(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<Long>threadChange())
                .subscribe(this::finishTime, e -> {}));
    }

    private void finishTime(long l){
        // The notice is cancelled before finish so it isn't left showing after the activity
        // closes.
        if(noticePop != null && noticePop.isShowing()){
            noticePop.cancel();
        }
        finish();
    }
}
