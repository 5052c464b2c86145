// Stand-in for the host platform's query result: the selected field names over the rows found.
package kd.bos.algo;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public class DataSet implements AutoCloseable {

    private final String[] fields;
    private final List<DynamicObject> rows;

    public DataSet(String[] fields, List<DynamicObject> rows) {
        this.fields = fields;
        this.rows = rows;
    }

    public String[] getFields() {
        return fields;
    }

    public List<DynamicObject> getRows() {
        return rows;
    }

    @Override
    public void close() {
    }
}
