package model;

/**
 * One account record (a placeholder that the bookkeeping screens complete).
 */
public class AccountItem {
}
