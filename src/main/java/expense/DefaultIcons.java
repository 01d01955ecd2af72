/*
 * Two parallel arrays: names[i] labels the drawable icons[i], so both must keep one length and one
 * order.
 */
package expense;

import com.baoyan.scanzhaiji.R;

/** The expense categories shown while the "tags" table holds none; iconId is the index. */
public final class DefaultIcons {
    public static final String[] names = {"餐饮", "购物", "交通", "住房"};
    public static final int[] icons = {R.drawable.account_food, R.drawable.account_shopping,
            R.drawable.account_traffic, R.drawable.account_house};

    private DefaultIcons() {
    }
}
