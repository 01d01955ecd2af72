// Stand-in for Room's EntityInsertionAdapter, which no registry serves under this name: the members DispatchTask calls.
package persistence;

public class InsertionAdapter {
    public void insert(Object entity) {
    }
}
