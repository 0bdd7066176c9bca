/*
 * Asks for a name and accepts it only if it is non-empty after trimming and passes
 * RegularUtil.isHanZi. The accepted name goes back to the caller in the "name" extra before the
 * screen closes.
 */
package com.rennedex.vellenia.login.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.utils.RegularUtil;
import com.rennedex.vellenia.utils.ToastUtil;

public class SetNameActivity extends BaseActivity {
    EditText mEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_name;
    }

    public void onSaveClicked() {
        String name = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("姓名不能为空");
        } else {
            if(!RegularUtil.isHanZi(name)){
                ToastUtil.toastLongCenter(getActivity(), "姓名只能为汉字");
            }else {
                name = name.trim();
                Intent data = new Intent();
                data.putExtra("name", name);
                // Result code 0 equals Activity.RESULT_CANCELED, the code a back press also
                // returns (with no data). Callers recognise a saved name by the presence of the
                // "name" extra.
                setResult(0, data);
                finish();
            }
        }
    }
}
