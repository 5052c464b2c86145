// Stand-in for the host platform's filter condition: its rows, all of which must hold.
package kd.bos.entity.filter;

import java.util.List;

public class FilterCondition {

    private List<SimpleFilterRow> filterRow;

    public List<SimpleFilterRow> getFilterRow() {
        return filterRow;
    }
}
