/*
 * Holds one month's expense and income totals as public mutable fields, all starting at zero.
 */
package com.ralterix.bc.accounts.bean;

public class RecordExpendIncomeSumMonkey {
    /**
     * 月份
     */
    public int month = 0;
    /**
     * 支出
     */
    public float moneyExpend = 0F;
    /**
     * 收入
     */
    public float moneyIncome = 0F;
}
