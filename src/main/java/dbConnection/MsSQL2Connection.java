/*
 * Opens a SQL Server connection via the Microsoft JDBC driver, reusing any connection already held
 * in conn; failures go to ErrorHandlerFunction and yield null.
 */
package dbConnection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class MsSQL2Connection extends DBConnection{
	
	 // Inicializace ovladace pomoci JDBC
	
	public Connection getConnection(String adress, String port, String dbName, String user, String password){

		driver = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

		//Zda je byl parametr port zadan.
		if(port != null){
			adress += ":" + port.trim();
		}

		url = "jdbc:sqlserver://" + adress + ";";

		// Pokud nemame navazano spojeni s databazi
		if (conn == null ) {
			this.user = user.trim();	
			this.password = password.trim();
			
			try {
				Class.forName(driver);
	
				Properties properties = new Properties ();
				// Database name and credentials travel as properties rather than inside the URL.
				properties.put ("databaseName",dbName.trim());
				properties.put ("user",this.user);
				properties.put ("password",this.password);
				conn = DriverManager.getConnection(url, properties);
				return conn;
			} 
			catch (ClassNotFoundException e) {
				ErrorHandlerFunction(null, e.getMessage());
			}
			catch (SQLException e) {
				ErrorHandlerFunction(null, e.getMessage());
			}	
		} else {
			return conn;
		}
		// Reached only after a caught exception.
		return null;
	}
}
