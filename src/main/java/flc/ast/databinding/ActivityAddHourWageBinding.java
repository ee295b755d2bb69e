package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of the layout's view references. Each field is final and is set once by the
 * generated subclass.
 */
public abstract class ActivityAddHourWageBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivAddHourWageBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final TextView tvAddHourWageTitle;

    /**
     * The argument order must match the order the subclass passes. etAmount and etName are both
     * EditText, so swapping them still compiles but binds the wrong view.
     */
    public ActivityAddHourWageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAmount, EditText etName, ImageView ivAddHourWageBack, ImageView ivConfirm, TextView tvAddHourWageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.etName = etName;
        this.ivAddHourWageBack = ivAddHourWageBack;
        this.ivConfirm = ivConfirm;
        this.tvAddHourWageTitle = tvAddHourWageTitle;
    }
}
