/*
 * Binds WorkTimeBean records as rows showing the wage name, hourly wage, hours worked and income,
 * each number to one decimal through string resources.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.WorkTimeBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WorkTimeAdapter extends StkProviderMultiAdapter<WorkTimeBean> {

    public WorkTimeAdapter() {
        addItemProvider(new WorkTimeItemProvider());
    }

    public class WorkTimeItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_work_time;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            WorkTimeBean item = (WorkTimeBean) o;
            baseViewHolder.setText(R.id.tvWorkTimeItemName, item.wageName);
            // item.wage fills the hourly-rate text, item.hours the duration and item.income the
            // income, each through %.1f, so 7.96 hours shows as "8.0".
            baseViewHolder.setText(R.id.tvWorkTimeItemHour, getContext().getString(R.string.hour_income_str, String.format("%.1f", item.wage)));
            baseViewHolder.setText(R.id.tvWorkTimeItemDuration, getContext().getString(R.string.hour_num, String.format("%.1f", item.hours)));
            baseViewHolder.setText(R.id.tvWorkTimeItemIncome, getContext().getString(R.string.income_num, String.format("%.1f", item.income)));
        }
    }
}
