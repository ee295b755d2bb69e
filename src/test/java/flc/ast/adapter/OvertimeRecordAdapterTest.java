/*
 * Tests OvertimeRecordAdapter, which shows one row per day with a nested list of overtime entries,
 * and TimeStringComparator, which orders those days. The records are put in a fresh
 * OvertimeHolder.instance and given to the adapter with setList. The RecyclerView is built by hand
 * with a LinearLayoutManager and laid out so the rows can be read. Dates are strings made with
 * fmt.
 */
package flc.ast.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import entity.OvertimeBean;
import flc.ast.TestSupport;
import flc.ast.bean.OvertimeRecordBean;
import overtime.OvertimeHolder;
import overtime.TimeStringComparator;
import qcxx.mtjb.snxzc.R;

@RunWith(RobolectricTestRunner.class)
public class OvertimeRecordAdapterTest {
    /**
     * The pattern has a month, a day and a weekday name but no year; the record dates and day()
     * use it.
     */
    private final SimpleDateFormat fmt = new SimpleDateFormat("MM-dd EEEE");

    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Two days, each with its entries (name, rate, duration, income); today carries the tip; child taps reach the day list's listener. */
    @Test
    public void showsEachDayWithItsEntriesAndTheTodayTip() {
        String today = fmt.format(new Date());
        // 2 × 86400000 ms is 48 hours, so the second record is dated two days before today.
        String earlier = fmt.format(new Date(System.currentTimeMillis() - 2 * 86400000L));
        // The rows show this entry as 周末加班, "15.0元/小时", "2.5小时" and "37.5元", from the values 15,
        // 2.5 and 37.5.
        OvertimeBean sunday = new OvertimeBean(0, "周末加班", 15, 2.5, 37.5, false);
        // A negative income of -10 is shown as "-10.0元".
        OvertimeBean leave = new OvertimeBean(0, "事假", 10, 1, -10, true);
        // A new holder replaces the shared instance, so records left by other tests don't appear.
        OvertimeHolder.instance = new OvertimeHolder();
        OvertimeHolder.instance.records.add(new OvertimeRecordBean(today, Collections.singletonList(sunday)));
        OvertimeHolder.instance.records.add(new OvertimeRecordBean(earlier, Arrays.asList(new OvertimeBean(0, "平时加班", 10, 1.5, 15, false), leave)));

        OvertimeRecordAdapter adapter = new OvertimeRecordAdapter();
        List<Object> clicked = new ArrayList<>();
        // The listener records a.getItem(position); the final assertion expects the tapped child
        // entry, so child taps arrive here with the child adapter as a.
        adapter.setOnItemClickListener((a, v, position) -> clicked.add(a.getItem(position)));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setList(OvertimeHolder.instance.records);
        TestSupport.laidOut(rv);

        View day1 = rv.findViewHolderForAdapterPosition(0).itemView;
        // The second operand tolerates midnight passing between computing today and this check.
        assertTrue(text(day1, R.id.tvOvertimeRecordItemDate).equals(today + "（今天）") || !today.equals(fmt.format(new Date())));
        // Each day row holds its own RecyclerView of entries under rvChildList.
        View entry = ((RecyclerView) day1.findViewById(R.id.rvChildList)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("周末加班", "15.0元/小时", "2.5小时", "37.5元"), Arrays.asList(text(entry, R.id.tvOvertimeItemName),
                text(entry, R.id.tvOvertimeItemHour), text(entry, R.id.tvOvertimeItemDuration), text(entry, R.id.tvOvertimeItemIncome)));

        View day2 = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(earlier, text(day2, R.id.tvOvertimeRecordItemDate));
        RecyclerView children = day2.findViewById(R.id.rvChildList);
        assertEquals(2, children.getAdapter().getItemCount());
        View second = children.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("事假 10.0元/小时 1.0小时 -10.0元", text(second, R.id.tvOvertimeItemName) + " " + text(second, R.id.tvOvertimeItemHour)
                + " " + text(second, R.id.tvOvertimeItemDuration) + " " + text(second, R.id.tvOvertimeItemIncome));
        second.performClick();
        // The second child of the earlier day is the leave entry, so exactly that bean is
        // recorded.
        assertEquals(Collections.singletonList(leave), clicked);
    }

    private OvertimeRecordBean day(int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence month - 1; the year is dropped when formatted.
        c.set(2024, month - 1, dayOfMonth);
        return new OvertimeRecordBean(fmt.format(c.getTime()), new ArrayList<>());
    }

    /** Later day first, whichever side it is on. */
    @Test
    @SuppressWarnings("unchecked")
    public void comparatorPutsTheLaterDayFirst() {
        OvertimeRecordBean jan = day(1, 20), mar = day(3, 15), apr = day(4, 1);
        TimeStringComparator comparator = new TimeStringComparator();
        // Comparing an earlier day with a later one returns 1, so the later day sorts first.
        assertEquals(1, comparator.compare(mar, apr));
        assertEquals(-1, comparator.compare(apr, mar));
        // Two records with equal date strings compare as 0.
        assertEquals(0, comparator.compare(mar, day(3, 15)));
        List<OvertimeRecordBean> list = new ArrayList<>(Arrays.asList(mar, jan, apr));
        Collections.sort(list, comparator);
        // Sorting therefore puts the days in descending order: April, March, January.
        assertEquals(Arrays.asList(apr, mar, jan), list);
    }
}
