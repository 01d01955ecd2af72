// Stand-in for CameraX's ImageAnalysis (camera-core), which no registry serves: the members the camera binders call; the stand-in camera delivers no frames.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        /**
         * Drops both the backpressure strategy and the aspect ratio, which CameraX applies to the
         * frames it delivers.
         */
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
