// Stand-in for the host platform's rule condition, read from JSON such as
// {"filterCondition":{"filterRow":[{"fieldName":"amount","compareType":">=","value":"10000"}]}}.
package kd.bos.entity.botp;

import java.util.StringJoiner;

import kd.bos.entity.MainEntityType;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.entity.filter.SimpleFilterRow;

public class CRCondition {

    private FilterCondition filterCondition;

    public FilterCondition getFilterCondition() {
        return filterCondition;
    }

    /**
     * The rows joined by and into one formula, such as amount >= 10000 && company.number == 'C1';
     * a value that is not a number is quoted. "" when there is no row.
     */
    public String buildFullFormula(MainEntityType entityType) {
        StringJoiner formula = new StringJoiner(" && ");
        if (filterCondition != null && filterCondition.getFilterRow() != null) {
            for (SimpleFilterRow row : filterCondition.getFilterRow()) {
                formula.add(row.getFieldName() + " " + operator(row.getCompareType()) + " " + literal(row.getValue()));
            }
        }
        return formula.toString();
    }

    private static String operator(String compareType) {
        return "=".equals(compareType) ? "==" : "<>".equals(compareType) ? "!=" : compareType;
    }

    private static String literal(String value) {
        if (value.matches("-?\\d+(\\.\\d+)?")) {
            return value;
        }
        return "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
