/*
 * Reads one report summary by report id and inserts new summaries, using the injected
 * SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RASummaryDAO;
import com.teltavo.reportdataaccess.dto.RASummaryDTO;
import com.google.inject.Inject;

import java.sql.SQLException;

public class RASummaryDAOImpl extends BaseDAO implements RASummaryDAO
{
   @Inject
   public RASummaryDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   public RASummaryDTO find(Integer reportId) throws SQLException
   {
      // The cast assumes the findById statement maps its row to RASummaryDTO.
      return (RASummaryDTO) client.queryForObject("rareportsummary.findById", reportId);
   }

   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)
   public RASummaryDTO save(RASummaryDTO raSummaryDTO) throws SQLException
   {
     // The summary is inserted without an existence check, and the same object is returned.
     client.insert("rareportsummary.saveReportSummary", raSummaryDTO);
      return raSummaryDTO;
      
   }
}
