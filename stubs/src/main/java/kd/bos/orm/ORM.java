// Stand-in for the host platform's ORM: turns a query result into plain rows.
package kd.bos.orm;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class ORM {

    public static ORM create() {
        return new ORM();
    }

    /** Each row holds each selected field under its name as selected (company.id), and so does their type. */
    public DynamicObjectCollection toPlainDynamicObjectCollection(DataSet dataSet) {
        DynamicObjectType type = new DynamicObjectType();
        for (String field : dataSet.getFields()) {
            type.getProperties().add(new DynamicProperty(field, field));
        }
        DynamicObjectCollection rows = new DynamicObjectCollection(type);
        for (DynamicObject source : dataSet.getRows()) {
            DynamicObject row = new DynamicObject();
            for (String field : dataSet.getFields()) {
                row.set(field, source.get(field));
            }
            rows.add(row);
        }
        return rows;
    }
}
