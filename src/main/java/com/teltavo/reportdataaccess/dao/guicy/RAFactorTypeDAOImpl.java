/*
 * Manages factor-type rows on the injected SqlMapClient. It offers lookups by id, by name and of
 * all rows, a delete that returns the client's affected-row count, and a saveOrUpdate that falls
 * back to the name when no id is set.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAFactorTypeDAO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class RAFactorTypeDAOImpl extends BaseDAO implements RAFactorTypeDAO
{
   @Inject
   public RAFactorTypeDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   @Save(onUniqueException = Action.RETRY)
   public RAFactorTypeDTO saveOrUpdate(RAFactorTypeDTO raFactorTypeDTO) throws SQLException
   {
      // Without an id, the name decides the path. If a row with that name exists, its id is copied
      // into the input and the update runs; if not, the input is inserted. For example, a null id
      // with name "Style" and a stored "Style" row of id 4 sets the id to 4 and then updates.
      if (raFactorTypeDTO.getFactorTypeId() == null)
      {
         RAFactorTypeDTO factorTypeDto = findByName(raFactorTypeDTO.getName());
         if (factorTypeDto == null)
         {
            client.insert("raReportFactorType.save", raFactorTypeDTO);
         }
         else
         {
            raFactorTypeDTO.setFactorTypeId(factorTypeDto.getFactorTypeId());
            client.update("raReportFactorType.update", raFactorTypeDTO);
         }
      }
      else
      {
         // With an id already set, the name is not looked up and an update runs directly.
         client.update("raReportFactorType.update", raFactorTypeDTO);
      }
      // The argument itself is returned, with its id possibly changed by the branch above.
      return raFactorTypeDTO;
   }

   @Override
   public int delete(Integer entityId) throws SQLException
   {
      return client.delete("raReportFactorType.delete", entityId);
   }

   @Override
   public RAFactorTypeDTO findById(Integer primaryKey) throws SQLException
   {
      return (RAFactorTypeDTO) client.queryForObject("raReportFactorType.findById", primaryKey);
   }

   public List<RAFactorTypeDTO> findAll() throws SQLException
   {
      return client.queryForList("raReportFactorType.findAll");
   }

   @Override
   public RAFactorTypeDTO findByName(String factorTypeName) throws SQLException
   {
      return (RAFactorTypeDTO) client.queryForObject("raReportFactorType.findByName", factorTypeName);
   }
}
