package migration;

/**
 * Marks a class that configures an automatic migration; the app needs none.
 */
public interface AutoMigrationSpec {
}
