package kd.tmc.cdm.common.helper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * Builds the platform's data objects for the tests and the example.
 */
public final class Rows {

    private Rows() {
    }

    /** A data object holding the given name, value pairs. */
    public static DynamicObject of(Object... namesAndValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    /** An entry collection holding the rows. */
    public static DynamicObjectCollection entries(DynamicObject... rows) {
        DynamicObjectCollection entries = new DynamicObjectCollection();
        entries.addAll(Arrays.asList(rows));
        return entries;
    }

    /** Midnight of the day plus the given days, in this machine's time zone. */
    public static Date day(String isoDate, int plusDays) {
        return Date.from(LocalDate.parse(isoDate).plusDays(plusDays).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
