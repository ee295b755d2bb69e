/*
 * Settings screen for the monthly wage, the base hourly wage and three overtime rates, each rate
 * being a multiplier times the hourly wage. Values are read as strings from SPUtil with defaults,
 * parsed into fields and shown by setData. Text watchers then recompute a rate whenever the hourly
 * wage or its multiplier changes. Saving writes every value back as a string and finishes with
 * RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.util.callbacks.DispatchClickListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWageSetBinding;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.Str2NumUtil;

public class WageSetActivity extends BaseAc<ActivityWageSetBinding> {

    /**
     * Read from its input only when saving, because no watcher tracks it.
     */
    private double monthWage;
    private double hourWage;
    /**
     * These are derived rates, with wageN = timesN * hourWage recomputed by the watchers; the
     * stored values are used only until the first edit.
     */
    private double wage1;
    private double wage2;
    private double wage3;
    private double times1;
    private double times2;
    private double times3;

    /**
     * Gives one decimal for stored rates and multipliers, so 1.5 * 12 = 18.0 is saved as "18.0".
     * The monthly and hourly wages skip it and are stored with String.valueOf.
     */
    private String format = "%.1f";

    private void backClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wage_set;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new DispatchClickListener(this));
        mDataBinding.ivSave.setOnClickListener(this);


        // The defaults agree with the formula: an hourly wage of 10 with multipliers 1.5, 2 and 3
        // gives rates of 15, 20 and 30.
        monthWage = Str2NumUtil.parse(SPUtil.getString(mContext, "monthWage", "2000"));
        hourWage = Str2NumUtil.parse(SPUtil.getString(mContext, "hourWage", "10"));

        wage1 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTyp1", "15"));
        wage2 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTyp2", "20"));
        wage3 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTyp3", "30"));

        times1 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTimes1", "1.5"));
        times2 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTimes2", "2"));
        times3 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTimes3", "3"));

        // setData runs before the watchers are added, so filling the inputs here triggers no
        // recomputation and the loaded rates appear as stored.
        setData();
        mDataBinding.hourWageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new hourly wage re-derives all three rates from the current multipliers;
                // typing 12 with 1.5, 2 and 3 gives 18.0, 24.0 and 36.0. The labels repeat the
                // hourly wage next to each rate. None of these watchers listen to the wage inputs,
                // so writing them does not re-enter these callbacks.
                hourWage = Str2NumUtil.parse(s.toString().trim());
                wage1 = times1 * hourWage;
                wage2 = times2 * hourWage;
                wage3 = times3 * hourWage;
                mDataBinding.wage1Label.setText(String.valueOf(hourWage));
                mDataBinding.wage2Label.setText(String.valueOf(hourWage));
                mDataBinding.wage3Label.setText(String.valueOf(hourWage));
                mDataBinding.wage1Input.setText(String.valueOf(wage1));
                mDataBinding.wage2Input.setText(String.valueOf(wage2));
                mDataBinding.wage3Input.setText(String.valueOf(wage3));

            }
        });
        mDataBinding.times1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only rate 1 depends on this multiplier, so the other two rates are left as they
                // are.
                times1 = Str2NumUtil.parse(s.toString());
                wage1 = times1 * hourWage;
                mDataBinding.wage1Input.setText(String.valueOf(wage1));

            }
        });
        mDataBinding.times2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                times2 = Str2NumUtil.parse(s.toString());
                wage2 = times2 * hourWage;
                mDataBinding.wage2Input.setText(String.valueOf(wage2));
            }
        });
        mDataBinding.times3Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                times3 = Str2NumUtil.parse(s.toString());
                wage3 = times3 * hourWage;
                mDataBinding.wage3Input.setText(String.valueOf(wage3));
            }
        });

    }

    /**
     * Shows values through String.valueOf, so 2000 appears as "2000.0" and 1.5 as "1.5".
     */
    private void setData() {
        mDataBinding.monthWageInput.setText(String.valueOf(monthWage));
        mDataBinding.hourWageInput.setText(String.valueOf(hourWage));
        mDataBinding.wage1Label.setText(String.valueOf(hourWage));
        mDataBinding.wage2Label.setText(String.valueOf(hourWage));
        mDataBinding.wage3Label.setText(String.valueOf(hourWage));
        mDataBinding.times1Input.setText(String.valueOf(times1));
        mDataBinding.times2Input.setText(String.valueOf(times2));
        mDataBinding.times3Input.setText(String.valueOf(times3));
        mDataBinding.wage1Input.setText(String.valueOf(wage1));
        mDataBinding.wage2Input.setText(String.valueOf(wage2));
        mDataBinding.wage3Input.setText(String.valueOf(wage3));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the monthly wage is read again from its input. Every other value comes from the
        // fields the watchers last updated.
        if (v.getId()==R.id.ivSave){
            monthWage = Str2NumUtil.parse(mDataBinding.monthWageInput.getText().toString().trim());
            SPUtil.putString(mContext, "monthWage", String.valueOf(monthWage));
            SPUtil.putString(mContext, "hourWage", String.valueOf(hourWage));
            SPUtil.putString(mContext,"wageTyp1",String.format(format,wage1));
            SPUtil.putString(mContext,"wageTyp2",String.format(format,wage2));
            SPUtil.putString(mContext,"wageTyp3",String.format(format,wage3));
            SPUtil.putString(mContext,"wageTimes1",String.format(format,times1));
            SPUtil.putString(mContext,"wageTimes2",String.format(format,times2));
            SPUtil.putString(mContext,"wageTimes3",String.format(format,times3));
            ToastUtils.showShort(getString(R.string.save_success));
            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Static bridge to the private backClick that takes the activity as an explicit argument.
     */
    public static void onBackClick(WageSetActivity activity, View view) {
        activity.backClick(view);
    }
}
