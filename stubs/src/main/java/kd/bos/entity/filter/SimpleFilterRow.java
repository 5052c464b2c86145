// Stand-in for the host platform's filter row: a field, a compare type (=, <>, >, >=, <, <=) and
// a value.
package kd.bos.entity.filter;

public class SimpleFilterRow {

    private String fieldName;
    private String compareType;
    private String value;

    public String getFieldName() {
        return fieldName;
    }

    public String getCompareType() {
        return compareType;
    }

    public String getValue() {
        return value;
    }
}
