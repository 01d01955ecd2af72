/*
 * Links camera release to a completer. Kind 0 posts a dispatch task carrying the completer to the
 * camera's executor and labels it with a request number from releaseCounter. Any other kind stores
 * the completer on the camera, which its state check allows only while none is set.
 */
package app.camera;

import app.base.DispatchTask;
import futures.CompleterResolver;
import futures.ImageFrame;
import transfer.Checks;

public final class ReleaseCompleter implements CompleterResolver {
	public final int kind;
	public final CameraImpl camera;

	public ReleaseCompleter(CameraImpl camera, int kind) {
		this.kind = kind;
		this.camera = camera;
	}

	@Override
	public final Object attachCompleter(ImageFrame completer) {
		String label = null;
		switch (this.kind) {
			case 0:
				camera.executor.execute(new DispatchTask(camera, completer, 8));
				label = "Release[request=" + camera.releaseCounter.getAndIncrement() + "]";
				break;
			default:
				Checks.checkState(camera.releaseCompleter == null,
						"Camera can only be released once, so release completer should be null on creation.");
				camera.releaseCompleter = completer;
				label = "Release[camera=" + camera + "]";
				break;
		}
		return label;
	}
}
