// Stand-in for discrete-seekbar's R.styleable (org.adw.library, not served): the attributes DiscreteIndicator reads, declared in res/values/discrete_seekbar.xml.
package res;

import com.baoyan.scanzhaiji.R;

public final class Styleables {
    public static final int[] DISCRETE_SEEK_BAR = R.styleable.DiscreteSeekBar;
}
