package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the ActiveAndroid stand-in: the table name and @Column fields of one Model class, and
 * the conversion of field values to and from columns. Numbers, booleans, text, enums (by name)
 * and references to other models (by id) are stored as such; any other value as Gson JSON text.
 * Unique columns and unique groups become UNIQUE constraints of the table with their conflict
 * action.
 */
final class TableInfo {
    private static final Map<Class<?>, TableInfo> INFOS = new HashMap<>();
    private static final Gson GSON = new Gson();

    final String name;
    final List<Field> fields = new ArrayList<>();
    final List<String> columns = new ArrayList<>();
    private final List<String> constraints = new ArrayList<>();
    /** The column sets on which a new row replaces a stored one. */
    private final List<List<String>> replaceKeys = new ArrayList<>();

    private TableInfo(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        Map<String, List<String>> groups = new LinkedHashMap<>();
        Map<String, Column.ConflictAction> groupActions = new HashMap<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                    columns.add(column.name());
                    if (column.unique()) {
                        constrain(Collections.singletonList(column.name()), column.onUniqueConflict());
                    }
                    for (int i = 0; i < column.uniqueGroups().length; i++) {
                        String group = column.uniqueGroups()[i];
                        if (!groups.containsKey(group)) {
                            groups.put(group, new ArrayList<String>());
                        }
                        groups.get(group).add(column.name());
                        if (i < column.onUniqueConflicts().length) {
                            groupActions.put(group, column.onUniqueConflicts()[i]);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            Column.ConflictAction action = groupActions.get(group.getKey());
            constrain(group.getValue(), action == null ? Column.ConflictAction.FAIL : action);
        }
    }

    private void constrain(List<String> key, Column.ConflictAction action) {
        constraints.add("UNIQUE (" + TextUtils.join(", ", key) + ") ON CONFLICT " + action.name());
        if (action == Column.ConflictAction.REPLACE) {
            replaceKeys.add(key);
        }
    }

    static synchronized TableInfo of(Class<?> type) {
        TableInfo info = INFOS.get(type);
        if (info == null) {
            info = new TableInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 0; i < fields.size(); i++) {
            sql.append(", ").append(columns.get(i)).append(' ').append(sqlType(fields.get(i).getType()));
        }
        for (String constraint : constraints) {
            sql.append(", ").append(constraint);
        }
        return sql.append(')').toString();
    }

    /**
     * The id of the stored row that a new row with these values replaces: the row with the same
     * values in every column of a REPLACE key, or null. A key with a NULL value matches no row,
     * as in SQLite.
     */
    Long replacedId(ContentValues values) {
        for (List<String> key : replaceKeys) {
            List<String> where = new ArrayList<>();
            List<String> args = new ArrayList<>();
            for (String column : key) {
                Object value = values.get(column);
                if (value != null) {
                    where.add(column + " = ?");
                    args.add(value.toString());
                }
            }
            if (args.size() == key.size()) {
                Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT Id FROM " + name + " WHERE "
                        + TextUtils.join(" AND ", where), args.toArray(new String[0]));
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getLong(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class
                || Model.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        return "TEXT";
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < fields.size(); i++) {
                put(values, columns.get(i), fields.get(i).get(model), fields.get(i).getGenericType());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void put(ContentValues values, String column, Object value, Type type) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof String || value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Enum) {
            values.put(column, ((Enum<?>) value).name());
        } else if (value instanceof Model) {
            Long id = ((Model) value).getId();
            if (id == null) {
                values.putNull(column);
            } else {
                values.put(column, id);
            }
        } else {
            values.put(column, GSON.toJson(value, type));
        }
    }

    /**
     * Fills the fields of the model from the columns of the cursor's current row that the cursor
     * has; a model reference is loaded from its own table.
     */
    void fill(Model model, Cursor cursor) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                int index = indexOf(cursor, columns.get(i));
                if (index >= 0) {
                    Field field = fields.get(i);
                    Object value = read(cursor, index, field);
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(model, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static int indexOf(Cursor cursor, String column) {
        String[] names = cursor.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].toLowerCase(Locale.US).equals(column.toLowerCase(Locale.US))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor cursor, int index, Field field) {
        if (cursor.isNull(index)) {
            return null;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? null : s.charAt(0);
        } else if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, cursor.getString(index));
        } else if (Model.class.isAssignableFrom(type)) {
            return new Select().from((Class<? extends Model>) type).where("Id = ?", cursor.getLong(index)).executeSingle();
        }
        return GSON.fromJson(cursor.getString(index), field.getGenericType());
    }
}
