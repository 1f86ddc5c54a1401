/*
 * Persists factor-type time-series rows keyed by period, report data and factor type, using the
 * client inherited from BaseDAO. saveOrUpdate validates those ids, then uses the private find(DTO)
 * to choose between the private save and update, and returns the caller's object. saveBatch writes
 * lists in chunks inside one client batch. The public find(Integer) lists rows for a report-data
 * id through the "find" statement.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAFactorTypeTimeSeriesDAO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeTimeSeriesDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

public class RAFactorTypeTimeSeriesDAOImpl extends BaseDAO implements RAFactorTypeTimeSeriesDAO
{
   private static final Logger LOG = Logger.getLogger(RAFactorTypeTimeSeriesDAOImpl.class);

   @Inject
   public RAFactorTypeTimeSeriesDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   @Save(onUniqueException = Action.RETRY)
   public RAFactorTypeTimeSeriesDTO saveOrUpdate(RAFactorTypeTimeSeriesDTO raFactorTypeTimeSeriesDTO) throws SQLException
   {
      // A null periodId, reportDataId or factorTypeId throws NullPointerException with its message
      // before the lookup runs.
      Preconditions.checkNotNull(raFactorTypeTimeSeriesDTO.getPeriodId(), "periodId cannot be null");
      Preconditions.checkNotNull(raFactorTypeTimeSeriesDTO.getReportDataId(), "reportDataId cannot be null");
      Preconditions.checkNotNull(raFactorTypeTimeSeriesDTO.getFactorTypeId(), "factorTypeId cannot be null");

      // The overload is chosen by argument type: this call passes the DTO, so it reaches the
      // private single-row lookup, not the public list query.
      if (find(raFactorTypeTimeSeriesDTO) == null)
      {
         return save(raFactorTypeTimeSeriesDTO);
      }
      else
      {
         return update(raFactorTypeTimeSeriesDTO);
      }
   }

   private RAFactorTypeTimeSeriesDTO save(RAFactorTypeTimeSeriesDTO raFactorTypeTimeSeriesDTO) throws SQLException
   {
      client.insert("rareportfactortypetimeseries.save", raFactorTypeTimeSeriesDTO);
      return raFactorTypeTimeSeriesDTO;
   }

   private RAFactorTypeTimeSeriesDTO find(RAFactorTypeTimeSeriesDTO raFactorTypeTimeSeriesDTO) throws SQLException
   {
      return (RAFactorTypeTimeSeriesDTO) client.queryForObject("rareportfactortypetimeseries.findByIds", raFactorTypeTimeSeriesDTO);
   }

   private RAFactorTypeTimeSeriesDTO update(RAFactorTypeTimeSeriesDTO raFactorTypeTimeSeriesDTO) throws SQLException
   {
      client.update("rareportfactortypetimeseries.update", raFactorTypeTimeSeriesDTO);
      return raFactorTypeTimeSeriesDTO;
   }

   @Override
   public List<RAFactorTypeTimeSeriesDTO> find(Integer reportDataId) throws SQLException
   {
      return client.queryForList("rareportfactortypetimeseries.find", reportDataId);
   }

   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)
   public void saveBatch(List<RAFactorTypeTimeSeriesDTO> raFactorTypeTimeSeriesDTOs) throws SQLException
   {
      // A null or empty list returns immediately without touching the client.
      if (raFactorTypeTimeSeriesDTOs == null || raFactorTypeTimeSeriesDTOs.isEmpty())
         return;

      client.startBatch();
      LOG.debug("Starting a batch");
      // Each chunk of up to 100 DTOs is passed as a list to one saveBatch insert. For example, 230
      // items make inserts of 100, 100 and 30, all issued before executeBatch.
      UnmodifiableIterator<List<RAFactorTypeTimeSeriesDTO>> partition = Iterators.partition(raFactorTypeTimeSeriesDTOs.iterator(), 100);
      while (partition.hasNext())
         client.insert("rareportfactortypetimeseries.saveBatch", partition.next());
      LOG.debug("Executing a batch");
      client.executeBatch();
      LOG.debug("Finished Executing a batch");
   }
}
