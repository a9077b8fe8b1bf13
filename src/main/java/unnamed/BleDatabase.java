package unnamed;

import com.activeandroid.Model;
import com.activeandroid.query.Select;

import java.util.List;

/**
 * The SDK's tables in the app's database, queried through its connection by column and value:
 * {@code connection.where(type).equalTo(column, value).findFirst()}.
 */
public final class BleDatabase {
    public final Connection connection = new Connection();

    /**
     * Starts queries on one table.
     */
    public static final class Connection {
        public <T extends Model> Query<T> where(Class<T> type) {
            return new Query<>(type);
        }
    }

    /**
     * Rows of one table whose column equals a value, in the order they were stored.
     */
    public static final class Query<T extends Model> {
        private final Class<T> type;
        private String column;
        private Object value;

        Query(Class<T> type) {
            this.type = type;
        }

        public Query<T> equalTo(String column, Object value) {
            this.column = column;
            this.value = value;
            return this;
        }

        public T findFirst() {
            return select().executeSingle();
        }

        public List<T> findAll() {
            return select().execute();
        }

        private com.activeandroid.query.From select() {
            com.activeandroid.query.From from = new Select().from(type);
            if (column != null) {
                from.where(column + " = ?", value);
            }
            return from.orderBy("Id");
        }
    }
}
