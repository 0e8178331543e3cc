/*
 * Abstract base for JDBC connections that keeps the settings and one cached Connection. Subclasses
 * open it through the abstract getConnection, callers read it with the no-argument getter, and
 * closeConnection releases it. Errors are printed to stderr, not thrown.
 */
package dbConnection;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Spolecny predek vsech databazovych spojeni.
 */
public abstract class DBConnection {
	protected String driver, url, user, password;
	protected Connection conn = null;

	public abstract Connection getConnection(String adress, String port, String dbName, String user, String password);

	public Connection getConnection(){
		return conn;
	}

	public void closeConnection(){
		try {
			if (conn != null) conn.close();
		} catch (SQLException e) {
			ErrorHandlerFunction(e, e.getMessage());
		}
		// Cleared even when close fails, so the next subclass getConnection call sees null and
		// opens a new connection.
		conn = null;
	}

	// Vypise chybu na standardni chybovy vystup, nevyhazuje vyjimku.
	protected void ErrorHandlerFunction(Exception e, String message){
		System.err.println(message);
	}
}
