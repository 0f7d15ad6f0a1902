package com.dorsarel.wuhangtongadmin.core.service.common.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 船闸信息
 */
@Setter
@Getter
public class ShipLockBean {

    /** 船闸id */
    private String shipLockId;

    /** 船闸名称 */
    private String shipLockName;

    /** 船闸代码 */
    private String shipLockCode;
}
