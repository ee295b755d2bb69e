package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of activity_add_overtime, in the order ActivityAddOvertimeBindingImpl passes them.
 */
public abstract class ActivityAddOvertimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final LinearLayout i;
    @NonNull
    public final StkLinearLayout j;
    @NonNull
    public final LinearLayout k;
    @NonNull
    public final LinearLayout l;
    @NonNull
    public final StkLinearLayout m;
    @NonNull
    public final LinearLayout n;
    @NonNull
    public final LinearLayout o;
    @NonNull
    public final RecyclerView p;
    @NonNull
    public final RecyclerView q;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;
    @NonNull
    public final WheelView z;
    @NonNull
    public final WheelView A;
    @NonNull
    public final WheelView B;
    @NonNull
    public final WheelView C;

    public ActivityAddOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, LinearLayout h, LinearLayout i, StkLinearLayout j, LinearLayout k, LinearLayout l, StkLinearLayout m, LinearLayout n, LinearLayout o, RecyclerView p, RecyclerView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, WheelView z, WheelView A, WheelView B, WheelView C) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
    }
}
