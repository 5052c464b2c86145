// Small working replacement of the shared treasury module's TmcBusinessBaseHelper.
package kd.tmc.fbp.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TmcBusinessBaseHelper {

    /** Rounded half up to the precision, with grouping commas: 1234.5 at 2 gives 1,234.50. */
    public static String formatDecimal(BigDecimal value, int precision) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        format.setMinimumFractionDigits(precision);
        format.setMaximumFractionDigits(precision);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
