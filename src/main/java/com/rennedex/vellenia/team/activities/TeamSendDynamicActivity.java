/*
 * Builds a compose screen for a post with up to 300 characters of text, a grid of up to nine
 * picked images and a visibility choice. initView sets the text limit and builds the grid. The
 * grid's add cell calls ImageSelectUtils, whose picks come back through onImageSelected and go
 * ahead of a trailing placeholder entry in pathimgs, a list the adapter shares. Tapping the
 * permission row opens TeamWhoCanSeeActivity; its reply arrives in onActivityResult, which passes
 * every other result to ImageSelectUtils. Back asks for confirmation before finishing, and the
 * right-hand action shows a success toast after the base handling.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.MyEditText;
import com.rennedex.vellenia.widget.MyGridView;
import com.rennedex.vellenia.widget.selectpicture.AddGridImageAdapter;
import com.rennedex.vellenia.widget.selectpicture.ImageSelectUtils;

import java.util.ArrayList;

public class TeamSendDynamicActivity extends BaseActivity implements ImageSelectUtils.OnImageSelectCallback {
    private static final int MAX_SELECT_IMAGE_COUNT = 9;// 最大添加照片数
    public static final int PERMISSION_RESULT_CODE = 888;
    /**
     * Last "result" extra returned by the visibility screen; "1" shows the public label, and any
     * other value, null included, shows the branch label.
     */
    private String permissionResult;
    /**
     * Image paths followed by exactly one placeholder entry at the end; the adapter is given this
     * same list, so each change is followed by another setList call.
     */
    private ArrayList<String> pathimgs;
    private AddGridImageAdapter addMsgsImageAdapter;//选择图片
    private ImageSelectUtils imageSelectUtils;
    MyEditText mEtContent;
    MyGridView mGvAddImage;
    TextView mTvLimit;
    TextView mTvWhoCanSee;

    public static void startVC(Context context) {
        Intent starter = new Intent(context, TeamSendDynamicActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_send_dynamic;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        setRightText("发布");
        // The shared helper ties mEtContent to mTvLimit with a 300-character limit.
        UserUtil.editContent(mEtContent, mTvLimit, 300);
        initGrid();
    }

    private void initGrid() {
        // Created before any add-cell tap or activity result can happen, since both OnAddImmage
        // and onActivityResult dereference imageSelectUtils.
        imageSelectUtils = new ImageSelectUtils(getActivity());
        imageSelectUtils.setImageSelectCallBack(this);
        addMsgsImageAdapter = new AddGridImageAdapter(this, MAX_SELECT_IMAGE_COUNT);
        pathimgs = new ArrayList<>();
        // last entry is the placeholder for the "add image" cell
        pathimgs.add(0 + "");
        addMsgsImageAdapter.setList(pathimgs);
        mGvAddImage.setAdapter(addMsgsImageAdapter);
        addMsgsImageAdapter.setOnProcessImageListener(new AddGridImageAdapter.OnProcessImageListener() {
            @Override
            public void OnAddImmage() {
                if (pathimgs != null) {
                    // The second argument is the number of free slots. size counts the
                    // placeholder, so MAX - size + 1 equals 9 minus the images already picked;
                    // with 3 images size is 4 and up to 6 more may be chosen.
                    imageSelectUtils.openImageSelect(1, MAX_SELECT_IMAGE_COUNT - pathimgs.size() + 1, true);
                }
            }

            @Override
            public void OnDeleteImmage(int position) {
                // Removes by grid position, which indexes the same list the adapter shows, then
                // passes that list to the adapter again.
                pathimgs.remove(position);
                addMsgsImageAdapter.setList(pathimgs);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code: the visibility screen replies with
        // PERMISSION_RESULT_CODE, and a result with any other code, whatever its request, goes to
        // the image selector.
        if (resultCode == PERMISSION_RESULT_CODE) {
            if (data != null) {
                permissionResult = data.getStringExtra("result");
                // Calling equals on the literal keeps a null extra from throwing and sends it to
                // the branch label.
                if ("1".equals(permissionResult)) {
                    mTvWhoCanSee.setText("公开");
                } else {
                    mTvWhoCanSee.setText("本支部");
                }
            }
        } else {
            imageSelectUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onImageSelected(ArrayList<String> selectList) {
        // A null or empty selection leaves both the list and the adapter untouched.
        if (null != selectList && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                String images = selectList.get(i);
                // Inserting at size - 1 keeps the placeholder last: [a, 0] plus b gives [a, b, 0].
                pathimgs.add(pathimgs.size() - 1, images);
            }
            addMsgsImageAdapter.setList(pathimgs);
        }
    }

    @Override
    public void onSystemImageSelect(String selectPath) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_permission:
                // Starts the visibility screen with request code 111; its reply is recognized here
                // by its result code.
                TeamWhoCanSeeActivity.start(getActivity(), 111);
                break;
        }
    }

    @Override
    protected void onRight(View view) {
        super.onRight(view);
        ToastUtil.toastLongCenter(getActivity(), "发布成功");
    }

    @Override
    protected void onBack(View view) {
        // Back never finishes directly; it opens the confirm popup, where cancel only dismisses
        // and confirm dismisses and then finishes.
        unCompletePop();
    }

    private void unCompletePop() {

        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mEtContent, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("确认退出");
        nomalPop.setContent("是否退出此次编辑");
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        finish();
                        break;
                }

            }
        });
        nomalPop.showAtLocation();


    }
}
