/*
 * Holds the three views that ActivityHourWageBindingImpl extracts from its layout, as final fields
 * fixed once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHourWageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView wageList;
    @NonNull
    public final TextView tvAdd;

    /**
     * Each parameter has a distinct view type, so passing them in the wrong order fails to compile
     * rather than binding the wrong view.
     */
    public ActivityHourWageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, RecyclerView wageList, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.wageList = wageList;
        this.tvAdd = tvAdd;
    }
}
