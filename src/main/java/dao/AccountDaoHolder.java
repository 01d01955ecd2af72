package dao;

/**
 * The records' DAO of the database (a placeholder that the bookkeeping screens complete).
 */
public class AccountDaoHolder {
}
