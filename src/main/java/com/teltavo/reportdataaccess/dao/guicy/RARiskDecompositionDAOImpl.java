/*
 * Records risk-decomposition rows for report data through the client inherited from BaseDAO.
 * find(Integer) lists stored rows, and save inserts one row after it checks reportDataId.
 * saveBatch opens a client batch, sends each DTO through save, then executes the batch and returns
 * the saved objects in input order.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RARiskDecompositionDAO;
import com.teltavo.reportdataaccess.dto.RARiskDecompositionDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RARiskDecompositionDAOImpl extends BaseDAO implements RARiskDecompositionDAO
{
   private static final Logger LOG = Logger.getLogger(RARiskDecompositionDAOImpl.class);

   @Inject
   public RARiskDecompositionDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   public List<RARiskDecompositionDTO> find(Integer id) throws SQLException
   {
      return client.queryForList("rariskfecomposition.findById", id);
   }

   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)
   public RARiskDecompositionDTO save(RARiskDecompositionDTO raRiskDecompositionDTO) throws SQLException
   {
      // A null reportDataId throws NullPointerException before the insert.
      Preconditions.checkNotNull(raRiskDecompositionDTO.getReportDataId(), "reportDataId cannot be null");

      client.insert("rariskfecomposition.saveRiskDecomposition", raRiskDecompositionDTO);
      return raRiskDecompositionDTO;
   }

   /**
    * Unlike the chunked batch methods elsewhere, this runs one insert per DTO through save.
    */
   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)
   public List<RARiskDecompositionDTO> saveBatch(List<RARiskDecompositionDTO> raRiskDecompositionDTOs) throws SQLException
   {
      List<RARiskDecompositionDTO> riskDecompositionDTOs = new ArrayList<RARiskDecompositionDTO>();
      // Null or empty input returns a new empty list rather than null.
      if (raRiskDecompositionDTOs == null || raRiskDecompositionDTOs.isEmpty())
         return riskDecompositionDTOs;

      client.startBatch();
      LOG.debug("Starting a batch");
      // A DTO with a null reportDataId throws from save partway through the loop, so executeBatch
      // is not reached for that call.
      for (RARiskDecompositionDTO dto : raRiskDecompositionDTOs)
         riskDecompositionDTOs.add(save(dto));

      LOG.debug("Executing a batch");
      client.executeBatch();
      LOG.debug("Finished Executing a batch");

      return riskDecompositionDTOs;
   }
}
