package com.ixvonor.erp_interface.utils;

import cn.hutool.core.util.IdUtil;

public class IdAutoUtil {

    /**
     * @param type snowflake: 雪花id, 其他: uuid
     */
    public static String getId(String type) {
        return "snowflake".equals(type) ? IdUtil.getSnowflakeNextIdStr() : IdUtil.fastSimpleUUID();
    }
}
