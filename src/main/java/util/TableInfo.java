package util;

import android.database.Cursor;

import app.sqlite.SupportDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A table's schema: its columns, foreign keys and indices. Two are equal when their names and
 * columns match and so do their foreign keys and indices (the app's tables have none).
 */
public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        // Read-only views of the given collections, not copies.
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = Collections.unmodifiableSet(indices);
    }

    /**
     * Reads the table's columns from PRAGMA table_info; a missing table gives no columns. Foreign
     * keys and indices are not read, since no table of the app has them.
     */
    public static TableInfo read(SupportDatabase database, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(`" + tableName + "`)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                // pk is the column's position in the primary key (0 if not in it; the second
                // column of a two-column key has 2). dflt_value is the default's SQL text, or
                // null.
                columns.put(column, new Column(column, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0,
                        cursor.getInt(pkIndex), cursor.getString(defaultIndex), Column.CREATED_FROM_DATABASE));
            }
        }
        // Read tables always have empty key and index sets, so two read tables compare by name and
        // columns alone.
        return new TableInfo(tableName, columns, Collections.emptySet(), Collections.emptySet());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // Leaving indices out is allowed: equal objects still get equal hashes, because equals
        // checks more than this hash does.
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /**
     * A column. createdFrom tells where it was described: 1 from the entity, 2 read from the database.
     */
    public static final class Column {
        /**
         * These values are compared with createdFrom in entityDefaultMatches.
         */
        static final int CREATED_FROM_ENTITY = 1;
        static final int CREATED_FROM_DATABASE = 2;

        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                      int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /**
         * Name, type (ignoring case), nullability and key position must match; a default value is
         * compared only where an entity column declares one.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // Example: "integer" matches "INTEGER".
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition
                    && entityDefaultMatches(this, other) && entityDefaultMatches(other, this);
        }

        private static boolean entityDefaultMatches(Column entity, Column found) {
            // A default counts only when it was declared by an entity. Example: entity default "0"
            // against a database default of null is unequal.
            return entity.createdFrom != CREATED_FROM_ENTITY || entity.defaultValue == null
                    || entity.defaultValue.equals(found.defaultValue);
        }

        @Override
        public int hashCode() {
            // Upper-cased in Locale.ROOT so the hash agrees with equalsIgnoreCase whatever the
            // device locale. The default is left out because equals may ignore it.
            return Objects.hash(name, type.toUpperCase(Locale.ROOT), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /**
     * A foreign key; the app's tables have none.
     */
    public static final class ForeignKey {
    }

    /**
     * An index; the app's tables have none.
     */
    public static final class Index {
    }
}
