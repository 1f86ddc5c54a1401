/*
 * Wires report data access into Guice: each DAO interface used by reporting code is mapped to one
 * shared implementation, and a method interceptor is attached to every method marked with the Save
 * annotation. configure runs two steps, the DAO bindings and then the interceptor setup. Guice
 * gathers both into one set of bindings before it builds the injector, so their order inside
 * configure does not change the result. Both steps are protected methods, so a subclass can
 * replace either set of bindings and keep the other. The module holds no state of its own.
 */
package com.teltavo.reportdataaccess.dao.guicy.module;

import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.SaveInterceptor;
import com.teltavo.reportdataaccess.dao.CharacteristicFormatDAO;
import com.teltavo.reportdataaccess.dao.CharacteristicsDAO;
import com.teltavo.reportdataaccess.dao.ClassificationLevelParametersDAO;
import com.teltavo.reportdataaccess.dao.EntityDescriptionDAO;
import com.teltavo.reportdataaccess.dao.PAAssetContributionFactorDAO;
import com.teltavo.reportdataaccess.dao.PAAssetContributionStyleFactorDAO;
import com.teltavo.reportdataaccess.dao.PAAssetDetailsReturnDAO;
import com.teltavo.reportdataaccess.dao.PAClassifLinkedInfoReturnDAO;
import com.teltavo.reportdataaccess.dao.PACurrencyAttributionReturnsDAO;
import com.teltavo.reportdataaccess.dao.PAFactorStatsFactorDAO;
import com.teltavo.reportdataaccess.dao.PAGroupingResultsFactorDAO;
import com.teltavo.reportdataaccess.dao.PAGroupingResultsReturnDAO;
import com.teltavo.reportdataaccess.dao.PAPortResultsDecompFactorDAO;
import com.teltavo.reportdataaccess.dao.PAPortfolioResultsDAO;
import com.teltavo.reportdataaccess.dao.PASubperiodResultsFactorDAO;
import com.teltavo.reportdataaccess.dao.PASubperiodResultsReturnDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsCharacteristicValueDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsFactorDataDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsFactorTypeDataDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTimeSeriesDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTypeDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTypeTimeSeriesDAO;
import com.teltavo.reportdataaccess.dao.RAFactorsDAO;
import com.teltavo.reportdataaccess.dao.RAPortfolioCharacteristicsDAO;
import com.teltavo.reportdataaccess.dao.RAReturnPeriodTypeDAO;
import com.teltavo.reportdataaccess.dao.RAReturnsSummaryDAO;
import com.teltavo.reportdataaccess.dao.RARiskDecompositionDAO;
import com.teltavo.reportdataaccess.dao.RASummaryDAO;
import com.teltavo.reportdataaccess.dao.RATimeSeriesDAO;
import com.teltavo.reportdataaccess.dao.RATimeseriesAdditionalDAO;
import com.teltavo.reportdataaccess.dao.RATimeseriesAdditionalDataDAO;
import com.teltavo.reportdataaccess.dao.ReportDescriptorDAO;
import com.teltavo.reportdataaccess.dao.ReportParameterNamesDAO;
import com.teltavo.reportdataaccess.dao.ReportParametersDAO;
import com.teltavo.reportdataaccess.dao.ReportSchemaVersionDAO;
import com.teltavo.reportdataaccess.dao.StressTestingAssetContributionDAO;
import com.teltavo.reportdataaccess.dao.StressTestingFactorContributionDAO;
import com.teltavo.reportdataaccess.dao.StressTestingParametersDAO;
import com.teltavo.reportdataaccess.dao.StressTestingSummaryDAO;
import com.teltavo.reportdataaccess.dao.guicy.CharacteristicFormatDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.CharacteristicsDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.ClassificationLevelParametersDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.EntityDescriptionDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAAssetContributionFactorDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAAssetContributionStyleFactorDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAAssetDetailsReturnDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAClassifLinkedInfoReturnDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PACurrencyAttributionReturnsDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAFactorStatsFactorDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAGroupingResultsFactorDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAGroupingResultsReturnDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAPortResultsDecompFactorDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PAPortfolioResultsDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PASubperiodResultsFactorDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.PASubperiodResultsReturnDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAAssetDetailsCharacteristicValueDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAAssetDetailsDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAAssetDetailsFactorDataDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAAssetDetailsFactorTypeDataDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAFactorTimeSeriesDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAFactorTypeDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAFactorTypeTimeSeriesDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAFactorsDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAPortfolioCharacteristicsDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAReturnPeriodTypeDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RAReturnsSummaryDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RARiskDecompositionDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RASummaryDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RATimeSeriesDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RATimeseriesAdditionalDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.RATimeseriesAdditionalDataDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.ReportDescriptorDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.ReportParameterNamesDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.ReportParametersDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.ReportingSchemaVersionDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.StressTestingAssetContributionDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.StressTestingFactorContributionDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.StressTestingParametersDAOImpl;
import com.teltavo.reportdataaccess.dao.guicy.StressTestingSummaryDAOImpl;
import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.matcher.Matchers;

/**
 * Installing this module together with another module that binds any of these DAO interfaces to a
 * different implementation makes injector creation fail with a duplicate-binding error.
 */
public class TeltavoReportingDAOModule extends AbstractModule {

    @Override
    protected void configure() {
        // The DAO bindings are registered first, but Guice resolves nothing until the injector is
        // created, so moving this below bindInterceptors would change nothing.
        bindCustomDAOs();
        // Without this call no method annotated with Save is wrapped, and those methods run
        // without the interceptor's logic.
        bindInterceptors();
    }
    
    /**
     * Each binding maps an interface to its implementation in singleton scope. Every injection
     * point in one injector therefore receives the same DAO instance, and any field state an
     * implementation keeps is shared by all callers, possibly across threads. A subclass that
     * overrides this without calling super loses all of these bindings. Any class that injects one
     * of the interfaces then fails at injector creation, unless that interface names a default
     * implementation of its own.
     */
    protected void bindCustomDAOs() {
        // Example: a class whose constructor takes a ReportParametersDAO receives a
        // ReportParametersDAOImpl. Guice builds it once, eagerly in production stage and otherwise
        // on first use, then reuses it. Because Guice constructs it, any Save-annotated method on
        // it is eligible for the interceptor bound below.
        bind(ReportParametersDAO.class).to(ReportParametersDAOImpl.class).in(Scopes.SINGLETON);
        bind(ReportParameterNamesDAO.class).to(ReportParameterNamesDAOImpl.class).in(Scopes.SINGLETON);
        // Bindings for the types prefixed RA start here.
        bind(RASummaryDAO.class).to(RASummaryDAOImpl.class).in(Scopes.SINGLETON);
        bind(RATimeSeriesDAO.class).to(RATimeSeriesDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAFactorTimeSeriesDAO.class).to(RAFactorTimeSeriesDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAFactorsDAO.class).to(RAFactorsDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAFactorTypeDAO.class).to(RAFactorTypeDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAFactorTypeTimeSeriesDAO.class).to(RAFactorTypeTimeSeriesDAOImpl.class).in(Scopes.SINGLETON);
        bind(RARiskDecompositionDAO.class).to(RARiskDecompositionDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAAssetDetailsDAO.class).to(RAAssetDetailsDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAAssetDetailsFactorDataDAO.class).to(RAAssetDetailsFactorDataDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAAssetDetailsFactorTypeDataDAO.class).to(RAAssetDetailsFactorTypeDataDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAAssetDetailsCharacteristicValueDAO.class).to(RAAssetDetailsCharacteristicValueDAOImpl.class).in(Scopes.SINGLETON);
        // Bindings for the types prefixed PA, one per interface.
        bind(PAAssetContributionFactorDAO.class).to(PAAssetContributionFactorDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAAssetContributionStyleFactorDAO.class).to(PAAssetContributionStyleFactorDAOImpl.class).in(Scopes.SINGLETON);
        bind(PASubperiodResultsFactorDAO.class).to(PASubperiodResultsFactorDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAPortfolioResultsDAO.class).to(PAPortfolioResultsDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAPortResultsDecompFactorDAO.class).to(PAPortResultsDecompFactorDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAAssetDetailsReturnDAO.class).to(PAAssetDetailsReturnDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAClassifLinkedInfoReturnDAO.class).to(PAClassifLinkedInfoReturnDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAFactorStatsFactorDAO.class).to(PAFactorStatsFactorDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAGroupingResultsFactorDAO.class).to(PAGroupingResultsFactorDAOImpl.class).in(Scopes.SINGLETON);
        bind(PAGroupingResultsReturnDAO.class).to(PAGroupingResultsReturnDAOImpl.class).in(Scopes.SINGLETON);
        bind(PASubperiodResultsReturnDAO.class).to(PASubperiodResultsReturnDAOImpl.class).in(Scopes.SINGLETON);
        bind(PACurrencyAttributionReturnsDAO.class).to(PACurrencyAttributionReturnsDAOImpl.class).in(Scopes.SINGLETON);
        // Bindings for the StressTesting types.
        bind(StressTestingAssetContributionDAO.class).to(StressTestingAssetContributionDAOImpl.class).in(Scopes.SINGLETON); 
        bind(StressTestingSummaryDAO.class).to(StressTestingSummaryDAOImpl.class).in(Scopes.SINGLETON); 
        bind(StressTestingParametersDAO.class).to(StressTestingParametersDAOImpl.class).in(Scopes.SINGLETON); 
        bind(StressTestingFactorContributionDAO.class).to(StressTestingFactorContributionDAOImpl.class).in(Scopes.SINGLETON); 
        // The remaining report, classification, entity and characteristic DAOs, each bound the
        // same way as those above.
        bind(ReportDescriptorDAO.class).to(ReportDescriptorDAOImpl.class).in(Scopes.SINGLETON); 
        bind(ClassificationLevelParametersDAO.class).to(ClassificationLevelParametersDAOImpl.class).in(Scopes.SINGLETON); 
        bind(EntityDescriptionDAO.class).to(EntityDescriptionDAOImpl.class).in(Scopes.SINGLETON); 
        bind(CharacteristicFormatDAO.class).to(CharacteristicFormatDAOImpl.class).in(Scopes.SINGLETON);
        bind(CharacteristicsDAO.class).to(CharacteristicsDAOImpl.class).in(Scopes.SINGLETON);
        // RA bindings continue here, after the characteristic DAOs; the order of lines within this
        // method has no effect on what gets injected.
        bind(RAPortfolioCharacteristicsDAO.class).to(RAPortfolioCharacteristicsDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAReturnsSummaryDAO.class).to(RAReturnsSummaryDAOImpl.class).in(Scopes.SINGLETON);
        bind(RAReturnPeriodTypeDAO.class).to(RAReturnPeriodTypeDAOImpl.class).in(Scopes.SINGLETON);
        bind(RATimeseriesAdditionalDAO.class).to(RATimeseriesAdditionalDAOImpl.class).in(Scopes.SINGLETON);
        bind(RATimeseriesAdditionalDataDAO.class).to(RATimeseriesAdditionalDataDAOImpl.class).in(Scopes.SINGLETON);
        // The implementation class name begins with Reporting while the interface begins with
        // Report, so search for ReportingSchemaVersionDAOImpl when looking for it.
        bind(ReportSchemaVersionDAO.class).to(ReportingSchemaVersionDAOImpl.class).in(Scopes.SINGLETON);
    }
    
    /**
     * Registers one interceptor instance for the whole injector; every intercepted method, in
     * every DAO, goes through that same object.
     */
    protected void bindInterceptors() {
        // Created with new rather than by Guice, so its constructor receives no injected
        // arguments; any dependencies it has must come through field or method injection.
        SaveInterceptor interceptor = new SaveInterceptor();
        // Asks Guice to fill the interceptor's injected fields and methods when the injector is
        // created; without this, those members stay unset when the interceptor first runs.
        requestInjection(interceptor);
        // Matches methods carrying the Save annotation on any class. Guice applies this only to
        // objects it constructs itself, and only to methods it can override: non-private,
        // non-final, non-static methods on non-final classes. A Save method on an object created
        // with new, or bound as a prebuilt instance, runs without interception.
        bindInterceptor(Matchers.any(), Matchers.annotatedWith(Save.class), interceptor);
    }

}
