/*
 * Typed references to the settings layout's back icon and three option rows, which SettingActivity
 * wires to its click handlers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSettingBack;
    @NonNull
    public final TextView tvHourWageSet;
    @NonNull
    public final TextView tvWageSet;
    @NonNull
    public final TextView tvWorkTimeSet;

    /**
     * The order is alphabetical by field. tvHourWageSet comes second even though its id maps to
     * slot 3, so the subclass must cast and pass the views in this order.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSettingBack, TextView tvHourWageSet, TextView tvWageSet, TextView tvWorkTimeSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettingBack = ivSettingBack;
        this.tvHourWageSet = tvHourWageSet;
        this.tvWageSet = tvWageSet;
        this.tvWorkTimeSet = tvWorkTimeSet;
    }
}
