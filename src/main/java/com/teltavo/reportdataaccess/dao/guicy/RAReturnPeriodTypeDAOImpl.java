/*
 * Returns every return-period-type row as a list through the inherited SqlMapClient, and has no
 * parameters and no write path.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAReturnPeriodTypeDAO;
import com.teltavo.reportdataaccess.dto.ReturnPeriodTypeDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class RAReturnPeriodTypeDAOImpl extends BaseDAO implements RAReturnPeriodTypeDAO
{
   @Inject
   public RAReturnPeriodTypeDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   public List<ReturnPeriodTypeDTO> findAll() throws SQLException
   {
      return client.queryForList("rareturnperiodtype.findAll");
   }
}
