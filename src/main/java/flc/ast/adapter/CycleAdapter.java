/*
 * Binds CycleBean items as name chips, filled with the highlight color and white text when
 * selected and pale with black text otherwise. It backs the cycle grid of the work-time settings
 * screen.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CycleBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CycleAdapter extends StkProviderMultiAdapter<CycleBean> {

    public CycleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new CycleItemProvider());
    }

    public class CycleItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cycle;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            CycleBean cycleBean = (CycleBean) o;
            baseViewHolder.setText(R.id.tvCycleItemName, cycleBean.getName());
            // Both branches set the background and the text color, so toggling an item and then
            // calling notifyItemChanged fully redraws it.
            if (cycleBean.isSelected()) {
                baseViewHolder.setBackgroundColor(R.id.llCycleItem, Color.parseColor("#5476FC"));
                baseViewHolder.setTextColor(R.id.tvCycleItemName, Color.parseColor("#FFFFFF"));
            } else {
                baseViewHolder.setBackgroundColor(R.id.llCycleItem, Color.parseColor("#F0F4FF"));
                baseViewHolder.setTextColor(R.id.tvCycleItemName, Color.parseColor("#000000"));
            }
        }
    }
}
