/*
 * Configures Guice to supply SqlMapClient through a provider built from the report SQL map
 * configuration.
 */
package com.teltavo.reportdataaccess.guicy.module;

import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.db.commons.mybatis.provider.SqlMapClientProvider;
import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

public class ReportDBModule extends AbstractModule {

	@Override
	protected void configure() {
        // Singleton scope makes every injection within one injector share one client, so the
        // provider is asked only once.
        bind(SqlMapClient.class).toProvider(new SqlMapClientProvider("reportsqlmaps/SqlMapConfig.xml")).in(Scopes.SINGLETON);
	}

}
