// Stand-in for the LitePal ORM's entry point (org.litepal.LitePal), on Android's SQLite; not the
// real library. One table per record class, named after the class, made on first use from its
// simple-typed fields, with an "id INTEGER PRIMARY KEY AUTOINCREMENT" column.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> ready = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();
    private static Field idField;

    private LitePal() {
    }

    /** Points LitePal at the app; the database is litepal.db in the app's databases folder. */
    public static synchronized void initialize(Context ctx) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        ready.clear();
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static int count(Class<?> type) {
        return (int) DatabaseUtils.queryNumEntries(db(type), table(type));
    }

    /** Deletes the rows matching conditions (SQL where clause then its ? arguments); all rows when none. */
    public static int deleteAll(Class<?> type, String... conditions) {
        return db(type).delete(q(table(type)), clause(conditions), args(conditions));
    }

    /** conditions: an SQL where clause with ? placeholders, then the values for them. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    /** Rows with the given ids, or every row when no id is given, ordered by id. */
    public static <T> List<T> findAll(Class<T> type, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(type, null, null);
        }
        String[] a = new String[ids.length];
        StringBuilder in = new StringBuilder("id IN (");
        for (int k = 0; k < ids.length; k++) {
            a[k] = String.valueOf(ids[k]);
            in.append(k == 0 ? "?" : ",?");
        }
        return query(type, in.append(')').toString(), a);
    }

    /** The result of where(...). */
    public static final class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            return query(type, clause(conditions), args(conditions));
        }
    }

    /**
     * Backs LitePalSupport.save(): updates the row with the record's id if there is one, else
     * inserts a new row. Returns the row id, or -1 on failure.
     */
    public static long saveRecord(LitePalSupport record) {
        Class<?> type = record.getClass();
        SQLiteDatabase db = db(type);
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(type)) {
                Object v = f.get(record);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof String) {
                    values.put(f.getName(), (String) v);
                } else if (v instanceof Long || v instanceof Integer) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), ((Number) v).doubleValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long id = record.getId();
        if (id > 0 && db.update(q(table(type)), values, "id=?", new String[]{String.valueOf(id)}) > 0) {
            return id;
        }
        return db.insert(q(table(type)), null, values);
    }

    private static <T> List<T> query(Class<T> type, String where, String[] args) {
        List<T> out = new ArrayList<>();
        try (Cursor c = db(type).query(q(table(type)), null, where, args, null, null, "id")) {
            Constructor<T> make = type.getDeclaredConstructor();
            make.setAccessible(true);
            while (c.moveToNext()) {
                T row = make.newInstance();
                idField().setLong(row, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : fields(type)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(row, read(c, i, f.getType()));
                    } else if (i >= 0 && !f.getType().isPrimitive()) {
                        f.set(row, null);
                    }
                }
                out.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
        return out;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    /**
     * Only String, int, long, boolean, float and double, boxed or not, become columns, so fields()
     * here skips every other field; LitePal also stores types such as Date, short, byte and char.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    /** Storable fields of the record class and its superclasses below LitePalSupport. */
    private static synchronized List<Field> fields(Class<?> type) {
        List<Field> list = columns.get(type);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> k = type; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || sqlType(f.getType()) == null || f.getName().equalsIgnoreCase("id")) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            columns.put(type, list);
        }
        return list;
    }

    private static synchronized Field idField() throws NoSuchFieldException {
        if (idField == null) {
            idField = LitePalSupport.class.getDeclaredField("id");
            idField.setAccessible(true);
        }
        return idField;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName();
    }

    private static String q(String name) {
        return '"' + name + '"';
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2
                ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The database, with the type's table created (and missing columns added) on first use. */
    private static synchronized SQLiteDatabase db(Class<?> type) {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            // The file name and version 1 are fixed here; LitePal takes the database name and
            // version from assets/litepal.xml, which this class never reads.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Any record class gets its table made and widened on first use here, whereas LitePal maps
        // only the classes listed in litepal.xml.
        if (ready.add(type)) {
            String t = q(table(type));
            db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> have = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + t + ")", null)) {
                while (c.moveToNext()) {
                    have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
                }
            }
            for (Field f : fields(type)) {
                if (!have.contains(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + q(f.getName()) + " " + sqlType(f.getType()));
                }
            }
        }
        return db;
    }
}
