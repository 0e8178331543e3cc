package dbType;

/**
 * Tento enum obsahuje vsechny databazove ovladace, ktere jsou podporovany we
 * tride QuabeLix a DBConnection.
 */
public enum DatabaseType {
	/**
	 * Each constant selects one DBConnection subclass in QuabeLix.
	 */
	MySQL, MsSQL_JDBC, MsSQL_JTDS
}
