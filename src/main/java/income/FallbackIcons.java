/*
 * Two parallel arrays: names[i] is the label for the drawable icons[i], so both must keep the same
 * length and order.
 */
package income;

import com.baoyan.scanzhaiji.R;

/** The income categories shown while the "tags" table holds none; iconId is the index. */
public final class FallbackIcons {
    public static final String[] names = {"工资", "奖金", "理财"};
    public static final int[] icons = {R.drawable.account_salary, R.drawable.account_bonus,
            R.drawable.account_finance};

    private FallbackIcons() {
    }
}
