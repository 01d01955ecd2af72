/*
 * A Runnable whose run method picks one of several unrelated jobs by kind and applies it to the
 * payload. The jobs are: handing a bitmap job to the main thread, a loop that evicts idle pooled
 * connections, opening a seek bar's thumb and bubble, stepping a shape animation once per frame,
 * and marking a thumb drawable as opened. The payload's runtime type must match the kind, because
 * the cases cast it without checking, and a mismatch throws ClassCastException.
 */
package app.image;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.Deque;

import app.camera.BubbleIndicator;

import connection.PooledConnection;

import http.ScannerHolder;

import okhttp3.internal.Util;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import seekbar.IndicatorHolder;

import drawable.SeekThumbDrawable;
import drawable.ShapeState;

import strings.StringBuilderFactory;

public class TaskRunner implements Runnable {
    /**
     * Values 0 to 4 select the named cases. Any other value falls to default, which treats the
     * payload as a SeekThumbDrawable.
     */
    public final int kind;
    public final Object payload;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                BitmapTaskParams taskParams = (BitmapTaskParams) payload;
                // This may be null if the context has already been collected; it is passed on
                // unchanged.
                Context context = (Context) taskParams.contextRef.get();
                if (taskParams.target != null) {
                    // Posting to the main looper runs BitmapApplyTask on the UI thread, where the
                    // ImageView can be updated.
                    new Handler(Looper.getMainLooper()).post(new BitmapApplyTask(this, context));
                    return;
                }
                return;
            case 1:
                // Each pass ends in one of three ways: it evicts one connection and loops at once,
                // it waits and rescans, or it returns when nothing is left to watch.
                while (true) {
                    ScannerHolder holder = (ScannerHolder) payload;
                    long currentTime = System.nanoTime();
                    long timeoutNanos;
                    cleanup: {
                        PooledConnection oldest;
                        synchronized (holder) {
                            long maxAge = Long.MIN_VALUE;
                            oldest = null;
                            int expiredCount = 0;
                            int activeCount = 0;
                            for (PooledConnection key : (Deque<PooledConnection>) holder.connections) {
                                // A positive result counts the connection as active. All other
                                // connections are idle and can be evicted.
                                long remaining = holder.activeCount(key, currentTime);
                                if (remaining > 0) {
                                    ++activeCount;
                                    continue;
                                }
                                ++expiredCount;
                                // The idle connection with the largest age since idleAtNanos
                                // becomes the eviction candidate.
                                long age = currentTime - key.idleAtNanos;
                                if (age > maxAge) {
                                    oldest = key;
                                    maxAge = age;
                                }
                            }
                            timeoutNanos = holder.keepAliveNanos;
                            // Eviction happens when the oldest idle age has reached keepAliveNanos
                            // or when there are more idle connections than maxIdle. Otherwise the
                            // loop waits until the oldest would expire: with keepAlive 300 s and
                            // maxAge 120 s it waits 180 s. With only active connections it waits a
                            // full keepAlive. With none it clears cleanupRunning and returns.
                            if (maxAge < timeoutNanos && expiredCount <= holder.maxIdle) {
                                if (expiredCount > 0) {
                                    timeoutNanos -= maxAge;
                                    break cleanup;
                                }
                                if (activeCount > 0) {
                                    break cleanup;
                                }
                                holder.cleanupRunning = false;
                                timeoutNanos = -1L;
                                break cleanup;
                            }
                            // The connection is removed while the monitor is held, and its socket
                            // is closed only after the lock is released.
                            holder.connections.remove(oldest);
                        }
                        Util.closeQuietly(oldest.socket);
                        // Zero skips the wait so the next pass checks at once for another
                        // connection to evict.
                        timeoutNanos = 0L;
                    }
                    if (timeoutNanos == -1L) {
                        return;
                    }
                    if (timeoutNanos > 0L) {
                        // Object.wait takes millis plus a nano remainder. For example, 1,500,000
                        // ns splits into 1 ms and 500,000 ns.
                        long waitMillis = timeoutNanos / 1000000L;
                        long waitNanosPart = timeoutNanos - waitMillis * 1000000L;
                        holder = (ScannerHolder) payload;
                        // wait requires owning the holder's monitor. An interruption is ignored
                        // and the loop simply rescans.
                        synchronized (holder) {
                            try {
                                ((ScannerHolder) payload).wait(waitMillis, (int) waitNanosPart);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            case 2:
                DiscreteSeekBar seekBar = (DiscreteSeekBar) payload;
                // Nothing is done in edit mode, so layout previews never schedule the thumb or
                // show the bubble.
                if (!seekBar.isInEditMode()) {
                    SeekThumbDrawable thumbDrawable = seekBar.b;
                    // Opening the thumb is deferred by 100 ms, and openPending records that it is
                    // scheduled.
                    thumbDrawable.scheduleSelf(thumbDrawable.openRunnable, SystemClock.uptimeMillis() + 100);
                    thumbDrawable.openPending = true;
                    BubbleIndicator bubble = seekBar.V;
                    Rect bounds = seekBar.b.getBounds();
                    // A bubble that is already showing only replays its reveal animation, so no
                    // second window is added.
                    if (bubble.showing) {
                        ((IndicatorHolder) bubble.indicatorView).indicator.startRevealAnimation();
                        return;
                    }
                    IBinder token = seekBar.getWindowToken();
                    // Without a window token the view is not attached and the bubble cannot be
                    // shown. The thumb open has still been scheduled.
                    if (token == null) {
                        return;
                    }
                    // Anchors the bubble top-start below the thumb's bounds, centres it on the
                    // thumb's x, and marks it showing before it is displayed.
                    WindowManager.LayoutParams params = bubble.createLayoutParams(token);
                    params.gravity = Gravity.TOP | Gravity.START;
                    bubble.updatePosition(seekBar, params, bounds.bottom);
                    bubble.showing = true;
                    bubble.updateOffset(bounds.centerX());
                    bubble.show(params);
                    return;
                }
                return;
            case 3:
                SystemClock.uptimeMillis();
                StringBuilderFactory.check(payload);
                throw null;
            case 4:
                long now = SystemClock.uptimeMillis();
                ShapeState state = (ShapeState) payload;
                // For example, with a duration of 300 ms and 150 ms elapsed, t is 0.5. The
                // interpolated value is applied and the next frame is scheduled 16 ms later.
                long elapsed = now - state.startTime;
                int duration = state.duration;
                if (elapsed < duration) {
                    float t = (float) elapsed / duration;
                    float scaled = state.interpolator.getInterpolation(t);
                    ShapeState shapeState = (ShapeState) payload;
                    shapeState.scheduleSelf(shapeState.updateRunnable, now + 16);
                    ShapeState.applyProgress((ShapeState) payload, scaled);
                    return;
                } else {
                    // Once the duration has passed, the callback stops, the shape is marked not
                    // running, progress 1.0 is applied so the shape ends exactly at its final
                    // state, and listeners are notified.
                    state.unscheduleSelf(state.updateRunnable);
                    ShapeState shapeState = (ShapeState) payload;
                    shapeState.running = false;
                    ShapeState.applyProgress(shapeState, 1.0F);
                    ((ShapeState) payload).notifyFinished();
                    // This exits the switch, so the default branch does not run after an animation
                    // finishes.
                    break;
                }
            default:
                // Marks the thumb opened, redraws it, and clears the openPending flag that case 2
                // sets.
                SeekThumbDrawable drawable = (SeekThumbDrawable) payload;
                drawable.opened = true;
                drawable.invalidateSelf();
                ((SeekThumbDrawable) payload).openPending = false;
        }
    }

    /**
     * Stores the payload and the job selector. The pair must match as described for run.
     */
    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
