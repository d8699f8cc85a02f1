// Stand-in for a function that reads a database cursor into a result.
package app.cursor;

public interface CursorMapper {
    Object mapCursorEvents(Object cursor);
}
