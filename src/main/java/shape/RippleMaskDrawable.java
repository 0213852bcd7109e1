package shape;

/**
 * A drawable whose outline follows a ShapeAppearanceModel, such as a ripple mask layer.
 */
public interface RippleMaskDrawable {
    /**
     * The new model replaces the outline from the next draw.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
