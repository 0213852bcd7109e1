/*
 * Fills the bounds with a rounded rectangle and, when a stroke is set, draws an outline inside it.
 * Each setter stores its value and calls invalidateSelf so that the next draw uses it. The draw
 * method reads the current state set to choose the tint and stroke colors, and isStateful with
 * onStateChange makes state changes trigger a redraw. A color filter set from outside replaces the
 * tint filter and also applies to the stroke.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its shape filled with its tint (black when untinted) and outlined with its stroke.
 */
public class MaterialShapeDrawable extends Drawable implements RippleMaskDrawable {
    public ShapeAppearanceModel shapeAppearanceModel;
    public float strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float elevation;
    private ColorFilter colorFilter;
    private int alpha = 255;
    /**
     * Both paints and the rect are reused on every draw rather than allocated there, so draw
     * resets each value it depends on.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // The stroke paint's style is set once here; draw only changes its color, alpha, width and
        // filter.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** No elevation overlay is drawn, so the theme is not consulted. */
    public void initializeElevationOverlay(Context context) {
    }

    public void setStroke(float strokeWidth, ColorStateList strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        invalidateSelf();
    }

    public void setStroke(float strokeWidth, int strokeColor) {
        // A single color is wrapped in a state list with no states, so it is used in every state.
        setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    /** Stored only; no shadow is drawn. */
    public void setElevation(float elevation) {
        // No invalidateSelf here, since elevation does not affect anything draw paints.
        this.elevation = elevation;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // A null model gives square corners rather than failing.
        float radius = shapeAppearanceModel != null ? shapeAppearanceModel.cornerSize : 0f;
        int[] state = getState();
        fillPaint.setColor(Color.BLACK);
        fillPaint.setAlpha(alpha);
        // The fill color is black, so the tint filter gives the visible color; with tint red and
        // SRC_IN, the shape draws red at the paint's alpha. A filter from setColorFilter takes
        // priority over the tint, and with neither set the fill stays black.
        fillPaint.setColorFilter(colorFilter != null || tint == null ? colorFilter
                : new PorterDuffColorFilter(tint.getColorForState(state, tint.getDefaultColor()), tintMode));
        // The rect is reset from the bounds each time because the stroke step below insets it in
        // place.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (strokeWidth > 0 && strokeColor != null) {
            int color = strokeColor.getColorForState(state, strokeColor.getDefaultColor());
            strokePaint.setColor(color);
            // Scales the stroke color's own alpha by the drawable alpha; color alpha 200 with
            // drawable alpha 128 gives 200 * 128 / 255 = 100 after integer division.
            strokePaint.setAlpha(Color.alpha(color) * alpha / 255);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColorFilter(colorFilter);
            float half = strokeWidth / 2;
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // outline inside the bounds.
            rect.inset(half, half);
            // The radius shrinks by the same half width so the outline stays concentric with the
            // fill; radius 4 with width 10 gives 4 - 5, clamped to 0.
            canvas.drawRoundRect(rect, Math.max(0, radius - half), Math.max(0, radius - half), strokePaint);
        }
    }

    @Override
    public boolean isStateful() {
        // Only state-dependent tint or stroke lists make this drawable respond to state changes.
        return (tint != null && tint.isStateful()) || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reports translucent regardless of colors, since the tint, alpha and rounded corners can
        // all leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
