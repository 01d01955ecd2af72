/*
 * Fires a focus timeout in two hops. Kind 0 reposts itself as kind 1 on the control's executor,
 * and kind 1 calls onFocusTimeout only if its timestamp still equals the control's timeoutId, so a
 * task left from an older request does nothing.
 */
package app.camera;

public final class DelayedTask implements Runnable {
	public final int kind;
	public final FocusMeteringControl owner;
	public final long timestamp;

	public DelayedTask(FocusMeteringControl control, long timestamp, int kind) {
		this.kind = kind;
		this.owner = control;
		this.timestamp = timestamp;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				FocusMeteringControl control = this.owner;
				long timestamp = this.timestamp;
				control.executor.execute(new DelayedTask(control, timestamp, 1));
				return;

			default:
				FocusMeteringControl control2 = this.owner;
				if (this.timestamp == control2.timeoutId) {
					control2.onFocusTimeout();
					return;
				}
				return;
		}
	}
}
