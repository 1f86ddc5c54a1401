/*
 * Extends IBaseDAO parameterized with RAFactorTypeDTO and Integer, adding one lookup of a factor
 * type by its internal name.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.dataaccess.dao.IBaseDAO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeDTO;

import java.sql.SQLException;

public interface RAFactorTypeDAO extends IBaseDAO<RAFactorTypeDTO, Integer> {
    RAFactorTypeDTO findByName(String internalName) throws SQLException;
}
