/*
 * Builds and maintains the layered background drawable of a MaterialButton from the shape model,
 * insets, tint, stroke, ripple color and elevation held in its public fields.
 * updateInternalBackground assembles a fresh stack of shape drawables, installs it on the button
 * and keeps the root in layerDrawable. getMaterialDrawable and getRippleMaskDrawable then find
 * layers by fixed index in that stack, so they return null until the first rebuild.
 * setShapeAppearance and updateTint change existing layers in place or trigger a rebuild, and
 * setInsets also shifts the button's top and bottom padding by the change in inset.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.garhtardaw.garhtardaw.R;
import com.google.android.material.button.MaterialButton;

import color.MaterialColors;

import drawable.DrawableCompat;

import ripple.RippleShapeDrawable;
import ripple.RippleUtils;

import shape.MaterialShapeDrawable;
import shape.RippleMaskDrawable;
import shape.ShapeAppearanceModel;

import view.ViewCompat;

/** Paddings, sizes, colors for {@link MaterialButton}. */
public final class MaterialButtonHelper {
    /**
     * Selects which layer layout updateInternalBackground builds and which layout the two getters
     * expect when indexing layerDrawable; as true, the RippleDrawable layout is used.
     */
    public static final boolean USES_RIPPLE = true;
    /**
     * True on API 22 and lower; only on those versions does setShapeAppearance rebuild the whole
     * background instead of updating the existing layers.
     */
    public static final boolean IS_PRE_LOLLIPOP_MR1 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

    public ShapeAppearanceModel shapeAppearanceModel;
    public final MaterialButton button;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;

    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable materialBackground;

    public int elevation;

    public boolean useSurfaceColor = false;
    /**
     * When true, setInsets and the pre-API-23 path of setShapeAppearance still store their new
     * values but skip rebuilding the background.
     */
    public boolean backgroundUpdatesSuspended = false;
    public boolean isPressed = false;
    public boolean hasPendingUpdate;

    /**
     * Root of the stack built by updateInternalBackground; null until the first call, which makes
     * both getters return null.
     */
    public LayerDrawable layerDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns the last layer placed by updateInternalBackground: index 1 of the two-layer
     * RippleDrawable, or index 2 of the three-layer stack; fewer than two layers gives null.
     */
    public final RippleMaskDrawable getRippleMaskDrawable() {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (RippleMaskDrawable)
                    (layerDrawable.getNumberOfLayers() > 2
                            ? layerDrawable.getDrawable(2)
                            : layerDrawable.getDrawable(1));
        }

        return null;
    }

    /**
     * With the ripple layout, layer 0 is an InsetDrawable wrapping the inner LayerDrawable, so it
     * is unwrapped first. In that inner stack, index 0 is the transparent-fill layer stroked in
     * surface color and index 1 is the tinted button shape.
     */
    public final MaterialShapeDrawable getMaterialDrawable(boolean surfaceColorStroke) {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            LayerDrawable rootLayer =
                    USES_RIPPLE
                            ? (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()
                            : layerDrawable;

            return (MaterialShapeDrawable) rootLayer.getDrawable(surfaceColorStroke ? 0 : 1);
        }

        return null;
    }

    /** Update the background and shape of the MaterialButton based on the provided shapeAppearanceModel. */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Padding is read before the rebuild and written back after it, so replacing the
        // background leaves the button's padding unchanged.
        if (IS_PRE_LOLLIPOP_MR1 && !backgroundUpdatesSuspended) {
            int paddingStart = ViewCompat.Api17Impl.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.Api17Impl.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();

            updateInternalBackground();

            ViewCompat.Api17Impl.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Each layer is looked up again by index and updated in place; a layer that is not
            // there yet is skipped.
            if (getMaterialDrawable(false) != null) {
                getMaterialDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getMaterialDrawable(true) != null) {
                getMaterialDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getRippleMaskDrawable() != null) {
                getRippleMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    public final void setInsets(int insetTop, int insetBottom) {
        int paddingStart = ViewCompat.Api17Impl.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.Api17Impl.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();

        // The old insets are kept so the padding can be moved by the difference. The new values
        // must be stored before the rebuild, because updateInternalBackground reads the fields.
        // Example: top padding 10, old insetTop 6, new 4 gives top padding 10 + 4 - 6 = 8.
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        if (!backgroundUpdatesSuspended) {
            updateInternalBackground();
        }
        ViewCompat.Api17Impl.setPaddingRelative(
                button,
                paddingStart,
                (paddingTop + insetTop - previousInsetTop),
                paddingEnd,
                (paddingBottom + insetBottom - previousInsetBottom));
    }

    public final void updateInternalBackground() {
        Drawable internalBackground;
        // Every call creates new drawables, so any earlier in-place changes to layers are replaced
        // by values taken from the fields.
        MaterialShapeDrawable buttonDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

        buttonDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.Api21Impl.setTintList(buttonDrawable, backgroundTint);
        // A null mode leaves the drawable's default tint mode in place.
        if (backgroundTintMode != null) {
            DrawableCompat.Api21Impl.setTintMode(buttonDrawable, backgroundTintMode);
        }
        buttonDrawable.setStroke(strokeWidth, strokeColor);

        // Transparent fill; its stroke takes the surface color only when useSurfaceColor is set,
        // otherwise it is transparent too.
        MaterialShapeDrawable subBackgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        subBackgroundDrawable.setTint(Color.TRANSPARENT);
        subBackgroundDrawable.setStroke(
                strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

        if (USES_RIPPLE) {
            // Opaque white shape passed as the ripple's mask, giving the ripple the same outline
            // as the button. Only the content layer is wrapped in the InsetDrawable, so the mask
            // itself is not inset.
            materialBackground = new MaterialShapeDrawable(this.shapeAppearanceModel);
            DrawableCompat.Api21Impl.setTint(materialBackground, Color.WHITE);

            LayerDrawable contentBackgroundWithRipple =
                    new LayerDrawable(new Drawable[] {subBackgroundDrawable, buttonDrawable});
            internalBackground =
                    new RippleDrawable(RippleUtils.sanitizeRippleColor(rippleColor), new InsetDrawable(contentBackgroundWithRipple, insetLeft, insetTop, insetRight, insetBottom), materialBackground);
            layerDrawable = (LayerDrawable) internalBackground;
        } else {
            // Without a RippleDrawable, the ripple is a third shape layer tinted with the
            // sanitized ripple color. The whole stack is then inset.
            materialBackground = new RippleShapeDrawable(this.shapeAppearanceModel);
            DrawableCompat.Api21Impl.setTintList(materialBackground, RippleUtils.sanitizeRippleColor(rippleColor));
            LayerDrawable contentBackgroundWithRipple =
                    new LayerDrawable(new Drawable[] {subBackgroundDrawable, buttonDrawable, materialBackground});
            layerDrawable = contentBackgroundWithRipple;
            internalBackground =
                    new InsetDrawable(contentBackgroundWithRipple, insetLeft, insetTop, insetRight, insetBottom);
        }

        button.setInternalBackground(internalBackground);
        // Must run after layerDrawable is reassigned, so that elevation lands on the new button
        // shape rather than on one from the previous stack.
        MaterialShapeDrawable buttonMaterialDrawable = getMaterialDrawable(false);
        if (buttonMaterialDrawable != null) {
            buttonMaterialDrawable.setElevation(elevation);
        }
    }

    /**
     * Reapplies only the stroke width and colors to the current layers. The surface-color layer is
     * updated only when the tinted button layer is also present.
     */
    public final void updateTint() {
        MaterialShapeDrawable buttonMaterialDrawable = getMaterialDrawable(false);
        MaterialShapeDrawable buttonAdditionalDrawable = getMaterialDrawable(true);

        if (buttonMaterialDrawable != null) {
            buttonMaterialDrawable.setStroke(strokeWidth, strokeColor);
            if (buttonAdditionalDrawable != null) {
                int rippleStrokeColor =
                        useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
                buttonAdditionalDrawable.setStroke(strokeWidth, rippleStrokeColor);
            }
        }
    }
}
