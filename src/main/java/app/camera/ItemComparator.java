/*
 * Sorts objects of several unrelated types, picking the rule by kind. Kind 0 orders Rationals by
 * distance to a target ratio, and kind 5 orders toggle-group buttons by checked state, pressed
 * state and position. The remaining kinds compare a single int: an order, the first array element,
 * a priority or a score. Only kinds 0 and 5 read target.
 */
package app.camera;

import android.util.Rational;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import layout.OrderedEntry;
import priority.PriorityItem;
import scoring.ScoredItem;

public class ItemComparator implements Comparator<Object> {
    /**
     * Only 0, 1, 2, 4 and 5 have their own case; any other value, such as 3, falls to the
     * ScoredItem rule.
     */
    public final int kind;
    /**
     * A Rational for kind 0 and a MaterialButtonToggleGroup for kind 5; other kinds ignore it.
     */
    public Object target;
    public ItemComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object x, Object y) {
        int c = 0;
        switch (kind) {
            default:
                // Ascending by score; for example, scores 3 and 7 give -4, so the first item sorts
                // first.
                return ((ScoredItem) x).score - ((ScoredItem) y).score;
            case 1:
                return ((OrderedEntry) x).order - ((OrderedEntry) y).order;
            // Orders by the first element, so every array must have at least one element.
            case 2: return ((int[]) x)[0] - ((int[]) y)[0];
            case 0: {
                Rational x2 = (Rational) x;
                Rational y2 = (Rational) y;
                // Equal ratios return 0 without reading target. Otherwise the result is the sign
                // of the difference in distances. With target 4/3 (1.333), x = 16/9 (distance
                // 0.444) and y = 3/2 (distance 0.167), signum(0.277) = 1, so the ratio nearest the
                // target sorts first.
                if (!x2.equals(y2)) {
                    Rational closest = (Rational) target;
                    c = (int) Math.signum(Math.abs(x2.floatValue() - closest.floatValue()) - Math.abs(y2.floatValue() - closest.floatValue()));
                }
                return c;
            }
            case 5: {
                MaterialButton x2 = (MaterialButton) x;
                MaterialButton y2 = (MaterialButton) y;
                // false sorts before true, so unchecked buttons come first, then unpressed ones.
                // Ties fall back to each button's child index in the group.
                c = Boolean.valueOf(x2.isChecked()).compareTo(y2.isChecked());
                if (c == 0) {
                    c = Boolean.valueOf(x2.isPressed()).compareTo(y2.isPressed());
                    if (c == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                        c = Integer.valueOf(group.indexOfChild(x2)).compareTo(Integer.valueOf(group.indexOfChild(y2)));
                    }
                }
                return c;
            }
            case 4: {
                int priorityX = ((PriorityItem) x).priority;
                int priorityY = ((PriorityItem) y).priority;
                if (priorityX != priorityY) {
                    // Explicit comparison rather than subtraction; the lower priority sorts first.
                    c = priorityX > priorityY ? 1 : -1;
                }
                return c;
            }
        }
    }
}
