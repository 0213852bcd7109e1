package model;

/**
 * Which list an empty state belongs to; the empty state picks its icon and message by ordinal.
 */
public enum ListType {
    /**
     * Order matters: the empty state picks by ordinal, so reordering swaps the icons and messages.
     */
    FAVOURITE,
    MANTRAS
}
