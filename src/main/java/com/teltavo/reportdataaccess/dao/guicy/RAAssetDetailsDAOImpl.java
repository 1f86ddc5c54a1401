/*
 * Writes asset detail rows one at a time or as a client batch, and answers two reads on the
 * BaseDAO client. save requires reportDataId and inserts through the saveAssetDetails statement.
 * saveBatch calls save for each entry between startBatch and executeBatch, returning the same DTOs
 * in order. find lists a report's rows, while findAssetDetailsIdByIds yields a single id or null.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsDAO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Asset detail rows are plain inserts; findAssetDetailsIdByIds finds an existing one by report and
 * teltavoId.
 */
public class RAAssetDetailsDAOImpl extends BaseDAO implements RAAssetDetailsDAO {
    
    private static final Logger LOG = Logger.getLogger(RAAssetDetailsDAOImpl.class);

    @Inject
    public RAAssetDetailsDAOImpl(SqlMapClient client){
        super(client);
    }

    /**
     * Fetch the list of assetDetails for a specified reportId
     */
    @Override
    public List<RAAssetDetailsDTO> find(Integer reportId) throws SQLException {
        return client.queryForList("rareportassetdetails.findById", reportId);
    }

    /**
     * Save the assetDetails
     */
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public RAAssetDetailsDTO save(RAAssetDetailsDTO assetDetailsDTO)
            throws SQLException {
        
        // A null reportDataId throws NullPointerException before the saveAssetDetails insert runs.
        Preconditions.checkNotNull(assetDetailsDTO.getReportDataId(), "reportDataId cannot be null");
        
        client.insert("rareportassetdetails.saveAssetDetails", assetDetailsDTO);
        return assetDetailsDTO;
    }
    
    /**
     * Save the list of assetDetails
     */
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public List<RAAssetDetailsDTO> saveBatch(List<RAAssetDetailsDTO> assetDetailsDTOList) throws SQLException {
        List<RAAssetDetailsDTO> result = new ArrayList<RAAssetDetailsDTO>();

        // Null or empty input gives an empty list and starts no batch.
        if ((assetDetailsDTOList != null) && (!assetDetailsDTOList.isEmpty())) {
            client.startBatch();
            LOG.debug("Starting a batch");
            for (RAAssetDetailsDTO entry : assetDetailsDTOList) {
                // save's check applies to every entry, and one that fails throws out before
                // executeBatch. Results keep the input order and the same object identity.
                result.add(save(entry));
            }

            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }
        return result;
    }

    /**
     * To find the already existing assetDetailsDTO for a specified teltavoId 
     */
    @SuppressWarnings("unchecked")
    @Override
    public Integer findAssetDetailsIdByIds(Integer reportId, String teltavoId) throws SQLException {
        
        // Probe DTO carrying only the report id and teltavoId as query parameters.
        RAAssetDetailsDTO probeDTO = new RAAssetDetailsDTO();
        probeDTO.setReportDataId(reportId);
        probeDTO.setTeltavoId(teltavoId);
        
        // The query is read as a list of ids; the unchecked suppression on this method covers
        // treating its result as List<Integer>.
        List<Integer> ids =  client.queryForList("rareportassetdetails.findAssetDetailsIdByIds", probeDTO);
        // No match returns null instead of throwing. With several matches only the first in the
        // statement's result order counts, so ids [17, 42] give 17.
        return (ids.isEmpty()) ? null : ids.get(0);
    }
}
