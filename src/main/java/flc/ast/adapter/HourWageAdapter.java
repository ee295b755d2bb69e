/*
 * Lists HourWageBean items with their name and their wage formatted into the hour_income_double
 * string resource; a single-span provider is also registered.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HourWageBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HourWageAdapter extends StkProviderMultiAdapter<HourWageBean> {
    public HourWageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HourWageItemProvider());
    }

    public class HourWageItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hour_wage;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            HourWageBean hourWageBean = (HourWageBean) o;
            baseViewHolder.setText(R.id.tvHourWageItemName, hourWageBean.getName());
            // The wage is passed as a format argument, so the resource's placeholder must accept
            // the type getWage returns or getString throws.
            baseViewHolder.setText(R.id.tvHourWageItemWage, getContext().getString(R.string.hour_income_double, hourWageBean.getWage()));
        }
    }
}
