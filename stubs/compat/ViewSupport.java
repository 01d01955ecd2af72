// Stand-in for androidx.core's ViewCompat under DiscreteIndicator's name: the served class, whose setElevation it calls.
package compat;

import androidx.core.view.ViewCompat;

public class ViewSupport extends ViewCompat {
}
