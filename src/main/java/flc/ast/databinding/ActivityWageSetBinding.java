package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of the layout's thirteen view references. Each is final and set once by the
 * generated subclass.
 */
public abstract class ActivityWageSetBinding extends ViewDataBinding {
    @NonNull
    public final EditText etHourWage;
    @NonNull
    public final EditText etMonthWage;
    @NonNull
    public final EditText etTimes1;
    @NonNull
    public final EditText etTimes2;
    @NonNull
    public final EditText etTimes3;
    @NonNull
    public final EditText etWage1;
    @NonNull
    public final EditText etWage2;
    @NonNull
    public final EditText etWage3;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivWageSetBack;
    @NonNull
    public final TextView tvWage1;
    @NonNull
    public final TextView tvWage2;
    @NonNull
    public final TextView tvWage3;

    /**
     * The parameters are ordered by type and then by name, not by screen position. Eight of them
     * are EditText, so the subclass can pass two of them swapped without a compile error or a
     * failed cast, and the wrong field would then be read or written.
     */
    public ActivityWageSetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHourWage, EditText etMonthWage, EditText etTimes1, EditText etTimes2, EditText etTimes3, EditText etWage1, EditText etWage2, EditText etWage3, ImageView ivSave, ImageView ivWageSetBack, TextView tvWage1, TextView tvWage2, TextView tvWage3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHourWage = etHourWage;
        this.etMonthWage = etMonthWage;
        this.etTimes1 = etTimes1;
        this.etTimes2 = etTimes2;
        this.etTimes3 = etTimes3;
        this.etWage1 = etWage1;
        this.etWage2 = etWage2;
        this.etWage3 = etWage3;
        this.ivSave = ivSave;
        this.ivWageSetBack = ivWageSetBack;
        this.tvWage1 = tvWage1;
        this.tvWage2 = tvWage2;
        this.tvWage3 = tvWage3;
    }
}
