// Stand-in for emoji2's EmojiTextViewHelper for text input, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package j1;

import android.widget.TextView;

public class i_2 {
    public final TextView textView;

    public i_2(TextView textView) {
        this.textView = textView;
    }
}
