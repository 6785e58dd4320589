package com.zentenia.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.zentenia.core.Utils;

/**
 * Shows a picture under a crop frame of a given width/height ratio, as large as its container
 * holds. The picture always covers the frame: dragging moves it, and it can be turned by quarter
 * turns and mirrored. crop() cuts the same part out of the full-size picture.
 */
public class TouchImageView extends ImageView {
	private final Paint shade = new Paint();
	private final Paint border = new Paint();
	private final RectF frame = new RectF();
	private Bitmap bitmap;
	private int areaWidth;
	private int areaHeight;
	/**
	 * Frame width over height.
	 */
	private float ratio = 1f;
	/**
	 * Degrees clockwise: 0, 90, 180 or 270.
	 */
	private int rotation;
	private boolean mirrorH;
	private boolean mirrorV;
	/**
	 * Offset of the picture centre from the frame centre in view pixels, kept by update so the
	 * picture covers the frame.
	 */
	private float dx;
	private float dy;
	private float lastX;
	private float lastY;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		shade.setColor(0x99000000);
		border.setColor(Color.WHITE);
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(2);
	}

	/** Shows the picture at path under a frame of the ratio; waits while the container has no size. */
	public void setBitmap(String path, View container, float ratio) {
		// Kept even when returning early, so a later call and rotate use it.
		this.ratio = ratio;
		if (path == null || container.getWidth() == 0 || container.getHeight() == 0) {
			return;
		}
		release();
		// At least container-sized, from power-of-two reduction.
		bitmap = Utils.getThumbnailFromPath(path, container.getWidth(), container.getHeight());
		if (bitmap != null) {
			setImageBitmap(bitmap);
			areaWidth = container.getWidth();
			areaHeight = container.getHeight();
			placeFrame();
		}
	}

	private void placeFrame() {
		// The largest frame of the ratio inside the area: 1080 x 1920 at 0.75 gives 1080 x 1440,
		// from y 240 to 1680.
		float frameWidth = Math.min(areaWidth, areaHeight * ratio);
		float frameHeight = frameWidth / ratio;
		frame.set((areaWidth - frameWidth) / 2, (areaHeight - frameHeight) / 2,
				(areaWidth + frameWidth) / 2, (areaHeight + frameHeight) / 2);
		// An old offset may not fit the new frame, so the picture is centred again.
		dx = 0;
		dy = 0;
		update();
	}

	/** Turns the picture and the frame a quarter turn clockwise. */
	public void rotate() {
		rotation = (rotation + 90) % 360;
		// The frame turns with the picture: 0.75 becomes 1.333.
		ratio = 1 / ratio;
		placeFrame();
	}

	/** Turns the picture a quarter turn clockwise; the frame stays. */
	public void rotateOnlyBitmap() {
		rotation = (rotation + 90) % 360;
		// The old offset was along the other axes.
		dx = 0;
		dy = 0;
		update();
	}

	/** Mirrors the picture top to bottom. */
	public void mirrorV() {
		mirrorV = !mirrorV;
		update();
	}

	/** Mirrors the picture left to right. */
	public void mirrorH() {
		mirrorH = !mirrorH;
		update();
	}

	public void release() {
		if (bitmap != null) {
			// Unset before recycling so the view never draws a recycled bitmap.
			setImageDrawable(null);
			bitmap.recycle();
			bitmap = null;
		}
	}

	/** The part of the full-size source under the frame, turned and mirrored as shown. */
	public Bitmap crop(Bitmap source) {
		// Source to thumbnail pixels, from widths only, so both must share their aspect: a 4000
		// wide source shown from 1000 gives 0.25.
		float toShown = (float) bitmap.getWidth() / source.getWidth();
		float toSource = 1 / (coverScale() * toShown);
		Matrix matrix = shownMatrix();
		// Now maps source pixels to view pixels, as shown.
		matrix.preScale(toShown, toShown);
		matrix.postTranslate(-frame.left, -frame.top);
		// Back to source resolution: with coverScale 1.08, toSource is 1 / 0.27 ≈ 3.7, so a 1080
		// wide frame yields about 4000 pixels.
		matrix.postScale(toSource, toSource);
		Bitmap out = Bitmap.createBitmap(Math.round(frame.width() * toSource),
				Math.round(frame.height() * toSource), Bitmap.Config.ARGB_8888);
		new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
		return out;
	}

	/** The smallest scale of the turned picture that covers the frame. */
	private float coverScale() {
		boolean turned = rotation % 180 != 0;
		// At 90 and 270 degrees the shown width is the bitmap's height.
		float width = turned ? bitmap.getHeight() : bitmap.getWidth();
		float height = turned ? bitmap.getWidth() : bitmap.getHeight();
		// The larger of the two scales, so both sides reach the frame edges.
		return Math.max(frame.width() / width, frame.height() / height);
	}

	private Matrix shownMatrix() {
		Matrix matrix = new Matrix();
		// Order matters: centre at the origin, turn, mirror in screen axes so mirrorH always flips
		// left to right, scale, then place at the frame centre plus the drag.
		matrix.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postRotate(rotation);
		matrix.postScale(mirrorH ? -1 : 1, mirrorV ? -1 : 1);
		float scale = coverScale();
		matrix.postScale(scale, scale);
		matrix.postTranslate(frame.centerX() + dx, frame.centerY() + dy);
		return matrix;
	}

	private void update() {
		if (bitmap != null) {
			boolean turned = rotation % 180 != 0;
			float scale = coverScale();
			// Half the overhang on each side: a 1200 wide picture in a 1080 frame moves ±60.
			float maxDx = ((turned ? bitmap.getHeight() : bitmap.getWidth()) * scale - frame.width()) / 2;
			float maxDy = ((turned ? bitmap.getWidth() : bitmap.getHeight()) * scale - frame.height()) / 2;
			dx = Math.max(-maxDx, Math.min(maxDx, dx));
			dy = Math.max(-maxDy, Math.min(maxDy, dy));
			setImageMatrix(shownMatrix());
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			dx += event.getX() - lastX;
			dy += event.getY() - lastY;
			update();
		}
		// Updated on every event, including down, so a new drag starts from where the finger
		// lands.
		lastX = event.getX();
		lastY = event.getY();
		// Must claim the down event, or no move events follow.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap != null) {
			// Four rectangles that do not overlap, so the shade darkens evenly around the frame.
			canvas.drawRect(0, 0, getWidth(), frame.top, shade);
			canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shade);
			canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
			canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shade);
			canvas.drawRect(frame, border);
		}
	}
}
