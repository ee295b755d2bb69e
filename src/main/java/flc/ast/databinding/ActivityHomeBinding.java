/*
 * Typed references to the home layout's fragment container and its three tab labels, each set once
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvTabClockIn;
    @NonNull
    public final TextView tvTabMy;
    @NonNull
    public final TextView tvTabWorkTime;

    /**
     * Parameters follow alphabetical field order, with tvTabMy before tvTabWorkTime rather than in
     * on-screen order. Any subclass must cast and pass the views in exactly this sequence.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tvTabClockIn, TextView tvTabMy, TextView tvTabWorkTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvTabClockIn = tvTabClockIn;
        this.tvTabMy = tvTabMy;
        this.tvTabWorkTime = tvTabWorkTime;
    }
}
