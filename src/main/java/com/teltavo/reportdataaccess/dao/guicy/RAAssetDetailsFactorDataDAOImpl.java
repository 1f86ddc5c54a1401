/*
 * Writes factor data of asset details. saveOrUpdate requires the report, asset details and factor
 * ids, runs the findByIds lookup with the DTO as parameter, and then either updates the found row
 * or inserts a new one through private single-statement helpers. saveBatch instead sends
 * fixed-size sublists of the input to one batch insert statement within a single
 * startBatch/executeBatch pair, with no id checks and no lookup. find lists all rows for a report
 * id, and every statement runs on the client inherited from BaseDAO.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsFactorDataDAO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorDataDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

public class RAAssetDetailsFactorDataDAOImpl extends BaseDAO implements RAAssetDetailsFactorDataDAO {
    
    private static final Logger LOG = Logger.getLogger(RAAssetDetailsFactorDataDAOImpl.class);

    @Inject
    public RAAssetDetailsFactorDataDAOImpl(SqlMapClient client){
        super(client);
    }
    
    /**
     * Fetch the list of charFactorData for the specified reportId.
     */
    @Override
    public List<RAAssetDetailsFactorDataDTO> find(Integer reportId) throws SQLException {
        return client.queryForList("rareportassetdetailsfactordata.findById", reportId);
    }
    
    @Override
    @Save(onUniqueException = Action.RETRY)
    public RAAssetDetailsFactorDataDTO saveOrUpdate(RAAssetDetailsFactorDataDTO charFactorDataDTO)
            throws SQLException {
        Preconditions.checkNotNull(charFactorDataDTO.getReportDataId(), "reportDataId cannot be null");
        Preconditions.checkNotNull(charFactorDataDTO.getAssetDetailsId(), "assetId cannot be null");
        // The three ids are checked up front, so a null one fails with NullPointerException before
        // the findByIds query is run.
        Preconditions.checkNotNull(charFactorDataDTO.getFactorId(), "factorId cannot be null");
        
        // A row found by the lookup switches the call to update; with none, the DTO is inserted.
        // The lookup and the write are two separate statements, and this method's @Save names
        // Action.RETRY for unique-key exceptions.
        if (find(charFactorDataDTO) == null) {
            return save(charFactorDataDTO);
        }
        
        
        return update(charFactorDataDTO);
    }

    /**
     * Save the charFactorData information
     * 
     * @param charFactorDataDTO - Asset Details Char FactorData DTO to be saved
     * @return Information about DTO being saved
     * @throws SQLException
     */
    private RAAssetDetailsFactorDataDTO save(RAAssetDetailsFactorDataDTO charFactorDataDTO) throws SQLException {
        client.insert("rareportassetdetailsfactordata.save", charFactorDataDTO);
        return charFactorDataDTO;
    }
    
    /**
     * Update the charFactorData information
     * 
     * @param charFactorDataDTO - Asset Details Char FactorData DTO to be updated
     * @return Information about DTO being updated
     * @throws SQLException
     */
    private RAAssetDetailsFactorDataDTO update(RAAssetDetailsFactorDataDTO charFactorDataDTO) throws SQLException {
        client.update("rareportassetdetailsfactordata.update", charFactorDataDTO);
        return charFactorDataDTO;
    }
    
    /**
     * Same name as the public find but takes a DTO, so calls with a DTO resolve here and calls
     * with an Integer resolve to the report-id list query.
     */
    private RAAssetDetailsFactorDataDTO find(RAAssetDetailsFactorDataDTO charFactorDataDTO) throws SQLException {
        return (RAAssetDetailsFactorDataDTO)client.queryForObject("rareportassetdetailsfactordata.findByIds", charFactorDataDTO);
    }
    
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public void saveBatch(List<RAAssetDetailsFactorDataDTO> charFactorDataDTOList) throws SQLException {
        
        // Iterators.partition yields sublists of at most 100 in input order, so 205 entries give
        // 100, 100 and 5 and three saveBatch inserts are queued before executeBatch.
        final int BATCH_SIZE = 100;
        if ((charFactorDataDTOList != null) && (!charFactorDataDTOList.isEmpty())) {
            client.startBatch();
            LOG.debug("Starting a batch");

            for (UnmodifiableIterator<List<RAAssetDetailsFactorDataDTO>> iter = Iterators.partition(charFactorDataDTOList.iterator(), BATCH_SIZE); iter
                    .hasNext();) {
                // The whole sublist is the statement parameter. These rows bypass saveOrUpdate's
                // checks and lookup, and the method returns nothing.
                client.insert("rareportassetdetailsfactordata.saveBatch", iter.next());
            }

            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }
    }
}
