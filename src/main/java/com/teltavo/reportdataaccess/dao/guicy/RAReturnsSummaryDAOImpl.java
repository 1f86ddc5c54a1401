/*
 * Saves and reads return-overview rows for an analytic id. The whole list goes to one saveBatch
 * insert, without chunking and without the client's startBatch/executeBatch calls.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAReturnsSummaryDAO;
import com.teltavo.reportdataaccess.dto.RAReturnOverviewDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class RAReturnsSummaryDAOImpl extends BaseDAO implements RAReturnsSummaryDAO
{
   @Inject
   public RAReturnsSummaryDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   public List<RAReturnOverviewDTO> findAll(Integer analyticId) throws SQLException
   {
      return client.queryForList("rareportreturnoverview.findById", analyticId);
   }

   @Override
   @Save(onUniqueException = Action.THROW_EXCEPTION_NORMALLY)
   public void saveBatch(List<RAReturnOverviewDTO> raReturnOverviewDTOs) throws SQLException
   {
      // CollectionUtils.isEmpty is true for both null and empty lists, so neither reaches the
      // insert.
      if (CollectionUtils.isEmpty(raReturnOverviewDTOs))
         return;

      // The entire list is the parameter of a single insert, however many items it holds.
      client.insert("rareportreturnoverview.saveBatch", raReturnOverviewDTOs);
   }
}
