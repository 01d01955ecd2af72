package dao;

/**
 * The records' DAO: the members the account insert reads (a placeholder that the bookkeeping
 * screens complete).
 */
public class AccountDao {
    public Object database;
    public Object insertionAdapter;
}
