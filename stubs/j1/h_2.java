// Stand-in for emoji2's EmojiTextViewHelper for number input, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package j1;

import android.widget.TextView;

public class h_2 extends i_2 {
    public h_2(TextView textView) {
        super(textView);
    }
}
