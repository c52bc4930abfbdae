/*
 * Stand-in for androidx.room:room-rxjava2 (not served by any registry): the error a Room Single
 * query signals when it finds no row. Only what the app's DAO implementations call.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
