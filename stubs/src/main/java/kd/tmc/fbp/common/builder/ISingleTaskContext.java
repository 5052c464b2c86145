// Small working replacement of the shared treasury module's formula context.
package kd.tmc.fbp.common.builder;

import kd.bos.entity.MainEntityType;

public interface ISingleTaskContext {

    void setSrcEntityType(MainEntityType srcEntityType);
}
