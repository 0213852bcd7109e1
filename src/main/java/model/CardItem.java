package model;

/**
 * One row of the verse queries: the verse's columns in {@code text}, or null for a row of NULLs.
 */
public class CardItem {
    public CardText text;
}
