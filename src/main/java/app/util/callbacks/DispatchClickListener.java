/*
 * Lets one View.OnClickListener class serve twelve different click targets. Each constructor
 * stores its argument in target together with a fixed kind code from 0 to 11. onClick switches on
 * that code, casts target back to the matching type and hands it the click. Because the code is
 * tied to the constructor, the cast in each branch always matches the stored object.
 */
package app.util.callbacks;

import android.view.View;

import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.AddHourWageActivity;
import flc.ast.activity.AddOvertimeActivity;
import flc.ast.activity.AddWorkTimeActivity;
import flc.ast.activity.HourWageActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.WageSetActivity;
import flc.ast.activity.WorkTimeSetActivity;

import status.LoadState;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.utils.StkPermissionHelper;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set once by each constructor. A new target type needs a new constructor with an unused code
     * and a matching case placed before default; otherwise its clicks fall into the default branch
     * and fail that cast.
     */
    public final int kind;
    /**
     * The click target, typed only as Object. Its real type is known only through kind.
     */
    public final Object target;

    public DispatchClickListener(DefExitAppDialog defExitAppDialog) {
        this.kind = 10;
        this.target = defExitAppDialog;
    }

    public DispatchClickListener(DefAboutActivity defAboutActivity) {
        this.kind = 1;
        this.target = defAboutActivity;
    }

    public DispatchClickListener(BaseNoModelWebViewActivity baseNoModelWebViewActivity) {
        this.kind = 9;
        this.target = baseNoModelWebViewActivity;
    }

    public DispatchClickListener(WageSetActivity wageSetActivity) {
        this.kind = 7;
        this.target = wageSetActivity;
    }

    public DispatchClickListener(AddWorkTimeActivity addWorkTimeActivity) {
        this.kind = 4;
        this.target = addWorkTimeActivity;
    }

    public DispatchClickListener(AddHourWageActivity addHourWageActivity) {
        this.kind = 2;
        this.target = addHourWageActivity;
    }

    /**
     * Kind 11 has no case label of its own and is served by the default branch in onClick.
     */
    public DispatchClickListener(com.blankj.utilcode.util.e_2.a_2.a_3 permissionTarget) {
        this.kind = 11;
        this.target = permissionTarget;
    }

    public DispatchClickListener(LoadMoreLoader loadMoreLoader) {
        this.kind = 0;
        this.target = loadMoreLoader;
    }

    public DispatchClickListener(HourWageActivity hourWageActivity) {
        this.kind = 5;
        this.target = hourWageActivity;
    }

    public DispatchClickListener(SettingActivity settingActivity) {
        this.kind = 6;
        this.target = settingActivity;
    }

    public DispatchClickListener(AddOvertimeActivity addOvertimeActivity) {
        this.kind = 3;
        this.target = addOvertimeActivity;
    }

    public DispatchClickListener(WorkTimeSetActivity workTimeSetActivity) {
        this.kind = 8;
        this.target = workTimeSetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 acts on the loader directly. Kinds 1 to 10 each forward target and the clicked
        // view to a static method on the target's own class.
        switch (this.kind) {
            case 0: {
                LoadMoreLoader loader = (LoadMoreLoader) this.target;
                // A tap after a Fail state retries through loadMore. A tap in any other load state
                // returns without effect.
                LoadState state = loader.loadState;
                // Load again after a failed or completed load
                if (state == LoadState.Fail || state == LoadState.Complete) {
                    loader.loadMore();
                }
                return;
            }
            case 1:
                DefAboutActivity.d((DefAboutActivity) this.target, view);
                return;
            case 2:
                AddHourWageActivity.onBackClick((AddHourWageActivity) this.target, view);
                return;
            case 3:
                AddOvertimeActivity.onBackButtonClick((AddOvertimeActivity) this.target, view);
                return;
            case 4:
                AddWorkTimeActivity.handleBackClick((AddWorkTimeActivity) this.target, view);
                return;
            case 5:
                HourWageActivity.onBackClick((HourWageActivity) this.target, view);
                return;
            case 6:
                SettingActivity.onViewClick((SettingActivity) this.target, view);
                return;
            case 7:
                WageSetActivity.onBackClick((WageSetActivity) this.target, view);
                return;
            case 8:
                WorkTimeSetActivity.onBackClick((WorkTimeSetActivity) this.target, view);
                return;
            case 9:
                BaseNoModelWebViewActivity.d((BaseNoModelWebViewActivity) this.target, view);
                return;
            case 10:
                DefExitAppDialog.a((DefExitAppDialog) this.target, view);
                return;
            // Reached only for kind 11, the one code without its own case, and only the a_3
            // constructor sets it.
            default:
                StkPermissionHelper.d((com.blankj.utilcode.util.e_2.a_2.a_3) this.target, view);
                return;
        }
    }
}
