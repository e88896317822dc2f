/*
 * Replacement for LitePal (not served), on Android's SQLite: each model class has a table named
 * after it, with a column per field; values always pass as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores model objects by reflection in one SQLite database, each class in a table created on
 * first use from its non-static, non-transient fields; findAll reads the rows back in id order.
 */
public class LitePal {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> created = ConcurrentHashMap.newKeySet();

    public static void initialize(Context context) {
        // The database name is fixed here, whereas LitePal takes it from its litepal.xml
        // configuration.
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        created.clear();
    }

    public static <T> List<T> findAll(Class<T> type) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table(type), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = newInstance(type);
                for (Field field : fields(type)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> t = field.getType();
                    field.set(row, t == String.class ? cursor.getString(column)
                            : t == int.class || t == Integer.class ? (Object) cursor.getInt(column)
                            : t == long.class || t == Long.class ? (Object) cursor.getLong(column)
                            : t == boolean.class || t == Boolean.class ? (Object) (cursor.getInt(column) != 0)
                            : (Object) cursor.getDouble(column));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0")
                        : value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The new row id is only returned and never set on the model, whereas LitePal's save gives
        // the saved object its id.
        return db.insert(table(model.getClass()), null, values);
    }

    /** The model's table name, creating the table on its first use with this database. */
    private static String table(Class<?> type) {
        if (created.contains(type)) {
            return type.getSimpleName();
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            Class<?> t = field.getType();
            sql.append(", ").append(field.getName()).append(t == String.class ? " TEXT"
                    : t == double.class || t == float.class || t == Double.class || t == Float.class ? " REAL" : " INTEGER");
        }
        db.execSQL(sql.append(')').toString());
        created.add(type);
        return type.getSimpleName();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Through the constructor with the fewest parameters, each given its type's empty value. */
    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        Constructor<?> constructor = java.util.Arrays.stream(type.getDeclaredConstructors())
                .min(Comparator.comparingInt(Constructor::getParameterCount)).orElseThrow();
        Class<?>[] params = constructor.getParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            args[i] = params[i] == String.class ? "" : params[i] == boolean.class ? (Object) false
                    : params[i] == long.class ? (Object) 0L : params[i] == double.class ? (Object) 0.0
                    : params[i] == float.class ? (Object) 0f : params[i].isPrimitive() ? (Object) 0 : null;
        }
        constructor.setAccessible(true);
        return type.cast(constructor.newInstance(args));
    }
}
