// Stand-in for CameraX's FocusMeteringAction (camera-core), which no registry serves: the members the camera screens call.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    private final MeteringPoint point;
    private final long autoCancelDurationInMillis;

    FocusMeteringAction(Builder builder) {
        this.point = builder.point;
        this.autoCancelDurationInMillis = builder.autoCancelDurationInMillis;
    }

    public static final class Builder {
        final MeteringPoint point;
        /**
         * Stored but never passed to the action, unlike CameraX, where it selects AF, AE and AWB
         * metering.
         */
        final int meteringMode;
        long autoCancelDurationInMillis = 5000L;

        public Builder(MeteringPoint point, int meteringMode) {
            this.point = point;
            this.meteringMode = meteringMode;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            this.autoCancelDurationInMillis = timeUnit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
