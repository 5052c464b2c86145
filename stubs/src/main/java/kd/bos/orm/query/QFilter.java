// Stand-in for the host platform's query filter: a field, a compare type (=, in) and a value,
// with other filters joined by and. The row store applies it to each row.
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public class QFilter {

    private static final String IS_NULL = "is null";

    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public static QFilter isNull(String property) {
        return new QFilter(property, IS_NULL, null);
    }

    /** Joins the filter to this one, which it changes and returns. */
    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    /** Whether the row meets this filter and every filter joined to it. */
    public boolean test(DynamicObject row) {
        return holds(row, property) && ands.stream().allMatch(filter -> filter.test(row));
    }

    /**
     * A path into an entry collection (org_entry.u_org) holds when any row of the collection
     * holds; a collection with no row is read as one null value.
     */
    private boolean holds(DynamicObject row, String path) {
        int dot = path.indexOf('.');
        Object head = dot > 0 ? row.get(path.substring(0, dot)) : null;
        if (head instanceof DynamicObjectCollection) {
            DynamicObjectCollection entries = (DynamicObjectCollection) head;
            String rest = path.substring(dot + 1);
            return entries.isEmpty() ? compare(null) : entries.stream().anyMatch(entry -> holds(entry, rest));
        }
        return compare(row.get(path));
    }

    /** A base-data value compares by its id. */
    private boolean compare(Object actual) {
        Object compared = actual instanceof DynamicObject ? ((DynamicObject) actual).get("id") : actual;
        switch (cp) {
            case "=":
                return same(compared, value);
            case "in":
                Collection<?> values = value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value);
                return values.stream().anyMatch(one -> same(compared, one));
            case IS_NULL:
                return compared == null;
            default:
                throw new IllegalArgumentException("compare type not supported: " + cp);
        }
    }

    private static boolean same(Object actual, Object expected) {
        if (actual == null || expected == null) {
            return actual == expected;
        }
        if (actual instanceof Number && expected instanceof Number) {
            return new BigDecimal(actual.toString()).compareTo(new BigDecimal(expected.toString())) == 0;
        }
        return actual.toString().equals(expected.toString());
    }
}
