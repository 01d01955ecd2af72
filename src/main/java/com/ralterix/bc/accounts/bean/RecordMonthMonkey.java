/*
 * Pairs a date value with a summed money amount, both public and starting at zero.
 */
package com.ralterix.bc.accounts.bean;

public class RecordMonthMonkey {
    /**
     * 日期
     */
    public int dateMM = 0;

    /**
     * 总和
     */
    public float money = 0F;
}
