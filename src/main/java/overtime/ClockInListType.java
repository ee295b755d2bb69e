package overtime;

import flc.ast.bean.ClockInBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 打卡列表类型
 */
public class ClockInListType extends TypeToken<List<ClockInBean>> {
}
