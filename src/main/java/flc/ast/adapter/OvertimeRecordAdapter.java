/*
 * Shows overtime records grouped by date: each row has a date label and a nested list of that
 * date's OvertimeBeans, drawn by OvertimeChildAdapter.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.OvertimeRecordBean;

import app.util.DateUtils;

import java.text.SimpleDateFormat;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class OvertimeRecordAdapter extends StkProviderMultiAdapter<OvertimeRecordBean> {
    public OvertimeRecordAdapter() {
        addItemProvider(new OvertimeRecordItemProvider());
    }

    public class OvertimeRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_overtime_record;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            OvertimeRecordBean item = (OvertimeRecordBean) o;
            // Today's label is built in the default locale, so the today tip appears only when
            // item.getTime() was formatted with the same MM-dd EEEE pattern and locale.
            String today = DateUtils.formatNow(new SimpleDateFormat("MM-dd EEEE"));
            baseViewHolder.setText(R.id.tvOvertimeRecordItemDate, item.getTime().equals(today) ? item.getTime() + getContext().getString(R.string.today_tip) : item.getTime());
            RecyclerView rvChildList = baseViewHolder.getView(R.id.rvChildList);
            // A new layout manager and a new child adapter are created on every bind rather than
            // reused.
            rvChildList.setLayoutManager(new LinearLayoutManager(getContext()));
            OvertimeChildAdapter overtimeChildAdapter = new OvertimeChildAdapter();
            rvChildList.setAdapter(overtimeChildAdapter);
            overtimeChildAdapter.setList(item.getOvertimeBeanList());
            // Child row taps go to whatever listener this outer adapter holds at bind time, so the
            // handler receives the child adapter and the child position; set the outer listener
            // before rows are bound.
            overtimeChildAdapter.setOnItemClickListener(OvertimeRecordAdapter.this.getOnItemClickListener());
        }
    }
}
