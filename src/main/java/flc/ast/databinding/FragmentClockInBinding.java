/*
 * Holds final references to the clock-in fragment's views: two StkEvent containers, five image
 * views, two LinearLayouts, two RelativeLayouts and thirteen text views. The constructor gives the
 * component, root and local field count to ViewDataBinding first. It then copies each argument
 * into the field with the same name, and does nothing else, so text, images and listeners are left
 * to the fragment that owns the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentClockInBinding extends ViewDataBinding {
    /**
     * The two event containers have different types, StkEvent1Container and StkEvent5Container, so
     * one cannot be passed where the other is expected.
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivAfterWorkClockIn;
    @NonNull
    public final ImageView ivClockInImg;
    @NonNull
    public final ImageView ivClockInSuc;
    @NonNull
    public final ImageView ivGoWorkClockIn;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llClockIn;
    @NonNull
    public final LinearLayout llWorkTimeSet;
    /**
     * rlClockIn and rlFunction are RelativeLayouts, while llClockIn and llWorkTimeSet are
     * LinearLayouts. Layout params set from code on their children must match each parent's type.
     */
    @NonNull
    public final RelativeLayout rlClockIn;
    @NonNull
    public final RelativeLayout rlFunction;
    /**
     * The thirteen TextView fields run in alphabetical order from here to tvWorkHour, with none of
     * another type in between.
     */
    @NonNull
    public final TextView tvAfterWorkClockIn;
    @NonNull
    public final TextView tvAfterWorkTime;
    @NonNull
    public final TextView tvClockInTime;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGoWorkClockIn;
    @NonNull
    public final TextView tvGoWorkTime;
    @NonNull
    public final TextView tvLackCard;
    @NonNull
    public final TextView tvLate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvOvertimeDuration;
    @NonNull
    public final TextView tvReposition;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWorkHour;

    /**
     * Parameters follow the same alphabetical order as the fields. With thirteen TextView
     * arguments in a row, swapping two would still compile and quietly put text into the wrong
     * view.
     */
    public FragmentClockInBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAfterWorkClockIn, ImageView ivClockInImg, ImageView ivClockInSuc, ImageView ivGoWorkClockIn, ImageView ivMore, LinearLayout llClockIn, LinearLayout llWorkTimeSet, RelativeLayout rlClockIn, RelativeLayout rlFunction, TextView tvAfterWorkClockIn, TextView tvAfterWorkTime, TextView tvClockInTime, TextView tvDate, TextView tvGoWorkClockIn, TextView tvGoWorkTime, TextView tvLackCard, TextView tvLate, TextView tvLocation, TextView tvOvertimeDuration, TextView tvReposition, TextView tvTime, TextView tvWorkHour) {
        // Runs before any field is set, as Java requires, and stores the component, root and
        // observed-field count with the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAfterWorkClockIn = ivAfterWorkClockIn;
        this.ivClockInImg = ivClockInImg;
        this.ivClockInSuc = ivClockInSuc;
        this.ivGoWorkClockIn = ivGoWorkClockIn;
        this.ivMore = ivMore;
        this.llClockIn = llClockIn;
        this.llWorkTimeSet = llWorkTimeSet;
        this.rlClockIn = rlClockIn;
        this.rlFunction = rlFunction;
        this.tvAfterWorkClockIn = tvAfterWorkClockIn;
        this.tvAfterWorkTime = tvAfterWorkTime;
        this.tvClockInTime = tvClockInTime;
        this.tvDate = tvDate;
        this.tvGoWorkClockIn = tvGoWorkClockIn;
        this.tvGoWorkTime = tvGoWorkTime;
        this.tvLackCard = tvLackCard;
        this.tvLate = tvLate;
        this.tvLocation = tvLocation;
        this.tvOvertimeDuration = tvOvertimeDuration;
        this.tvReposition = tvReposition;
        this.tvTime = tvTime;
        this.tvWorkHour = tvWorkHour;
    }
}
