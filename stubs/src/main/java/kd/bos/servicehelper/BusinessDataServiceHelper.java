// Stand-in for the host platform's data service: an in-memory row store, one list of rows an
// entity, read through query filters.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> STORE = new ConcurrentHashMap<>();

    /** The host's part, which the library never calls: the rows the store holds for the entity from now on. */
    public static void putRows(String entity, DynamicObject... rows) {
        STORE.put(entity, new ArrayList<>(Arrays.asList(rows)));
    }

    /** The entity's rows that meet every filter, all rows when filters is null, in the order put. */
    public static DynamicObject[] load(String entity, String selectFields, QFilter[] filters) {
        return find(entity, filters).toArray(new DynamicObject[0]);
    }

    static List<DynamicObject> find(String entity, QFilter[] filters) {
        return STORE.getOrDefault(entity, Collections.emptyList()).stream()
                .filter(row -> filters == null || Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                .collect(Collectors.toList());
    }
}
