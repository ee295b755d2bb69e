/*
 * Binds each OvertimeBean as one row showing its name, hourly rate, duration and income. It is the
 * inner list that OvertimeRecordAdapter creates for each date row.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.OvertimeBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class OvertimeChildAdapter extends StkProviderMultiAdapter<OvertimeBean> {
    public OvertimeChildAdapter() {
        addItemProvider(new OvertimeChildItemProvider());
    }

    public class OvertimeChildItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_overtime;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            OvertimeBean item = (OvertimeBean) o;
            baseViewHolder.setText(R.id.tvOvertimeItemName, item.name);
            // Each number is cut to one decimal with String.format, which rounds half up (2.25
            // becomes "2.3") and uses the default locale's decimal separator.
            baseViewHolder.setText(R.id.tvOvertimeItemHour, getContext().getString(R.string.hour_income_str, String.format("%.1f", item.hour)));
            baseViewHolder.setText(R.id.tvOvertimeItemDuration, getContext().getString(R.string.hour_num, String.format("%.1f", item.duration)));
            baseViewHolder.setText(R.id.tvOvertimeItemIncome, getContext().getString(R.string.income_num, String.format("%.1f", item.income)));
        }
    }
}
