/*
 * Declares reads and writes of PAClassifLinkedInfoReturnDTO records: find lists those for a data
 * id, save stores one record, and saveBatch stores a list and returns a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAClassifLinkedInfoReturnDAO {
    List<PAClassifLinkedInfoReturnDTO> find(Integer dataId) throws SQLException;

    PAClassifLinkedInfoReturnDTO save(PAClassifLinkedInfoReturnDTO dto) throws SQLException;

    List<PAClassifLinkedInfoReturnDTO> saveBatch(List<PAClassifLinkedInfoReturnDTO> dtos) throws SQLException;
}
