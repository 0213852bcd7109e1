package model;

/**
 * The columns of one verse (table garhtardaw) as the DAO reads them; bookMark is 1 when bookmarked.
 */
public class CardText {
    public int id;
    public int categoryId;
    public String code;
    public String nameUnicode;
    public String nameZawGyi;
    public String descriptionUnicode;
    public String descriptionZawGyi;
    /**
     * An int, not a boolean: 1 means bookmarked.
     */
    public int bookMark;
    public String extra1;
}
