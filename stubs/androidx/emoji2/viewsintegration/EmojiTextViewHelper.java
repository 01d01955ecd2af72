// Stand-in for emoji2's EmojiTextViewHelper for text input, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper {
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
