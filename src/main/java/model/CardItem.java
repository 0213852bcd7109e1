package model;

/**
 * One row of the verse queries: the verse's columns in {@code text}, or null for a row of NULLs,
 * and its category row in {@code category}, null when no category has its category_id.
 */
public class CardItem {
    /**
     * The DAO sets these public fields directly when it reads a row.
     */
    public CardText text;
    public Category category;
}
