/*
 * Writes characteristic values of asset details. saveOrUpdate requires the report, asset details
 * and characteristic ids, looks a row up using the DTO itself as the query parameter, then inserts
 * when nothing is found and updates otherwise. The private save, update and lookup each issue one
 * mapped statement on the client from BaseDAO. saveBatch takes another path: it cuts the list into
 * sublists of at most 100 and passes each whole sublist to one insert statement inside a single
 * client batch, with no checks or lookup.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsCharacteristicValueDAO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsCharacteristicValueDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

public class RAAssetDetailsCharacteristicValueDAOImpl extends BaseDAO implements RAAssetDetailsCharacteristicValueDAO {
   
    private static final Logger LOG = Logger.getLogger(RAAssetDetailsCharacteristicValueDAOImpl.class);

    @Inject
    public RAAssetDetailsCharacteristicValueDAOImpl(SqlMapClient client){
        super(client);
    }
    
    /**
     * Fetch the list of characteristic values for the specified reportId.
     */
    @Override
    public List<RAAssetDetailsCharacteristicValueDTO> find(Integer reportId) throws SQLException {
        return client.queryForList("rareportassetdetailscharacteristicvalue.findById", reportId);
    }
    
    @Override
    @Save(onUniqueException = Action.RETRY)
    public RAAssetDetailsCharacteristicValueDTO saveOrUpdate(RAAssetDetailsCharacteristicValueDTO charValueDTO)
            throws SQLException {
        // The ids are checked before the lookup, so a null one fails with NullPointerException
        // rather than reaching the findByIds query.
        Preconditions.checkNotNull(charValueDTO.getReportDataId(), "reportDataId cannot be null");
        Preconditions.checkNotNull(charValueDTO.getAssetDetailsId(), "assetId cannot be null");
        Preconditions.checkNotNull(charValueDTO.getCharacteristicId(), "characteristicsId cannot be null");
        
        // A null lookup result leads to an insert, and any other result leads to an update with
        // the caller's DTO; the found row is used only for this test. This method's annotation
        // names Action.RETRY for unique-key exceptions, while saveBatch names
        // THROW_EXCEPTION_NORMALLY.
        if (find(charValueDTO) == null) {
            return save(charValueDTO);
        }

        return update(charValueDTO);
    }
    
    /**
     * Save AssetDetailsCharacteristicValue information
     * 
     * @param charValueDTO - Asset Details Char Values DTO to be saved
     * @return Information about DTO being saved
     * @throws SQLException
     */
    private RAAssetDetailsCharacteristicValueDTO save(RAAssetDetailsCharacteristicValueDTO charValueDTO)
            throws SQLException {
        
        client.insert("rareportassetdetailscharacteristicvalue.save", charValueDTO);
        return charValueDTO;
    }

    /**
     * Update AssetDetailsCharacteristicValue information
     * 
     * @param charValueDTO - Asset Details Char Values DTO to be updated
     * @return Information about DTO being updated
     * @throws SQLException
     */
    private RAAssetDetailsCharacteristicValueDTO update(RAAssetDetailsCharacteristicValueDTO charValueDTO)
            throws SQLException {

        client.update("rareportassetdetailscharacteristicvalue.update", charValueDTO);
        return charValueDTO;
    }
    
    /**
     * Overloads the public find by parameter type: a DTO argument reaches this private lookup, and
     * an Integer reaches the list query by report id.
     */
    private RAAssetDetailsCharacteristicValueDTO find(RAAssetDetailsCharacteristicValueDTO charValueDTO) throws SQLException {
        return (RAAssetDetailsCharacteristicValueDTO)client.queryForObject("rareportassetdetailscharacteristicvalue.findByIds", charValueDTO);
    }

    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public void saveBatch(List<RAAssetDetailsCharacteristicValueDTO> charValueDTOList) throws SQLException {

        // Sublists hold at most 100 entries, so 250 DTOs become sublists of 100, 100 and 50 and
        // three insert calls are queued.
        final int BATCH_SIZE = 100;
        if ((charValueDTOList != null) && (!charValueDTOList.isEmpty())) {
            client.startBatch();
            LOG.debug("Starting a batch");

            for (UnmodifiableIterator<List<RAAssetDetailsCharacteristicValueDTO>> iter = Iterators.partition(charValueDTOList.iterator(), BATCH_SIZE); iter
                    .hasNext();) {
                // Each call receives a whole sublist as its parameter rather than one DTO. The
                // entries skip saveOrUpdate's id checks and lookup, and nothing is returned to the
                // caller.
                client.insert("rareportassetdetailscharacteristicvalue.saveBatch", iter.next());
            }

            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }
    }
}
