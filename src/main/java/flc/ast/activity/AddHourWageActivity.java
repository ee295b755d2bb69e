/*
 * Form screen for creating or editing one hourly wage entry, which is a name plus an amount.
 * Callers set the static type, listWage and selPosition before starting it. With type 0 it edits
 * listWage at selPosition and pre-fills both inputs in initData; with any other value it appends a
 * new HourWageBean to the list read from OvertimePrefs. Two text watchers swap the confirm icon
 * depending on whether both fields hold text. Confirming writes the whole list back through
 * OvertimePrefs and finishes.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.util.callbacks.DispatchClickListener;

import flc.ast.BaseAc;
import flc.ast.bean.HourWageBean;
import flc.ast.databinding.ActivityAddHourWageBinding;

import java.util.List;

import overtime.OvertimePrefs;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.utils.Str2NumUtil;

public class AddHourWageActivity extends BaseAc<ActivityAddHourWageBinding> {

    /**
     * Holds the caller's list by reference, so the edit path changes entries the list screen
     * already holds. It is read only when type is 0.
     */
    public static List<HourWageBean> listWage;
    /**
     * 0 selects edit mode and HourWageActivity sets 1 for add. Because it is static, the value
     * stays until the next caller overwrites it.
     */
    public static int type;
    public static int selPosition;

    private void backClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_hour_wage;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new DispatchClickListener(this));
        mDataBinding.ivConfirm.setOnClickListener(this);
        // Both watchers apply the same rule, each reading its own field from the Editable and the
        // other field from the binding, so the icon reflects the pair whichever field changes. The
        // field being edited is checked without trimming, so a lone space counts as text for the
        // icon, while onClickCallback trims both fields.
        mDataBinding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                String name = mDataBinding.nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(name)) {
                    mDataBinding.ivConfirm.setImageResource(R.drawable.wqd);
                } else {
                    mDataBinding.ivConfirm.setImageResource(R.drawable.yqd);
                }
            }
        });
        mDataBinding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = mDataBinding.amountInput.getText().toString().trim();
                String name = s.toString();
                if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(name)) {
                    mDataBinding.ivConfirm.setImageResource(R.drawable.wqd);
                } else {
                    mDataBinding.ivConfirm.setImageResource(R.drawable.yqd);
                }
            }
        });
    }


    @Override
    public void initData() {
        if (type == 0) {
            mDataBinding.titleText.setText(getString(R.string.edit_hour_wage));
            // Appending "" turns the numeric wage into text for the input field.
            mDataBinding.amountInput.setText(listWage.get(selPosition).getWage()+"");
            mDataBinding.nameInput.setText(listWage.get(selPosition).getName());
        } else {
            mDataBinding.titleText.setText(getString(R.string.add_hour_wage));
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Nothing is saved unless both trimmed fields are non-empty. In edit mode the entry inside
        // listWage is changed in place and that list is saved. In add mode a fresh list is read
        // from OvertimePrefs, the new entry is appended and the list is saved.
        if (v.getId()==R.id.ivConfirm){
            String amount = mDataBinding.amountInput.getText().toString().trim();
            String name = mDataBinding.nameInput.getText().toString().trim();
            if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(name)) {

            }else {
                if (type == 0) {
                    listWage.get(selPosition).setName(name);
                    listWage.get(selPosition).setWage(Str2NumUtil.parse(amount));
                    OvertimePrefs.saveHourWageList(listWage);
                }else {
                    List<HourWageBean> list = OvertimePrefs.getHourWageList();
                    list.add(new HourWageBean(name,Str2NumUtil.parseInt(amount,0)));
                    OvertimePrefs.saveHourWageList(list);
                }
                ToastUtils.showShort(getString(R.string.save_success));
                finish();
            }

        }
    }

    public static void onBackClick(AddHourWageActivity activity, View view) {
        activity.backClick(view);
    }
}
