package shape;

/**
 * The shape of a Material surface: a rectangle with rounded corners of one size.
 */
public final class ShapeAppearanceModel {
    /** Corner radius in pixels. */
    public final float cornerSize;

    /**
     * One radius for all four corners; 0 gives square corners.
     */
    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
