// Stand-in for emoji2's EmojiTextViewHelper for number input, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiNumberTextViewHelper extends EmojiTextViewHelper {
    public EmojiNumberTextViewHelper(TextView textView) {
        super(textView);
    }
}
