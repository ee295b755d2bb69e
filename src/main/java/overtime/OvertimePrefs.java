/*
 * Persists the cycle, hourly wage and clock-in lists as JSON strings in one SharedPreferences
 * store, each under its own key. The save methods write through apply, which changes the in-memory
 * values at once and writes to disk in the background. The get methods read the string back and
 * parse it with Gson.
 */
package overtime;

import flc.ast.bean.ClockInBean;
import flc.ast.bean.CycleBean;
import flc.ast.bean.HourWageBean;

import app.util.GsonUtil;
import app.util.SpStore;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 数据缓存处理
 */
public class OvertimePrefs {
    public static final SpStore prefs = SpStore.of("appCollSp");

    public static void saveCycleList(List<CycleBean> list) {
        String jsonString = GsonUtil.toJson(list);
        prefs.sp.edit().putString("key_cycle_list", jsonString).apply();
    }

    public static List<CycleBean> getCycleList() {
        String jsonString = prefs.sp.getString("key_cycle_list", "");
        // The anonymous TypeToken keeps the generic element type, which Gson needs to build
        // CycleBean items rather than generic maps.
        return GsonUtil.fromJson(jsonString, new TypeToken<List<CycleBean>>() {}.getType());
    }

    public static void saveHourWageList(List<HourWageBean> list) {
        String jsonString = GsonUtil.toJson(list);
        prefs.sp.edit().putString("key_hour_wage_list", jsonString).apply();
    }

    public static List<HourWageBean> getHourWageList() {
        String jsonString = prefs.sp.getString("key_hour_wage_list", "");
        return GsonUtil.fromJson(jsonString, new TypeToken<List<HourWageBean>>() {}.getType());
    }

    public static void saveClockInList(List<ClockInBean> list) {
        String jsonString = GsonUtil.toJson(list);
        prefs.sp.edit().putString("key_clock_in_list", jsonString).apply();
    }

}
