// Small working replacement of the shared treasury module's DateUtils.
package kd.tmc.fbp.common.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class DateUtils {

    /** Whole calendar days from start to end, in this machine's time zone; negative when end is earlier. */
    public static int getDiffDays(Date start, Date end) {
        return (int) ChronoUnit.DAYS.between(toLocalDate(start), toLocalDate(end));
    }

    private static LocalDate toLocalDate(Date date) {
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
