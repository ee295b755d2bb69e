/*
 * Draws each day cell of a calendar grid from a MyCalendarBean and decorates it with that day's
 * work records read from the database. On every bind, the cell's date text is parsed with the
 * yyyy年MM月dd日 pattern and the records for that time are fetched through the WorkTime DAO. The cell
 * then shows leave hours, worked hours with income, or a plain date whose look depends on whether
 * it is past or future. Selection adds one of two markers, chosen by whether the day has records.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCalendarBean;
import flc.ast.utils.MyDatabase;

import parser.DateParser;

import entity.WorkTimeBean;

import java.util.List;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CalendarAdapter extends StkProviderMultiAdapter<MyCalendarBean> {

    public CalendarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new CalendarItemProvider());
    }

    public class CalendarItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_calendar;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyCalendarBean myCalendarBean = (MyCalendarBean) o;
            baseViewHolder.setText(R.id.tvCalendarItemYangLi, myCalendarBean.getDate1());
            baseViewHolder.setText(R.id.tvCalendarItemNongLi, myCalendarBean.getDate2());
            // Parsed once per bind and used for both the record lookup and the past/future check.
            long date = DateParser.parse("yyyy年MM月dd日", myCalendarBean.getDate());
            long currentTime = System.currentTimeMillis();
            // Queried on every bind, so scrolling and notify calls reread the database for each
            // visible cell.
            List<WorkTimeBean> list = MyDatabase.getInstance(getContext()).getWorkTimeDao().findWorkTimesOn(date);
            // Every branch below sets the date background, both date text colors, the detail
            // visibility and the cell background, so a recycled holder shows nothing left over
            // from its previous day.
            if (list.size() > 0) {
                baseViewHolder.setBackgroundColor(R.id.llCalendarItemDate, Color.TRANSPARENT);
                baseViewHolder.setTextColor(R.id.tvCalendarItemYangLi, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tvCalendarItemNongLi, Color.parseColor("#A0A0A0"));
                baseViewHolder.getView(R.id.tvCalendarItemDuration).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tvCalendarItemIncome).setVisibility(View.VISIBLE);
                // Only the first record decides between the leave look and the work look.
                if (list.get(0).isLeave) {
                    // Sums the hours of leave records only; for example, leave records of 2.0 and
                    // 1.5 hours show "3.5" in the hour_num text.
                    double totalLeave = 0;
                    for (WorkTimeBean bean : list) {
                        if (bean.isLeave) {
                            totalLeave += bean.hours;
                        }
                        baseViewHolder.setBackgroundColor(R.id.llCalendarItem, Color.parseColor("#C3F0CA"));
                        baseViewHolder.setText(R.id.tvCalendarItemDuration, getContext().getString(R.string.leave_text));
                        baseViewHolder.setText(R.id.tvCalendarItemIncome, getContext().getString(R.string.hour_num, String.format("%.1f", totalLeave)));
                        baseViewHolder.setTextColor(R.id.tvCalendarItemDuration, Color.parseColor("#41B951"));
                        baseViewHolder.setTextColor(R.id.tvCalendarItemIncome, Color.parseColor("#41B951"));
                    }
                } else {
                    // Leave entries are skipped here: records of 2.0 h earning 40 and 1.5 h
                    // earning 30 give "3.5" hours and "70.0" after the unit_rmb prefix.
                    double totalDuration = 0;
                    double totalIncome = 0;
                    for (WorkTimeBean bean : list) {
                        if (!bean.isLeave) {
                            totalDuration += bean.hours;
                            totalIncome += bean.income;
                        }
                    }
                    baseViewHolder.setBackgroundColor(R.id.llCalendarItem, Color.parseColor("#D8E0FF"));
                    baseViewHolder.setText(R.id.tvCalendarItemDuration, getContext().getString(R.string.hour_num, String.format("%.1f", totalDuration)));
                    baseViewHolder.setText(R.id.tvCalendarItemIncome, getContext().getString(R.string.unit_rmb) + String.format("%.1f", totalIncome));
                    baseViewHolder.setTextColor(R.id.tvCalendarItemDuration, Color.parseColor("#5476FC"));
                    baseViewHolder.setTextColor(R.id.tvCalendarItemIncome, Color.parseColor("#C57557"));
                }
            } else {
                baseViewHolder.getView(R.id.tvCalendarItemDuration).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvCalendarItemIncome).setVisibility(View.GONE);
                baseViewHolder.setBackgroundColor(R.id.llCalendarItem, Color.TRANSPARENT);
                // A day whose parsed time is not after now gets a tinted date background; a later
                // day keeps a clear background and partly transparent text colors, so it renders
                // faded.
                if (date <= currentTime) {
                    baseViewHolder.setBackgroundColor(R.id.llCalendarItemDate, Color.parseColor("#F0F4FF"));
                    baseViewHolder.setTextColor(R.id.tvCalendarItemYangLi, Color.parseColor("#000000"));
                    baseViewHolder.setTextColor(R.id.tvCalendarItemNongLi, Color.parseColor("#A0A0A0"));
                } else {
                    baseViewHolder.setBackgroundColor(R.id.llCalendarItemDate, Color.TRANSPARENT);
                    baseViewHolder.setTextColor(R.id.tvCalendarItemYangLi, Color.parseColor("#66000000"));
                    baseViewHolder.setTextColor(R.id.tvCalendarItemNongLi, Color.parseColor("#66A0A0A0"));
                }
            }
            // A selected cell shows ivCalendarItemSel when it has records and
            // ivCalendarItemDateSel when it has none; an unselected cell hides both.
            if (myCalendarBean.isSelect()) {
                if (list.size() <= 0) {
                    baseViewHolder.getView(R.id.ivCalendarItemSel).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ivCalendarItemDateSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivCalendarItemSel).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.ivCalendarItemDateSel).setVisibility(View.GONE);
                }
            } else {
                baseViewHolder.getView(R.id.ivCalendarItemSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.ivCalendarItemDateSel).setVisibility(View.GONE);
            }
            // Cells with no date text are padding and are hidden; a reused cell with a date is shown again.
            baseViewHolder.getView(R.id.llCalendarItem).setVisibility(TextUtils.isEmpty(myCalendarBean.getDate()) ? View.GONE : View.VISIBLE);
        }
    }
}
