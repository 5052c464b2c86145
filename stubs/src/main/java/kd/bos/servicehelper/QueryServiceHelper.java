// Stand-in for the host platform's query service: the selected fields of the store's rows.
package kd.bos.servicehelper;

import kd.bos.algo.DataSet;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    /** The fields are comma separated and may be dotted paths such as company.id; orderBy is not applied. */
    public static DataSet queryDataSet(String algoKey, String entity, String selectFields, QFilter[] filters, String orderBy) {
        return new DataSet(selectFields.trim().split("\\s*,\\s*"), BusinessDataServiceHelper.find(entity, filters));
    }
}
