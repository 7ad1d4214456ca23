/*
 * Immutable pair holding a backup database file's name and its path, set once in the constructor
 * and read through getters.
 */
package authentic.your.app.authenticator.ModelClass;

public class DatabaseBackupModal {
    private final String dbFileName;
    private final String dbFilePath;

    public DatabaseBackupModal(String dbFileName, String dbFilePath) {
        this.dbFileName = dbFileName;
        this.dbFilePath = dbFilePath;
    }

    public String getDbFileName() {
        return dbFileName;
    }

    public String getDbFilePath() {
        return dbFilePath;
    }
}
