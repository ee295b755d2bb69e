/*
 * Lists the stored hourly wage entries and opens AddHourWageActivity to add or edit them. That
 * form is configured through its static fields, so a click sets type (1 to add, 0 to edit), and an
 * edit also hands over listShow and the clicked position. The list is reloaded from OvertimePrefs
 * in onResume, so changes saved by the form appear on return.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.callbacks.DispatchClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HourWageAdapter;
import flc.ast.bean.HourWageBean;
import flc.ast.databinding.ActivityHourWageBinding;

import java.util.ArrayList;
import java.util.List;

import overtime.OvertimePrefs;

import qcxx.mtjb.snxzc.R;

public class HourWageActivity extends BaseAc<ActivityHourWageBinding> {

    /**
     * Passed by reference to AddHourWageActivity.listWage, so adapter positions must match indexes
     * in this list.
     */
    private List<HourWageBean> listShow = new ArrayList<>();
    private HourWageAdapter hourWageAdapter;

    /**
     * Clears the list and refills it from storage; the adapter is given the list only when storage
     * returns at least one entry.
     */
    private void getData() {
        listShow.clear();
        List<HourWageBean> list = OvertimePrefs.getHourWageList();
        if (list != null && list.size() != 0) {
            listShow.addAll(list);
            hourWageAdapter.setList(listShow);
        }
    }

    private void backClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_hour_wage;
    }

    @Override
    public void initView(){
        mDataBinding.backIcon.setOnClickListener(new DispatchClickListener(this));
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.wageList.setLayoutManager(new LinearLayoutManager(mContext));
        hourWageAdapter = new HourWageAdapter();
        mDataBinding.wageList.setAdapter(hourWageAdapter);
        hourWageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData(){
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id==R.id.tvAdd){
            AddHourWageActivity.type = 1;
            startActivity(AddHourWageActivity.class);
        }
    }

    /**
     * Reports RESULT_OK with an empty Intent whether or not any entry changed.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter position serves as the index into listShow, which getData handed to the
        // adapter in the same order.
        AddHourWageActivity.listWage = listShow;
        AddHourWageActivity.selPosition = position;
        AddHourWageActivity.type = 0;
        startActivity(AddHourWageActivity.class);

    }

    public static void onBackClick(HourWageActivity activity, View view) {
        activity.backClick(view);
    }
}
