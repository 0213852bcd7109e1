package ripple;

import android.graphics.Canvas;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;

/**
 * A ripple for a shape without RippleDrawable: the shape, in its tint (the ripple color), is drawn
 * only while the view is pressed, focused or hovered.
 */
public class RippleShapeDrawable extends MaterialShapeDrawable {
    public RippleShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws nothing in the default state; the first matching state draws once and stops.
        for (int state : getState()) {
            if (state == android.R.attr.state_pressed || state == android.R.attr.state_focused
                    || state == android.R.attr.state_hovered) {
                super.draw(canvas);
                return;
            }
        }
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so the view passes its state changes in and the ripple appears and
        // disappears with them.
        return true;
    }
}
