/*
 * Rebuilds a reporting database from scratch. main parses the command-line options, merges system
 * properties over a properties file, picks a vendor-specific DBHelper from the driver or vendor
 * name, and fills the vendor into the resource path templates. reset then resolves the server and
 * database URLs, opens an admin connection, drops the database, tries to create the default user
 * and creates the database. It then runs each schema file and the seed file through
 * executeJDBCStatements as the report user. main rewrites the static path templates, credentials
 * and flags before reset reads them, and executeJDBCStatements relies on main having set dbHelper.
 */
package com.teltavo

import groovy.sql.Sql
import java.sql.SQLException
import org.apache.commons.configuration.CompositeConfiguration
import org.apache.commons.configuration.ConfigurationException
import org.apache.commons.configuration.PropertiesConfiguration
import org.apache.commons.configuration.SystemConfiguration

/**
 * Connects to a database server, DROPs the configured reporting database and CREATEs a new blank one.
 * It then applies the schema definition (DDL) files and the seed data file to the new database.
 * <p>Configuration is read from the properties file given with <tt>-p filename.properties</tt>;
 * system properties (e.g. <tt>-Dkey=val</tt> on the command line) take precedence over it
 * ({@see #loadProperties(String)}).
 */
class ResetReportingDb
{
	static CLEAR_DATA_FILE = new File("clear_database.sql")
	// Template whose %s main replaces with the lower-case vendor name, e.g. postgresql gives
	// /db/postgresql/minimal_load_reporting.sql; a -s value replaces the template before that
	// formatting, so it is formatted the same way.
	static seedDataFile = "/db/%s/minimal_load_reporting.sql"
	// main formats each entry with the vendor name and replaces the list with the formatted one;
	// reset runs them in list order.
	static schemaDefinitionFiles = [ "/db/%s/ddl/reportingdb.ddl" ]
	// When false, loadMinimalData does nothing.
	static loadSeedData = true
	static TELTAVO_USERNAME = "reportuser"
	// loadProperties overwrites it with dbReportPass when the configuration has a non-empty value.
	static TELTAVO_PASSWORD = "CHANGE_ME"
	// Set by -c; reset then returns after resolving the URLs, before any connection is made.
	static clearData = false
	static POSTGRES = "postgresql"
	static SQLSERVER = "sqlserver"

	static POSTGRES_MASTER = "postgres"
	static POSTGRES_OWNERNAME = "postgres"
	static POSTGRES_OWNERPASS = "postgres"
	static SQLSERVER_MASTER = "master"
	// main overwrites the owner name and password with dbAdminUser and dbAdminPass when the
	// configuration has non-empty values for them.
	static SQLSERVER_OWNERNAME = "sa"
	static SQLSERVER_OWNERPASS = "CHANGE_ME"

	// Chosen by main from the vendor name; executeJDBCStatements reads it directly to parse the
	// database name, so it must be set before that method runs.
	private static DBHelper dbHelper

	/**
	 * Configure and run the reset.
	 */
	public static void main(String... args)
	{
		// Default used when -p is absent; it is relative to the working directory printed below.
		def propFilePath = "./src/test/resources/db.testsetup.properties"
		def cli = new CliBuilder(usage:'groovy ResetReportingDb [-p ResetReportingDb.properties] [-s minimal_load.sql] [-dbClear] [-Dkey=val]')
		cli.with {
			h longOpt: 'help', 'usage information'
			p longOpt: 'propFile', args: 1, 'properties file'
			s longOpt: 'seedDataFile', args: 1, 'seed data file.  This is a resource, not a file, so call accordingly'
			c longOpt: 'dbClear', 'clear database (delete records only)'
		}

		println("> ResetReportingDb starting in folder ${System.getProperty("user.dir")}...")

		// CliBuilder.parse returns null when option parsing fails.
		def opt = cli.parse(args)
		if (!opt)
		{
			String msg= "> ERROR: Unable to parse parameters!"
			exit(1, msg)
			return
		}
		if (opt.h)
		{
			cli.usage()
			return
		}

		// Positional arguments are rejected; only options are accepted.
		if (opt.arguments().size() > 0)
		{
			String msg = "> ERROR: Invalid argument(s) supplied: ${opt.arguments()}\n"
			cli.usage()
			exit(1, msg)
			return
		}

		if (opt.p)
		{
			propFilePath = opt.p
		}
		if (opt.s)
		{
			seedDataFile = opt.s
		}
		if (opt.c)
		{
			clearData = true
		}

		//do some basic validation
		File pf = new File(propFilePath)
		// Checked before loadProperties so the error shows the resolved path.
		if (!pf.exists())
		{
			String msg = "> ERROR: Could not find file at ${pf.getCanonicalPath()}\n         Make sure you have no space between the -p and the filename!"
			throw new Exception(msg)
		}

		def config = loadProperties(propFilePath)
		// loadProperties has already printed which keys are missing; main ends here without
		// touching the database.
		if (!config) return

		// admin credentials for SQL Server
		if (config.getString("dbAdminUser"))
		{
			SQLSERVER_OWNERNAME = config.getString("dbAdminUser")
		}

		if (config.getString("dbAdminPass"))
		{
			SQLSERVER_OWNERPASS = config.getString("dbAdminPass")
		}

		String dbVendor = ""
		// An explicit driver wins: the vendor is derived from the driver through DBUtils, and
		// dbVendor is read only when dbDriver is empty.
		if (config.getString("dbDriver"))
		{
			dbVendor = DBUtils.getImpliedVendorName(config.getString("dbDriver"))
		}
		else
		{
			dbVendor = config.getString("dbVendor")
		}
		// Normalised so the switch matches the constants, e.g. ' PostgreSQL ' becomes postgresql.
		dbVendor = dbVendor.toLowerCase().trim()
		println("dbDriver: ${config.getString("dbDriver")}")

		// resolve the per-database resource locations (/db/<vendor>/...)
		seedDataFile = String.format(seedDataFile, dbVendor)
		def resolvedFiles = []
		schemaDefinitionFiles.each { resolvedFiles << String.format(it, dbVendor) }
		schemaDefinitionFiles = resolvedFiles
		println( "> Schema definition files are '${schemaDefinitionFiles}'" )
		println( "> Seed file is '${seedDataFile}'" )

		println( "> Based on the driver you are using, it looks like a ${dbVendor} database" )
		// Only the two vendor constants select a helper; any other vendor aborts.
		switch(dbVendor)
		{
			case POSTGRES:
				dbHelper = new PostgresDBHelper()
				break
			case SQLSERVER:
				dbHelper = new SQLServerDBHelper()
				break
			default:
				exit(1, "> ERROR: Unsupported database vendor '${dbVendor}'")
		}

		reset(dbHelper, config)
	}

	/** Print a message to the user and abort by throwing an exception.
	 */
	static def exit(int returnCode, String msg)
	{
		// Always throws after printing, so a caller stops here with an exception carrying the same
		// message.
		println(msg)
		throw new Exception(msg)
	}

	/** Retrieve commands and settings from the hierarchy of configuration sources.
	 * @return the configuration, or null if required settings are missing
	 */
	static def loadProperties(String configFile)
	{
		// Load system properties first. CompositeConfiguration returns the value from the
		// first configuration that has it, so system properties override the properties file
		CompositeConfiguration config = new CompositeConfiguration()

		try {
			config.addConfiguration(new SystemConfiguration())

			File f = new File(configFile)
			config.addConfiguration(new PropertiesConfiguration(f))
			println("> Loaded database connection info from ${f.getCanonicalPath()} (via the classpath)")
			TELTAVO_PASSWORD = config.getString("dbReportPass") ?: TELTAVO_PASSWORD
		} catch (ConfigurationException e1) {
			String msg = "> ERROR: Failed reading configuration file "+configFile
			exit(1, msg)
		}

		def allValid = true
		// With a full dbUrl only dbDriver is required, because reset takes the server and database
		// name from the URL; without one, dbVendor, dbName, dbHost and dbPort must all be set.
		def keysRequiredIfDbURLUsed = ["dbDriver"]
		def keysRequiredIfNoDbURLUsed = ["dbVendor", "dbName","dbHost","dbPort"]
		def keysRequired = keysRequiredIfDbURLUsed
		if (!config.getString("dbUrl"))
		{
			keysRequired = keysRequiredIfNoDbURLUsed
		}
		for (key in keysRequired)
		{
			// getString gives null for an absent key, and Groovy truth also treats an empty value
			// as missing.
			if (!config.getString(key))
			{
				println( "> Error: must have a value for ${key} from the properties file or as a command line argument" )
				allValid = false
			}
		}

		if (!allValid)
		{
			println("> Error: Insufficient parameters.  Cannot continue.")
		}

		if (allValid)
		{
			return config
		}
		return null
	}

	/**
	 * Drop and recreate the database, then apply the schema and seed data.
	 *
	 * @param dbHelper  vendor specific database helper
	 * @param config  current configuration of property files
	 */
	static def reset(DBHelper dbHelper, config)
	{
		def dbDriver = config.getString("dbDriver")
		def DB_URL = config.getString("dbUrl")
		def dbName = config.getString("dbName")
		// Kept unless dbName is absent and a dbUrl is given, in which case the instance is also
		// taken from the URL.
		def dbInstance = dbHelper.getDefaultDbInstance()
		def dbUrlBase = DB_URL
		def dbUrlWithDbName = DB_URL

		// use the configured JDBC driver, otherwise derive it from the vendor
		if (config.getString("dbDriver"))
		{
			dbDriver = config.getString("dbDriver")
		}
		else
		{
			dbDriver = DBUtils.getDriverName(config.getString("dbVendor"))
		}

		// if you don't have a full JDBC string, build it.
		if (!DB_URL)
		{
			def dbHost = config.getString("dbHost")
			def dbPort = config.getString("dbPort")
			// dbUrlBase addresses the server without a database and is used for the admin
			// connection; dbUrlWithDbName is only printed.
			dbUrlBase = dbHelper.buildDbUrlFromHostAndPort(dbHost, dbPort)
			dbUrlWithDbName = dbHelper.buildDbUrlFromHostPortAndName(dbHost, dbPort, dbName)

		}
		else
		{
			dbUrlBase = dbHelper.getURLBase(DB_URL)
			dbUrlWithDbName = dbHelper.getURLWithDbName(DB_URL)

			// if the db name was not explicitly passed in, look it up.
			if(dbName == null)
			{
				dbName=dbHelper.parseDbNameFromURL(DB_URL)

				// take the instance from the URL as well
				dbInstance=dbHelper.parseDbInstanceFromURL(DB_URL)
			}
		}

		if (clearData)
		{
			println("> clear data not yet re-instated with new DB - still TODO")
			return
		}

		println("> Working on database ${dbUrlWithDbName} ...")

		//make sure we can get the Master DB Connection
		def sqlConAdmin = null
		try
		{
			// Failure to reach the server aborts before anything is dropped.
			sqlConAdmin = dbHelper.getMasterDbConnection(dbUrlBase, dbInstance, dbDriver)
		}
		catch (Exception e)
		{
			String msg = "> ERROR: Unable to make initial connection to database: "+e.toString()
			exit(1, msg)
		}

		// DROP database
		try
		{
			println("> Dropping database '${dbName}'...")
			// The drop comes before the create so that the new database starts blank.
			dbHelper.dropDatabase(sqlConAdmin, dbName)
		}
		catch (SQLException e)
		{
			String msg = "> ERROR: Could not drop database. "+e.toString()
			exit(1, msg)
		}


		// CREATE user
		try
		{
			println("> Creating user '${TELTAVO_USERNAME}'...")
			// Any SQLException here is treated as the user already existing, so repeated runs
			// continue.
			dbHelper.createDefaultUser(sqlConAdmin)
			println("> User '${TELTAVO_USERNAME}' created!")
		}
		catch (SQLException e)
		{
			println( "> User '${TELTAVO_USERNAME}' already exists" )
		}

		// CREATE database
		try
		{
			println("> Creating database "+dbName+"...")
			dbHelper.createDatabase(sqlConAdmin, dbName)
		}
		catch (SQLException e)
		{
			String msg = "> ERROR: create database failed: "+e.toString()
			exit(1, msg)
		}
		println("> Database created!")
		sqlConAdmin.close()

		Thread.sleep(1000)

		// All schema and seed statements run against this URL as the report user rather than the
		// admin, and executeJDBCStatements parses dbName back out of it.
		String destDb = dbHelper.buildDbUrlForDbNameAndInstance(dbUrlBase, dbName, dbInstance)

		for (schemaFile in schemaDefinitionFiles)
		{
			def ddlFileStream = getResourceAsStream(schemaFile)
			// A missing schema resource only warns, whereas a missing seed file aborts in
			// loadMinimalData.
			if (!ddlFileStream)
			{
				println( "WARNING: " + schemaFile + " cannot be located. Skipped." )
				continue
			}
			println( "> Creating database schema from " + schemaFile + "\n\ton ${destDb}")
			executeJDBCStatements(destDb, TELTAVO_USERNAME, TELTAVO_PASSWORD, dbDriver, ddlFileStream)
			println("> Database schema created!")
		}

		// Runs after every schema file, so the seed statements find their tables.
		loadMinimalData(destDb, TELTAVO_USERNAME, TELTAVO_PASSWORD, dbDriver)

		def sqlCon = Sql.newInstance(destDb, TELTAVO_USERNAME, TELTAVO_PASSWORD, dbDriver)
		// Only ax_reports_schema from this map is used, in the final message.
		Map dbInfo = dbHelper.getDatabaseInfo(sqlCon, dbName)
		sqlCon.close()

		println("> ResetReportingDb completed normally (reporting schema=${dbInfo.ax_reports_schema})\n")
	}

	/**
	 * Load the seed data file into the database if loadSeedData is set.
	 */
	static def loadMinimalData(db_url, dbUser, dbPass, dbDriver)
	{
		if (loadSeedData)
		{
			def seedFile = getResourceAsStream(seedDataFile)
			// exit throws, so executeJDBCStatements is never reached with a null stream.
			if (seedFile == null)
			{
				String msg = "> Could not read seed data file"+seedDataFile
				exit(1, msg)
			}
			else
			{
				// The printed path is resolved against the working directory, while the stream
				// itself came from the classpath.
				println( "> Processing seed data file " + new File(seedDataFile).getAbsolutePath() + " (relative to the project folder)..." )
			}
			executeJDBCStatements(db_url, dbUser, dbPass, dbDriver, seedFile)
			println("> Seed data file processed!")
		}
	}

	/**
	 * execute a series of jdbc statements.
	 * <p>NOTE: if a multi-line statement is needed, it must be *terminated* by a semi-colon
	 *
	 * @param dbUrl
	 * @param dbUser
	 * @param dbPass
	 * @param dbDriver
	 * @param file
	 * @return
	 */
	static def executeJDBCStatements(dbUrl, dbUser, dbPass, dbDriver, file)
	{
		def cn = null
		def executableStmt = ""
		// Parsed from the destination URL with the shared dbHelper and substituted for each
		// %databaseName% below.
		def dbName = dbHelper.parseDbNameFromURL(dbUrl)
		try
		{
			cn = Sql.newInstance(dbUrl, dbUser, dbPass, dbDriver)

			def isExecutable = false
			file.eachLine
			{
				// strip comments and substitute the database name
				it = it.toString().replaceAll("--.*\$", "")
				it = it.toString().replaceAll("%databaseName%", dbName)

				// The test runs after comment stripping, so a ';' inside a -- comment does not end
				// a statement; lines are joined with their line breaks, e.g. 'CREATE TABLE t' and
				// '(id int);' run as 'CREATE TABLE t\n(id int);'.
				if(it.indexOf(";") != -1)
				{
					isExecutable = true
				}

				// collect lines until a statement is terminated, then run it
				executableStmt = executableStmt + it + "\n"
				if (isExecutable)
				{
					// The accumulated text runs as one statement and the buffer is cleared; text
					// after the file's last semicolon is never executed.
					cn.execute(executableStmt)
					executableStmt = ""
				}
				isExecutable = false
			}
		}
		catch (Exception e)
		{
			// Shows the statement being built when the failure happened before aborting.
			println( executableStmt )
			String msg = "> Error: failed to execute '"+file+"': " + e.toString()
			exit(1, msg)
		}
		finally
		{
			if(cn != null)
				cn.close()
		}
	}
}
