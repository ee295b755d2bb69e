/*
 * Shared holder: a static instance field, null until assigned, and one mutable record list.
 */
package overtime;

import flc.ast.bean.OvertimeRecordBean;

import java.util.ArrayList;
import java.util.List;

public class OvertimeHolder {

    public final List<OvertimeRecordBean> records = new ArrayList<>();

    public static OvertimeHolder instance;

}
