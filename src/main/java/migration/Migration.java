package migration;

/**
 * A schema migration between two versions; the app registers none.
 */
public abstract class Migration {
}
