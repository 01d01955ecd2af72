/*
 * Abstract activity base that adds nothing to BaseToolActivity itself.
 */
package app.gallery;

import app.base.BaseToolActivity;

public abstract class ScanBase extends BaseToolActivity {
}
