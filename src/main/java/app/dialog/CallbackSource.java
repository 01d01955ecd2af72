package app.dialog;

/**
 * What a camera permission dialog tells of its host: the dialog's buttons read it back to find the
 * screen that showed the dialog.
 */
public interface CallbackSource {
}
