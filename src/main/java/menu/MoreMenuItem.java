package menu;

/**
 * One row of the More menu: title, icon, action id and enabled state.
 */
public class MoreMenuItem {
    public final String title;
    public final int iconRes;
    public final int id;
    public final boolean enabled;

    /**
     * All fields are final; a changed row needs a new item.
     */
    public MoreMenuItem(String title, int iconRes, int id, boolean enabled) {
        this.title = title;
        this.iconRes = iconRes;
        this.id = id;
        this.enabled = enabled;
    }
}
