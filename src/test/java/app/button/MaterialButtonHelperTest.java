/*
 * Checks under Robolectric that MaterialButtonHelper shifts the button's padding when its insets
 * change. It also checks that the helper installs a RippleDrawable background whose layers its
 * getters return, and that a new shape and stroke width reach every layer.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.garhtardaw.garhtardaw.R;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    // A button lives in a themed (activity) context; the app context has no app theme.
    private final MaterialButton button =
            new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * The shape with corner size 4 is replaced in the second test to show that the change reaches
     * each layer.
     */
    private final MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel(4f));

    @Test
    public void insetsMovePaddingAndBuildTheLayersTheGettersRead() {
        button.setPaddingRelative(10, 20, 12, 30);
        helper.insetTop = 6;

        // Top padding moves by the change in inset from 6 to 10, so 20 + 4 = 24. The bottom result
        // of 30 + 2 = 32 expects a starting bottom inset of zero, and the start padding stays at
        // 10.
        helper.setInsets(10, 2);

        assertEquals(24, button.getPaddingTop());
        assertEquals(32, button.getPaddingBottom());
        assertEquals(10, button.getPaddingStart());
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        assertSame(ripple, helper.layerDrawable);
        assertSame(helper.materialBackground, helper.getRippleMaskDrawable());
        // The sub-background and the main background must be separate drawables.
        assertNotSame(helper.getMaterialDrawable(true), helper.getMaterialDrawable(false));
    }

    @Test
    public void newShapeReachesEveryLayerAndStrokesRefresh() {
        // Builds the layers first so the new shape has to reach drawables that already exist.
        helper.updateInternalBackground();
        ShapeAppearanceModel shape = new ShapeAppearanceModel(8f);

        helper.setShapeAppearance(shape);
        helper.strokeWidth = 3;
        helper.useSurfaceColor = true;
        // updateTint is the call expected to push the new stroke width and surface stroke color
        // into both layers.
        helper.updateTint();

        MaterialShapeDrawable mask = (MaterialShapeDrawable) helper.getRippleMaskDrawable();
        assertSame(shape, helper.getMaterialDrawable(false).shapeAppearanceModel);
        assertSame(shape, helper.getMaterialDrawable(true).shapeAppearanceModel);
        assertSame(shape, mask.shapeAppearanceModel);
        assertEquals(3f, helper.getMaterialDrawable(false).strokeWidth, 0f);
        assertEquals(3f, helper.getMaterialDrawable(true).strokeWidth, 0f);
        // The sub-background's stroke takes colorSurface from the app theme.
        assertEquals(Color.WHITE, helper.getMaterialDrawable(true).strokeColor.getDefaultColor());
    }
}
