package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder of the layout's five view references. Each is final and set once by a generated
 * subclass.
 */
public abstract class ActivityWorkTimeSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvCycleList;
    @NonNull
    public final TextView tvAfterWorkTime;
    @NonNull
    public final TextView tvGoWorkTime;

    /**
     * The argument order must match the order the subclass passes. ivSave and ivBack share a
     * type, as do tvAfterWorkTime and tvGoWorkTime, so swapping either pair still compiles.
     */
    public ActivityWorkTimeSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSave, ImageView ivBack, RecyclerView rvCycleList, TextView tvAfterWorkTime, TextView tvGoWorkTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSave = ivSave;
        this.ivBack = ivBack;
        this.rvCycleList = rvCycleList;
        this.tvAfterWorkTime = tvAfterWorkTime;
        this.tvGoWorkTime = tvGoWorkTime;
    }
}
