/*
 * Groups a time string with a list of OvertimeBean entries on top of SelBean, keeping the given
 * list by reference rather than copying it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import entity.OvertimeBean;

import stark.common.basic.bean.SelBean;

@Keep
public class OvertimeRecordBean extends SelBean {
    private String time;
    private List<OvertimeBean> overBeanList;

    public OvertimeRecordBean(String time, List<OvertimeBean> overBeanList) {
        this.time = time;
        this.overBeanList = overBeanList;
    }

    public List<OvertimeBean> getOvertimeBeanList() {
        return overBeanList;
    }

    public String getTime() {
        return time;
    }

    /**
     * The copy owns a new ArrayList, so adding or removing entries in it leaves this list intact,
     * while the OvertimeBean elements themselves stay shared.
     */
    public OvertimeRecordBean lightCopy() {
        List<OvertimeBean> list = new ArrayList<>(overBeanList);
        return new OvertimeRecordBean(time, list);
    }

    public void setOvertimeBeanList(List<OvertimeBean> overBeanList) {
        this.overBeanList = overBeanList;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
