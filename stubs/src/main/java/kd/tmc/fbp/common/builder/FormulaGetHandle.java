// Small working replacement of the shared treasury module's formula handle, evaluating with
// commons-jexl3. A dotted field such as company.id is read as one name.
package kd.tmc.fbp.common.builder;

import java.util.Map;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class FormulaGetHandle<T> {

    private static final JexlEngine JEXL = new JexlBuilder().create();

    private final JexlExpression expression;

    /** The context and the flag are not used by this replacement. */
    public FormulaGetHandle(ISingleTaskContext context, String formula, boolean flag) {
        this.expression = JEXL.createExpression(formula);
    }

    /** Evaluates the formula with each field's value read from the row; a condition gives a Boolean. */
    @SuppressWarnings("unchecked")
    public T GetVchFldValue(Map<String, DynamicProperty> fields, DynamicObject row, Object extra) {
        MapContext values = new MapContext();
        for (DynamicProperty field : fields.values()) {
            values.set(field.getName(), row.get(field.getName()));
        }
        return (T) expression.evaluate(values);
    }
}
