/*
 * Shows HourBean items as numbered cells that switch between the xz and wxz drawables, and between
 * white and black text, according to selection. A single-span provider is registered before the
 * item provider.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HourBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HourAdapter extends StkProviderMultiAdapter<HourBean> {
    public HourAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HourItemProvider());
    }

    public class HourItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hour;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            HourBean hourBean = (HourBean) o;
            // Appending "" turns the number into a String; passing the int alone would select the
            // setText overload that takes a string resource id.
            baseViewHolder.setText(R.id.tvHourItemNum, hourBean.getNum() + "");
            // Both states are set on each bind, so recycled holders always show the current
            // selection.
            if (hourBean.isSelected()) {
                baseViewHolder.setBackgroundResource(R.id.rlHourItem, R.drawable.xz);
                baseViewHolder.setTextColor(R.id.tvHourItemNum, Color.parseColor("#FFFFFF"));
            } else {
                baseViewHolder.setBackgroundResource(R.id.rlHourItem, R.drawable.wxz);
                baseViewHolder.setTextColor(R.id.tvHourItemNum, Color.parseColor("#000000"));
            }
        }
    }
}
