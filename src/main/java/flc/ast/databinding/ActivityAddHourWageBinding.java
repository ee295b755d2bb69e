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
    public final EditText amountInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order must match the order the subclass passes. amountInput and nameInput are both
     * EditText, so swapping them still compiles but binds the wrong view.
     */
    public ActivityAddHourWageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountInput, EditText nameInput, ImageView backIcon, ImageView ivConfirm, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.nameInput = nameInput;
        this.backIcon = backIcon;
        this.ivConfirm = ivConfirm;
        this.titleText = titleText;
    }
}
