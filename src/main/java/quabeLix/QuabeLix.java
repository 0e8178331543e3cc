package quabeLix;

import dbConnection.DBConnection;
import dbConnection.MsSQL1Connection;
import dbConnection.MsSQL2Connection;
import dbConnection.MySQLConnection;

import dbType.DatabaseType;

import java.sql.Connection;

public class QuabeLix {
	/**
	 * Static, so every QuabeLix instance shares one connection until closeConnection resets
	 * it.
	 */
	public static DBConnection dbConnection = null;

	/**
	 * A null connType leaves dbConnection null and the connect call then throws
	 * NullPointerException; all string arguments except port must be non-null.
	 */
	public QuabeLix(DatabaseType connType, String adress, String port, String dbName, String dbUser, String dbPass){
		
		//Pokud neni Conenction vytvorena
		if(dbConnection == null){
			
			//Vytvoreni instance na zaklade databazoveho ovladace.
			if(connType == DatabaseType.MySQL){
				dbConnection = new MySQLConnection();
			}else if(connType == DatabaseType.MsSQL_JTDS){
				dbConnection = new MsSQL1Connection();
			}else if(connType == DatabaseType.MsSQL_JDBC){
				dbConnection = new MsSQL2Connection();
			}
			
			//Navazani spojeni s databazi
			dbConnection.getConnection(adress.trim(), port, dbName.trim(), dbUser.trim(), dbPass.trim());
		}
	}
	
	/**
	 * Rutina vraci akualni spojeni s databazi.
	 * 
	 * @return Spojeni s databazi.
	 */
	public Connection getDbConnection(){
		if(dbConnection != null){
			return dbConnection.getConnection();
		}
		return null;
	}
	
	/**
	 * Rutina uzavre spojeni s databazi.
	 */
	public void closeConnection(){
		if(dbConnection != null){
			dbConnection.closeConnection();
			dbConnection = null;
		}
	}
	
	/**
	 * Reports only whether a connection object exists, not whether the database session is still
	 * alive.
	 */
	public Boolean isConnectionOpen(){
		if(dbConnection != null){
			return true;
		}else{
			return false;
		}
	}
}
