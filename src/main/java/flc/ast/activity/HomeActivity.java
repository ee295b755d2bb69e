/*
 * Bottom-tab home screen that swaps three fragments in one container. initView builds the fragment
 * and tab arrays in matching order, so index i in each array is the same tab. initData opens tab
 * 0, and tab clicks reach showTab through onClickCallback. showTab hides the visible fragment,
 * shows or adds the chosen one and recolours the labels; current records which tab is visible.
 */
package flc.ast.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ClockInFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.WorkTimeFragment;

import qcxx.mtjb.snxzc.R;

/**
 * 首页：打卡、记工、我的三个标签
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide or recolour.
     */
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        fragments = new Fragment[]{new ClockInFragment(), new WorkTimeFragment(), new MyFragment()};
        tabs = new TextView[]{mDataBinding.tvTabClockIn, mDataBinding.tvTabWorkTime, mDataBinding.tvTabMy};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // Tapping the tab that is already visible returns before any transaction is opened.
        if (index == current) return;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(Color.parseColor("#000000"));
        }
        // A fragment is added to flContainer only on its first visit. Later visits show the hidden
        // instance, which keeps its state.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.flContainer, fragments[index]);
        }
        transaction.commit();
        tabs[index].setTextColor(Color.parseColor("#5476FC"));
        current = index;
    }
}
