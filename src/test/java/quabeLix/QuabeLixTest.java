/*
 * Integration tests that build a QuabeLix against local MySQL and SQL Server servers, use or
 * inspect its connection, and close it. The @After hook closes q again after every test.
 */
package quabeLix;

import static org.junit.Assert.*;

import static dbType.DatabaseType.*;

import dbType.DatabaseType;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.After;
import org.junit.Test;

public class QuabeLixTest {
	QuabeLix q;

	@After
	public void close() {
		q.closeConnection();
	}

	@Test
	public void mySqlWritesReadsAndCloses() throws Exception {
		q = new QuabeLix(MySQL, "127.0.0.1", "3306", "test", "root", "");
		Statement st = q.getDbConnection().createStatement();
		// A temporary table lasts only for this session, so no cleanup is needed.
		st.execute("CREATE TEMPORARY TABLE t (v INT)");
		st.execute("INSERT INTO t VALUES (1), (2)");
		ResultSet rs = st.executeQuery("SELECT SUM(v) FROM t");
		rs.next();
		assertEquals(3, rs.getInt(1));
		q.closeConnection();
		assertFalse(q.isConnectionOpen());
		assertNull(q.getDbConnection());
	}

	@Test
	public void wrongPasswordGivesNull() {
		q = new QuabeLix(MySQL, "127.0.0.1", null, "test", "root", "wrong");
		assertNull(q.getDbConnection());
	}

	@Test
	public void sqlServerDriversOpenAndClose() throws Exception {
		// q is reassigned on each pass, so @After closes only the last one. Each pass closes its
		// own connection first.
		for (DatabaseType t : new DatabaseType[] {MsSQL_JDBC, MsSQL_JTDS}) {
			q = new QuabeLix(t, "127.0.0.1", "1433", "test", "sa", "x");
			Connection c = q.getDbConnection();
			assertFalse(c.isClosed());
			// Shows which driver each type picked by checking the connection's class name.
			assertEquals(t == MsSQL_JDBC ? "SQLServerConnection" : "JtdsConnection", c.getClass().getSimpleName());
			q.closeConnection();
			// Checks the object c itself, not just what the getter returns afterwards.
			assertTrue(c.isClosed());
		}
	}
}
