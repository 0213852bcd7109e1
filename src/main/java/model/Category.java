package model;

/**
 * One row of the category table.
 */
public class Category {
    /**
     * The value that CardText.categoryId refers to.
     */
    public int id;
    public String code;
    public String nameUnicode;
    public String nameZawGyi;
    public String extra1;
}
