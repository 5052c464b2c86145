// Small working replacement of the shared treasury module's data service, handed on to the
// platform's.
package kd.tmc.fbp.common.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class TmcDataServiceHelper {

    public static DynamicObject[] load(String entity, String selectFields, QFilter[] filters) {
        return BusinessDataServiceHelper.load(entity, selectFields, filters);
    }
}
