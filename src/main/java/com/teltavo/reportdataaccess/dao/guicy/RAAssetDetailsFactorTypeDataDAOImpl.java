/*
 * Reads and writes asset-details factor-type rows through named statements on the SqlMapClient
 * that BaseDAO holds. saveOrUpdate checks three ids, looks the row up with the private find(DTO),
 * and then calls the private save or update. Both of those return the caller's own object rather
 * than a reloaded row. saveBatch writes a list as chunked inserts between startBatch and
 * executeBatch. The two write methods differ in their @Save onUniqueException action.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsFactorTypeDataDAO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorTypeDataDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

public class RAAssetDetailsFactorTypeDataDAOImpl extends BaseDAO implements RAAssetDetailsFactorTypeDataDAO
{
   private static final Logger LOG = Logger.getLogger(RAAssetDetailsFactorTypeDataDAOImpl.class);

   @Inject
   public RAAssetDetailsFactorTypeDataDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   /**
    * Returns every row for the report id as a list; the private find overload below takes a DTO
    * and returns at most one row.
    */
   @Override
   public List<RAAssetDetailsFactorTypeDataDTO> find(Integer reportId) throws SQLException
   {
      return client.queryForList("rareportassetdetailsfactortypedata.findById", reportId);
   }

   /**
    * Each null id throws NullPointerException with its message before any database call, and a
    * null argument throws at the first getter. A null from findByIds means no row exists yet, so
    * the object is inserted; otherwise it is written as an update.
    */
   @Override
   @Save(onUniqueException = Action.RETRY)
   public RAAssetDetailsFactorTypeDataDTO saveOrUpdate(RAAssetDetailsFactorTypeDataDTO raAssetDetailsFactorTypeDataDTO) throws SQLException
   {
      Preconditions.checkNotNull(raAssetDetailsFactorTypeDataDTO.getReportDataId(), "reportDataId cannot be null");
      Preconditions.checkNotNull(raAssetDetailsFactorTypeDataDTO.getAssetDetailsId(), "assetId cannot be null");
      Preconditions.checkNotNull(raAssetDetailsFactorTypeDataDTO.getFactorTypeId(), "factorTypeId cannot be null");

      if (find(raAssetDetailsFactorTypeDataDTO) == null)
      {
         return save(raAssetDetailsFactorTypeDataDTO);
      }
      else
      {
         return update(raAssetDetailsFactorTypeDataDTO);
      }
   }

   private RAAssetDetailsFactorTypeDataDTO save(RAAssetDetailsFactorTypeDataDTO raAssetDetailsFactorTypeDataDTO) throws SQLException 
   {
      client.insert("rareportassetdetailsfactortypedata.save", raAssetDetailsFactorTypeDataDTO);
      return raAssetDetailsFactorTypeDataDTO;
   }

   private RAAssetDetailsFactorTypeDataDTO update(RAAssetDetailsFactorTypeDataDTO raAssetDetailsFactorTypeDataDTO) throws SQLException
   {
      client.update("rareportassetdetailsfactortypedata.update", raAssetDetailsFactorTypeDataDTO);
      return raAssetDetailsFactorTypeDataDTO;
   }

   private RAAssetDetailsFactorTypeDataDTO find(RAAssetDetailsFactorTypeDataDTO raAssetDetailsFactorTypeDataDTO) throws SQLException
   {
      return (RAAssetDetailsFactorTypeDataDTO) client.queryForObject("rareportassetdetailsfactortypedata.findByIds", raAssetDetailsFactorTypeDataDTO);
   }

   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)   
   public void saveBatch(List<RAAssetDetailsFactorTypeDataDTO> raAssetDetailsFactorTypeDataDTOs) throws SQLException
   {
      // A null or empty list returns before startBatch, so no batch is opened with nothing to
      // execute.
      if (raAssetDetailsFactorTypeDataDTOs == null || raAssetDetailsFactorTypeDataDTOs.isEmpty())
         return;

      client.startBatch();
      LOG.debug("Starting a batch");
      // Iterators.partition yields consecutive sublists of at most 100 items. For example, 250
      // DTOs become three saveBatch inserts of 100, 100 and 50, and each insert gets one sublist
      // as its parameter.
      UnmodifiableIterator<List<RAAssetDetailsFactorTypeDataDTO>> partition = Iterators.partition(raAssetDetailsFactorTypeDataDTOs.iterator(), 100);
      while (partition.hasNext())
         client.insert("rareportassetdetailsfactortypedata.saveBatch", partition.next());

      LOG.debug("Executing a batch");
      client.executeBatch();
      LOG.debug("Finished Executing a batch");
   }
}
