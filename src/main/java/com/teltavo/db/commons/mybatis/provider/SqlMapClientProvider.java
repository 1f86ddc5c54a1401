package com.teltavo.db.commons.mybatis.provider;

import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.google.inject.Provider;

import java.io.IOException;
import java.io.Reader;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * Builds a SqlMapClient from a MyBatis config file on the classpath. System properties are passed
 * to MyBatis as well, so -Durl=..., -Ddriver=..., -Dusername=... and -Dpassword=... override the
 * defaults in the config's properties element.
 */
public class SqlMapClientProvider implements Provider<SqlMapClient> {

	private final String configPath;

	/**
	 * @param configPath classpath resource of the MyBatis config, e.g. "reportsqlmaps/SqlMapConfig.xml"
	 */
	public SqlMapClientProvider(String configPath) {
		this.configPath = configPath;
	}

	/**
	 * Each call builds a new client; bind it in singleton scope to share one.
	 */
	@Override
	public SqlMapClient get() {
		try (Reader reader = Resources.getResourceAsReader(configPath)) {
			return new SqlMapClient(new SqlSessionFactoryBuilder().build(reader, System.getProperties()));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the MyBatis config " + configPath, e);
		}
	}
}
