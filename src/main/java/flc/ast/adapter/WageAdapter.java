/*
 * Lists WageBean names, coloring selected items in the highlight color and the rest black; a
 * single-span provider is registered before the item provider.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WageBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WageAdapter extends StkProviderMultiAdapter<WageBean> {

    public WageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new WageItemProvider());
    }

    public class WageItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wage;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            WageBean item = (WageBean) o;
            baseViewHolder.setText(R.id.tvWageItemName, item.getName());
            // The color is set on every bind in both states, so a recycled holder cannot keep
            // another item's highlight.
            baseViewHolder.setTextColor(R.id.tvWageItemName, Color.parseColor(item.isSelected() ? "#5476FC" : "#000000"));
        }
    }
}
