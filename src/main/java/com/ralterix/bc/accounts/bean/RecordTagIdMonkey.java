/*
 * Holds a tag, its numeric id, a summed amount and a type, as public fields defaulting to empty or
 * zero.
 */
package com.ralterix.bc.accounts.bean;

public class RecordTagIdMonkey {
    /**
     * 标签
     */
    public String tag = "";

    /**
     * 标签对应的id
     */
    public int tagId = 0;


    /**
     * 总和
     */
    public float money = 0F;

    /**
     * 类型
     */
    public int type = 0;
}
