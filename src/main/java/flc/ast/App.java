/*
 * Application entry point that keeps a static reference to itself and seeds default preferences on
 * launch. onCreate stores the instance before calling initDefaultData, so code that reaches the
 * app through getInstance works from that point on.
 */
package flc.ast;

import android.app.Application;

import flc.ast.bean.CycleBean;
import flc.ast.bean.HourWageBean;

import java.util.ArrayList;
import java.util.List;

import overtime.OvertimePrefs;

import qcxx.mtjb.snxzc.R;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initDefaultData();
    }

    /**
     * 首次启动时写入默认的工作周期（周日在前，周一到周五上班）和一条默认时薪。
     */
    public void initDefaultData() {
        if (OvertimePrefs.getCycleList() == null) {
            int[] names = {R.string.sunday_text, R.string.monday_text, R.string.tuesday_text, R.string.wednesday_text,
                    R.string.thursday_text, R.string.friday_text, R.string.saturday_text};
            List<CycleBean> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                // i + 1 numbers the days from 1 for Sunday to 7 for Saturday, and the flag is
                // false only at i 0 and 6.
                list.add(new CycleBean(getString(names[i]), i + 1, i != 0 && i != 6));
            }
            OvertimePrefs.saveCycleList(list);
        }
        List<HourWageBean> wageList = OvertimePrefs.getHourWageList();
        // An empty saved list is reseeded as well as a missing one. After this runs the list holds
        // at least one rate, named by default_wage_name at 15.
        if (wageList == null || wageList.isEmpty()) {
            wageList = new ArrayList<>();
            wageList.add(new HourWageBean(getString(R.string.default_wage_name), 15));
            OvertimePrefs.saveHourWageList(wageList);
        }
    }
}
