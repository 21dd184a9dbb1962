// Stand-in for LitePal (org.litepal.FluentQuery), which no registry serves.
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.Arrays;
import java.util.List;

/** A query being built: where, order, then find or findFirst. */
public class FluentQuery {
    private String[] conditions;
    private String orderBy;
    private int limit = -1;
    private int offset;

    /** conditions[0] is the where clause, the rest its ? arguments. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** An ORDER BY clause, e.g. "lastModified desc". */
    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    /** At most count rows. */
    public FluentQuery limit(int count) {
        this.limit = count;
        return this;
    }

    /** Skips the first count rows (with limit). */
    public FluentQuery offset(int count) {
        this.offset = count;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String limitClause = limit < 0 ? null : offset > 0 ? offset + "," + limit : String.valueOf(limit);
        return DataHandler.query(modelClass, whereClause(), whereArgs(), orderBy, limitClause);
    }

    /** The first row in this query's order, or null when none matches. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataHandler.query(modelClass, whereClause(), whereArgs(), orderBy, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private String whereClause() {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private String[] whereArgs() {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
