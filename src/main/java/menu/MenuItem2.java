package menu;

/**
 * One row of the More menu: title, icon, action id and enabled state.
 */
public class MenuItem2 {
    public final String title;
    public final int iconRes;
    public final int id;
    public final boolean enabled;

    public MenuItem2(String title, int iconRes, int id, boolean enabled) {
        this.title = title;
        this.iconRes = iconRes;
        this.id = id;
        this.enabled = enabled;
    }
}
