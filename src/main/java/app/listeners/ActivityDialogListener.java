/*
 * Holds shared dialog click listeners, one per index from 0 to 7. The index is only stored, and
 * onClick ignores it, so every instance behaves the same whichever dialog or button it is attached
 * to.
 */
package app.listeners;

import android.content.DialogInterface;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {
	public static final ActivityDialogListener COLOR_PICTURE = new ActivityDialogListener(0);
	public static final ActivityDialogListener PICTURE_TEXT = new ActivityDialogListener(1);
	public static final ActivityDialogListener WATERMARK = new ActivityDialogListener(2);
	public static final ActivityDialogListener DRAW = new ActivityDialogListener(3);
	public static final ActivityDialogListener LED_FIRST = new ActivityDialogListener(4);
	public static final ActivityDialogListener LED_SECOND = new ActivityDialogListener(5);
	public static final ActivityDialogListener QR_FIRST = new ActivityDialogListener(6);
	public static final ActivityDialogListener QR_SECOND = new ActivityDialogListener(7);

	/**
	 * Kept for identification only; onClick never reads it.
	 */
	public final int index;

	public ActivityDialogListener(int index) {
		this.index = index;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Every button only closes the dialog; nothing else happens for any index.
	}
}
