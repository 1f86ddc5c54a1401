/*
 * Looks up and creates factor rows, where a name may appear under several factor types. save
 * inserts a name and factor-type pair only if findByName shows that pair is absent.
 * findByFactorsBatch builds on save to make sure each requested pair exists, and returns every row
 * sharing each name. findByFactorIdsBatch runs the id lookup for a set of ids, and both batch
 * methods do their work between startBatch and executeBatch.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAFactorsDAO;
import com.teltavo.reportdataaccess.dto.RAFactorsDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class RAFactorsDAOImpl extends BaseDAO implements RAFactorsDAO
{
   private static final Logger LOG = Logger.getLogger(RAFactorsDAOImpl.class);

   @Inject
   public RAFactorsDAOImpl(SqlMapClient client)
   {
      super(client);
   }

   @Override
   public RAFactorsDTO find(Integer factorId) throws SQLException
   {
      return (RAFactorsDTO) client.queryForObject("rareportfactors.findById", factorId);
   }

   @Override
   public List<RAFactorsDTO> findByName(String factorName) throws SQLException
   {
      return client.queryForList("rareportfactors.findByName", factorName);
   }

   @Override
   @Save(onUniqueException = Action.RETRY)
   public RAFactorsDTO save(RAFactorsDTO raFactorsDTO) throws SQLException
   {
      // Both checks throw NullPointerException before any query.
      Preconditions.checkNotNull(raFactorsDTO.getFactorTypeId(), "FactorTypeId cannot be null");
      Preconditions.checkNotNull(raFactorsDTO.getName(), "Name cannot be null");

      // The existing factor-type ids for the name form the duplicate test. For example, if "Value"
      // rows exist for types 2 and 5, saving Value/5 inserts nothing, while Value/7 inserts.
      // Either way the argument is returned unchanged by this method.
      List<RAFactorsDTO> factorsDTOs = findByName(raFactorsDTO.getName());
      Set<Integer> associatedFactorTypeIds = Sets.newHashSet();
      for (RAFactorsDTO factorDTO : factorsDTOs)
         associatedFactorTypeIds.add(factorDTO.getFactorTypeId());

      // Don't repeat same entry
      if (!associatedFactorTypeIds.contains(raFactorsDTO.getFactorTypeId()))
      {
         client.insert("rareportfactors.saveReportFactors", raFactorsDTO);
      }

      return raFactorsDTO;
   }

   @Override
   public List<RAFactorsDTO> findByFactorIdsBatch(Set<Integer> factorIds) throws SQLException
   {
      List<RAFactorsDTO> factorDTOs = new ArrayList<RAFactorsDTO>();
      // Null or empty input returns a new empty list, and no batch is started.
      if (factorIds == null || factorIds.isEmpty())
         return factorDTOs;

      client.startBatch();
      LOG.debug("Starting a batch");
      // Unboxing into int throws NullPointerException for a null element. The results follow the
      // set's iteration order and include whatever find returns for each id.
      for (int factorId : factorIds)
      {
         factorDTOs.add(find(factorId));
      }
      LOG.debug("Executing a batch");
      client.executeBatch();
      LOG.debug("Finished Executing a batch");

      return factorDTOs;
   }

   @Override
   public List<RAFactorsDTO> findByFactorsBatch(Map<String, Integer> allFactorsMap) throws SQLException
   {
      List<RAFactorsDTO> factorsDTOs = new ArrayList<RAFactorsDTO>();

      if (allFactorsMap == null || allFactorsMap.isEmpty())
         return factorsDTOs;

      client.startBatch();
      LOG.debug("Starting a batch");
      for (Map.Entry<String, Integer> factor : allFactorsMap.entrySet())
      {
         // The probe DTO carries only name and factor type, and dtos.contains matches it through
         // RAFactorsDTO.equals.
         List<RAFactorsDTO> dtos = findByName(factor.getKey());
         RAFactorsDTO raFactorDTO = new RAFactorsDTO();
         raFactorDTO.setName(factor.getKey());
         raFactorDTO.setFactorTypeId(factor.getValue());

         // When the pair is absent, save is called; it repeats the name lookup before it inserts.
         // The saved probe is appended so that it appears in the result. For example, with
         // {"Beta"→3} and an existing Beta/1 row, Beta/3 is saved and both Beta/1 and Beta/3 are
         // added.
         if (dtos == null || !dtos.contains(raFactorDTO))
         {
            raFactorDTO = save(raFactorDTO);
            if (dtos == null)
               dtos = new ArrayList<RAFactorsDTO>();
            dtos.add(raFactorDTO);
         }
         // Every row found under the name is added, including rows of other factor types, so the
         // result can hold more entries than the map.
         factorsDTOs.addAll(dtos);
      }
      LOG.debug("Executing a batch");
      client.executeBatch();
      LOG.debug("Finished Executing a batch");

      return factorsDTOs;
   }

   
}
