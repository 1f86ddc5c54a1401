/*
 * Declares lookups between a characteristic format's Integer id and its name, in both directions.
 */
package com.teltavo.reportdataaccess.dao;

import java.sql.SQLException;

public interface CharacteristicFormatDAO {
    String findName(Integer uid) throws SQLException;

    Integer findIdByName(String name) throws SQLException;
}
