package dbConnection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a MySQL connection through the MySQL Connector/J driver.
 */
public class MySQLConnection extends DBConnection{
	
	public Connection getConnection(String adress, String port, String dbName, String user, String password){

		driver = "com.mysql.cj.jdbc.Driver";

		//Zda je byl parametr port zadan.
		if(port != null){
			adress += ":" + port.trim();
		}

		url = "jdbc:mysql://" + adress + "/" + dbName.trim();

		// Pokud nemame navazano spojeni s databazi
		if (conn == null ) {
			this.user = user.trim();	
			this.password = password.trim();
			
			try {
				Class.forName(driver);
				conn = DriverManager.getConnection(url, this.user, this.password);
				return conn;
			} 
			catch (ClassNotFoundException | SQLException e) {
				ErrorHandlerFunction(null, e.getMessage());
			}
		} else {
			// An open connection is returned as is, ignoring the new address and credentials.
			return conn;
		}
		// Reached only if the driver class is missing or the login fails.
		return null;
	}
}
