/*
 * Holds the layout's one bound view, tvSetting, set once after the base constructor stores the
 * component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSetting;

    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSetting = tvSetting;
    }
}
