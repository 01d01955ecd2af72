/*
 * Holds a display name, an icon resource id and a summed amount, all public with empty or zero
 * defaults.
 */
package com.ralterix.bc.accounts.bean;

public class Statistics {
    /**
     * 名称
     */
    public String name = "";

    /**
     * 资源图片
     */
    public int icon = 0;

    /**
     * 总和
     */
    public float money = 0F;
}
