// Stand-in for LitePal (org.litepal.crud.DataHandler), which no registry serves: maps row classes
// to tables by reflection and runs the queries, with every value bound as an SQL parameter.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataHandler {
    /** SQL words that can't name a column: such fields are stored as NAME_lpcolumn. */
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "add", "all", "alter", "and", "as", "autoincrement", "between", "case", "check",
            "collate", "commit", "constraint", "create", "default", "deferrable", "delete",
            "distinct", "drop", "else", "escape", "except", "exists", "foreign", "from", "group",
            "having", "in", "index", "insert", "intersect", "into", "is", "isnull", "join", "limit",
            "not", "notnull", "null", "on", "or", "order", "primary", "references", "select", "set",
            "table", "then", "to", "transaction", "union", "unique", "update", "using", "values",
            "when", "where"));
    private static final String SUFFIX = "_lpcolumn";

    private static final Map<Class<?>, List<Field>> fields = new HashMap<>();
    /** The tables already checked, per open database. */
    private static final Map<SQLiteDatabase, Set<String>> checked = new WeakHashMap<>();

    private DataHandler() {
    }

    public static String table(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static String column(Field field) {
        String name = field.getName().toLowerCase(Locale.ROOT);
        return KEYWORDS.contains(name) ? name + SUFFIX : name;
    }

    private static boolean isIdField(Field field) {
        Class<?> t = field.getType();
        return field.getName().equalsIgnoreCase("id")
                && (t == long.class || t == int.class || t == Long.class || t == Integer.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class
                || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** The stored fields of cls and its superclasses below LitePalSupport, superclass first. */
    public static synchronized List<Field> fields(Class<?> cls) {
        List<Field> list = fields.get(cls);
        if (list == null) {
            list = new ArrayList<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    Column col = f.getAnnotation(Column.class);
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || (col != null && col.ignore()) || sqlType(f.getType()) == null) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            fields.put(cls, list);
        }
        return list;
    }

    /** Creates the class's table, or adds the columns that it lacks. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> cls) {
        String table = table(cls);
        Set<String> done = checked.get(db);
        if (done == null) {
            done = new HashSet<>();
            checked.put(db, done);
        }
        if (done.contains(table)) {
            return;
        }
        // Tables are created here on first use of each row class in each open database, not, as in
        // LitePal, from the mapping list of litepal.xml when the database is opened, so a class
        // that is never saved, queried or deleted gets no table.
        StringBuilder sql = new StringBuilder("create table if not exists \"" + table
                + "\" (id integer primary key autoincrement");
        for (Field f : fields(cls)) {
            if (!isIdField(f)) {
                sql.append(", ").append(columnDefinition(f, true));
            }
        }
        db.execSQL(sql.append(")").toString());
        Set<String> present = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        // Columns are only ever added here, never dropped, so a field removed from the class keeps
        // its column; LitePal instead drops the columns of removed fields when the database
        // version is raised.
        for (Field f : fields(cls)) {
            if (!isIdField(f) && !present.contains(column(f))) {
                // A column added later can't carry UNIQUE.
                db.execSQL("alter table \"" + table + "\" add column " + columnDefinition(f, false));
            }
        }
        done.add(table);
    }

    private static String columnDefinition(Field f, boolean withUnique) {
        StringBuilder def = new StringBuilder("\"" + column(f) + "\" " + sqlType(f.getType()));
        Column col = f.getAnnotation(Column.class);
        if (col != null) {
            if (withUnique && col.unique()) {
                def.append(" unique");
            }
            if (!col.nullable()) {
                def.append(" not null");
            }
            if (!col.defaultValue().isEmpty()) {
                def.append(" default ").append(col.defaultValue());
            }
        }
        return def.toString();
    }

    /**
     * The object's column values (not the id). With onlyChanged, only those that differ from a new
     * object's, so that update(id) leaves the others as stored.
     */
    public static ContentValues values(Object obj, boolean onlyChanged) {
        ContentValues values = new ContentValues();
        Object empty = onlyChanged ? newInstance(obj.getClass()) : null;
        try {
            for (Field f : fields(obj.getClass())) {
                if (isIdField(f)) {
                    continue;
                }
                Object v = f.get(obj);
                if (onlyChanged && (v == null ? f.get(empty) == null : v.equals(f.get(empty)))) {
                    continue;
                }
                put(values, column(f), v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof Boolean) {
            values.put(key, (Boolean) v ? 1 : 0);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            values.put(key, ((Number) v).intValue());
        } else if (v instanceof Long) {
            values.put(key, (Long) v);
        } else if (v instanceof Float || v instanceof Double) {
            values.put(key, ((Number) v).doubleValue());
        } else if (v instanceof Date) {
            values.put(key, ((Date) v).getTime());
        } else if (v instanceof byte[]) {
            values.put(key, (byte[]) v);
        } else {
            values.put(key, v.toString());
        }
    }

    /** Records the row id on the object: its saved state and its id field, if any. */
    public static void assignId(LitePalSupport obj, long id) {
        obj.baseObjId = id;
        try {
            for (Field f : fields(obj.getClass())) {
                if (isIdField(f)) {
                    Class<?> t = f.getType();
                    if (t == int.class || t == Integer.class) {
                        f.set(obj, (int) id);
                    } else {
                        f.set(obj, id);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls.getName() + " needs a constructor without arguments", e);
        }
    }

    /** Rewrites field names that are SQL words (e.g. index) to their column names. */
    private static String convertClause(Class<?> cls, String clause) {
        if (clause == null) {
            return null;
        }
        for (Field f : fields(cls)) {
            String col = column(f);
            if (col.endsWith(SUFFIX)) {
                Matcher m = Pattern.compile("(?i)(?<![\\w\"'])" + Pattern.quote(f.getName()) + "(?![\\w\"'])").matcher(clause);
                clause = m.replaceAll(Matcher.quoteReplacement(col));
            }
        }
        return clause;
    }

    /** Rows of cls matching where (with ? args), in order, at most limit of them. */
    public static <T> List<T> query(Class<T> cls, String where, String[] args, String order, String limit) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, cls);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query("\"" + table(cls) + "\"", null, convertClause(cls, where), args, null, null,
                convertClause(cls, order), limit);
        try {
            List<Field> list = fields(cls);
            int[] index = new int[list.size()];
            for (int i = 0; i < index.length; i++) {
                index[i] = cursor.getColumnIndex(isIdField(list.get(i)) ? "id" : column(list.get(i)));
            }
            int idIndex = cursor.getColumnIndex("id");
            while (cursor.moveToNext()) {
                T obj = newInstance(cls);
                for (int i = 0; i < index.length; i++) {
                    if (index[i] >= 0) {
                        read(cursor, index[i], list.get(i), obj);
                    }
                }
                if (obj instanceof LitePalSupport) {
                    ((LitePalSupport) obj).baseObjId = cursor.getLong(idIndex);
                }
                result.add(obj);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static void read(Cursor c, int i, Field f, Object obj) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) {
                f.set(obj, null);
            }
            return;
        }
        if (t == int.class || t == Integer.class) {
            f.set(obj, c.getInt(i));
        } else if (t == long.class || t == Long.class) {
            f.set(obj, c.getLong(i));
        } else if (t == short.class || t == Short.class) {
            f.set(obj, c.getShort(i));
        } else if (t == byte.class || t == Byte.class) {
            f.set(obj, (byte) c.getInt(i));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(obj, c.getInt(i) != 0);
        } else if (t == float.class || t == Float.class) {
            f.set(obj, c.getFloat(i));
        } else if (t == double.class || t == Double.class) {
            f.set(obj, c.getDouble(i));
        } else if (t == String.class) {
            f.set(obj, c.getString(i));
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            if (!s.isEmpty()) {
                f.set(obj, s.charAt(0));
            }
        } else if (t == Date.class) {
            f.set(obj, new Date(c.getLong(i)));
        } else if (t == byte[].class) {
            f.set(obj, c.getBlob(i));
        }
    }

    /** Deletes the rows of cls that match conditions (all when none); returns the count. */
    public static int delete(Class<?> cls, String... conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, cls);
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
        // "1" makes SQLite count the rows when all are deleted.
        return db.delete("\"" + table(cls) + "\"", where == null ? "1" : convertClause(cls, where), args);
    }
}
