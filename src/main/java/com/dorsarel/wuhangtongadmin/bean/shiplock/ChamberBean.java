/*
 * Holds one ship-lock chamber record: its id and name, the id and name of the lift it belongs to,
 * its length, width and depth, and an enabled flag. Lombok generates the setters and a toString
 * that prints each field with its name, and the getters are written out. Every field is a boxed
 * type, so any getter returns null until its setter is called.
 */
package com.dorsarel.wuhangtongadmin.bean.shiplock;

import lombok.Setter;
import lombok.ToString;

/**
 * Package: com.dorsarel.wuhangtongadmin.bean.shiplock
 * Description: 船室信息
 */
@Setter
@ToString(includeFieldNames = true)
public class ChamberBean {
    /**
     * 船室ID
     */
    private String chamberId;
    /**
     * 船室名称
     */
    private String chamberName;
    /**
     * 升船机ID
     */
    private String shipLockId;
    /**
     * 升船机名称
     */
    private String shipLockName;
    /**
     * 长
     */
    private Double length;
    /**
     * 宽
     */
    private Double width;
    /**
     * 深
     */
    private Double depth;
    /**
     * 是否启用
     */
    private Short inuse;

    public String getChamberId() {
        return chamberId;
    }

    public String getChamberName() {
        return chamberName;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    public Double getLength() {
        return length;
    }

    public Double getWidth() {
        return width;
    }

    public Double getDepth() {
        return depth;
    }

    public Short getInuse() {
        return inuse;
    }
}
