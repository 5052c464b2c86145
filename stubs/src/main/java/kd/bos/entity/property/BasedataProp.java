// Stand-in for the host platform's base-data field: a property whose value is an object of its
// own type.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class BasedataProp extends DynamicProperty {

    private final DynamicObjectType complexType;

    public BasedataProp(String name, String alias, DynamicObjectType complexType) {
        super(name, alias);
        this.complexType = complexType;
    }

    public DynamicObjectType getComplexType() {
        return complexType;
    }
}
