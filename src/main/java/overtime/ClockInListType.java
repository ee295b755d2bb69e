package overtime;

import flc.ast.bean.ClockInBean;

import java.util.List;

/**
 * 打卡列表类型
 */
public class ClockInListType extends d0.a_2<List<ClockInBean>> {
}
