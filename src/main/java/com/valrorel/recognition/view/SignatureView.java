/*
 * A drawing pad. Touch events add to one Path, onDraw draws it over the view, and getPaintBitmap
 * draws the same path onto white. getTouched tells whether anything was drawn.
 */
package com.valrorel.recognition.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad that draws the finger's path and gives it back as a bitmap.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Becomes true only on a move, so a tap with no move leaves it false. Nothing sets it back.
     */
    private boolean touched;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean getTouched() {
        return touched;
    }

    /** What the pad shows, on a white ground. */
    public Bitmap getPaintBitmap() {
        // Sized from the current layout, so the view must be measured first. Bitmap.createBitmap
        // rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down starts a new subpath without clearing the old one, so every stroke stays.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            touched = true;
        } else {
            // Up, cancel and other actions fall through to View's default handling, which leaves
            // the path unchanged.
            return super.onTouchEvent(event);
        }
        // Requests a redraw, so the new segment appears while the finger moves.
        invalidate();
        return true;
    }
}
