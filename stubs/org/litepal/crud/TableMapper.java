// A small stand-in for the LitePal library, backed by Android's SQLite, with only the members
// this app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Internal helper: maps model fields to table columns through reflection. */
public final class TableMapper {
    /** Persisted fields per model class. */
    private static final Map<Class<?>, List<Field>> COLUMNS = new ConcurrentHashMap<>();
    /** Classes whose table has been checked against the current database. */
    private static final Set<Class<?>> READY = new HashSet<>();
    /** Field types stored as INTEGER (booleans as 0/1). */
    private static final List<Class<?>> INTEGER_TYPES = Arrays.asList(int.class, Integer.class, long.class,
            Long.class, short.class, Short.class, boolean.class, Boolean.class);

    private TableMapper() {
    }

    /** Forgets which tables were checked; called when a new database is opened. */
    public static synchronized void reset() {
        READY.clear();
    }

    /** Table name of a model class: its simple name in lower case, quoted. */
    public static String tableName(Class<?> modelClass) {
        return "\"" + modelClass.getSimpleName().toLowerCase(Locale.ROOT) + "\"";
    }

    /** Creates the model's table if missing and adds columns the table lacks. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        if (READY.contains(modelClass)) {
            return;
        }
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());

        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        for (Field field : columns(modelClass)) {
            if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " "
                        + sqlType(field.getType()));
            }
        }
        READY.add(modelClass);
    }

    /** Reads the matching rows (in id order) into new instances of the model class. */
    public static <T> List<T> query(SQLiteDatabase db, Class<T> modelClass, String selection, String[] args) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Field idField = findIdField(modelClass);
        try (Cursor cursor = db.query(tableName(modelClass), null, selection, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || (cursor.isNull(index) && field.getType().isPrimitive())) {
                        continue; // primitives keep their default on NULL
                    }
                    field.set(model, cursor.isNull(index) ? null : read(cursor, index, field.getType()));
                }
                long id = cursor.getLong(idIndex);
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = id;
                }
                if (idField != null) {
                    Class<?> type = idField.getType();
                    idField.set(model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + modelClass.getName(), e);
        }
        return result;
    }

    /** Returns the persisted field values of a model as ContentValues. */
    static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                String name = field.getName();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Short) {
                    values.put(name, (Short) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else {
                    values.put(name, (Double) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read fields of " + model.getClass().getName(), e);
        }
        return values;
    }

    /** Persisted fields of a model class and its superclasses below LitePalSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = COLUMNS.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Field field : declaredFields(modelClass)) {
                int modifiers = field.getModifiers();
                // @Column annotations are not read here, so a field that LitePal would skip
                // because of one is still stored.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !field.getName().contains("$") && !field.getName().equals("id")
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            COLUMNS.put(modelClass, fields);
        }
        return fields;
    }

    /** The model's int/long field named id, which receives the row id, or null. */
    private static Field findIdField(Class<?> modelClass) {
        for (Field field : declaredFields(modelClass)) {
            Class<?> type = field.getType();
            if (field.getName().equals("id") && !Modifier.isStatic(field.getModifiers())
                    && (type == int.class || type == Integer.class || type == long.class || type == Long.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /** Fields declared in the model class and its superclasses up to LitePalSupport. */
    private static List<Field> declaredFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
                c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }

    /** SQLite column type for a supported field type, or null when the type is not persisted. */
    private static String sqlType(Class<?> type) {
        // Date fields get null here and so are never stored, while LitePal persists them.
        if (type == String.class) {
            return "TEXT";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return INTEGER_TYPES.contains(type) ? "INTEGER" : null;
    }

    /** Reads a non-null column value as the field's type. */
    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getLong(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }
}
