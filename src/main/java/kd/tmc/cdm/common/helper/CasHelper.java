package kd.tmc.cdm.common.helper;

import kd.tmc.fbp.common.util.EmptyUtil;

public class CasHelper {

    /**
     * The helpers' emptiness check: null, a blank string, an empty array or collection. A data
     * object counts as empty only when null.
     */
    public static boolean isEmpty(Object obj) {
        return EmptyUtil.isEmpty(obj);
    }
}
