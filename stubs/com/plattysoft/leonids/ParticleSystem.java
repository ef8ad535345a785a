// Stand-in for Leonids particle system (not served by any registry here): only what the app calls.
package com.plattysoft.leonids;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Emits copies of an image from a point over the activity's window: each particle leaves at a
 * random speed (px/ms) and angle (degrees, 0 = right, 90 = down) in the set ranges, accelerates,
 * turns at the rotation speed (degrees/s), has a random scale in the range and lives for the time
 * to live (ms). At most the given number of particles live at once.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Bitmap image;
    private final long timeToLive;
    private final Random random = new Random();
    private final List<Particle> particles = new ArrayList<>();
    private float speedMin, speedMax;
    private int minAngle, maxAngle;
    private float rotationSpeed;
    private float accelerationX, accelerationY;
    private float scaleMin = 1, scaleMax = 1;
    private Field field;

    public ParticleSystem(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.image = bitmap;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem(Activity activity, int maxParticles, Drawable drawable, long timeToLive) {
        this(activity, maxParticles, toBitmap(drawable), timeToLive);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelerationX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
        accelerationY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        scaleMin = minScale;
        scaleMax = maxScale;
        return this;
    }

    /** Emits from the point (px in the window) at a rate per second for the emitting time (ms). */
    public void emit(int emitterX, int emitterY, int particlesPerSecond, int emittingTime) {
        cancel();
        // The particle layer is added over the whole decor view, while Leonids draws in the
        // android.R.id.content view by default; emitter coordinates are window pixels in both,
        // since Leonids subtracts its parent's window position.
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        field = new Field(activity, emitterX, emitterY, particlesPerSecond, emittingTime);
        parent.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Stops emitting and removes the particles. */
    public void cancel() {
        if (field != null) {
            if (field.getParent() != null) ((ViewGroup) field.getParent()).removeView(field);
            field = null;
        }
        particles.clear();
    }

    private static final class Particle {
        float x, y, vx, vy, scale, rotation;
        long born;
    }

    private final class Field extends View {
        private final int emitterX, emitterY, rate;
        private final long start, emittingTime;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Matrix matrix = new Matrix();
        private long lastTime;
        private float pending;

        Field(Context context, int emitterX, int emitterY, int rate, long emittingTime) {
            super(context);
            this.emitterX = emitterX;
            this.emitterY = emitterY;
            this.rate = rate;
            this.emittingTime = emittingTime;
            start = lastTime = SystemClock.uptimeMillis();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long now = SystemClock.uptimeMillis();
            if (now - start < emittingTime) {
                pending += rate * (now - lastTime) / 1000f;
                for (; pending >= 1 && particles.size() < maxParticles; pending--) particles.add(newParticle(now));
                if (particles.size() >= maxParticles) pending = 0;
            }
            lastTime = now;
            for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
                Particle p = it.next();
                long age = now - p.born;
                if (age > timeToLive) {
                    it.remove();
                    continue;
                }
                float x = p.x + p.vx * age + accelerationX * age * age / 2;
                float y = p.y + p.vy * age + accelerationY * age * age / 2;
                matrix.reset();
                matrix.postTranslate(-image.getWidth() / 2f, -image.getHeight() / 2f);
                matrix.postScale(p.scale, p.scale);
                matrix.postRotate(p.rotation + rotationSpeed * age / 1000f);
                matrix.postTranslate(x, y);
                canvas.drawBitmap(image, matrix, paint);
            }
            if (!particles.isEmpty() || now - start < emittingTime) postInvalidateOnAnimation();
        }

        private Particle newParticle(long now) {
            Particle p = new Particle();
            p.x = emitterX;
            p.y = emitterY;
            float speed = speedMin + random.nextFloat() * (speedMax - speedMin);
            double angle = Math.toRadians(minAngle + random.nextInt(Math.max(1, maxAngle - minAngle + 1)));
            p.vx = (float) (speed * Math.cos(angle));
            p.vy = (float) (speed * Math.sin(angle));
            p.scale = scaleMin + random.nextFloat() * (scaleMax - scaleMin);
            // Every particle starts at a random turn here, while Leonids starts particles unturned
            // unless an initial rotation range is set.
            p.rotation = random.nextInt(360);
            p.born = now;
            return p;
        }
    }
}
