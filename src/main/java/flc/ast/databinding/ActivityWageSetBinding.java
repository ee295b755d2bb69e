/*
 * Exposes a layout's thirteen views as final fields. These are two single inputs, three numbered
 * sets each made of a label, a times input and a wage input, and save and back icons.
 * ActivityWageSetBindingImpl supplies the views, and the constructor fixes them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWageSetBinding extends ViewDataBinding {
    @NonNull
    public final EditText hourWageInput;
    @NonNull
    public final EditText monthWageInput;
    @NonNull
    public final EditText times1Input;
    @NonNull
    public final EditText times2Input;
    @NonNull
    public final EditText times3Input;
    @NonNull
    public final EditText wage1Input;
    @NonNull
    public final EditText wage2Input;
    @NonNull
    public final EditText wage3Input;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView wage1Label;
    @NonNull
    public final TextView wage2Label;
    @NonNull
    public final TextView wage3Label;

    /**
     * Eight EditText parameters come in a row, so swapping any two, such as times1Input and
     * wage1Input, still compiles but binds each field to the wrong input. The two ImageView
     * parameters and the three TextView parameters carry the same risk.
     */
    public ActivityWageSetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText hourWageInput, EditText monthWageInput, EditText times1Input, EditText times2Input, EditText times3Input, EditText wage1Input, EditText wage2Input, EditText wage3Input, ImageView ivSave, ImageView backIcon, TextView wage1Label, TextView wage2Label, TextView wage3Label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourWageInput = hourWageInput;
        this.monthWageInput = monthWageInput;
        this.times1Input = times1Input;
        this.times2Input = times2Input;
        this.times3Input = times3Input;
        this.wage1Input = wage1Input;
        this.wage2Input = wage2Input;
        this.wage3Input = wage3Input;
        this.ivSave = ivSave;
        this.backIcon = backIcon;
        this.wage1Label = wage1Label;
        this.wage2Label = wage2Label;
        this.wage3Label = wage3Label;
    }
}
