/*
 * Shows the "my" tab and turns a tap on its settings text into a call to MediaCallbackAdapter.onOk
 * with this fragment. The static onCtrlOk is the step that starts SettingActivity for a given
 * fragment.
 */
package flc.ast.fragment;

import android.view.View;

import app.media.MediaCallbackAdapter;

import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMyBinding;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 我的：进入设置
 */
public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        // Registers the fragment itself as the click listener, so the tap reaches this fragment's
        // click handling.
        mDataBinding.tvSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The id check keeps other views that might share this listener from starting settings.
        if (v.getId() == R.id.tvSetting) {
            new MediaCallbackAdapter(this).onOk();
        }
    }

    /**
     * Static, so code outside the fragment can start SettingActivity from a fragment instance it
     * holds.
     */
    public static void onCtrlOk(MyFragment fragment) {
        fragment.startActivity(SettingActivity.class);
    }
}
