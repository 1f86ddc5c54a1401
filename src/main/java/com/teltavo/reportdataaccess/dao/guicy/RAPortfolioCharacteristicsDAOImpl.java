/*
 * Inserts portfolio characteristic rows one at a time and lists those stored for a report-data id,
 * using the SqlMapClient from BaseDAO.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAPortfolioCharacteristicsDAO;
import com.teltavo.reportdataaccess.dto.RAPortfolioCharacteristicsDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class RAPortfolioCharacteristicsDAOImpl extends BaseDAO implements RAPortfolioCharacteristicsDAO
{
   @Inject
   public RAPortfolioCharacteristicsDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   /**
    * Each call runs one insert with no existence check or null validation, and returns the
    * argument itself.
    */
   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)
   public RAPortfolioCharacteristicsDTO save(RAPortfolioCharacteristicsDTO raPortfolioCharacteristicsDTO) throws SQLException
   {
      client.insert("raportfoliocharacteristics.save", raPortfolioCharacteristicsDTO);
      return raPortfolioCharacteristicsDTO;
   }

   @Override
   public List<RAPortfolioCharacteristicsDTO> findByReportDataId(Integer reportDataId) throws SQLException
   {
      return client.queryForList("raportfoliocharacteristics.findByReportDataId", reportDataId);
   }
}
