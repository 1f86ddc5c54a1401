/*
 * Stores and reads factor time-series period rows through the SqlMapClient from BaseDAO.
 * saveOrUpdate requires periodId, reportDataId and factorId, then asks the private find(DTO)
 * whether a row exists. It inserts or updates accordingly and returns the same object it was
 * given. saveBatch wraps chunked multi-row inserts in one startBatch/executeBatch pair, and
 * find(Integer) returns all rows for a report.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAFactorTimeSeriesDAO;
import com.teltavo.reportdataaccess.dto.RAFactorTimeSeriesPeriodDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

public class RAFactorTimeSeriesDAOImpl extends BaseDAO implements RAFactorTimeSeriesDAO
{
   private static final Logger LOG = Logger.getLogger(RAFactorTimeSeriesDAOImpl.class);

   @Inject
   public RAFactorTimeSeriesDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   public List<RAFactorTimeSeriesPeriodDTO> find(Integer reportId) throws SQLException
   {
      return client.queryForList("rareportfactortimeseries.findById", reportId);
   }

   /**
    * Preconditions.checkNotNull throws NullPointerException naming the missing id, so nothing
    * reaches the database unless all three are set. The lookup result only chooses the branch and
    * is then discarded; the returned value is always the argument.
    */
   @Override
   @Save(onUniqueException = Action.RETRY)
   public RAFactorTimeSeriesPeriodDTO saveOrUpdate(RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO) throws SQLException
   {
      Preconditions.checkNotNull(raFactorTimeSeriesPeriodDTO.getPeriodId(), "periodId cannot be null");
      Preconditions.checkNotNull(raFactorTimeSeriesPeriodDTO.getReportDataId(), "reportDataId cannot be null");
      Preconditions.checkNotNull(raFactorTimeSeriesPeriodDTO.getFactorId(), "factorId cannot be null");

      if (find(raFactorTimeSeriesPeriodDTO) == null)
      {
         return save(raFactorTimeSeriesPeriodDTO);
      }
      else
      {
         return update(raFactorTimeSeriesPeriodDTO);
      }
   }

   private RAFactorTimeSeriesPeriodDTO save(RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO) throws SQLException
   {
      client.insert("rareportfactortimeseries.save", raFactorTimeSeriesPeriodDTO);
      return raFactorTimeSeriesPeriodDTO;
   }

   private RAFactorTimeSeriesPeriodDTO update(RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO) throws SQLException
   {
      client.update("rareportfactortimeseries.update", raFactorTimeSeriesPeriodDTO);
      return raFactorTimeSeriesPeriodDTO;
   }

   private RAFactorTimeSeriesPeriodDTO find(RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO) throws SQLException
   {
      return (RAFactorTimeSeriesPeriodDTO) client.queryForObject("rareportfactortimeseries.findByIds", raFactorTimeSeriesPeriodDTO);
   }

   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)
   public void saveBatch(List<RAFactorTimeSeriesPeriodDTO> raFactorTimeSeriesPeriodDTOs) throws SQLException
   {
      // Empty or null input ends here, before any batch is started.
      if (raFactorTimeSeriesPeriodDTOs == null || raFactorTimeSeriesPeriodDTOs.isEmpty())
         return;

      client.startBatch();
      LOG.debug("Starting a batch");
      // Chunks hold at most 100 DTOs, and the last may be shorter. For example, 101 DTOs give two
      // inserts, of 100 and of 1. All chunks are issued before the single executeBatch call.
      UnmodifiableIterator<List<RAFactorTimeSeriesPeriodDTO>> partition = Iterators.partition(raFactorTimeSeriesPeriodDTOs.iterator(), 100);
      while (partition.hasNext())
         client.insert("rareportfactortimeseries.saveBatch", partition.next());

      LOG.debug("Executing a batch");
      client.executeBatch();
      LOG.debug("Finished Executing a batch");
   }
}
